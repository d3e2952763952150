/*
 * Builds CreateAccountCredentialsInteractor objects from a UserDataSource and a CountryDataSource.
 * get() hands both stored providers to the static provideInstance, which asks each provider for
 * one value and passes the values to the constructor, user source first.
 * newCreateAccountCredentialsInteractor skips the providers when both sources are already at hand.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.CountryDataSource;
import se.calvenex.domain.source.UserDataSource;

public final class CreateAccountCredentialsInteractor_Factory implements Factory<CreateAccountCredentialsInteractor> {
  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<CountryDataSource> countryDataSourceProvider;

  public CreateAccountCredentialsInteractor_Factory(
      Provider<UserDataSource> userDataSourceProvider,
      Provider<CountryDataSource> countryDataSourceProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.countryDataSourceProvider = countryDataSourceProvider;
  }

  /**
   * Every call constructs a fresh interactor; whether the two data sources are shared between
   * calls depends only on what the providers return.
   */
  @Override
  public CreateAccountCredentialsInteractor get() {
    return provideInstance(userDataSourceProvider, countryDataSourceProvider);
  }

  public static CreateAccountCredentialsInteractor provideInstance(
      Provider<UserDataSource> userDataSourceProvider,
      Provider<CountryDataSource> countryDataSourceProvider) {
    // Providers are queried left to right, user before country, so an exception from the user
    // provider stops the country provider from being asked.
    return new CreateAccountCredentialsInteractor(userDataSourceProvider.get(), countryDataSourceProvider.get());
  }

  public static CreateAccountCredentialsInteractor_Factory create(
      Provider<UserDataSource> userDataSourceProvider,
      Provider<CountryDataSource> countryDataSourceProvider) {
    return new CreateAccountCredentialsInteractor_Factory(userDataSourceProvider, countryDataSourceProvider);
  }

  public static CreateAccountCredentialsInteractor newCreateAccountCredentialsInteractor(
      UserDataSource userDataSource, CountryDataSource countryDataSource) {
    return new CreateAccountCredentialsInteractor(userDataSource, countryDataSource);
  }
}
