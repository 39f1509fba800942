/*
 * Holds three index and scale pairs. createHandler resolves each index against the constraints,
 * scales it and wraps the three results in a ScaleBox.
 */
package unnamed;

public final class ScaleModifier3 extends CloneableConfig {
    /**
     * Parameters come in Y, X, Z order, not X, Y, Z; each index pairs with the scale that follows
     * it.
     */
    public ScaleModifier3(int indexY, float scaleY, int indexX, float scaleX, int indexZ, float scaleZ) {
        this.scaleX = scaleX;
        this.indexX = indexX;
        this.scaleY = scaleY;
        this.indexZ = indexZ;
        this.scaleZ = scaleZ;
        this.indexY = indexY;
    }

    @Override
    public final Box createHandler(Constraints constraints) {
        float scaledX = Evaluator.resolve(indexX, constraints) * scaleX;
        float scaledY = Evaluator.resolve(indexY, constraints) * scaleY;
        float scaledZ = Evaluator.resolve(indexZ, constraints) * scaleZ;
        return new ScaleBox(scaledX, scaledY, scaledZ);
    }

    public float scaleX;
    public int indexX;
    public float scaleY;
    public int indexZ;
    public float scaleZ;
    public int indexY;
}
