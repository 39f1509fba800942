/*
 * Holds an emitter configuration for a KonfettiView with defaults filled in: red colour, one size
 * of 16, rectangle shape, zero delay, and an acceleration of 0.01 on y only.
 */
package unnamed;

import android.graphics.Color;

import java.util.Random;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.emitters.RenderSystem;

public final class KonfettiEmitterSetup {

  public final KonfettiView konfettiView;
  public PositionGenerator positionGenerator;
  public VelocityGenerator velocityGenerator;
  public DelayGenerator delayGenerator;
  public Vector accelerationGenerator;
  public int[] colors;
  public ConfettiSize[] shapeSizes;
  public Shape[] shapes;
  public RenderSystem renderSystem;

  public KonfettiEmitterSetup(KonfettiView konfettiView) {
    this.konfettiView = konfettiView;
    // The position and velocity generators share one Random. renderSystem is left null by this
    // constructor.
    Random random = new Random();
    positionGenerator = new PositionGenerator(random);
    velocityGenerator = new VelocityGenerator(random);
    colors = new int[]{Color.RED};
    shapeSizes = new ConfettiSize[]{new ConfettiSize(16)};
    shapes = new Shape[]{Shape.RectShape.INSTANCE};
    delayGenerator = new DelayGenerator(0);
    accelerationGenerator = new Vector(0f, 0.01f);
  }

}
