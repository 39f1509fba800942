/*
 * Pairs two int arrays with index constants into them, so GifView[GifView_loopCount] reads
 * 2130969400; because the fields are assigned in a static block, they are not inlined compile-time
 * constants.
 */
package unnamed;

public final class GifStyleable {
    public static final int GifTextureView_gifSource;
    public static final int GifTextureView_isOpaque;
    public static final int GifView_freezesAnimation;
    public static final int GifView_loopCount;
    public static final int[] GifTextureView;
    public static final int[] GifView;

    static {
        GifTextureView_gifSource = 0;
        GifTextureView_isOpaque = 1;
        GifView_freezesAnimation = 0;
        GifView_loopCount = 1;
        GifTextureView = new int[]{2130969170, 2130969238};
        GifView = new int[]{2130969167, 2130969400};
    }
}
