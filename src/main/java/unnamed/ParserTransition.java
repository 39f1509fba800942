/*
 * Abstract ANTLR ATN transition that passes its target state to the runtime Transition
 * constructor.
 */
package unnamed;

import org.antlr.v4.runtime.atn.Transition;

public abstract class ParserTransition extends Transition {
	public ParserTransition(TargetState target) {
		super(target);
	}
}
