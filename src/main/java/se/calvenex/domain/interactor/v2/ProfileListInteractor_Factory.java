/*
 * Creates ProfileListInteractor objects from a ProfileDataSource and a UserDataSource. The
 * constructor stores both providers, and get() forwards them to provideInstance, which resolves
 * profile first, then user, and builds the interactor. create and newProfileListInteractor are
 * static alternatives: the first wraps providers for later resolution, the second builds at once
 * from given instances.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.ProfileDataSource;
import se.calvenex.domain.source.UserDataSource;

public final class ProfileListInteractor_Factory implements Factory<ProfileListInteractor> {
  private final Provider<ProfileDataSource> profileDataSourceProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  public ProfileListInteractor_Factory(Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider) {
    this.profileDataSourceProvider = profileDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public ProfileListInteractor get() {
    // Nothing is cached here, so each call resolves both providers again and returns a distinct
    // interactor.
    return provideInstance(profileDataSourceProvider, userDataSourceProvider);
  }

  public static ProfileListInteractor provideInstance(
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider) {
    return new ProfileListInteractor(profileDataSourceProvider.get(), userDataSourceProvider.get());
  }

  public static ProfileListInteractor_Factory create(
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider) {
    return new ProfileListInteractor_Factory(profileDataSourceProvider, userDataSourceProvider);
  }

  public static ProfileListInteractor newProfileListInteractor(
      ProfileDataSource profileDataSource, UserDataSource userDataSource) {
    return new ProfileListInteractor(profileDataSource, userDataSource);
  }
}
