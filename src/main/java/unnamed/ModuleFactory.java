/*
 * Creates one span object per render call. kind 0 yields a ThemedSpan built from the render
 * state's theme, and every other kind yields a BoldSpan.
 */
package unnamed;

public final class ModuleFactory implements NodeRenderFunction {

    public final int kind;

    public ModuleFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(RenderState renderState, ut1 renderProps) {
        switch (this.kind) {
            case 0:
                return new ThemedSpan(renderState.theme);
            default:
                return new BoldSpan();
        }
    }
}
