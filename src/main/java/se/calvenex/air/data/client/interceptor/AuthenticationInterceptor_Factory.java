/*
 * Builds AuthenticationInterceptor objects through Dagger's Factory interface, using the Provider
 * of AuthDataSource given at construction. Both get() and provideInstance() resolve that
 * dependency on each call, so every call returns a new interceptor. newAuthenticationInterceptor()
 * skips the Provider and takes the data source directly.
 */
package se.calvenex.air.data.client.interceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.AuthDataSource;

public final class AuthenticationInterceptor_Factory implements Factory<AuthenticationInterceptor> {
  private final Provider<AuthDataSource> authDataSourceProvider;

  public AuthenticationInterceptor_Factory(Provider<AuthDataSource> authDataSourceProvider) {
    this.authDataSourceProvider = authDataSourceProvider;
  }

  @Override
  public AuthenticationInterceptor get() {
    return provideInstance(authDataSourceProvider);
  }

  public static AuthenticationInterceptor provideInstance(
      Provider<AuthDataSource> authDataSourceProvider) {
    // The provider is asked again on every call, so whether each interceptor shares one
    // AuthDataSource depends only on how that provider is scoped.
    return new AuthenticationInterceptor(authDataSourceProvider.get());
  }

  public static AuthenticationInterceptor_Factory create(
      Provider<AuthDataSource> authDataSourceProvider) {
    return new AuthenticationInterceptor_Factory(authDataSourceProvider);
  }

  public static AuthenticationInterceptor newAuthenticationInterceptor(
      AuthDataSource authDataSource) {
    return new AuthenticationInterceptor(authDataSource);
  }
}
