/*
 * Callback contract for a parser's error reporting. It has three prediction diagnostics over a
 * decision and a start and end input index: ambiguity, a switch to full-context prediction, and
 * context sensitivity. It also reports syntax errors with line, position, message and the
 * exception.
 */
package unnamed;

import java.util.BitSet;

import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.Recognizer;

/**
 * Receives parser diagnostics and syntax errors.
 */
public interface ParserErrorListener {

    void reportAmbiguity(ExpressionParserBase origin, DecisionAutomaton dfa, int start, int end, boolean exact, BitSet alternatives, org.antlr.v4.runtime.atn.b configs);

    void reportAttemptingFullContext(ExpressionParserBase origin, DecisionAutomaton dfa, int start, int end, BitSet alts, org.antlr.v4.runtime.atn.b configs) ;

    void reportContextSensitivity(ExpressionParserBase origin, DecisionAutomaton dfa, int start, int end, int prediction, org.antlr.v4.runtime.atn.b configs);

    void syntaxError(Recognizer<?, ?> recognizer, Object offendingSymbol, int line, int position, String msg, RecognitionException eThrown);
}
