/*
 * ANTLR transition that matches any symbol in an IntegerSet. Serialization type 7 is ANTLR's SET
 * kind, label exposes the set and toString prints it.
 */
package unnamed;

import org.antlr.v4.runtime.atn.Transition;

public class SetTransition extends Transition {
	public final IntegerSet set;

	public SetTransition(TargetState target, IntegerSet set) {
		super(target);
		if ( set == null ) {
			// without a set, only symbol 0 matches
			set = new IntegerSet();
			set.add(0);
		}
		this.set = set;
	}

	@Override
	public int getSerializationType() {
		return 7;
	}

	@Override
	public final IntegerSet label() {
		return set;
	}

	@Override
	public boolean d(int node, int ignoredAtom) {
		// The second argument is ignored; only whether node is in set counts.
		return set.contains(node);
	}

	@Override
	public String toString() {
		return set.toString();
    }
}
