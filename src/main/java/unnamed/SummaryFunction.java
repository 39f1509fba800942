/*
 * Maps a Router input to a summary through the mapper of the RoomSummaryDataSource it holds. The
 * variant picks a branch, but both branches do the same work, so every variant gives the same
 * result.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import androidx.arch.core.util.Function;

import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;

public final class SummaryFunction implements Function {

    public final int variant;
    public final RoomSummaryDataSource dataSource;

    /**
     * The input is cast to Router, so any other type throws ClassCastException. A null input fails
     * checkNotNullExpressionValue with a NullPointerException before the mapper is called.
     */
    @Override
    public final Object apply(Object input) {
        switch (variant) {
            case 0: {
                RoomSummaryDataSource roomSummaryDataSource = this.dataSource;
                Router router = (Router) input;
                Intrinsics.checkNotNullParameter(roomSummaryDataSource, "this$0");
                // The mapper is read from the data source on each call, not copied at
                // construction.
                SummaryMapper mapper = roomSummaryDataSource.mapper;
                Intrinsics.checkNotNullExpressionValue(router, "it");
                return mapper.map(router);
            }
            default: {
                RoomSummaryDataSource roomSummaryDataSource = this.dataSource;
                Router router = (Router) input;
                Intrinsics.checkNotNullParameter(roomSummaryDataSource, "this$0");
                SummaryMapper mapper = roomSummaryDataSource.mapper;
                Intrinsics.checkNotNullExpressionValue(router, "it");
                return mapper.map(router);
            }
        }
    }

    /**
     * The parameter order is data source, then variant.
     */
    public SummaryFunction(RoomSummaryDataSource roomSummaryDataSource, int variant) {
        this.variant = variant;
        this.dataSource = roomSummaryDataSource;
    }
}
