/*
 * Supplies the account screen's view from the module's provideView, going from get() to
 * provideInstance to proxyProvideView.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.myaccount.MyAccountContract;

public final class MyAccountModule_ProvideViewFactory implements Factory<MyAccountContract.View> {
  private final MyAccountModule module;

  public MyAccountModule_ProvideViewFactory(MyAccountModule module) {
    this.module = module;
  }

  @Override
  public MyAccountContract.View get() {
    return provideInstance(module);
  }

  public static MyAccountContract.View provideInstance(MyAccountModule module) {
    return proxyProvideView(module);
  }

  /**
   * create only stores the module; nothing is called until get().
   */
  public static MyAccountModule_ProvideViewFactory create(MyAccountModule module) {
    return new MyAccountModule_ProvideViewFactory(module);
  }

  public static MyAccountContract.View proxyProvideView(MyAccountModule instance) {
    // Each get() makes one module call; a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
