/*
 * Builds FirmwareUpdateInstructionsPresenter for Dagger from providers of its three constructor
 * arguments. get() delegates to provideInstance, which pulls one value from each provider and
 * calls the constructor, so every get() yields a new presenter. create wraps the providers in a
 * factory. newFirmwareUpdateInstructionsPresenter builds a presenter directly from values that are
 * already available.
 */
package se.calvenex.air.ui.firmwareupdate.instructions;

import com.callefen.sdk.CalleFenSDK;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.air.base.bus.RxBus;
import se.calvenex.domain.source.SettingsDataSource;

public final class FirmwareUpdateInstructionsPresenter_Factory implements Factory<FirmwareUpdateInstructionsPresenter> {
  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<CalleFenSDK> calleFenSDKProvider;

  public FirmwareUpdateInstructionsPresenter_Factory(
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<RxBus> rxBusProvider,
      Provider<CalleFenSDK> calleFenSDKProvider) {
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.rxBusProvider = rxBusProvider;
    this.calleFenSDKProvider = calleFenSDKProvider;
  }

  @Override
  public FirmwareUpdateInstructionsPresenter get() {
    return provideInstance(settingsDataSourceProvider, rxBusProvider, calleFenSDKProvider);
  }

  public static FirmwareUpdateInstructionsPresenter provideInstance(
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<RxBus> rxBusProvider,
      Provider<CalleFenSDK> calleFenSDKProvider) {
    // The providers are read in constructor order (settings source, bus, then SDK), and the
    // constructor asks the SDK for its firmware updater right away.
    return new FirmwareUpdateInstructionsPresenter(
        settingsDataSourceProvider.get(), rxBusProvider.get(), calleFenSDKProvider.get());
  }

  public static FirmwareUpdateInstructionsPresenter_Factory create(
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<RxBus> rxBusProvider,
      Provider<CalleFenSDK> calleFenSDKProvider) {
    return new FirmwareUpdateInstructionsPresenter_Factory(
        settingsDataSourceProvider, rxBusProvider, calleFenSDKProvider);
  }

  public static FirmwareUpdateInstructionsPresenter newFirmwareUpdateInstructionsPresenter(
      SettingsDataSource settingsDataSource, RxBus rxBus, CalleFenSDK calleFenSDK) {
    return new FirmwareUpdateInstructionsPresenter(settingsDataSource, rxBus, calleFenSDK);
  }
}
