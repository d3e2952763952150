/*
 * Supplies the domain ErrorReporter type by passing a CalleFenSDK into
 * ApplicationModule.providesNuvoErrorReporter, so consumers depend on ErrorReporter rather than on
 * the SDK. The call path is get, then provideInstance, then the proxy, which rejects a null
 * reporter.
 */
package se.calvenex.air.di.module;

import com.callefen.sdk.CalleFenSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.domain.exception.ErrorReporter;

/**
 * The CalleFenSDK is fetched from its provider on each get(). The SDK must therefore be obtainable
 * before any ErrorReporter is requested.
 */
public final class ApplicationModule_ProvidesNuvoErrorReporterFactory
    implements Factory<ErrorReporter> {
  private final ApplicationModule module;

  /**
   * Stored as a Provider so that constructing this factory never forces the SDK to be obtained;
   * the SDK is first requested inside provideInstance.
   */
  private final Provider<CalleFenSDK> calleFenSDKProvider;

  public ApplicationModule_ProvidesNuvoErrorReporterFactory(
      ApplicationModule module, Provider<CalleFenSDK> calleFenSDKProvider) {
    this.module = module;
    this.calleFenSDKProvider = calleFenSDKProvider;
  }

  @Override
  public ErrorReporter get() {
    return provideInstance(module, calleFenSDKProvider);
  }

  public static ErrorReporter provideInstance(
      ApplicationModule module, Provider<CalleFenSDK> calleFenSDKProvider) {
    return proxyProvidesNuvoErrorReporter(module, calleFenSDKProvider.get());
  }

  public static ApplicationModule_ProvidesNuvoErrorReporterFactory create(
      ApplicationModule module, Provider<CalleFenSDK> calleFenSDKProvider) {
    return new ApplicationModule_ProvidesNuvoErrorReporterFactory(
        module, calleFenSDKProvider);
  }

  /**
   * A null return from providesNuvoErrorReporter raises NullPointerException with the message
   * below instead of returning null.
   */
  public static ErrorReporter proxyProvidesNuvoErrorReporter(
      ApplicationModule instance, CalleFenSDK calleFenSDK) {
    return Preconditions.checkNotNull(
        instance.providesNuvoErrorReporter(calleFenSDK),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
