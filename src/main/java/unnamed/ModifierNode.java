/*
 * createHandler switches on mode. Mode 0 stacks the inner box, a vertical spacer and the glyph
 * looked up as "ogonek". Mode 1 pads the inner box by amounts derived from the rule thickness.
 * Mode 2 wraps it in a FlippedBox. Any other mode builds it with the emphasis flag set on a copy
 * of the metrics. Only mode 1 accepts a null inner; the other modes call inner.createHandler
 * directly.
 */
package unnamed;

/** Wraps an inner node and builds its box in one of several ways, chosen by {@code mode}. */
public final class ModifierNode extends CloneableConfig {
  public final int mode;

  public CloneableConfig inner;

  @Override
  public final Box createHandler(Constraints constraints) {
    Box inner;
    float p;
    float h;
    switch (this.mode) {
      case 0:
        {
          Box innerContainer = this.inner.createHandler(constraints);
          Spacer spacer = new Spacer();
          spacer.appendChild(innerContainer);

          Metrics padding = constraints.padding;
          int index = constraints.index;
          CharacterSlotHolder handler = ((Measurable) padding).lookupSymbol(index, "ogonek");
          // The glyph's metric offset decides below whether the glyph needs an extra horizontal
          // shift.
          float size = handler.metrics.offset;

          Box pathHandler = new CharBox(handler);
          Box shifted;
          // Offsets within 1e-7 of zero count as zero, so the glyph box is used unwrapped;
          // otherwise it is placed after a Spacer2 of -size.
          if (Math.abs(size) > 1.0E-7F) {
            ContentGroup container = new ContentGroup(new Spacer2(-size, 0.0F, 0.0F, 0.0F));
            shifted = container;
            container.appendChild(pathHandler);
          } else {
            shifted = pathHandler;
          }

          ContentGroup aligned = new ContentGroup(shifted, innerContainer.width, 1);

          // The spacer's second argument, -pathHandler.top, depends on the glyph box's own top.
          spacer.appendChild(new Spacer2(0.0F, -pathHandler.top, 0.0F, 0.0F));
          spacer.appendChild(aligned);
          float a = spacer.top + spacer.height;
          float b = innerContainer.top;
          // Moves the top to the inner box while keeping the bottom edge fixed: with spacer top 2,
          // height 10 and inner top 5, a = 12 and the height becomes 12 - 5 = 7, so top + height
          // is still 12.
          spacer.top = innerContainer.top;
          spacer.height = a - b;

          return spacer;
        }
      case 1:
        p = ((Measurable) constraints.padding).ruleThickness(constraints.index);
        // Only this mode tolerates a missing inner, using an all-zero spacer, and it builds the
        // child with childConstraints rather than the given constraints.
        inner = (this.inner == null)
            ? new Spacer2(0.0F, 0.0F, 0.0F, 0.0F)
            : this.inner.createHandler(constraints.childConstraints());
        // Both paddings scale with the rule thickness p: with p = 0.04, h = 0.12 and the top
        // becomes inner.top + 0.2.
        h = 3.0F * p;
        PaddedContainer paddedContainer = new PaddedContainer(inner, h, p);
        paddedContainer.height = inner.height;
        paddedContainer.top = inner.top + (5.0F * p);
        return paddedContainer;
      case 2:
        return new FlippedBox(this.inner.createHandler(constraints));
      default:
        {
          // Build the inner box with the emphasis flag set on a copy of the metrics.
          Constraints contained =
              constraints.withPadding(((Measurable) constraints.padding).duplicate());
          ((Measurable) contained.padding).emphasis = true;
          Box box = this.inner.createHandler(contained);
          ((Measurable) contained.padding).emphasis = false;
          return box;
        }
    }
  }

  /**
   * For mode 2 the node takes the child's position; for every other mode position is reset to 0.
   */
  public ModifierNode(int mode, CloneableConfig child) {
      super();
      this.mode = mode;
      if (mode != 2) {
          this.inner = child;
          this.position = 0;
          return;
      }
      this.position = child.position;
      this.inner = child;
  }

  /**
   * This form sets no position, leaving it as the superclass constructor set it.
   */
  public ModifierNode(CloneableConfig inner, int mode) {
      super();
      this.mode = mode;
      this.inner = inner;
  }
}
