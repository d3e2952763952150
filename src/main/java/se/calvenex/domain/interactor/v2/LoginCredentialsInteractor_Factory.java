/*
 * Builds LoginCredentialsInteractor objects from a SettingsDataSource and a UserDataSource. get()
 * delegates to the static provideInstance, which resolves both stored providers and calls the
 * constructor with settings first. create offers the provider-based path from outside, and
 * newLoginCredentialsInteractor the direct one.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.SettingsDataSource;
import se.calvenex.domain.source.UserDataSource;

public final class LoginCredentialsInteractor_Factory implements Factory<LoginCredentialsInteractor> {
  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  public LoginCredentialsInteractor_Factory(
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider) {
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
  }

  /**
   * No instance is cached: each call returns a distinct interactor, though the data sources inside
   * may be the same objects if the providers return them.
   */
  @Override
  public LoginCredentialsInteractor get() {
    return provideInstance(settingsDataSourceProvider, userDataSourceProvider);
  }

  public static LoginCredentialsInteractor provideInstance(
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider) {
    // Settings are resolved before the user source, matching the constructor's parameter order. An
    // exception from the settings provider means the user provider is never called.
    return new LoginCredentialsInteractor(settingsDataSourceProvider.get(), userDataSourceProvider.get());
  }

  public static LoginCredentialsInteractor_Factory create(
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider) {
    return new LoginCredentialsInteractor_Factory(settingsDataSourceProvider, userDataSourceProvider);
  }

  public static LoginCredentialsInteractor newLoginCredentialsInteractor(
      SettingsDataSource settingsDataSource, UserDataSource userDataSource) {
    return new LoginCredentialsInteractor(settingsDataSource, userDataSource);
  }
}
