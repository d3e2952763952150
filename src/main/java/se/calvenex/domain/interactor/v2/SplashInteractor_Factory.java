/*
 * Builds SplashInteractor objects from a user data source and an Android Context, each taken from
 * its own Provider. get() hands off to the static provideInstance, which calls both providers and
 * passes the results straight to the constructor, so every get() yields a new interactor; create
 * wraps the constructor, and newSplashInteractor skips providers entirely.
 */
package se.calvenex.domain.interactor.v2;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.UserDataSource;

public final class SplashInteractor_Factory implements Factory<SplashInteractor> {
  /**
   * Stored without a check; a null provider fails with a NullPointerException only when get()
   * runs.
   */
  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<Context> contextProvider;

  public SplashInteractor_Factory(Provider<UserDataSource> userDataSourceProvider,
      Provider<Context> contextProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SplashInteractor get() {
    return provideInstance(userDataSourceProvider, contextProvider);
  }

  public static SplashInteractor provideInstance(Provider<UserDataSource> userDataSourceProvider,
      Provider<Context> contextProvider) {
    // Java evaluates arguments left to right, so the user data source is fetched before the
    // Context.
    return new SplashInteractor(userDataSourceProvider.get(), contextProvider.get());
  }

  public static SplashInteractor_Factory create(Provider<UserDataSource> userDataSourceProvider,
      Provider<Context> contextProvider) {
    return new SplashInteractor_Factory(userDataSourceProvider, contextProvider);
  }

  public static SplashInteractor newSplashInteractor(UserDataSource userDataSource,
      Context context) {
    return new SplashInteractor(userDataSource, context);
  }
}
