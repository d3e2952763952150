/*
 * Supplies a SelfChecker by taking a CalleFenSDK from its provider, passing it to
 * NextDeviceDetailsModule.provideAirNextSelfChecker, and rejecting a null result. get() and the
 * static provideInstance take the same path and keep nothing, so each request resolves the SDK and
 * calls the module again.
 */
package se.calvenex.air.di.module;

import com.callefen.android.sdk.SelfChecker;
import com.callefen.sdk.CalleFenSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NextDeviceDetailsModule_ProvideAirNextSelfCheckerFactory implements Factory<SelfChecker> {
  private final NextDeviceDetailsModule module;

  private final Provider<CalleFenSDK> calleFenSDKProvider;

  public NextDeviceDetailsModule_ProvideAirNextSelfCheckerFactory(NextDeviceDetailsModule module,
      Provider<CalleFenSDK> calleFenSDKProvider) {
    this.module = module;
    this.calleFenSDKProvider = calleFenSDKProvider;
  }

  @Override
  public SelfChecker get() {
    return provideInstance(module, calleFenSDKProvider);
  }

  public static SelfChecker provideInstance(NextDeviceDetailsModule module,
      Provider<CalleFenSDK> calleFenSDKProvider) {
    // The SDK is resolved before the module method runs. If the SDK provider fails, the call stops
    // here and provideAirNextSelfChecker is not called.
    return proxyProvideAirNextSelfChecker(module, calleFenSDKProvider.get());
  }

  public static NextDeviceDetailsModule_ProvideAirNextSelfCheckerFactory create(
      NextDeviceDetailsModule module, Provider<CalleFenSDK> calleFenSDKProvider) {
    return new NextDeviceDetailsModule_ProvideAirNextSelfCheckerFactory(module, calleFenSDKProvider);
  }

  public static SelfChecker proxyProvideAirNextSelfChecker(NextDeviceDetailsModule instance,
      CalleFenSDK calleFenSDK) {
    return Preconditions.checkNotNull(instance.provideAirNextSelfChecker(calleFenSDK), "Cannot return null from a non-@Nullable @Provides method");
  }
}
