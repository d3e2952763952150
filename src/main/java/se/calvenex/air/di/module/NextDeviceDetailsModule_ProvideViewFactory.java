/*
 * Supplies NextDeviceDetailsContract.View by calling NextDeviceDetailsModule.provideView, with the
 * module passed to the constructor or to create() as the only input. get() delegates to the static
 * provideInstance, which goes through proxyProvideView and its null check. No view is cached, so
 * each get() calls provideView again.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.devicedetails.next.NextDeviceDetailsContract;

public final class NextDeviceDetailsModule_ProvideViewFactory implements Factory<NextDeviceDetailsContract.View> {
  private final NextDeviceDetailsModule module;

  public NextDeviceDetailsModule_ProvideViewFactory(NextDeviceDetailsModule module) {
    this.module = module;
  }

  @Override
  public NextDeviceDetailsContract.View get() {
    return provideInstance(module);
  }

  public static NextDeviceDetailsContract.View provideInstance(NextDeviceDetailsModule module) {
    return proxyProvideView(module);
  }

  public static NextDeviceDetailsModule_ProvideViewFactory create(NextDeviceDetailsModule module) {
    return new NextDeviceDetailsModule_ProvideViewFactory(module);
  }

  public static NextDeviceDetailsContract.View proxyProvideView(NextDeviceDetailsModule instance) {
    // A null view raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
