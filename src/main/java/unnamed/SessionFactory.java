/*
 * Creates a SessionWorker for a session id, taking a store and a dispatcher from the injected
 * providers on each create call.
 */
package unnamed;

public final class SessionFactory implements SessionWorker.Factory {

    public final SessionWorkerProviders deps;

    public SessionFactory(final SessionWorkerProviders deps) {
        this.deps = deps;
    }

    // SessionWorker.Factory
    @Override
    public final SessionWorker create(final String session) {
        final SessionWorkerProviders deps1 = deps;

        final SessionStore store = (SessionStore) deps1.storeProvider.get();
        final SessionDispatcher dispatcher = (SessionDispatcher) deps1.dispatcherProvider.get();
        return new SessionWorker(session, store, dispatcher);
    }

}
