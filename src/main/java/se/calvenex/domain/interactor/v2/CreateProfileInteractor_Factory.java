/*
 * Builds CreateProfileInteractor objects from a ProfileDataSource and a LocalProfileDataSource.
 * get() passes the two stored providers to the static provideInstance, which pulls one value from
 * each and calls the constructor. create wraps given providers in a new factory, and
 * newCreateProfileInteractor builds directly from sources already obtained.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.LocalProfileDataSource;
import se.calvenex.domain.source.ProfileDataSource;

public final class CreateProfileInteractor_Factory implements Factory<CreateProfileInteractor> {
  private final Provider<ProfileDataSource> profileDataSourceProvider;

  private final Provider<LocalProfileDataSource> localProfileDataSourceProvider;

  public CreateProfileInteractor_Factory(Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<LocalProfileDataSource> localProfileDataSourceProvider) {
    this.profileDataSourceProvider = profileDataSourceProvider;
    this.localProfileDataSourceProvider = localProfileDataSourceProvider;
  }

  /**
   * No instance is cached: each get() yields a new interactor, and the providers are consulted
   * again every time.
   */
  @Override
  public CreateProfileInteractor get() {
    return provideInstance(profileDataSourceProvider, localProfileDataSourceProvider);
  }

  public static CreateProfileInteractor provideInstance(
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<LocalProfileDataSource> localProfileDataSourceProvider) {
    // The argument order is profile source, then local profile source, matching the interactor
    // constructor. Both values are fetched at this moment, not when the factory was built.
    return new CreateProfileInteractor(profileDataSourceProvider.get(), localProfileDataSourceProvider.get());
  }

  public static CreateProfileInteractor_Factory create(
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<LocalProfileDataSource> localProfileDataSourceProvider) {
    return new CreateProfileInteractor_Factory(profileDataSourceProvider, localProfileDataSourceProvider);
  }

  public static CreateProfileInteractor newCreateProfileInteractor(
      ProfileDataSource profileDataSource, LocalProfileDataSource localProfileDataSource) {
    return new CreateProfileInteractor(profileDataSource, localProfileDataSource);
  }
}
