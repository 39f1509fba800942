/*
 * Parcelable value of four nullable strings: a policy name, a version, a localized URL and a
 * localized name. writeToParcel and the nested creator must keep the same field order (policyName,
 * version, localizedUrl, localizedName), because parcel strings are read by position. Changing the
 * order on one side assigns values to the wrong fields. equals and hashCode cover all four fields
 * and treat null as an ordinary value.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocalizedFlowDataLoginTerms implements Parcelable {
    /**
     * Used by Android to rebuild instances from a parcel.
     */
    public static final Creator<LocalizedFlowDataLoginTerms> CREATOR = new LoginTermsCreator();

    public String localizedName;

    public String localizedUrl;

    public String policyName;
    public String version;

    @Override
    public final int describeContents() {
        // Zero, since the parcel carries only strings and no file descriptors.
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LocalizedFlowDataLoginTerms(policyName=");
        sb.append(policyName);
        sb.append(", version=");
        sb.append(version);
        sb.append(", localizedUrl=");
        sb.append(localizedUrl);
        sb.append(", localizedName=");
        sb.append(localizedName);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Every field starts as null.
     */
    public LocalizedFlowDataLoginTerms() {
        this(null, null, null, null);
    }

    public LocalizedFlowDataLoginTerms(String policyName, String version, String localizedUrl, String localizedName) {
        this.policyName = policyName;
        this.version = version;
        this.localizedUrl = localizedUrl;
        this.localizedName = localizedName;
    }

    public static final class LoginTermsCreator implements Creator {
        @Override
        public final LocalizedFlowDataLoginTerms createFromParcel(Parcel parcel) {
            // Intrinsics rejects a null parcel with an exception before any field is read.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new LocalizedFlowDataLoginTerms(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final LocalizedFlowDataLoginTerms[] newArray(int size) {
            // Returns an array of the given size filled with nulls.
            return new LocalizedFlowDataLoginTerms[size];
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalizedFlowDataLoginTerms)) {
            return false;
        }
        LocalizedFlowDataLoginTerms localizedFlowDataLoginTerms = (LocalizedFlowDataLoginTerms) obj;
        if (!Intrinsics.areEqual(policyName, localizedFlowDataLoginTerms.policyName)) {
            return false;
        }
        if (!Intrinsics.areEqual(version, localizedFlowDataLoginTerms.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(localizedUrl, localizedFlowDataLoginTerms.localizedUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(localizedName, localizedFlowDataLoginTerms.localizedName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Builds ((h(policyName)*31 + h(version))*31 + h(localizedUrl))*31 + h(localizedName),
        // with null fields hashing to 0; for example, all four null gives 0, and overflow simply
        // wraps.
        int hashCode = (policyName == null ? 0 : policyName.hashCode()) * 31;
        int hashCode2 = version == null ? 0 : version.hashCode();
        int hashCode3 = localizedUrl == null ? 0 : localizedUrl.hashCode();
        int i2 = (((hashCode + hashCode2) * 31) + hashCode3) * 31;
        if (localizedName != null) {
            i = localizedName.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes in exactly the order createFromParcel reads.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(policyName);
        parcel.writeString(version);
        parcel.writeString(localizedUrl);
        parcel.writeString(localizedName);
    }
}
