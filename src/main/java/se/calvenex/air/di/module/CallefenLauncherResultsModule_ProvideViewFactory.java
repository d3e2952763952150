/*
 * Supplies the results contract View by calling CallefenLauncherResultsModule.provideView, with
 * the module as the only input. get(), provideInstance and proxyProvideView form one chain that
 * ends in a null check. Nothing besides the module is stored, so every get() calls provideView
 * again.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.launcher.results.CallefenLauncherResultsContract;

public final class CallefenLauncherResultsModule_ProvideViewFactory implements Factory<CallefenLauncherResultsContract.View> {
  private final CallefenLauncherResultsModule module;

  public CallefenLauncherResultsModule_ProvideViewFactory(CallefenLauncherResultsModule module) {
    this.module = module;
  }

  @Override
  public CallefenLauncherResultsContract.View get() {
    return provideInstance(module);
  }

  public static CallefenLauncherResultsContract.View provideInstance(
      CallefenLauncherResultsModule module) {
    return proxyProvideView(module);
  }

  public static CallefenLauncherResultsModule_ProvideViewFactory create(
      CallefenLauncherResultsModule module) {
    return new CallefenLauncherResultsModule_ProvideViewFactory(module);
  }

  public static CallefenLauncherResultsContract.View proxyProvideView(
      CallefenLauncherResultsModule instance) {
    // A null view throws a NullPointerException with this message, so provideView must return a
    // view whenever get() is called.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
