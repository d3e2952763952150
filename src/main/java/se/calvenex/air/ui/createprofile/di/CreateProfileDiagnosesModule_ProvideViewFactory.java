/*
 * Supplies the diagnoses step's CreateProfileDiagnosesContract.View straight from
 * CreateProfileDiagnosesModule.provideView, which takes no arguments, so this factory holds only
 * the module and needs no other provider.
 */
package se.calvenex.air.ui.createprofile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.createprofile.diagnoses.CreateProfileDiagnosesContract;

public final class CreateProfileDiagnosesModule_ProvideViewFactory implements Factory<CreateProfileDiagnosesContract.View> {
  private final CreateProfileDiagnosesModule module;

  public CreateProfileDiagnosesModule_ProvideViewFactory(CreateProfileDiagnosesModule module) {
    this.module = module;
  }

  @Override
  public CreateProfileDiagnosesContract.View get() {
    return provideInstance(module);
  }

  public static CreateProfileDiagnosesContract.View provideInstance(
      CreateProfileDiagnosesModule module) {
    return proxyProvideView(module);
  }

  public static CreateProfileDiagnosesModule_ProvideViewFactory create(
      CreateProfileDiagnosesModule module) {
    return new CreateProfileDiagnosesModule_ProvideViewFactory(module);
  }

  public static CreateProfileDiagnosesContract.View proxyProvideView(
      CreateProfileDiagnosesModule instance) {
    // Every call runs provideView again; a null result raises a NullPointerException with this
    // message instead of being returned to the caller.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
