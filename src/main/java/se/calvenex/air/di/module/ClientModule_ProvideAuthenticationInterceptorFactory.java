/*
 * Creates an AuthenticationInterceptor by handing the AuthDataSource from its provider to
 * ClientModule.provideAuthenticationInterceptor, which wraps it in a new interceptor. The factory
 * itself stores no result, so each get() calls the module method again.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.data.client.interceptor.AuthenticationInterceptor;
import se.calvenex.domain.source.AuthDataSource;

public final class ClientModule_ProvideAuthenticationInterceptorFactory
    implements Factory<AuthenticationInterceptor> {
  private final ClientModule module;

  private final Provider<AuthDataSource> authDataSourceProvider;

  public ClientModule_ProvideAuthenticationInterceptorFactory(
      ClientModule module, Provider<AuthDataSource> authDataSourceProvider) {
    this.module = module;
    this.authDataSourceProvider = authDataSourceProvider;
  }

  @Override
  public AuthenticationInterceptor get() {
    return provideInstance(module, authDataSourceProvider);
  }

  public static AuthenticationInterceptor provideInstance(
      ClientModule module, Provider<AuthDataSource> authDataSourceProvider) {
    // The AuthDataSource is resolved at this point, once per call, so it must be bindable by then
    // rather than when the factory is created.
    return proxyProvideAuthenticationInterceptor(module, authDataSourceProvider.get());
  }

  public static ClientModule_ProvideAuthenticationInterceptorFactory create(
      ClientModule module, Provider<AuthDataSource> authDataSourceProvider) {
    return new ClientModule_ProvideAuthenticationInterceptorFactory(
        module, authDataSourceProvider);
  }

  /**
   * provideAuthenticationInterceptor returns the result of a constructor, which is never null, so
   * checkNotNull passes the interceptor straight through.
   */
  public static AuthenticationInterceptor proxyProvideAuthenticationInterceptor(
      ClientModule instance, AuthDataSource authDataSource) {
    return Preconditions.checkNotNull(
        instance.provideAuthenticationInterceptor(authDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
