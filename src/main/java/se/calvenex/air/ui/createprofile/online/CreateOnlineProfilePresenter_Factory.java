/*
 * Builds CreateOnlineProfilePresenter for Dagger from four providers held in fields. get delegates
 * to provideInstance, which resolves each provider at that moment and passes the values to the
 * presenter constructor in a fixed order: interactor, validator, analytics, settings. create wraps
 * the providers into a factory, while newCreateOnlineProfilePresenter skips providers and takes
 * ready dependencies.
 */
package se.calvenex.air.ui.createprofile.online;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.air.util.InputValidator;
import se.calvenex.domain.interactor.v2.CreateProfileInteractor;
import se.calvenex.domain.interactor.v2.SendAnalytics;
import se.calvenex.domain.source.SettingsDataSource;

public final class CreateOnlineProfilePresenter_Factory
    implements Factory<CreateOnlineProfilePresenter> {
  private final Provider<CreateProfileInteractor> createProfileInteractorProvider;

  private final Provider<InputValidator> inputValidatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  public CreateOnlineProfilePresenter_Factory(
      Provider<CreateProfileInteractor> createProfileInteractorProvider,
      Provider<InputValidator> inputValidatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    this.createProfileInteractorProvider = createProfileInteractorProvider;
    this.inputValidatorProvider = inputValidatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
  }

  /**
   * Each call makes a new presenter; this factory keeps no cache, so any single-instance behaviour
   * must come from a scoping wrapper around it.
   */
  @Override
  public CreateOnlineProfilePresenter get() {
    return provideInstance(
        createProfileInteractorProvider,
        inputValidatorProvider,
        sendAnalyticsProvider,
        settingsDataSourceProvider);
  }

  /**
   * Arguments are evaluated left to right, so providers are resolved in argument order and one
   * that throws stops construction before later ones are asked.
   */
  public static CreateOnlineProfilePresenter provideInstance(
      Provider<CreateProfileInteractor> createProfileInteractorProvider,
      Provider<InputValidator> inputValidatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    return new CreateOnlineProfilePresenter(
        createProfileInteractorProvider.get(),
        inputValidatorProvider.get(),
        sendAnalyticsProvider.get(),
        settingsDataSourceProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static CreateOnlineProfilePresenter_Factory create(
      Provider<CreateProfileInteractor> createProfileInteractorProvider,
      Provider<InputValidator> inputValidatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    return new CreateOnlineProfilePresenter_Factory(
        createProfileInteractorProvider,
        inputValidatorProvider,
        sendAnalyticsProvider,
        settingsDataSourceProvider);
  }

  /**
   * For callers that already hold the dependencies; the argument order must match the presenter
   * constructor.
   */
  public static CreateOnlineProfilePresenter newCreateOnlineProfilePresenter(
      CreateProfileInteractor createProfileInteractor,
      InputValidator inputValidator,
      SendAnalytics sendAnalytics,
      SettingsDataSource settingsDataSource) {
    return new CreateOnlineProfilePresenter(
        createProfileInteractor, inputValidator, sendAnalytics, settingsDataSource);
  }
}
