/*
 * Supplies the name-update view by calling the module's provideView on every get, with no other
 * inputs. A null result raises an exception instead of being returned.
 */
package se.calvenex.air.ui.updateuser.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.updateuser.name.UpdateUserNameContract;

public final class UpdateUserNameModule_ProvideViewFactory implements Factory<UpdateUserNameContract.View> {
  private final UpdateUserNameModule module;

  public UpdateUserNameModule_ProvideViewFactory(UpdateUserNameModule module) {
    this.module = module;
  }

  @Override
  public UpdateUserNameContract.View get() {
    return provideInstance(module);
  }

  public static UpdateUserNameContract.View provideInstance(UpdateUserNameModule module) {
    return proxyProvideView(module);
  }

  public static UpdateUserNameModule_ProvideViewFactory create(UpdateUserNameModule module) {
    return new UpdateUserNameModule_ProvideViewFactory(module);
  }

  public static UpdateUserNameContract.View proxyProvideView(UpdateUserNameModule instance) {
    // Because provideView takes no arguments, the view comes entirely from the module instance
    // that was given to this factory.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
