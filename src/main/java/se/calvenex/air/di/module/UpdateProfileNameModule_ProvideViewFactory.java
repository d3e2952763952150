/*
 * Supplies the UpdateProfileNameContract.View exposed by an UpdateProfileNameModule. get() passes
 * through provideInstance to proxyProvideView, which calls the module's provideView and rejects a
 * null result. No view is held here, so each call asks the module again.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.updateprofile.name.UpdateProfileNameContract;

public final class UpdateProfileNameModule_ProvideViewFactory implements Factory<UpdateProfileNameContract.View> {
  private final UpdateProfileNameModule module;

  public UpdateProfileNameModule_ProvideViewFactory(UpdateProfileNameModule module) {
    this.module = module;
  }

  @Override
  public UpdateProfileNameContract.View get() {
    return provideInstance(module);
  }

  public static UpdateProfileNameContract.View provideInstance(UpdateProfileNameModule module) {
    // Same lookup as get(), callable statically without constructing the factory.
    return proxyProvideView(module);
  }

  public static UpdateProfileNameModule_ProvideViewFactory create(UpdateProfileNameModule module) {
    return new UpdateProfileNameModule_ProvideViewFactory(module);
  }

  public static UpdateProfileNameContract.View proxyProvideView(UpdateProfileNameModule instance) {
    // checkNotNull throws NullPointerException with this message when provideView returns null.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
