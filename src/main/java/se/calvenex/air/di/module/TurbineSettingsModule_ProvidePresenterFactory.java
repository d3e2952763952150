/*
 * Supplies TurbineSettingsContract.Presenter by passing a TurbineSettingsPresenter from its
 * provider to TurbineSettingsModule.providePresenter. The chain runs from get through
 * provideInstance to proxyProvidePresenter and fetches the concrete presenter on each call. The
 * module chooses the returned object, and a null object throws NullPointerException.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.turbineselector.TurbineSettingsContract;
import se.calvenex.air.ui.turbineselector.TurbineSettingsPresenter;

public final class TurbineSettingsModule_ProvidePresenterFactory implements Factory<TurbineSettingsContract.Presenter> {
  private final TurbineSettingsModule module;

  private final Provider<TurbineSettingsPresenter> presenterProvider;

  public TurbineSettingsModule_ProvidePresenterFactory(TurbineSettingsModule module,
      Provider<TurbineSettingsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TurbineSettingsContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static TurbineSettingsContract.Presenter provideInstance(TurbineSettingsModule module,
      Provider<TurbineSettingsPresenter> presenterProvider) {
    // The presenter is fetched before the module is called, so a provider that throws leaves
    // providePresenter unrun.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  /**
   * Equivalent to the constructor; neither the module nor the provider is called here.
   */
  public static TurbineSettingsModule_ProvidePresenterFactory create(TurbineSettingsModule module,
      Provider<TurbineSettingsPresenter> presenterProvider) {
    return new TurbineSettingsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static TurbineSettingsContract.Presenter proxyProvidePresenter(
      TurbineSettingsModule instance, TurbineSettingsPresenter presenter) {
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
