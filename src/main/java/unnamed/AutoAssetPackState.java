/*
 * Immutable value for an asset pack's state: it stores name, status, error code, byte counts,
 * progress and update availability, returns them through the one-letter overrides of
 * AssetPackState, and defines equals, hashCode and toString over all seven fields. Equality
 * accepts any AssetPackState and compares it through those same accessors, so an object of another
 * subclass can be equal to this one.
 */
package unnamed;

import com.google.android.play.core.assetpacks.AssetPackState;

public final class AutoAssetPackState extends AssetPackState {
    public final String packName;
    public final int status;
    public final int errorCode;
    public final long bytesDownloaded;
    public final long totalBytesToDownload;
    public final int transferProgressPercentage;
    public final int updateAvailability;

    public AutoAssetPackState(String packName, int status, int errorCode, long bytesDownloaded, long totalBytesToDownload, int transferProgressPercentage, int updateAvailability) {
        // The name is the only field checked, because equals, hashCode and toString all
        // dereference it.
        if (packName == null) {
            throw new NullPointerException("Null name");
        }
        this.packName = packName;
        this.status = status;
        this.errorCode = errorCode;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.transferProgressPercentage = transferProgressPercentage;
        this.updateAvailability = updateAvailability;
    }

    @Override
    public final int a(){
        return this.updateAvailability;
    }

    @Override
    public final long c(){
        return this.bytesDownloaded;
    }

    @Override
    public final int e(){
        return this.errorCode;
    }

    @Override
    public final boolean equals(Object obj){
        if (obj == this) {
            return true;
        }
        // Fields are compared through the other object's accessors, not its fields, in the same
        // order as this class maps them: f name, g status, e error code, c bytes downloaded, h
        // total bytes, i progress, a update availability.
        if (obj instanceof AssetPackState) {
            AssetPackState assetPackState = (AssetPackState) obj;
            if (this.packName.equals(assetPackState.f()) && this.status == assetPackState.g() && this.errorCode == assetPackState.e() && this.bytesDownloaded == assetPackState.c() && this.totalBytesToDownload == assetPackState.h() && this.transferProgressPercentage == assetPackState.i() && this.updateAvailability == assetPackState.a()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String f(){
        return this.packName;
    }

    @Override
    public final int g(){
        return this.status;
    }

    @Override
    public final long h(){
        return this.totalBytesToDownload;
    }

    @Override
    public final int hashCode(){
        long bytes = this.bytesDownloaded;
        long totalBytes = this.totalBytesToDownload;
        // Each field is folded in by xor and then multiplied by 1000003. Each long is first
        // reduced to an int by xoring its high and low halves. For example, bytesDownloaded
        // 0x1_00000005 becomes 0x1_00000005 ^ 1 = 0x1_00000004, which casts to 4. Equal field
        // values therefore always give equal hashes, as equals requires.
        return ((((((((((((this.packName.hashCode() ^ 1000003) * 1000003) ^ this.status) * 1000003) ^ this.errorCode) * 1000003) ^ ((int) (bytes ^ (bytes >>> 32)))) * 1000003) ^ ((int) (totalBytes ^ (totalBytes >>> 32)))) * 1000003) ^ this.transferProgressPercentage) * 1000003) ^ this.updateAvailability;
    }

    @Override
    public final int i(){
        return this.transferProgressPercentage;
    }

    @Override
    public final String toString(){
        String name = this.packName;
        int status = this.status;
        int errorCode = this.errorCode;
        long bytes = this.bytesDownloaded;
        long totalBytes = this.totalBytesToDownload;
        int progress = this.transferProgressPercentage;
        int availability = this.updateAvailability;
        // The initial capacity is only a sizing hint, and the builder grows if the text turns out
        // longer.
        StringBuilder stringBuilder = new StringBuilder(name.length() + 217);
        stringBuilder.append("AssetPackState{name=");
        stringBuilder.append(name);
        stringBuilder.append(", status=");
        stringBuilder.append(status);
        stringBuilder.append(", errorCode=");
        stringBuilder.append(errorCode);
        stringBuilder.append(", bytesDownloaded=");
        stringBuilder.append(bytes);
        stringBuilder.append(", totalBytesToDownload=");
        stringBuilder.append(totalBytes);
        stringBuilder.append(", transferProgressPercentage=");
        stringBuilder.append(progress);
        stringBuilder.append(", updateAvailability=");
        stringBuilder.append(availability);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
