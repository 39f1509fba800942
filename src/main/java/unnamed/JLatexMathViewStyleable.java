/*
 * Pairs an array of six attribute ids with the index constants 0 to 5, which name each position so
 * code can read an attribute's slot by name.
 */
package unnamed;

public final class JLatexMathViewStyleable {
  public static final int JLatexMathView_jlmv_alignHorizontal = 0;
  public static final int JLatexMathView_jlmv_alignVertical = 1;
  public static final int JLatexMathView_jlmv_background = 2;
  public static final int JLatexMathView_jlmv_latex = 3;
  public static final int JLatexMathView_jlmv_textColor = 4;
  public static final int JLatexMathView_jlmv_textSize = 5;
  public static final int[] JLatexMathView;

  static {
    // Order matters: index constant 3, jlmv_latex, refers to the fourth id, 2130969274.
    JLatexMathView = new int[]{2130969271, 2130969272, 2130969273, 2130969274,
       2130969275, 2130969276};
  }
}
