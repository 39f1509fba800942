/*
 * Lays out builder items in rows of nullable slots. addSpan and startRow move the pending item
 * into the current row, and startRow also opens a new row. normalizeRows closes the layout and
 * pads rows to a common width.
 */
package unnamed;

import java.util.LinkedList;

public final class RowBuilder extends ItemBuilder {
    public int columnCount;
    public LinkedList<LinkedList<CloneableConfig>> rows;
    public int currentRow;

    public RowBuilder() {
        LinkedList<LinkedList<CloneableConfig>> linkedList = new LinkedList<>();
        this.rows = linkedList;
        linkedList.add(new LinkedList<>());
        this.currentRow = 0;
    }

    public final void addSpan(int span) {
        this.rows.get(this.currentRow).add(this.current);
        // Adds span−2 null placeholders after the item: span 3 yields the item plus one null, and
        // span 2 or less yields just the item.
        for (int i = 1; i < span - 1; i++) {
            this.rows.get(this.currentRow).add(null);
        }
        this.current = null;
    }

    public final void startRow() {
        this.rows.get(this.currentRow).add(this.current);
        this.current = null;
        this.rows.add(new LinkedList<>());
        this.currentRow++;
    }

    public final void normalizeRows() {
        // After this step the last row is always empty, so currentRow indexes a trailing empty row
        // that the width and padding loops leave out.
        if (this.rows.getLast().size() != 0) {
            startRow();
        } else if (this.current != null) {
            startRow();
        }
        this.currentRow = this.rows.size() - 1;
        this.columnCount = this.rows.get(0).size();
        for (int row = 1; row < this.currentRow; row++) {
            if (this.rows.get(row).size() > this.columnCount) {
                this.columnCount = this.rows.get(row).size();
            }
        }
        for (int row = 0; row < this.currentRow; row++) {
            int size = this.rows.get(row).size();
            // Rows whose first slot is null, or whose first item has position 11, are left short.
            if (size != this.columnCount && this.rows.get(row).get(0) != null && this.rows.get(row).get(0).position != 11) {
                LinkedList<CloneableConfig> list = this.rows.get(row);
                while (size < this.columnCount) {
                    list.add(null);
                    size++;
                }
            }
        }
    }
}
