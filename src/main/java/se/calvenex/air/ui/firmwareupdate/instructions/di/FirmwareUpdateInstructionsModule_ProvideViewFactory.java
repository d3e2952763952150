/*
 * Wraps the module's provideView as a factory: get() goes through provideInstance to
 * proxyProvideView, which returns the view the module holds.
 */
package se.calvenex.air.ui.firmwareupdate.instructions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.firmwareupdate.instructions.FirmwareUpdateInstructionsContract;

public final class FirmwareUpdateInstructionsModule_ProvideViewFactory implements Factory<FirmwareUpdateInstructionsContract.View> {
  private final FirmwareUpdateInstructionsModule module;

  public FirmwareUpdateInstructionsModule_ProvideViewFactory(
      FirmwareUpdateInstructionsModule module) {
    this.module = module;
  }

  @Override
  public FirmwareUpdateInstructionsContract.View get() {
    return provideInstance(module);
  }

  public static FirmwareUpdateInstructionsContract.View provideInstance(
      FirmwareUpdateInstructionsModule module) {
    return proxyProvideView(module);
  }

  public static FirmwareUpdateInstructionsModule_ProvideViewFactory create(
      FirmwareUpdateInstructionsModule module) {
    return new FirmwareUpdateInstructionsModule_ProvideViewFactory(module);
  }

  public static FirmwareUpdateInstructionsContract.View proxyProvideView(
      FirmwareUpdateInstructionsModule instance) {
    // A module built with a null view makes this throw NullPointerException with the message
    // instead of returning null.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
