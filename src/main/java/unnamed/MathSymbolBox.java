/*
 * Builds an atom with a base plus subscript and superscript, and lays the three out through
 * SubSuperscriptBox when a handler is requested.
 */
package unnamed;

public final class MathSymbolBox extends CloneableConfig {
    public CloneableConfig base;
    public DefaultDrawer superscript;
    public DefaultDrawer subscript;

    public MathSymbolBox(CloneableConfig atom, CloneableConfig sub, CloneableConfig sup) {
        // Nesting case: the existing box's drawers receive the new sub and sup, and this box
        // shares those same DefaultDrawer objects, so both boxes see the additions.
        if (atom instanceof MathSymbolBox) {
            MathSymbolBox other = (MathSymbolBox) atom;
            this.base = other.base;
            other.superscript.add(sup);
            other.subscript.add(sub);
            this.superscript = other.superscript;
            this.subscript = other.subscript;
            return;
        }
        // A null base is replaced by a default CharAtom built from 'M' and "mathnormal".
        if (atom == null) {
            this.base = new ScaledWrapper(new CharAtom('M', "mathnormal", false), false, true, true);
        } else {
            this.base = atom;
        }
        this.superscript = new DefaultDrawer(sup);
        this.subscript = new DefaultDrawer(sub);
    }

    @Override
    public final Box createHandler(Constraints att) {
        return new SubSuperscriptBox(this.base, this.subscript, this.superscript).createHandler(att);
    }
}
