package unnamed;

import com.aldatia.base_app.activities.StudyActivity;

import java.util.Comparator;

/**
 * Orders a study's activities by their server id, so activities read from the cache and from a
 * registration response come out in the same order.
 */
public final class StudyActivityComparator implements Comparator<StudyActivity> {
    @Override
    public final int compare(StudyActivity first, StudyActivity second) {
        return Integer.compare(first.getId(), second.getId());
    }
}
