/*
 * Supplies the launcher contract View by calling CallefenLauncherModule.provideView with no other
 * inputs. The result depends only on the module object passed to the constructor or to create(),
 * and get() and provideInstance share this path.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.launcher.CallefenLauncherContract;

public final class CallefenLauncherModule_ProvideViewFactory implements Factory<CallefenLauncherContract.View> {
  private final CallefenLauncherModule module;

  public CallefenLauncherModule_ProvideViewFactory(CallefenLauncherModule module) {
    this.module = module;
  }

  @Override
  public CallefenLauncherContract.View get() {
    return provideInstance(module);
  }

  public static CallefenLauncherContract.View provideInstance(CallefenLauncherModule module) {
    return proxyProvideView(module);
  }

  public static CallefenLauncherModule_ProvideViewFactory create(CallefenLauncherModule module) {
    return new CallefenLauncherModule_ProvideViewFactory(module);
  }

  public static CallefenLauncherContract.View proxyProvideView(CallefenLauncherModule instance) {
    // A null from provideView raises a NullPointerException with this message, so provideView must
    // return a non-null view whenever get() is called.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
