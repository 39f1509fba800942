/*
 * NamedRunnable task that, when executed, writes the stored start and end values with a true flag
 * through the connection's writer.
 */
package unnamed;

import java.io.IOException;

public final class RangeReadTask extends NamedRunnable {
    public final Http2Connection dataSource;
    public final int start;
    public final int end;

    @Override
    public final long execute() {
        Http2Connection connection = this.dataSource;
        int start = this.start;
        int end = this.end;
        connection.getClass();
        try {
            connection.writer.send(start, end, true);
        } catch (IOException e) {
            connection.reportError(e);
        }
        return -1L;
    }

    public RangeReadTask(String str, Http2Connection dataSource, int start, int end) {
        super(str, true);
        this.dataSource = dataSource;
        this.start = start;
        this.end = end;
    }
}
