/*
 * A task that takes one SettingsParams and returns Unit, plus six value classes implementing
 * SettingsParams. Each class pairs a type string with a payload object: five fix the type string
 * in their constructor and expose their typed content, while AnyParams takes both from the caller.
 * Every class compares by concrete class, type and payload, and hashes as the type's hash times 31
 * plus a value taken from the payload.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.gallarel.android.sdk.internal.session.integrationmanager.AllowedWidgetsContent;
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationProvisioningContent;
import org.gallarel.android.sdk.internal.session.sync.model.accountdata.BreadcrumbsContent;
import org.gallarel.android.sdk.internal.session.sync.model.accountdata.IdentityServerContent;
import org.gallarel.android.sdk.internal.task.Task;
import kotlin.Unit;

public interface SettingsUpdateTask extends Task<SettingsUpdateTask.SettingsParams, Unit> {
    /**
     * A generic form for any type string. Both arguments are null-checked at construction, which
     * lets hashCode call hashCode on both without a null test.
     */
    final class AnyParams implements SettingsParams {
        public final String type;
        public final Object value;

        public AnyParams(String type, Object any) {
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(any, "any");
            this.type = type;
            this.value = any;
        }

        /**
         * getType and getPayload return the two constructor arguments unchanged.
         */
        public String getType() {
            return this.type;
        }

        public Object getPayload() {
            return this.value;
        }

        public String toString() {
            return StringBuilders.closeWith(StringBuilders.create("AnyParams(type=").append(this.type).append(", any="),
                    this.value, ')');
        }

        public int hashCode() {
            // Example: if the type hashes to 2 and the payload to 5, the result is 2 * 31 + 5 =
            // 67; large hashes wrap around in int arithmetic.
            return (this.type.hashCode()) * 31 + (this.value.hashCode());
        }

        /**
         * Matches only another AnyParams, so an AnyParams built with the same type string and
         * payload as a DirectChatParams is still not equal to it.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SettingsUpdateTask.AnyParams)) {
                return false;
            } else {
                SettingsUpdateTask.AnyParams params = (SettingsUpdateTask.AnyParams) other;
                if (!Intrinsics.areEqual(this.type, params.type)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.value, params.value)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Wraps a BreadcrumbsContent under a type string fixed at construction; getPayload returns the
     * content object itself.
     */
    final class BreadcrumbsParams implements SettingsUpdateTask.SettingsParams {
        public final String type;
        public final BreadcrumbsContent breadcrumbsContent;

        public BreadcrumbsParams(BreadcrumbsContent breadcrumbsContent) {
            this.type = "im.vector.setting.breadcrumbs";
            this.breadcrumbsContent = breadcrumbsContent;
        }

        public String getType() {
            return this.type;
        }

        public Object getPayload() {
            return this.breadcrumbsContent;
        }

        public String toString() {
            return StringBuilders.create("BreadcrumbsParams(type=").append(this.type).append(", breadcrumbsContent=")
                    .append(this.breadcrumbsContent).append(')').toString();
        }

        public int hashCode() {
            return this.type.hashCode() * 31 + this.breadcrumbsContent.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SettingsUpdateTask.BreadcrumbsParams)) {
                return false;
            } else {
                SettingsUpdateTask.BreadcrumbsParams params = (SettingsUpdateTask.BreadcrumbsParams) other;
                if (!Intrinsics.areEqual(this.type, params.type)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.breadcrumbsContent, params.breadcrumbsContent)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Besides AnyParams, the only params class that rejects a null payload at construction,
     * through checkNotNullParameter.
     */
    final class AllowedWidgetsParams implements SettingsUpdateTask.SettingsParams {
        public final String type;
        public final AllowedWidgetsContent allowedWidgetsContent;

        public AllowedWidgetsParams(AllowedWidgetsContent allowedWidgetsContent) {
            Intrinsics.checkNotNullParameter(allowedWidgetsContent, "allowedWidgetsContent");
            this.type = "im.vector.setting.allowed_widgets";
            this.allowedWidgetsContent = allowedWidgetsContent;
        }

        public String getType() {
            return this.type;
        }

        public Object getPayload() {
            return this.allowedWidgetsContent;
        }

        public String toString() {
            return StringBuilders.create("AllowedWidgets(type=").append(this.type).append(", allowedWidgetsContent=")
                    .append(this.allowedWidgetsContent).append(')').toString();
        }

        public int hashCode() {
            return this.type.hashCode() * 31 + this.allowedWidgetsContent.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SettingsUpdateTask.AllowedWidgetsParams)) {
                return false;
            } else {
                SettingsUpdateTask.AllowedWidgetsParams params = (SettingsUpdateTask.AllowedWidgetsParams) other;
                if (!Intrinsics.areEqual(this.type, params.type)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.allowedWidgetsContent, params.allowedWidgetsContent)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Maps each key to a list of strings. The constructor stores the raw LinkedHashMap it is given
     * as Map<String, List<String>>, with no copy and no check of entry types, so later changes to
     * the caller's map show through getPayload and hashCode.
     */
    final class DirectChatParams implements SettingsUpdateTask.SettingsParams {

        public final String type;
        public final Map<String, List<String>> directMessages;

        public DirectChatParams(LinkedHashMap directMessages) {
            this.type = "m.direct";
            this.directMessages = directMessages;
        }

        /**
         * Always throws a NullPointerException through throw null, so usable instances come only
         * from the map constructor.
         */
        public DirectChatParams() {
            throw null;
        }

        public String getType() {
            return this.type;
        }

        public Object getPayload() {
            return this.directMessages;
        }

        public String toString() {
            return ToStrings.closeWith(StringBuilders.create("DirectChatParams(type=").append(this.type)
                    .append(", directMessages="), this.directMessages, ')');
        }

        public int hashCode() {
            // A map's hashCode sums its entries' hashes, so two maps holding the same entries in a
            // different insertion order hash and compare equal.
            return this.type.hashCode() * 31 + this.directMessages.hashCode();
        }

        public boolean equals(Object other) {
            // The type string is fixed for this class, so once the instanceof check passes,
            // equality turns on the map alone.
            if (this == other) {
                return true;
            } else if (!(other instanceof DirectChatParams)) {
                return false;
            } else {
                DirectChatParams params = (DirectChatParams) other;
                if (!Intrinsics.areEqual(this.type, params.type)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.directMessages, params.directMessages)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Pairs a fixed type string with the identity server content passed in, which getPayload
     * returns as is.
     */
    final class IdentityServerParams implements SettingsUpdateTask.SettingsParams {

        public final String type;
        public final IdentityServerContent identityContent;

        public IdentityServerParams(IdentityServerContent identityContent) {
            this.type = "m.identity_server";
            this.identityContent = identityContent;
        }

        public String getType() {
            return this.type;
        }

        public Object getPayload() {
            return this.identityContent;
        }

        public String toString() {
            return StringBuilders.create("IdentityParams(type=").append(this.type).append(", identityContent=")
                    .append(this.identityContent).append(')').toString();
        }

        public int hashCode() {
            return this.type.hashCode() * 31 + this.identityContent.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof IdentityServerParams)) {
                return false;
            } else {
                IdentityServerParams params = (IdentityServerParams) other;
                if (!Intrinsics.areEqual(this.type, params.type)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.identityContent, params.identityContent)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Pairs a fixed type string with integration provisioning content; equals compares the whole
     * content objects, while hashCode reads only the content's boolean field a.
     */
    final class IntegrationProvisioningParams implements SettingsUpdateTask.SettingsParams {
        public final String type;
        public final IntegrationProvisioningContent integrationProvisioningContent;

        public IntegrationProvisioningParams(IntegrationProvisioningContent integrationProvisioningContent) {
            this.type = "im.vector.setting.integration_provisioning";
            this.integrationProvisioningContent = integrationProvisioningContent;
        }

        public String getType() {
            return this.type;
        }

        public Object getPayload() {
            return this.integrationProvisioningContent;
        }

        public String toString() {
            return StringBuilders.create("IntegrationProvisioning(type=").append(this.type)
                    .append(", integrationProvisioningContent=").append(this.integrationProvisioningContent)
                    .append(')').toString();
        }

        public int hashCode() {
            // Example: the content adds 1 when its a field is true and 0 otherwise, so the hash is
            // either the type's hash * 31 + 1 or the type's hash * 31.
            return this.type.hashCode() * 31 + (this.integrationProvisioningContent.a ? 1 : 0);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof IntegrationProvisioningParams)) {
                return false;
            } else {
                SettingsUpdateTask.IntegrationProvisioningParams params = (SettingsUpdateTask.IntegrationProvisioningParams) other;
                if (!Intrinsics.areEqual(this.type, params.type)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.integrationProvisioningContent, params.integrationProvisioningContent)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * The common view the task consumes: getType gives the type string and getPayload the object
     * paired with it, typed as Object so one task signature accepts all six classes.
     */
    interface SettingsParams {
        String getType();

        Object getPayload();
    }
}
