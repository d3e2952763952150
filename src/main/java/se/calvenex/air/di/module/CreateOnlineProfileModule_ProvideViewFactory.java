/*
 * Supplies CreateOnlineProfileContract.View straight from CreateOnlineProfileModule.provideView,
 * which takes no arguments. This factory therefore holds no providers and depends only on the
 * module instance passed to its constructor.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.createprofile.online.CreateOnlineProfileContract;

public final class CreateOnlineProfileModule_ProvideViewFactory
    implements Factory<CreateOnlineProfileContract.View> {
  private final CreateOnlineProfileModule module;

  public CreateOnlineProfileModule_ProvideViewFactory(CreateOnlineProfileModule module) {
    this.module = module;
  }

  @Override
  public CreateOnlineProfileContract.View get() {
    return provideInstance(module);
  }

  public static CreateOnlineProfileContract.View provideInstance(CreateOnlineProfileModule module) {
    return proxyProvideView(module);
  }

  public static CreateOnlineProfileModule_ProvideViewFactory create(
      CreateOnlineProfileModule module) {
    return new CreateOnlineProfileModule_ProvideViewFactory(module);
  }

  /**
   * If provideView returns null, checkNotNull throws NullPointerException with the message below,
   * so injection fails at this point rather than later.
   */
  public static CreateOnlineProfileContract.View proxyProvideView(
      CreateOnlineProfileModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
