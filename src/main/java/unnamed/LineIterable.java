/*
 * Exposes a BufferedReader as a lazy Kotlin sequence of lines. Each iterator reads one line ahead
 * in hasNext and caches it until next hands it out. It also records end of stream, so the reader
 * is not read again after that. Every iterator reads from the same reader, so lines one iterator
 * takes are gone for the next, and nothing here closes the reader.
 */
package unnamed;
import kotlin.sequences.Sequence;
import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineIterable implements Sequence<String> {

    public final BufferedReader reader;

    public LineIterable(BufferedReader reader) {
        this.reader = reader;
    }

    @Override
    public Iterator<String> iterator() {
        return new LineIterator();
    }

    private final class LineIterator implements Iterator, MutableIteratorMarker {
        private String line;
        private boolean done;

        @Override
        public boolean hasNext() {
            try {
                // The reader is read only when no line is cached, so repeated hasNext calls do not
                // skip lines.
                if (line == null && !done) {
                    line = reader.readLine();
                    if (line == null) {
                        done = true;
                    }
                }
                return line != null;
            } catch (IOException e) {
                // An IOException from readLine escapes unchecked and undeclared, since
                // Iterator.hasNext cannot throw checked exceptions.
                throw sneakyThrow(e);
            }
        }

        @Override
        public Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            String result = line;
            line = null;
            Intrinsics.checkNotNull(result);
            return result;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        // rethrows the checked exception without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
