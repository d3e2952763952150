/*
 * Turns the module's providePresenter into a Dagger factory. get() goes to provideInstance, which
 * takes a concrete presenter from presenterProvider and hands it to proxyProvidePresenter. That
 * method calls the module, which attaches the view, and rejects a null result. create is the
 * static way to build the factory.
 */
package se.calvenex.air.ui.firmwareupdate.instructions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.firmwareupdate.instructions.FirmwareUpdateInstructionsContract;
import se.calvenex.air.ui.firmwareupdate.instructions.FirmwareUpdateInstructionsPresenter;

public final class FirmwareUpdateInstructionsModule_ProvidePresenterFactory implements Factory<FirmwareUpdateInstructionsContract.Presenter> {
  private final FirmwareUpdateInstructionsModule module;

  private final Provider<FirmwareUpdateInstructionsPresenter> presenterProvider;

  public FirmwareUpdateInstructionsModule_ProvidePresenterFactory(
      FirmwareUpdateInstructionsModule module,
      Provider<FirmwareUpdateInstructionsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FirmwareUpdateInstructionsContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static FirmwareUpdateInstructionsContract.Presenter provideInstance(
      FirmwareUpdateInstructionsModule module,
      Provider<FirmwareUpdateInstructionsPresenter> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static FirmwareUpdateInstructionsModule_ProvidePresenterFactory create(
      FirmwareUpdateInstructionsModule module,
      Provider<FirmwareUpdateInstructionsPresenter> presenterProvider) {
    return new FirmwareUpdateInstructionsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static FirmwareUpdateInstructionsContract.Presenter proxyProvidePresenter(
      FirmwareUpdateInstructionsModule instance,
      FirmwareUpdateInstructionsPresenter presenter) {
    // checkNotNull throws NullPointerException with this message if providePresenter returns null,
    // so callers never receive a null presenter.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
