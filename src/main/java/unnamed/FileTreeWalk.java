/*
 * Walks a file tree lazily as a Kotlin sequence. Each iterator keeps a stack of per-directory
 * states, asks the top state for its next file, pops it when it returns null, and descends by
 * pushing a new state for each subdirectory it meets. The direction sets whether a directory comes
 * before its entries (top-down) or after them (bottom-up). enterFilter can skip a directory with
 * everything under it, leaveCallback fires when a directory's entries run out, failCallback
 * receives listing failures, and maxDepth caps the stack size.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.sequences.Sequence;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.AbstractIterator;
import kotlin.io.AccessDeniedException;
import kotlin.io.FileWalkDirection;

public final class FileTreeWalk implements Sequence<File> {
    public final File root;
    public final FileWalkDirection direction;
    public final Function1<File, Boolean> enterFilter;
    public final Function1<File, Unit> leaveCallback;
    public final BinaryCallback<File, IOException, Unit> failCallback;
    /**
     * Compared with the stack size: a directory met while the stack already holds maxDepth states
     * is yielded as a plain entry instead of being entered. With maxDepth 1, only the root and its
     * direct entries come out.
     */
    public final int maxDepth;

    public FileTreeWalk(File file, FileWalkDirection fileWalkDirection, Function1<? super File, Boolean> clickListener, Function1<? super File, Unit> clickListener2, BinaryCallback<? super File, ? super IOException, Unit> binaryCallback, int i) {
        root = file;
        direction = fileWalkDirection;
        enterFilter = (Function1<File, Boolean>) clickListener;
        leaveCallback = (Function1<File, Unit>) clickListener2;
        failCallback = (BinaryCallback<File, IOException, Unit>) binaryCallback;
        maxDepth = i;
    }

    public abstract static class WalkState {
        public final File root;

        public WalkState(File file) {
            root = file;
        }

        public abstract File nextFile();
    }

    /**
     * State for a root that is a plain file. It yields the file once, then null so the iterator
     * pops it.
     */
    public final class FileState extends WalkState {
        public boolean visited;

        public FileState(File file) {
            super(file);
        }

        @Override
        public final File nextFile() {
            if (visited) {
                return null;
            }
            visited = true;
            return root;
        }
    }

    public abstract static class DirectoryState extends WalkState {
        public DirectoryState(File file) {
            super(file);
        }
    }

    /**
     * Post-order state: lists the directory on the first call, yields each entry, then the
     * directory itself, and finally runs leaveCallback and returns null.
     */
    public final class BottomUpState extends DirectoryState {
        public int index;
        public boolean rootReturned;
        public File[] children;
        public boolean listFailed;

        public BottomUpState(File file) {
            super(file);
        }

        @Override
        public final File nextFile() {
            if (!listFailed && children == null) {
                Function1<File, Boolean> enterFilter = FileTreeWalk.this.enterFilter;
                // A directory rejected by enterFilter yields nothing at all, neither itself nor
                // its entries, and leaveCallback is not run for it.
                if ((enterFilter != null && !enterFilter.invoke(root).booleanValue() ? 1 : 0) != 0) {
                    return null;
                }
                children = root.listFiles();
                // listFiles returns null when the directory can't be read. The failure goes to
                // failCallback, and listFailed prevents a second listing so the directory itself
                // is still yielded.
                if (children == null) {
                    BinaryCallback<File, IOException, Unit> failCallback = FileTreeWalk.this.failCallback;
                    if (failCallback != null) {
                        failCallback.invoke(root, new AccessDeniedException(root, null, "Cannot list files in a directory", 2, null));
                    }
                    listFailed = true;
                }
            }
            File[] files = children;
            if (files != null) {
                if (index < files.length) {
                    return children[index++];
                }
            }
            if (!rootReturned) {
                rootReturned = true;
                return root;
            }
            Function1<File, Unit> leaveCallback = FileTreeWalk.this.leaveCallback;
            if (leaveCallback != null) {
                leaveCallback.invoke(root);
            }
            return null;
        }
    }

    /**
     * Pre-order state: the first call yields the directory, the second lists it and yields the
     * first entry, and later calls yield the rest. Once the entries run out, or the listing is
     * empty or failed, leaveCallback runs and null is returned.
     */
    public final class TopDownState extends DirectoryState {
        public int index;
        public boolean started;
        public File[] children;

        public TopDownState(File file) {
            super(file);
        }

        @Override
        public final File nextFile() {
            if (!started) {
                Function1<File, Boolean> enterFilter = FileTreeWalk.this.enterFilter;
                // Rejection happens before the directory is yielded, so it and its whole subtree
                // are skipped without leaveCallback.
                if ((enterFilter != null && !enterFilter.invoke(root).booleanValue() ? 1 : 0) != 0) {
                    return null;
                }
                started = true;
                return root;
            }
            File[] files = children;
            if (files != null) {
                if (index >= files.length) {
                    Function1<File, Unit> leaveCallback = FileTreeWalk.this.leaveCallback;
                    if (leaveCallback != null) {
                        leaveCallback.invoke(root);
                    }
                    return null;
                }
            }
            if (children == null) {
                children = root.listFiles();
                if (children == null) {
                    BinaryCallback<File, IOException, Unit> failCallback = FileTreeWalk.this.failCallback;
                    if (failCallback != null) {
                        failCallback.invoke(root, new AccessDeniedException(root, null, "Cannot list files in a directory", 2, null));
                    }
                }
                File[] listedFiles = children;
                if (listedFiles != null) {
                    if (listedFiles.length != 0) {
                        return children[index++];
                    }
                }
                Function1<File, Unit> leaveCallback = FileTreeWalk.this.leaveCallback;
                if (leaveCallback != null) {
                    leaveCallback.invoke(root);
                }
                return null;
            }
            // Here children is non-null and index is in range, because the check above returns
            // once index reaches the length.
            return children[index++];
        }
    }

    public final class WalkIterator extends AbstractIterator<File> {
        public final ArrayDeque<WalkState> stack = new ArrayDeque<>();

        public WalkIterator() {
            // A root that is neither a directory nor a file, such as a missing path, makes the
            // walk empty at once.
            if (root.isDirectory()) {
                stack.push(createState(root));
            } else if (root.isFile()) {
                FileState fileState = new FileState(root);
                stack.push(fileState);
            } else {
                done();
            }
        }

        public final DirectoryState createState(File file) {
            switch (direction) {
                case TOP_DOWN:
                    return new TopDownState(file);
                case BOTTOM_UP:
                    return new BottomUpState(file);
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        @Override
        public final void computeNext() {
            File file;
            while (true) {
                WalkState walkState = stack.peek();
                if (walkState == null) {
                    file = null;
                    break;
                }
                file = walkState.nextFile();
                if (file == null) {
                    stack.pop();
                    continue;
                }
                // A state's own root is yielded as is, which is how a directory shows up in either
                // order; plain files and directories at the depth limit are yielded too. Any other
                // directory gets its own state pushed, and the loop asks that state next. A
                // top-down child therefore appears before its entries and a bottom-up child after
                // them.
                if (Intrinsics.areEqual(file, walkState.root) || !file.isDirectory() || stack.size() >= maxDepth) {
                    break;
                }
                stack.push(createState(file));
            }
            if (file != null) {
                setNext(file);
            } else {
                done();
            }
        }
    }

    @Override
    public final Iterator<File> iterator() {
        return new WalkIterator();
    }
}
