/*
 * Decorator over another CloneableConfig: createHandler wraps the delegate's Box in a ScaledBox
 * using scaleX and scaleY, and position queries go straight to the delegate.
 */
package unnamed;

public class ScaledBitmapTransformation extends CloneableConfig {
    public CloneableConfig delegate;
    public double scaleX;
    public double scaleY;

    /**
     * Both factors default to 0.75, and toScale must be a CloneableConfig at runtime or the cast
     * fails.
     */
    public ScaledBitmapTransformation(Style toScale) {
        // The position field is copied once here, while getPosition and getPositionValue keep
        // reading the delegate on every call.
        super.position = ((CloneableConfig) toScale).position;
        this.delegate = (CloneableConfig) toScale;
        this.scaleX = 0.75d;
        this.scaleY = 0.75d;
    }

    @Override
    public Box createHandler(Constraints constraints) {
        return new ScaledBox(this.delegate.createHandler(constraints), this.scaleX, this.scaleY);
    }

    public ScaledBitmapTransformation(CloneableConfig wrappedTransformation, double rangeR, double rangeV) {
        super.position = wrappedTransformation.position;
        this.delegate = wrappedTransformation;
        this.scaleX = rangeR;
        this.scaleY = rangeV;
    }

    @Override // unnamed.CloneableConfig
    public final int getPosition() {
        return this.delegate.getPosition();
    }

    @Override // unnamed.CloneableConfig
    public final int getPositionValue() {
        return this.delegate.getPositionValue();
    }
}
