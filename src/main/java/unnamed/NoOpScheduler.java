/*
 * Evaluates each statement by calling its release method and returning null.
 */
package unnamed;

public final class NoOpScheduler extends TokenWrapper implements StatementEvaluator {

    public NoOpScheduler(StoreFlow store) {
        super(store);
    }

    @Override
    public final <T> T evaluate(Decoder2<? extends T> stmt) {
        stmt.release();
        return null;
    }

}
