/*
 * Immutable value holding a login-flow result: the supported login types, optional SSO identity
 * providers, two capability flags and the homeserver URL. equals and hashCode cover the same five
 * fields, so equal results hash alike.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.gallarel.android.sdk.api.auth.data.SsoIdentityProvider;

public final class LoginFlowResult {
    public final boolean isLoginAndRegistrationSupported;
    public final boolean isOutdatedHomeserver;
    public final String homeServerUrl;
    public final List<String> supportedLoginTypes;
    public final List<SsoIdentityProvider> ssoIdentityProviders;

    /**
     * Only homeServerUrl is null-checked. ssoIdentityProviders may be null, but
     * supportedLoginTypes must not be, since hashCode dereferences it directly.
     */
    public LoginFlowResult(ArrayList supportedLoginTypes, List ssoIdentityProviders, boolean isLoginAndRegistrationSupported, String homeServerUrl, boolean isOutdatedHomeserver) {
        Intrinsics.checkNotNullParameter(homeServerUrl, "homeServerUrl");
        this.supportedLoginTypes = supportedLoginTypes;
        this.ssoIdentityProviders = ssoIdentityProviders;
        this.isLoginAndRegistrationSupported = isLoginAndRegistrationSupported;
        this.homeServerUrl = homeServerUrl;
        this.isOutdatedHomeserver = isOutdatedHomeserver;
    }


    @Override
    public final int hashCode() {
        // Each field is added to the running value, which is then multiplied by 31. Null SSO
        // providers count as 0 and each boolean as 1 or 0; the last flag is added with no further
        // multiply.
        int i = this.supportedLoginTypes.hashCode() * 31;
        List<SsoIdentityProvider> provider = this.ssoIdentityProviders;
        int i1 = (i + (provider == null ? 0 : provider.hashCode())) * 31;
        boolean flag = this.isLoginAndRegistrationSupported;
        int i2 = (i1 + (flag ? 1 : 0)) * 31;
        // homeServerUrl is folded in by StringBuildUtils.combineHash with the same multiplier.
        int hash = StringBuildUtils.combineHash(homeServerUrl, i2, 31);
        flag = this.isOutdatedHomeserver;
        return hash + (flag ? 1 : 0);
    }


    @Override
    public final String toString() {
        StringBuilder sb = StringBuilderFactory.create("LoginFlowResult(supportedLoginTypes=");
        sb.append(this.supportedLoginTypes);
        sb.append(", ssoIdentityProviders=");
        sb.append(this.ssoIdentityProviders);
        sb.append(", isLoginAndRegistrationSupported=");
        sb.append(this.isLoginAndRegistrationSupported);
        sb.append(", homeServerUrl=");
        sb.append(this.homeServerUrl);
        sb.append(", isOutdatedHomeserver=");
        // The final flag and the closing parenthesis are appended by a helper.
        return StringFormat.appendAndClose(sb, this.isOutdatedHomeserver, ')');
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoginFlowResult)) return false;
        LoginFlowResult result = (LoginFlowResult) other;
        // Intrinsics.areEqual compares null-safely, which matches the null handling of the SSO
        // list in hashCode.
        if (!Intrinsics.areEqual(this.supportedLoginTypes, result.supportedLoginTypes)) return false;
        if (!Intrinsics.areEqual(this.ssoIdentityProviders, result.ssoIdentityProviders)) return false;
        if (this.isLoginAndRegistrationSupported != result.isLoginAndRegistrationSupported) return false;
        if (!Intrinsics.areEqual(this.homeServerUrl, result.homeServerUrl)) return false;
        return this.isOutdatedHomeserver == result.isOutdatedHomeserver;
    }
}
