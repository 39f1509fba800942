/*
 * Stores frame intervals as seconds per frame, e.g. 30 fps gives 1/30, about 0.0333 s, next to an
 * accumulator, a dropped-frame count and a logger; a rate of 0 gives an infinite interval.
 */
package unnamed;

public final class FrameDropper {
   public double accumulator;
   public int droppedFrames;
   public final double sourceFrameInterval;
   public final double targetFrameInterval;
   public final Layouts logger = new Layouts("FrameDropper");

   public FrameDropper(int sourceFps, int targetFps) {
      this.sourceFrameInterval = (double)1.0F / (double)sourceFps;
      this.targetFrameInterval = (double)1.0F / (double)targetFps;
   }
}
