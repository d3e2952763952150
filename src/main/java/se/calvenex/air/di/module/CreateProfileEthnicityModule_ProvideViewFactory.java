/*
 * Exposes the view stored in a CreateProfileEthnicityModule as a Dagger Factory. get() and
 * provideInstance both end in proxyProvideView, which reads module.provideView() and fails at once
 * on null.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.createprofile.ethnicity.CreateProfileEthnicityContract;

public final class CreateProfileEthnicityModule_ProvideViewFactory implements Factory<CreateProfileEthnicityContract.View> {
  private final CreateProfileEthnicityModule module;

  public CreateProfileEthnicityModule_ProvideViewFactory(CreateProfileEthnicityModule module) {
    this.module = module;
  }

  @Override
  public CreateProfileEthnicityContract.View get() {
    return provideInstance(module);
  }

  public static CreateProfileEthnicityContract.View provideInstance(
      CreateProfileEthnicityModule module) {
    return proxyProvideView(module);
  }

  public static CreateProfileEthnicityModule_ProvideViewFactory create(
      CreateProfileEthnicityModule module) {
    return new CreateProfileEthnicityModule_ProvideViewFactory(module);
  }

  public static CreateProfileEthnicityContract.View proxyProvideView(
      CreateProfileEthnicityModule module) {
    // A module built with a null view is accepted at construction, but it throws
    // NullPointerException here, on the first request for the view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
