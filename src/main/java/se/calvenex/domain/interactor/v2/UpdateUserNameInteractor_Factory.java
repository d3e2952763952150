/*
 * Supplies UpdateUserNameInteractor objects built around a UserDataSource drawn from a single
 * Provider. get() relies on provideInstance, which reads the provider and returns a new interactor
 * each time; create and newUpdateUserNameInteractor give static access to the factory and to
 * direct construction.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.UserDataSource;

public final class UpdateUserNameInteractor_Factory implements Factory<UpdateUserNameInteractor> {
  private final Provider<UserDataSource> userDataSourceProvider;

  public UpdateUserNameInteractor_Factory(Provider<UserDataSource> userDataSourceProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public UpdateUserNameInteractor get() {
    return provideInstance(userDataSourceProvider);
  }

  public static UpdateUserNameInteractor provideInstance(
      Provider<UserDataSource> userDataSourceProvider) {
    // The provider is read on every call and the result is not kept, so this factory caches
    // nothing.
    return new UpdateUserNameInteractor(userDataSourceProvider.get());
  }

  public static UpdateUserNameInteractor_Factory create(
      Provider<UserDataSource> userDataSourceProvider) {
    return new UpdateUserNameInteractor_Factory(userDataSourceProvider);
  }

  public static UpdateUserNameInteractor newUpdateUserNameInteractor(UserDataSource userDataSource) {
    return new UpdateUserNameInteractor(userDataSource);
  }
}
