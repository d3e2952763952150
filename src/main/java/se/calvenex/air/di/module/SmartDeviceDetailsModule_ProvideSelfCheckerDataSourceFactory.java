/*
 * Turns a SelfChecker into a SelfCheckerDataSource via
 * SmartDeviceDetailsModule.provideSelfCheckerDataSource. Each get pulls a SelfChecker from its
 * provider and passes it on. No result is cached here, so every get that reaches the module builds
 * anew. A null return raises NullPointerException in proxyProvideSelfCheckerDataSource.
 */
package se.calvenex.air.di.module;

import com.callefen.android.sdk.SelfChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.domain.source.SelfCheckerDataSource;

public final class SmartDeviceDetailsModule_ProvideSelfCheckerDataSourceFactory implements Factory<SelfCheckerDataSource> {
  private final SmartDeviceDetailsModule module;

  /**
   * Source of the SelfChecker; it is read once per get and never in the constructor.
   */
  private final Provider<SelfChecker> selfCheckerProvider;

  public SmartDeviceDetailsModule_ProvideSelfCheckerDataSourceFactory(
      SmartDeviceDetailsModule module, Provider<SelfChecker> selfCheckerProvider) {
    this.module = module;
    this.selfCheckerProvider = selfCheckerProvider;
  }

  @Override
  public SelfCheckerDataSource get() {
    return provideInstance(module, selfCheckerProvider);
  }

  public static SelfCheckerDataSource provideInstance(SmartDeviceDetailsModule module,
      Provider<SelfChecker> selfCheckerProvider) {
    return proxyProvideSelfCheckerDataSource(module, selfCheckerProvider.get());
  }

  public static SmartDeviceDetailsModule_ProvideSelfCheckerDataSourceFactory create(
      SmartDeviceDetailsModule module, Provider<SelfChecker> selfCheckerProvider) {
    return new SmartDeviceDetailsModule_ProvideSelfCheckerDataSourceFactory(module, selfCheckerProvider);
  }

  /**
   * Usable without a factory instance when a SelfChecker is already at hand; the same null rule
   * holds.
   */
  public static SelfCheckerDataSource proxyProvideSelfCheckerDataSource(
      SmartDeviceDetailsModule instance, SelfChecker selfChecker) {
    return Preconditions.checkNotNull(instance.provideSelfCheckerDataSource(selfChecker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
