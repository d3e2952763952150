/*
 * Dagger factory for the presenter interface binding. It takes a PermissionsPresenter from its
 * provider and passes it through the module's providePresenter, which attaches the module's view.
 * The concrete presenter comes from a separate provider, so this factory only adapts it to the
 * interface type and adds the view.
 */
package se.calvenex.air.ui.permissions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.permissions.PermissionsContract;
import se.calvenex.air.ui.permissions.PermissionsPresenter;

public final class PermissionsModule_ProvidePresenterFactory
    implements Factory<PermissionsContract.Presenter> {
  private final PermissionsModule module;

  private final Provider<PermissionsPresenter> presenterProvider;

  public PermissionsModule_ProvidePresenterFactory(
      PermissionsModule module, Provider<PermissionsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PermissionsContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static PermissionsContract.Presenter provideInstance(
      PermissionsModule module, Provider<PermissionsPresenter> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static PermissionsModule_ProvidePresenterFactory create(
      PermissionsModule module, Provider<PermissionsPresenter> presenterProvider) {
    return new PermissionsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static PermissionsContract.Presenter proxyProvidePresenter(
      PermissionsModule instance, PermissionsPresenter presenter) {
    // If providePresenter returns null, checkNotNull throws a NullPointerException with this
    // message instead of handing null to the activity.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
