package im.vector.app.features.navigation;

import im.vector.app.AppStateHandler;
import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.crypto.verification.SupportedVerificationMethodsProvider;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.app.features.widgets.WidgetArgsBuilder;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds DefaultNavigator from five providers; the graph wraps this factory in DoubleCheck.
 */
public final class DefaultNavigator_Factory implements Factory<DefaultNavigator> {
  private final Provider<ActiveSessionHolder> sessionHolderProvider;
  private final Provider<VectorPreferences> vectorPreferencesProvider;
  private final Provider<WidgetArgsBuilder> widgetArgsBuilderProvider;
  private final Provider<AppStateHandler> appStateHandlerProvider;
  private final Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProviderProvider;

  public DefaultNavigator_Factory(Provider<ActiveSessionHolder> sessionHolderProvider, Provider<VectorPreferences> vectorPreferencesProvider, Provider<WidgetArgsBuilder> widgetArgsBuilderProvider, Provider<AppStateHandler> appStateHandlerProvider, Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProviderProvider) {
    this.sessionHolderProvider = sessionHolderProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.widgetArgsBuilderProvider = widgetArgsBuilderProvider;
    this.appStateHandlerProvider = appStateHandlerProvider;
    this.supportedVerificationMethodsProviderProvider = supportedVerificationMethodsProviderProvider;
  }

  @Override
  public DefaultNavigator get() {
    return newInstance(sessionHolderProvider.get(), vectorPreferencesProvider.get(), widgetArgsBuilderProvider.get(), appStateHandlerProvider.get(), supportedVerificationMethodsProviderProvider.get());
  }

  public static DefaultNavigator_Factory create(Provider<ActiveSessionHolder> sessionHolderProvider, Provider<VectorPreferences> vectorPreferencesProvider, Provider<WidgetArgsBuilder> widgetArgsBuilderProvider, Provider<AppStateHandler> appStateHandlerProvider, Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProviderProvider) {
    return new DefaultNavigator_Factory(sessionHolderProvider, vectorPreferencesProvider, widgetArgsBuilderProvider, appStateHandlerProvider, supportedVerificationMethodsProviderProvider);
  }

  public static DefaultNavigator newInstance(ActiveSessionHolder sessionHolder, VectorPreferences vectorPreferences, WidgetArgsBuilder widgetArgsBuilder, AppStateHandler appStateHandler, SupportedVerificationMethodsProvider supportedVerificationMethodsProvider) {
    return new DefaultNavigator(sessionHolder, vectorPreferences, widgetArgsBuilder, appStateHandler, supportedVerificationMethodsProvider);
  }
}
