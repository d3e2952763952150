/*
 * Builds ForgotPasswordInteractor objects from a single UserDataSource. The data source is
 * obtained from the stored provider on each get() call, or passed straight to
 * newForgotPasswordInteractor.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.UserDataSource;

public final class ForgotPasswordInteractor_Factory implements Factory<ForgotPasswordInteractor> {
  private final Provider<UserDataSource> userDataSourceProvider;

  public ForgotPasswordInteractor_Factory(Provider<UserDataSource> userDataSourceProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public ForgotPasswordInteractor get() {
    return provideInstance(userDataSourceProvider);
  }

  public static ForgotPasswordInteractor provideInstance(
      Provider<UserDataSource> userDataSourceProvider) {
    // Each call constructs a new interactor and none is kept in this factory, so callers that need
    // one shared interactor must hold on to it themselves.
    return new ForgotPasswordInteractor(userDataSourceProvider.get());
  }

  public static ForgotPasswordInteractor_Factory create(
      Provider<UserDataSource> userDataSourceProvider) {
    return new ForgotPasswordInteractor_Factory(userDataSourceProvider);
  }

  public static ForgotPasswordInteractor newForgotPasswordInteractor(
      UserDataSource userDataSource) {
    return new ForgotPasswordInteractor(userDataSource);
  }
}
