/*
 * Wraps a SelfChecker in a SelfCheckerDataSource. The SelfChecker is pulled from its provider and
 * passed to NextDeviceDetailsModule.provideSelfCheckerDataSource. get() and the static
 * provideInstance share one path and store nothing, so each call resolves a SelfChecker and calls
 * the module again.
 */
package se.calvenex.air.di.module;

import com.callefen.android.sdk.SelfChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.domain.source.SelfCheckerDataSource;

public final class NextDeviceDetailsModule_ProvideSelfCheckerDataSourceFactory implements Factory<SelfCheckerDataSource> {
  private final NextDeviceDetailsModule module;

  private final Provider<SelfChecker> selfCheckerProvider;

  public NextDeviceDetailsModule_ProvideSelfCheckerDataSourceFactory(
      NextDeviceDetailsModule module, Provider<SelfChecker> selfCheckerProvider) {
    this.module = module;
    this.selfCheckerProvider = selfCheckerProvider;
  }

  @Override
  public SelfCheckerDataSource get() {
    return provideInstance(module, selfCheckerProvider);
  }

  public static SelfCheckerDataSource provideInstance(NextDeviceDetailsModule module,
      Provider<SelfChecker> selfCheckerProvider) {
    // The SelfChecker is obtained before the module method runs. If its provider throws,
    // provideSelfCheckerDataSource is not reached.
    return proxyProvideSelfCheckerDataSource(module, selfCheckerProvider.get());
  }

  public static NextDeviceDetailsModule_ProvideSelfCheckerDataSourceFactory create(
      NextDeviceDetailsModule module, Provider<SelfChecker> selfCheckerProvider) {
    return new NextDeviceDetailsModule_ProvideSelfCheckerDataSourceFactory(module, selfCheckerProvider);
  }

  public static SelfCheckerDataSource proxyProvideSelfCheckerDataSource(
      NextDeviceDetailsModule instance, SelfChecker selfChecker) {
    // A null data source throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSelfCheckerDataSource(selfChecker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
