/*
 * Creates CallefenLauncherSwitchDevicePresenter objects from a CalleFenSDK provider and a
 * switch-device interactor provider. get() forwards to provideInstance, which takes one value from
 * each provider and calls the presenter constructor with the SDK first and the interactor second.
 * Each get() therefore yields a new presenter. create builds the factory from providers, while
 * newCallefenLauncherSwitchDevicePresenter accepts the two dependencies directly.
 */
package se.calvenex.air.ui.launcher.scan;

import com.callefen.sdk.CalleFenSDK;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.interactor.v2.CallefenLauncherSwitchDeviceInteractor;

public final class CallefenLauncherSwitchDevicePresenter_Factory implements Factory<CallefenLauncherSwitchDevicePresenter> {
  private final Provider<CalleFenSDK> calleFenSDKProvider;

  private final Provider<CallefenLauncherSwitchDeviceInteractor> callefenLauncherSwitchDeviceInteractorProvider;

  /**
   * Stores both providers; neither is queried before get() or provideInstance.
   */
  public CallefenLauncherSwitchDevicePresenter_Factory(Provider<CalleFenSDK> calleFenSDKProvider,
      Provider<CallefenLauncherSwitchDeviceInteractor> callefenLauncherSwitchDeviceInteractorProvider) {
    this.calleFenSDKProvider = calleFenSDKProvider;
    this.callefenLauncherSwitchDeviceInteractorProvider = callefenLauncherSwitchDeviceInteractorProvider;
  }

  @Override
  public CallefenLauncherSwitchDevicePresenter get() {
    // Every call builds a fresh presenter, so any sharing depends on scoping applied outside this
    // factory.
    return provideInstance(calleFenSDKProvider, callefenLauncherSwitchDeviceInteractorProvider);
  }

  public static CallefenLauncherSwitchDevicePresenter provideInstance(
      Provider<CalleFenSDK> calleFenSDKProvider,
      Provider<CallefenLauncherSwitchDeviceInteractor> callefenLauncherSwitchDeviceInteractorProvider) {
    // SDK first, interactor second: this order must match the presenter constructor.
    return new CallefenLauncherSwitchDevicePresenter(calleFenSDKProvider.get(), callefenLauncherSwitchDeviceInteractorProvider.get());
  }

  public static CallefenLauncherSwitchDevicePresenter_Factory create(
      Provider<CalleFenSDK> calleFenSDKProvider,
      Provider<CallefenLauncherSwitchDeviceInteractor> callefenLauncherSwitchDeviceInteractorProvider) {
    return new CallefenLauncherSwitchDevicePresenter_Factory(calleFenSDKProvider, callefenLauncherSwitchDeviceInteractorProvider);
  }

  /**
   * For callers that already hold both dependencies and need no providers.
   */
  public static CallefenLauncherSwitchDevicePresenter newCallefenLauncherSwitchDevicePresenter(
      CalleFenSDK calleFenSDK,
      CallefenLauncherSwitchDeviceInteractor callefenLauncherSwitchDeviceInteractor) {
    return new CallefenLauncherSwitchDevicePresenter(calleFenSDK, callefenLauncherSwitchDeviceInteractor);
  }
}
