/*
 * Supplies the UpdateProfileSexContract.View exposed by an UpdateProfileGenderModule. get() passes
 * through provideInstance to proxyProvideView, which calls the module's provideView and throws on
 * null. No view is cached, so each call asks the module again.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.updateprofile.sex.UpdateProfileSexContract;

public final class UpdateProfileGenderModule_ProvideViewFactory implements Factory<UpdateProfileSexContract.View> {
  private final UpdateProfileGenderModule module;

  public UpdateProfileGenderModule_ProvideViewFactory(UpdateProfileGenderModule module) {
    this.module = module;
  }

  @Override
  public UpdateProfileSexContract.View get() {
    return provideInstance(module);
  }

  public static UpdateProfileSexContract.View provideInstance(UpdateProfileGenderModule module) {
    // Same lookup as get(), reachable statically without a factory object.
    return proxyProvideView(module);
  }

  public static UpdateProfileGenderModule_ProvideViewFactory create(
      UpdateProfileGenderModule module) {
    return new UpdateProfileGenderModule_ProvideViewFactory(module);
  }

  public static UpdateProfileSexContract.View proxyProvideView(UpdateProfileGenderModule instance) {
    // checkNotNull raises NullPointerException with this message if provideView yields null.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
