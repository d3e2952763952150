/*
 * Builds NuvoErrorReporter objects around a CalleFenSDK. get() reads the SDK provider again on
 * each call and constructs a new reporter. create() wraps a provider, and newNuvoErrorReporter
 * takes an SDK instance directly.
 */
package se.calvenex.air.util;

import com.callefen.sdk.CalleFenSDK;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NuvoErrorReporter_Factory implements Factory<NuvoErrorReporter> {
  private final Provider<CalleFenSDK> calleFenSDKProvider;

  public NuvoErrorReporter_Factory(Provider<CalleFenSDK> calleFenSDKProvider) {
    this.calleFenSDKProvider = calleFenSDKProvider;
  }

  @Override
  public NuvoErrorReporter get() {
    return provideInstance(calleFenSDKProvider);
  }

  public static NuvoErrorReporter provideInstance(Provider<CalleFenSDK> calleFenSDKProvider) {
    return new NuvoErrorReporter(calleFenSDKProvider.get());
  }

  public static NuvoErrorReporter_Factory create(Provider<CalleFenSDK> calleFenSDKProvider) {
    return new NuvoErrorReporter_Factory(calleFenSDKProvider);
  }

  public static NuvoErrorReporter newNuvoErrorReporter(CalleFenSDK calleFenSDK) {
    return new NuvoErrorReporter(calleFenSDK);
  }
}
