package im.vector.app.push.fcm;

import dagger.internal.Factory;
import im.vector.app.features.settings.troubleshoot.TestAccountSettings;
import im.vector.app.features.settings.troubleshoot.TestDeviceSettings;
import im.vector.app.features.settings.troubleshoot.TestNotification;
import im.vector.app.features.settings.troubleshoot.TestPushRulesSettings;
import im.vector.app.features.settings.troubleshoot.TestSystemSettings;
import im.vector.app.gplay.features.settings.troubleshoot.TestFirebaseToken;
import im.vector.app.gplay.features.settings.troubleshoot.TestPlayServices;
import im.vector.app.gplay.features.settings.troubleshoot.TestPushFromPushGateway;
import im.vector.app.gplay.features.settings.troubleshoot.TestTokenRegistration;
import javax.inject.Provider;

/**
 * Builds the manager factory from the nine notification checks; each get() takes new tests from the providers, so no result of an earlier run is kept.
 */
public final class NotificationTroubleshootTestManagerFactory_Factory implements Factory<NotificationTroubleshootTestManagerFactory> {
  private final Provider<TestSystemSettings> testSystemSettingsProvider;

  private final Provider<TestAccountSettings> testAccountSettingsProvider;

  private final Provider<TestDeviceSettings> testDeviceSettingsProvider;

  private final Provider<TestPushRulesSettings> testBingRulesSettingsProvider;

  private final Provider<TestPlayServices> testPlayServicesProvider;

  private final Provider<TestFirebaseToken> testFirebaseTokenProvider;

  private final Provider<TestTokenRegistration> testTokenRegistrationProvider;

  private final Provider<TestPushFromPushGateway> testPushFromPushGatewayProvider;

  private final Provider<TestNotification> testNotificationProvider;

  public NotificationTroubleshootTestManagerFactory_Factory(Provider<TestSystemSettings> testSystemSettingsProvider, Provider<TestAccountSettings> testAccountSettingsProvider, Provider<TestDeviceSettings> testDeviceSettingsProvider, Provider<TestPushRulesSettings> testBingRulesSettingsProvider, Provider<TestPlayServices> testPlayServicesProvider, Provider<TestFirebaseToken> testFirebaseTokenProvider, Provider<TestTokenRegistration> testTokenRegistrationProvider, Provider<TestPushFromPushGateway> testPushFromPushGatewayProvider, Provider<TestNotification> testNotificationProvider) {
    this.testSystemSettingsProvider = testSystemSettingsProvider;
    this.testAccountSettingsProvider = testAccountSettingsProvider;
    this.testDeviceSettingsProvider = testDeviceSettingsProvider;
    this.testBingRulesSettingsProvider = testBingRulesSettingsProvider;
    this.testPlayServicesProvider = testPlayServicesProvider;
    this.testFirebaseTokenProvider = testFirebaseTokenProvider;
    this.testTokenRegistrationProvider = testTokenRegistrationProvider;
    this.testPushFromPushGatewayProvider = testPushFromPushGatewayProvider;
    this.testNotificationProvider = testNotificationProvider;
  }

  @Override
  public NotificationTroubleshootTestManagerFactory get() {
    return newInstance(testSystemSettingsProvider.get(), testAccountSettingsProvider.get(), testDeviceSettingsProvider.get(), testBingRulesSettingsProvider.get(), testPlayServicesProvider.get(), testFirebaseTokenProvider.get(), testTokenRegistrationProvider.get(), testPushFromPushGatewayProvider.get(), testNotificationProvider.get());
  }

  public static NotificationTroubleshootTestManagerFactory_Factory create(Provider<TestSystemSettings> testSystemSettingsProvider, Provider<TestAccountSettings> testAccountSettingsProvider, Provider<TestDeviceSettings> testDeviceSettingsProvider, Provider<TestPushRulesSettings> testBingRulesSettingsProvider, Provider<TestPlayServices> testPlayServicesProvider, Provider<TestFirebaseToken> testFirebaseTokenProvider, Provider<TestTokenRegistration> testTokenRegistrationProvider, Provider<TestPushFromPushGateway> testPushFromPushGatewayProvider, Provider<TestNotification> testNotificationProvider) {
    return new NotificationTroubleshootTestManagerFactory_Factory(testSystemSettingsProvider, testAccountSettingsProvider, testDeviceSettingsProvider, testBingRulesSettingsProvider, testPlayServicesProvider, testFirebaseTokenProvider, testTokenRegistrationProvider, testPushFromPushGatewayProvider, testNotificationProvider);
  }

  public static NotificationTroubleshootTestManagerFactory newInstance(TestSystemSettings testSystemSettings, TestAccountSettings testAccountSettings, TestDeviceSettings testDeviceSettings, TestPushRulesSettings testBingRulesSettings, TestPlayServices testPlayServices, TestFirebaseToken testFirebaseToken, TestTokenRegistration testTokenRegistration, TestPushFromPushGateway testPushFromPushGateway, TestNotification testNotification) {
    return new NotificationTroubleshootTestManagerFactory(testSystemSettings, testAccountSettings, testDeviceSettings, testBingRulesSettings, testPlayServices, testFirebaseToken, testTokenRegistration, testPushFromPushGateway, testNotification);
  }
}
