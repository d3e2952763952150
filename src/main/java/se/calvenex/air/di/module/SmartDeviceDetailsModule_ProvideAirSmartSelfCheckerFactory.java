/*
 * Produces a SelfChecker by passing a Context, fetched from its provider on every get, to
 * SmartDeviceDetailsModule.provideAirSmartSelfChecker. get, provideInstance and
 * proxyProvideAirSmartSelfChecker form one chain, and the last step rejects a null result with a
 * NullPointerException.
 */
package se.calvenex.air.di.module;

import android.content.Context;

import com.callefen.android.sdk.SelfChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmartDeviceDetailsModule_ProvideAirSmartSelfCheckerFactory implements Factory<SelfChecker> {
  private final SmartDeviceDetailsModule module;

  private final Provider<Context> contextProvider;

  public SmartDeviceDetailsModule_ProvideAirSmartSelfCheckerFactory(
      SmartDeviceDetailsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SelfChecker get() {
    return provideInstance(module, contextProvider);
  }

  public static SelfChecker provideInstance(SmartDeviceDetailsModule module,
      Provider<Context> contextProvider) {
    // The Context is taken from the provider at call time, not at construction, so the module
    // receives whatever that provider returns now.
    return proxyProvideAirSmartSelfChecker(module, contextProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it stores the module and provider without calling
   * either.
   */
  public static SmartDeviceDetailsModule_ProvideAirSmartSelfCheckerFactory create(
      SmartDeviceDetailsModule module, Provider<Context> contextProvider) {
    return new SmartDeviceDetailsModule_ProvideAirSmartSelfCheckerFactory(module, contextProvider);
  }

  public static SelfChecker proxyProvideAirSmartSelfChecker(SmartDeviceDetailsModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideAirSmartSelfChecker(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
