/*
 * Builds MyAccountInteractor from a single user-source provider. get() calls provideInstance,
 * which fetches the source once and constructs a new interactor each time. newMyAccountInteractor
 * accepts a ready source instead.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.UserDataSource;

public final class MyAccountInteractor_Factory implements Factory<MyAccountInteractor> {
  private final Provider<UserDataSource> userDataSourceProvider;

  public MyAccountInteractor_Factory(Provider<UserDataSource> userDataSourceProvider) {
    // The provider is only stored, so the user source is not requested until get() runs.
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public MyAccountInteractor get() {
    return provideInstance(userDataSourceProvider);
  }

  public static MyAccountInteractor provideInstance(
      Provider<UserDataSource> userDataSourceProvider) {
    return new MyAccountInteractor(userDataSourceProvider.get());
  }

  public static MyAccountInteractor_Factory create(
      Provider<UserDataSource> userDataSourceProvider) {
    return new MyAccountInteractor_Factory(userDataSourceProvider);
  }

  public static MyAccountInteractor newMyAccountInteractor(UserDataSource userDataSource) {
    // Bypasses the provider, for callers that already hold the user source.
    return new MyAccountInteractor(userDataSource);
  }
}
