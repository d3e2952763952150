/*
 * Supplies the UpdateBaseUrlContract.View stored in an UpdateBaseUrlModule. get() goes through
 * provideInstance to proxyProvideView, which returns the module's view and rejects null. Because
 * the module holds its view from construction, a null passed to the module's constructor surfaces
 * here as an exception.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.updatesettings.url.UpdateBaseUrlContract;

public final class UpdateBaseUrlModule_ProvideViewFactory implements Factory<UpdateBaseUrlContract.View> {
  private final UpdateBaseUrlModule module;

  public UpdateBaseUrlModule_ProvideViewFactory(UpdateBaseUrlModule module) {
    this.module = module;
  }

  @Override
  public UpdateBaseUrlContract.View get() {
    return provideInstance(module);
  }

  public static UpdateBaseUrlContract.View provideInstance(UpdateBaseUrlModule module) {
    // No caching happens at this level; repeated calls reach the module each time.
    return proxyProvideView(module);
  }

  public static UpdateBaseUrlModule_ProvideViewFactory create(UpdateBaseUrlModule module) {
    return new UpdateBaseUrlModule_ProvideViewFactory(module);
  }

  public static UpdateBaseUrlContract.View proxyProvideView(UpdateBaseUrlModule instance) {
    // checkNotNull throws NullPointerException with this message if provideView returns null.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
