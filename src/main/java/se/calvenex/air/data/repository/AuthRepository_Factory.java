/*
 * Builds AuthRepository objects for dependency injection from an AuthStore provider; get and
 * provideInstance pull the store at call time and construct a new repository, while
 * newAuthRepository takes a store directly.
 */
package se.calvenex.air.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.air.data.store.AuthStore;

public final class AuthRepository_Factory implements Factory<AuthRepository> {

  private final Provider<AuthStore> authStoreProvider;

  public AuthRepository_Factory(Provider<AuthStore> authStoreProvider) {
    this.authStoreProvider = authStoreProvider;
  }

  @Override
  public AuthRepository get() {
    return provideInstance(authStoreProvider);
  }

  public static AuthRepository provideInstance(Provider<AuthStore> authStoreProvider) {
    // The store is fetched here rather than in the constructor, so no store is obtained until a
    // repository is actually requested.
    return new AuthRepository(authStoreProvider.get());
  }

  public static AuthRepository_Factory create(Provider<AuthStore> authStoreProvider) {
    return new AuthRepository_Factory(authStoreProvider);
  }

  public static AuthRepository newAuthRepository(AuthStore authStore) {
    return new AuthRepository(authStore);
  }
}
