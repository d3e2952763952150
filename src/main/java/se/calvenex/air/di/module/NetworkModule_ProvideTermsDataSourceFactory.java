/*
 * Supplies a TermsDataSource from NetworkModule.provideTermsDataSource, which takes no arguments.
 * get routes through provideInstance to the static proxy.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.domain.source.TermsDataSource;

public final class NetworkModule_ProvideTermsDataSourceFactory implements Factory<TermsDataSource> {
  private final NetworkModule module;

  public NetworkModule_ProvideTermsDataSourceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public TermsDataSource get() {
    return provideInstance(module);
  }

  public static TermsDataSource provideInstance(NetworkModule module) {
    return proxyProvideTermsDataSource(module);
  }

  public static NetworkModule_ProvideTermsDataSourceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideTermsDataSourceFactory(module);
  }

  public static TermsDataSource proxyProvideTermsDataSource(NetworkModule instance) {
    // A null return becomes a NullPointerException with the message below, so consumers never
    // receive a null TermsDataSource from here.
    return Preconditions.checkNotNull(instance.provideTermsDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
