/*
 * Supplies the UpdateProfileMedicationsContract.View exposed by an UpdateProfileMedicationsModule.
 * get() delegates to provideInstance and then to proxyProvideView, which calls the module's
 * provideView and throws when the result is null. Nothing is cached, so every request reaches the
 * module.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.updateprofile.medications.UpdateProfileMedicationsContract;

public final class UpdateProfileMedicationsModule_ProvideViewFactory implements Factory<UpdateProfileMedicationsContract.View> {
  private final UpdateProfileMedicationsModule module;

  public UpdateProfileMedicationsModule_ProvideViewFactory(UpdateProfileMedicationsModule module) {
    this.module = module;
  }

  @Override
  public UpdateProfileMedicationsContract.View get() {
    return provideInstance(module);
  }

  public static UpdateProfileMedicationsContract.View provideInstance(
      UpdateProfileMedicationsModule module) {
    // Static form of get() that needs no factory instance and likewise stores nothing.
    return proxyProvideView(module);
  }

  public static UpdateProfileMedicationsModule_ProvideViewFactory create(
      UpdateProfileMedicationsModule module) {
    return new UpdateProfileMedicationsModule_ProvideViewFactory(module);
  }

  public static UpdateProfileMedicationsContract.View proxyProvideView(
      UpdateProfileMedicationsModule instance) {
    // A null view triggers NullPointerException with this message at injection time.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
