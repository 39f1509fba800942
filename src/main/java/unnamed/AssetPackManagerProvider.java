/*
 * Serves two roles chosen by kind. With kind 0 it is a ContextSource: get either builds a
 * com.google.android.play.core.assetpacks.k from three sources (depth 0) or picks one of two
 * PackManager sources from app meta-data (depth 1). With kind 1 it holds a WheelLayout, a
 * RegionBounds and a column array of depth + 2 slots. For kind 1, process cleans the cells of one
 * GridColumn by row consistency, and toString prints the column array as a table.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import java.util.Formatter;

public final class AssetPackManagerProvider implements ContextSource {

    /**
     * 0 for the two source-based constructors, 1 for the grid constructor; toString is the only
     * method that reads it.
     */
    public final int kind;
    /**
     * 0 or 1 for the source-based constructors, selecting get's branch; for kind 1 it is the
     * layout's requestCode and sizes the column array.
     */
    public final int depth;
    /**
     * The three slots hold sources for get, or for kind 1 the layout (first), the column array
     * (second) and the bounds (third).
     */
    public Object third;
    public final Object second;
    public final Object first;

    public AssetPackManagerProvider(ContextSource assetPackLoader, ContextSource defaultAssetPackManager, ContextSource testingAssetPackManager) {
        this.kind = 0;
        this.depth = 0;
        this.first = assetPackLoader;
        this.second = defaultAssetPackManager;
        this.third = testingAssetPackManager;
    }

    /**
     * Takes the same three sources as the three-argument constructor but stores them in reverse
     * slot order with depth 1. get then reads third as the context source, second as the default
     * source and first as the testing source.
     */
    public AssetPackManagerProvider(ContextSource assetPackLoader, ContextSource defaultAssetPackManager, ContextSource testingAssetPackManager, int i) {
        this.kind = 0;
        this.depth = 1;
        this.third = assetPackLoader;
        this.second = defaultAssetPackManager;
        this.first = testingAssetPackManager;
    }

    public AssetPackManagerProvider(WheelLayout nQuestionnaire, RegionBounds gridHUD) {
        this.kind = 1;
        this.depth = nQuestionnaire.requestCode;
        this.first = nQuestionnaire;
        // Two slots more than requestCode; toString prints depth + 2 columns and falls back to the
        // last slot, index depth + 1.
        this.second = new GridColumn[this.depth + 2];
        this.third = gridHUD;
    }

    @Override
    public final Object get() {
        // Depth 1 resolves a Context from third and wraps the other two sources through
        // ScopedSingleton.lazyOf, calling get only on the one chosen below.
        if(this.depth != 0) {
            Context context = ((AppContextProvider)(ContextSource)this.third).get();
            LazyValue defaultManager = ScopedSingleton.lazyOf((ContextSource)this.second);
            LazyValue testingManager = ScopedSingleton.lazyOf((ContextSource)this.first);

            // A "local_testing_dir" meta-data entry selects the testing implementation
            String testingDir = null;
            try {
                // 128 is PackageManager.GET_META_DATA, without which metaData is not filled; a
                // missing package or an absent bundle leaves testingDir null and selects the
                // default manager.
                BaseBundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
                if(bundle != null) {
                    testingDir = bundle.getString("local_testing_dir");
                }
            } catch (PackageManager.NameNotFoundException e) {}

            // Only the presence of the entry decides: any non-null string selects the testing
            // manager.
            PackManager manager = (PackManager)(testingDir == null ? defaultManager.get() : testingManager.get());
            AppSettingsLauncher.requireNonNull(manager);
            return manager;
        }

        // Depth 0 reads each source anew on every call and builds a new instance from the three
        // results, cast to j, c and e.
        Object loader = ((ContextSource) this.first).get();
        Object defaultPart = ((ContextSource) this.second).get();
        Object testingPart = ((ContextSource) this.third).get();
        return new com.google.android.play.core.assetpacks.k((com.google.android.play.core.assetpacks.j) loader,
                (com.google.android.play.core.assetpacks.c) defaultPart, (com.google.android.play.core.assetpacks.e) testingPart);
    }

    /**
     * Recomputes row numbers for the column's cells and lets removeInvalid drop cells against the
     * layout. It then nulls cells between the rows at the bounds' top and bottom corners whose row
     * numbers break the expected sequence. A null block does nothing.
     */
    public final void process(GridColumn block) {
        if (block != null) {
            IndicatorColumn helper = (IndicatorColumn) block;

            WheelLayout layout = (WheelLayout) this.first;

            GridCell[] grids = (GridCell[]) helper.cells;

            for (GridCell grid : grids) {
                if (grid != null) {
                    int v0 = grid.value / 30;

                    // Integer arithmetic: value 65 and bucket 7 give 7 / 3 + 3 * (65 / 30) = 2 + 6
                    // = 8.
                    grid.rowNumber = grid.bucket / 3 + 3 * v0;
                }
            }

            helper.removeInvalid(grids, layout);

            RegionBounds bbox = (RegionBounds) helper.bounds;

            FloatPoint geo_start;
            FloatPoint geo_end;

            // A left column is measured along the left edge of the bounds, any other along the
            // right edge.
            if (helper.isLeft) {
                geo_start = bbox.topLeft;
                geo_end = bbox.bottomLeft;
            } else {
                geo_start = bbox.topRight;
                geo_end = bbox.bottomRight;
            }

            // search for first/last index
            int head_index = helper.indexForRow((int) geo_start.y);
            int tail_index = helper.indexForRow((int) geo_end.y);

            // check for inconsistent row numbers and remove those cells
            int parent_id = -1;
            int level1 = 0;
            int level2 = 1;

            // Only indices from head_index up to but not including tail_index are checked.
            for (int i = head_index; i < tail_index; i++) {
                GridCell grid = grids[i];

                if (grid == null) {
                    continue;
                }

                int diff = grid.rowNumber - parent_id;

                if (diff == 0) {
                    ++level1;
                    continue;
                }

                // The next row in sequence is always accepted and closes the current run.
                if (diff == 1) {
                    level2 = Math.max(level2, level1);
                    level1 = 1;
                    parent_id = grid.rowNumber;
                    continue;
                }

                // Rows going backwards, rows at or past layout.totalSize, and rows jumping further
                // than the index itself are dropped outright.
                if (diff < 0 || grid.rowNumber >= layout.totalSize || diff > i) {
                    grids[i] = null;
                    continue;
                }

                // When rows have held more than two cells, the required gap widens: with level2 at
                // 4, a jump of 3 rows needs 6 empty slots.
                if (level2 > 2) {
                    diff *= level2 - 2;
                }

                // The cell survives only if the diff slots right before it are all null; the loop
                // stops at the first occupied slot. Example: rows 0,0,1,1,3 at indices 0 to 4,
                // with totalSize above 3, give diff 2 at index 4; index 3 is occupied, so that
                // cell is nulled.
                boolean is_removable = diff >= i;

                for (int j = 1; j <= diff; j++) {
                    if (is_removable) {
                        break;
                    }

                    is_removable = grids[i - j] != null;
                }

                if (is_removable) {
                    grids[i] = null;
                } else {
                    // A kept cell starts a new run at its row.
                    parent_id = grid.rowNumber;
                    level1 = 1;
                }
            }
        }
    }

    public String toString() {
        switch (this.kind) {
            // Kind 1 prints one line per cell index, taking the count from slot 0 or else from
            // slot depth + 1. Each column slot gets a row|value field, blank for a missing column
            // or cell; a cell with row 8 and value 65 prints as "   8| 65". Other kinds use
            // Object.toString.
            case 1: {
                GridColumn tempGrid;
                GridColumn[] gridMatrix = (GridColumn[]) this.second;
                if ((tempGrid = gridMatrix[0]) == null) tempGrid = gridMatrix[this.depth + 1];
                try (Formatter formatter = new Formatter()) {
                    for (int i = 0; i < ((GridCell[]) tempGrid.cells).length; i++) {
                        formatter.format("CW %3d:", i);
                        for (int j = 0; j < this.depth + 2; j++) {
                            if (gridMatrix[j] == null) {
                                formatter.format("    |   ");
                            } else {
                                GridCell tempCW = ((GridCell[]) gridMatrix[j].cells)[i];
                                if (tempCW == null) {
                                    formatter.format("    |   ");
                                } else {
                                    formatter.format(" %3d|%3d", tempCW.rowNumber, tempCW.value);
                                }
                            }
                        }
                        formatter.format("%n");
                    }
                    return formatter.toString();
                }
            }
        }
        return super.toString();
    }
}
