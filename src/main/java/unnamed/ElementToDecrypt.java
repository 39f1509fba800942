/*
 * Immutable value of three strings, iv, key and sha256, that can travel in a Parcel. writeToParcel
 * and the nested creator must handle the fields in the same order, and equals and hashCode both
 * use all three fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ElementToDecrypt implements Parcelable {
    public static final Parcelable.Creator<ElementToDecrypt> CREATOR = new ElementToDecryptCreator();
    public final String iv;
    public final String key;
    public final String sha256;

    /**
     * Each argument is passed with its label to checkNotNullPairs before it is stored; the key is
     * labelled k, matching toString.
     */
    public ElementToDecrypt(final String iv, final String key, final String sha256) {
        super();
        FcmTokenDeleteFailureListener.checkNotNullPairs(iv, "iv", key, "k", sha256, "sha256");
        this.iv = iv;
        this.key = key;
        this.sha256 = sha256;
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of iv times 31, lets combineHash fold in key, then adds the hash of
        // sha256.
        int i = this.iv.hashCode() * 31;
        int combined = StringHelper.combineHash(this.key, i, 31);
        return this.sha256.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return StringHelper.appendAndFinish(StringBuilderFactory.create("ElementToDecrypt(iv=").append(this.iv).append(", k=").append(this.key).append(", sha256="), this.sha256, ')');
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the Parcelable contents flags are zero.
        return 0;
    }

    @Override
    public final boolean equals(final Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof ElementToDecrypt)) {
            return false;
        }
        ElementToDecrypt other = (ElementToDecrypt) that;
        // Intrinsics.areEqual is null-tolerant equality, and fields are compared in declaration
        // order.
        if (!Intrinsics.areEqual(this.iv, other.iv)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha256, other.sha256)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        final String iv = this.iv;
        // Written as iv, key, sha256; createFromParcel reads three strings back in exactly this
        // order.
        out.writeString(iv);
        final String key = this.key;
        out.writeString(key);
        final String sha256 = this.sha256;
        out.writeString(sha256);
    }

    public static final class ElementToDecryptCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the three reads map back to iv, key and
            // sha256.
            return new ElementToDecrypt(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(final int size) {
            return new ElementToDecrypt[size];
        }
    }
}
