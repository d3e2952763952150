/*
 * Hands out the view that the smoking-habits module exposes. Both the instance get and the static
 * proxyProvideView read it through provideView and reject a null result. There is no other
 * dependency, so each call returns whatever the module gives back at that moment.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.updateprofile.smokinghabits.UpdateProfileSmokingHabitsContract;

public final class UpdateProfileSmokingHabitsModule_ProvideViewFactory implements Factory<UpdateProfileSmokingHabitsContract.View> {
  private final UpdateProfileSmokingHabitsModule module;

  public UpdateProfileSmokingHabitsModule_ProvideViewFactory(UpdateProfileSmokingHabitsModule module) {
    this.module = module;
  }

  @Override
  public UpdateProfileSmokingHabitsContract.View get() {
    // A module that returns null here makes injection fail at once instead of leaving a null view
    // in the object graph.
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpdateProfileSmokingHabitsContract.View provideInstance(UpdateProfileSmokingHabitsModule module) {
    return proxyProvideView(module);
  }

  /**
   * Only binds the module; no view is read until get or a static provider method runs.
   */
  public static UpdateProfileSmokingHabitsModule_ProvideViewFactory create(UpdateProfileSmokingHabitsModule module) {
    return new UpdateProfileSmokingHabitsModule_ProvideViewFactory(module);
  }

  public static UpdateProfileSmokingHabitsContract.View proxyProvideView(UpdateProfileSmokingHabitsModule module) {
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
