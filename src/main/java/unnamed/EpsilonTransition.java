/*
 * ANTLR ATN transition that consumes no input: isEpsilon returns true, it reports serialization
 * type 1, and d returns false for every argument pair.
 */
package unnamed;

import org.antlr.v4.runtime.atn.Transition;

public final class EpsilonTransition extends Transition {
	
	public final int outermostPrecedenceReturn;
	
	public EpsilonTransition(final ATNState target) {
		super(target);
		// -1 is stored when no outermost precedence return index is given; the two-argument
		// constructor stores the caller's index instead.
		this.outermostPrecedenceReturn = -1;
	}
	
	public EpsilonTransition(final ATNState target,
	                         final int outermostPrecedenceReturn) {
		super(target);
		this.outermostPrecedenceReturn = outermostPrecedenceReturn;
	}
	
	@Override
	public final int getSerializationType() {
		return 1;
	}
	
	@Override
	public final boolean isEpsilon() {
		return true;
	}
	
	@Override
	public final boolean d(final int i, final int i2) {
		return false;
	}
	
	@Override
	public final String toString() {
		return "epsilon";
	}
}
