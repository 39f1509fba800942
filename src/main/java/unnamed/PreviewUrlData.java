/*
 * Value object for a URL preview: a required url plus optional site name, title, description and
 * mxcUrl strings. Equality, hashing and toString cover all five fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewUrlData {

    public final String url;
    public final String siteName;
    public final String title;
    public final String description;
    public final String mxcUrl;

    public PreviewUrlData(String url, String siteName, String title, String description, String mxcUrl) {
        // Fails fast on a null url. The other four fields may be null, which is why only url is
        // hashed without a null check.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.siteName = siteName;
        this.title = title;
        this.description = description;
        this.mxcUrl = mxcUrl;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("PreviewUrlData(url=");
        builder.append(this.url);
        builder.append(", siteName=");
        builder.append(this.siteName);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", mxcUrl=");
        return TextFormatUtils.appendAndClose(builder, this.mxcUrl, ')');
    }

    /**
     * Checks the fields in declaration order and returns false at the first mismatch. Each
     * comparison is null-safe, so two null titles count as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreviewUrlData)) {
            return false;
        }
        PreviewUrlData otherData = (PreviewUrlData) other;
        if (!Intrinsics.areEqual(this.url, otherData.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.siteName, otherData.siteName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, otherData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, otherData.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mxcUrl, otherData.mxcUrl)) {
            return false;
        }
        return true;
    }

    /**
     * Mixes the five fields with a factor of 31 between each, with null counting as 0. For
     * example, url "a" with every other field null gives 97 × 31⁴ = 89,581,537.
     */
    @Override
    public int hashCode() {
        int hashCode = this.url.hashCode() * 31;

        String str = this.siteName;
        int i = 0;

        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;

        String str2 = this.title;
        hashCode = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;

        String str3 = this.description;
        hashCode2 = (hashCode + (str3 == null ? 0 : str3.hashCode())) * 31;

        String str4 = this.mxcUrl;
        if (str4 != null) {
            i = str4.hashCode();
        }

        return hashCode2 + i;
    }
}
