package unnamed;

/**
 * A {@link Box} that draws the supplied Box rotated a number of degrees about
 * a given point.
 */
public final class RotatedBoundingBox extends Box {
	public Box delegate;

	// Angle in radians
	public double angleRadians;

	// X offset of the rotated origin
	public float originX;
	// Y offset of the rotated origin
	public float originY;

	// Horizontal bounds and top of the rotated box

	public float minX;
	public float maxX;

	public float maxY;

	public RotatedBoundingBox(Box box, double angleDegrees, float translateX,
					   float translateY) {
		this.delegate = box;

		// Convert to radians
		angleRadians = angleDegrees * Math.PI / 180.0;

		// These copies must come first, because the bounds below read height, y and width.
		this.height = box.height;
		this.y = box.y;
		width = box.width;

		double sin = Math.sin(angleRadians);
		double cos = Math.cos(angleRadians);

		// Translate the origin to the translateX and translateY offsets
		originX = (float) ((translateX * (1 - cos)) + (translateY * sin));
		originY = (float) ((translateY * (1 - cos)) - (translateX * sin));

		// The max X coordinate; we add in the x origin offset as well
		maxX = (float) Math.max(-height * sin,
						Math.max(y * sin, Math.max(y * sin + width * cos, width * cos - height * sin))) + originX;

		// The min X coordinate; we add in the x origin offset as well
		minX = (float) Math.min(-height * sin,
						Math.min(y * sin, Math.min(y * sin + width * cos, width * cos - height * sin))) + originX;

		// With 0 degrees and no translation, the bounds reduce to the original box when height and
		// y are non-negative.
		maxY = (float) Math.max(height * cos,
								Math.max(-y * cos, Math.max(width * sin - y * cos, width * sin + height * cos)));
		// minY is needed only to derive y, so it is not stored.
		float minY = (float) Math.min(height * cos,
									  Math.min(-y * cos, Math.min(width * sin - y * cos, width * sin + height * cos)));

		// The width and height are different now
		width = maxX - minX;
		// Unlike width, the height adds originY instead of a minimum, and y below subtracts it.
		height = maxY + originY;

		y = -minY - originY;
	}

	@Override
	public void draw(RenderContext context, float originX, float originY) {
		// Get the "upper left" (after translation) point we want to draw from
		delegate.getClass();
		// The upper-left point is shifted by the offsets computed in the constructor.
		float upperLeftY = originY - this.originY;

		float upperLeftX = (this.originX - this.minX) + originX;

		// Rotate the canvas by the negative angle before drawing the delegate
		context.rotate((-1 * angleRadians),
								 upperLeftX, upperLeftY);
		// Drawing must happen between the two rotations, so the context ends unrotated.
		delegate.draw(context, upperLeftX, upperLeftY);

		// Rotate the canvas back
		delegate.getClass();
		// This rotation exactly undoes the earlier negative one, about the same point.
		context.rotate(angleRadians, upperLeftX, upperLeftY);
	}

	@Override
	public int getSegmentCount() {
		return delegate.getSegmentCount();
	}
}
