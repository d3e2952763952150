/*
 * Supplies the medications step's CreateProfileMedicationsContract.View by calling
 * CreateProfileMedicationsModule.provideView, which takes no arguments; the module is the only
 * state held, and get(), provideInstance and proxyProvideView all end in that one call.
 */
package se.calvenex.air.ui.createprofile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.createprofile.medications.CreateProfileMedicationsContract;

public final class CreateProfileMedicationsModule_ProvideViewFactory implements Factory<CreateProfileMedicationsContract.View> {
  private final CreateProfileMedicationsModule module;

  public CreateProfileMedicationsModule_ProvideViewFactory(CreateProfileMedicationsModule module) {
    this.module = module;
  }

  @Override
  public CreateProfileMedicationsContract.View get() {
    return provideInstance(module);
  }

  public static CreateProfileMedicationsContract.View provideInstance(
      CreateProfileMedicationsModule module) {
    return proxyProvideView(module);
  }

  public static CreateProfileMedicationsModule_ProvideViewFactory create(
      CreateProfileMedicationsModule module) {
    return new CreateProfileMedicationsModule_ProvideViewFactory(module);
  }

  public static CreateProfileMedicationsContract.View proxyProvideView(
      CreateProfileMedicationsModule instance) {
    // No view is stored here, so every get() invokes provideView afresh; a null result becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
