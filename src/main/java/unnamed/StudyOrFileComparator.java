package unnamed;

import com.aldatia.base_app.server_comm.AldatiaStudy;
import com.aldatia.base_app.tools.Period;

import java.io.File;
import java.util.Comparator;

/** type 0: compare {@link AldatiaStudy} first by period - ongoing, then upcoming, then the rest -
 * and second by id in ascending order;
 * any other type: compare files by last modification time
 */
public final class StudyOrFileComparator implements Comparator<Object> {
    /**
     * 0 sorts AldatiaStudy objects; any other value sorts File objects. Other element types throw
     * ClassCastException.
     */
    public final int comparatorType;

    public StudyOrFileComparator(int type){
        comparatorType = type;
    }

    @Override public final int compare(Object obj1, Object obj2) {
        switch (comparatorType) {
            case 0:
                AldatiaStudy study1 = (AldatiaStudy) obj1;
                AldatiaStudy study2 = (AldatiaStudy) obj2;
                // Same period: ascending studyId.
                if (study1.getPeriod().ordinal() == study2.getPeriod().ordinal()) {
                    if (study1.studyId >= study2.studyId) {
                        return study1.studyId > study2.studyId ? 1 : 0;
                    }
                    return -1;
                } else {
                    // Different periods: Ongoing first, then Upcoming, then every other period.
                    if ((study1.getPeriod() == Period.Ongoing) || (study2.getPeriod() != Period.Ongoing && study1.getPeriod() == Period.Upcoming)) {
                        return -1;
                    }
                    return 1;
                }
            default:
                // Oldest modification time first.
                return Long.compare(((File) obj1).lastModified(), ((File) obj2).lastModified());
        }
    }

}
