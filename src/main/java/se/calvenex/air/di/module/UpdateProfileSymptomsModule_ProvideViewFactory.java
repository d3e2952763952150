/*
 * Exposes the symptoms screen's view through the module's provideView, with each path refusing a
 * null value. Having no provider dependency, the factory needs only the module to be constructed.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.updateprofile.symptoms.UpdateProfileSymptomsContract;

public final class UpdateProfileSymptomsModule_ProvideViewFactory implements Factory<UpdateProfileSymptomsContract.View> {
  private final UpdateProfileSymptomsModule module;

  public UpdateProfileSymptomsModule_ProvideViewFactory(UpdateProfileSymptomsModule module) {
    this.module = module;
  }

  @Override
  public UpdateProfileSymptomsContract.View get() {
    // Calls provideView again on every request and returns its result unchanged once it passes the
    // null check.
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpdateProfileSymptomsContract.View provideInstance(UpdateProfileSymptomsModule module) {
    return proxyProvideView(module);
  }

  public static UpdateProfileSymptomsModule_ProvideViewFactory create(UpdateProfileSymptomsModule module) {
    return new UpdateProfileSymptomsModule_ProvideViewFactory(module);
  }

  /**
   * Static form used without a factory instance; it behaves exactly like get.
   */
  public static UpdateProfileSymptomsContract.View proxyProvideView(UpdateProfileSymptomsModule module) {
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
