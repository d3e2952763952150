/*
 * Exposes the integer timeout from NetworkModule.provideNetworkTimeoutInSeconds as a Dagger
 * binding of type Integer.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;

public final class NetworkModule_ProvideNetworkTimeoutInSecondsFactory
    implements Factory<Integer> {
  private final NetworkModule module;

  public NetworkModule_ProvideNetworkTimeoutInSecondsFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideInstance(module);
  }

  public static Integer provideInstance(NetworkModule module) {
    return proxyProvideNetworkTimeoutInSeconds(module);
  }

  public static NetworkModule_ProvideNetworkTimeoutInSecondsFactory create(NetworkModule module) {
    return new NetworkModule_ProvideNetworkTimeoutInSecondsFactory(module);
  }

  /**
   * This returns a primitive int, so there is no null check; provideInstance boxes it into an
   * Integer for get().
   */
  public static int proxyProvideNetworkTimeoutInSeconds(NetworkModule instance) {
    return instance.provideNetworkTimeoutInSeconds();
  }
}
