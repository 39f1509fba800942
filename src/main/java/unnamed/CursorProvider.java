package unnamed;
import retrofit2.http.Query;

import android.database.Cursor;

import androidx.annotation.CheckResult;
import androidx.annotation.WorkerThread;

/**
 * Simple interface that provides a way to query an underlying data source with a cursor result.
 */
public interface CursorProvider {
    /**
     * Query the underlying data source returning a cursor.
     *
     * @return cursor instance
     */
    @CheckResult
    @WorkerThread
    Cursor query();
}
