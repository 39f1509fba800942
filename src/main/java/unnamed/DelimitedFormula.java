/*
 * Lays out a formula between optional left and right delimiters, with optional scripts whose Style
 * formulas get delimiter boxes of the same size. createHandler measures the base and derives the
 * delimiter size from how far the base reaches from the shift line. It builds each delimiter box
 * at that size, moved vertically by the same rule. Finally it appends the left delimiter, spacing,
 * the base, spacing and the right delimiter into one ContentGroup.
 */
package unnamed;

import java.util.List;

/**
 * A formula enclosed between a left and a right delimiter.
 *
 */
public final class DelimitedFormula extends CloneableConfig {

  public final List<ScriptItem> scripts;
  public final CloneableConfig base;
  public Style left = null;
  public Style right = null;

  /**
   * creates a delimited formula
   *
   * @param base the delimited
   * @param left the style for the left delimiter
   * @param scripts the scripts (can be null)
   * @param right the style on the right
   */
  public DelimitedFormula(CloneableConfig base, Style left, List<ScriptItem> scripts, Style right) {
    // A null base becomes a DefaultDrawer, so createHandler can always call base.createHandler.
    if (base == null) {
      this.base = new DefaultDrawer();
    } else {
      this.base = base;
    }
    // A delimiter named "normaldot" leaves its side null, so no box is built for that side.
    if (left != null && !left.name.equals("normaldot")) {
      this.left = left;
    }
    if (right != null && !right.name.equals("normaldot")) {
      this.right = right;
    }
    this.scripts = scripts;
  }

  @Override
  public final int getPosition() {
    return 7;
  }

  @Override
  public final int getPositionValue() {
    return 7;
  }

  @Override
  public final fe createHandler(Constraints con) {
    MetricsSource measurable = con.measurable;
    fe bb = base.createHandler(con);
    int style = con.position;
    float delta = 5 * Evaluator.unitFactor(3, con);
    float shift = ((FontMetricsSource) measurable).getShift(style);
    // Takes the larger of bb.b - shift and bb.c_3 + shift.
    float width = Math.max(bb.b - shift, bb.c_3 + shift);
    // With delta 5 and width 10, the result is max(18.02, 15) = 18.02, so the 901/500 term wins.
    // With width 30 it is max(54.06, 55) = 55, so 2 * width - delta wins for larger content.
    float sep = Math.max(width / 500f * 901f, 2 * width - delta);
    ContentGroup hb = new ContentGroup();
    if (scripts != null) {
      for (int i = 0; i < scripts.size(); i++) {
        ScriptItem s = scripts.get(i);
        if (s.formula instanceof Style) {
          ScriptItem s2 = s;
          fe box = Layouts.createDelimiter(((Style) s.formula).name, con, sep);
          float t = box.b;
          // This equals (b - c_3) / 2 - shift: with b = 10, c_3 = 4 and shift 1, d becomes 2.
          box.d = -((t + box.c_3) / 2.0f - t) - shift;
          s2.box = box;
        }
      }
      if (scripts.size() != 0)
        bb = base.createHandler(con);
    }
    if (left != null) {
      fe com = Layouts.createDelimiter(left.name, con, sep);
      float t = com.b;
      com.d = -((t + com.c_3) / 2.0f - t) - shift;
      hb.appendChild(com);
    }
    // Evaluator bases get no spacing on either side. Other bases get Spacing.between using codes 4
    // and 5 combined with the base's own position codes.
    if (base instanceof Evaluator == false)
      hb.appendChild(Spacing.between(4, base.getPosition(), con));
    hb.appendChild(bb);
    if (base instanceof Evaluator == false)
      hb.appendChild(Spacing.between(base.getPositionValue(), 5, con));
    if (right != null) {
      fe com = Layouts.createDelimiter(right.name, con, sep);
      float t = com.b;
      com.d = -((t + com.c_3) / 2.0f - t) - shift;
      hb.appendChild(com);
    }
    return hb;
  }

}
