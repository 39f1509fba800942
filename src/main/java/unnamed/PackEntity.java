package unnamed;

import java.util.List;

/**
 * One downloadable pack as PackDao stores it: the pack id (getPack, deletePack) and the columns its
 * update queries write (state, progress, files, error, location).
 */
public final class PackEntity {
    public final String id;
    public final String state;
    public final String progress;
    public final List<String> files;
    public final String error;
    public final String location;

    public PackEntity(String id, String state, String progress, List<String> files, String error, String location) {
        this.id = id;
        this.state = state;
        this.progress = progress;
        this.files = files;
        this.error = error;
        this.location = location;
    }
}
