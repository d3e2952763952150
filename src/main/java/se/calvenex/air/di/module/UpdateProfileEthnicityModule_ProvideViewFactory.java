/*
 * Supplies the UpdateProfileEthnicityContract.View exposed by an UpdateProfileEthnicityModule.
 * get() runs through provideInstance to proxyProvideView, which calls the module's provideView and
 * rejects null. Nothing is stored between calls, so each request reaches the module.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.updateprofile.ethnicity.UpdateProfileEthnicityContract;

public final class UpdateProfileEthnicityModule_ProvideViewFactory implements Factory<UpdateProfileEthnicityContract.View> {
  private final UpdateProfileEthnicityModule module;

  public UpdateProfileEthnicityModule_ProvideViewFactory(UpdateProfileEthnicityModule module) {
    this.module = module;
  }

  @Override
  public UpdateProfileEthnicityContract.View get() {
    return provideInstance(module);
  }

  public static UpdateProfileEthnicityContract.View provideInstance(
      UpdateProfileEthnicityModule module) {
    // Static route to the same result as get(), usable without a factory instance.
    return proxyProvideView(module);
  }

  public static UpdateProfileEthnicityModule_ProvideViewFactory create(
      UpdateProfileEthnicityModule module) {
    return new UpdateProfileEthnicityModule_ProvideViewFactory(module);
  }

  public static UpdateProfileEthnicityContract.View proxyProvideView(
      UpdateProfileEthnicityModule instance) {
    // A null view makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
