/*
 * Base parse-tree visitor that evaluates a node by visiting each child in order and returning the
 * last child's result. start and release do nothing.
 */
package unnamed;

import com.aldatia.base_app.activities.expressionparser.SurveyGrammarParser;

public abstract class ParseTreeDecoder<T> implements Decoder2<T> {

    @Override
    public final T decode(ChainNode node) {
        var children = node.getChildCount();
        // With zero children the result is null, and the results of all children but the last are
        // discarded.
        Object v = null;
        for (int i = 0; i < children; i++) {
            v = node.childAt(i).accept(this);
        }
        return (T) v;
    }

    @Override
    public final void release() { }

    @Override
    public final void start() { }

    public final Object evaluate(SurveyGrammarParser.ExpContext exp) {
        return exp.accept(this);
    }

}
