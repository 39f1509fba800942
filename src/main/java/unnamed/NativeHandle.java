/*
 * Exposes two native pointer values as longs: an object pointer and a finalizer pointer.
 */
package unnamed;

public interface NativeHandle {
    long getNativePtr();

    long getNativeFinalizerPtr();

}
