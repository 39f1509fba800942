/*
 * Creates the reactions view model from an initial view state supplied by the caller, plus a
 * session and a date formatter taken from providers. Unlike a no-argument factory, get takes the
 * state as a parameter, and the _Impl class exposes it through ViewReactionsViewModel.Factory.
 */
package im.vector.app.features.home.room.detail.timeline.reactions;

import im.vector.app.core.date.VectorDateFormatter;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class ViewReactionsViewModel_Factory {
    private final Provider<VectorDateFormatter> dateFormatterProvider;
    private final Provider<Session> sessionProvider;

    public ViewReactionsViewModel_Factory(Provider<Session> sessionProvider, Provider<VectorDateFormatter> dateFormatterProvider) {
        this.sessionProvider = sessionProvider;
        this.dateFormatterProvider = dateFormatterProvider;
    }

    public static ViewReactionsViewModel_Factory create(Provider<Session> sessionProvider, Provider<VectorDateFormatter> dateFormatterProvider) {
        return new ViewReactionsViewModel_Factory(sessionProvider, dateFormatterProvider);
    }

    public static ViewReactionsViewModel newInstance(DisplayReactionsViewState displayReactionsViewState, Session session, VectorDateFormatter vectorDateFormatter) {
        return new ViewReactionsViewModel(displayReactionsViewState, session, vectorDateFormatter);
    }

    /**
     * Both providers are read on every call, so each view model gets whatever session and
     * formatter they return at that moment.
     */
    public ViewReactionsViewModel get(DisplayReactionsViewState displayReactionsViewState) {
        return newInstance(displayReactionsViewState, this.sessionProvider.get(), this.dateFormatterProvider.get());
    }
}
