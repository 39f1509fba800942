/*
 * Abstract base that holds a luminance source and declares how subclasses produce a full black
 * matrix, one black row, and a new binarizer for another source.
 */
package unnamed;

import com.google.zxing.NotFoundException;

public abstract class Binarizer {

  public final LuminanceSource source;

  public Binarizer(LuminanceSource source) {
    this.source = source;
  }


  public abstract BitMatrix getBlackMatrix() throws NotFoundException;


  public abstract BinaryBitmap getBlackRow(int y, BinaryBitmap row) throws NotFoundException;


  public abstract BinarizerImpl createBinarizer(LuminanceSource source);

}
