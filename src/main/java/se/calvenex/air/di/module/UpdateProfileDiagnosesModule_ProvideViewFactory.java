/*
 * Supplies the UpdateProfileDiagnosesContract.View exposed by an UpdateProfileDiagnosesModule.
 * get() delegates to provideInstance, which delegates to proxyProvideView. That method calls the
 * module's provideView and throws if the result is null. No view is cached here; each call reaches
 * the module.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.updateprofile.diagnoses.UpdateProfileDiagnosesContract;

public final class UpdateProfileDiagnosesModule_ProvideViewFactory implements Factory<UpdateProfileDiagnosesContract.View> {
  private final UpdateProfileDiagnosesModule module;

  public UpdateProfileDiagnosesModule_ProvideViewFactory(UpdateProfileDiagnosesModule module) {
    this.module = module;
  }

  @Override
  public UpdateProfileDiagnosesContract.View get() {
    return provideInstance(module);
  }

  public static UpdateProfileDiagnosesContract.View provideInstance(
      UpdateProfileDiagnosesModule module) {
    // The static path performs the same lookup as get() without needing a factory object.
    return proxyProvideView(module);
  }

  public static UpdateProfileDiagnosesModule_ProvideViewFactory create(
      UpdateProfileDiagnosesModule module) {
    return new UpdateProfileDiagnosesModule_ProvideViewFactory(module);
  }

  public static UpdateProfileDiagnosesContract.View proxyProvideView(
      UpdateProfileDiagnosesModule instance) {
    // A null view raises NullPointerException with this message at injection time.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
