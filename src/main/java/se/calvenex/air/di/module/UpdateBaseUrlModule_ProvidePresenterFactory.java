/*
 * Produces the UpdateBaseUrlContract.Presenter binding. get() hands the module and presenter
 * provider to provideInstance. That method pulls an UpdateBaseUrlPresenter from the provider and
 * passes it to proxyProvidePresenter, which calls the module's providePresenter to attach the view
 * and rejects a null result. The factory keeps no presenter of its own, so each get() repeats the
 * whole chain.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.updatesettings.url.UpdateBaseUrlContract;
import se.calvenex.air.ui.updatesettings.url.UpdateBaseUrlPresenter;

public final class UpdateBaseUrlModule_ProvidePresenterFactory
    implements Factory<UpdateBaseUrlContract.Presenter> {
  private final UpdateBaseUrlModule module;

  /**
   * Queried once per get(). Whether the same presenter comes back each time is up to this
   * provider, not the factory.
   */
  private final Provider<UpdateBaseUrlPresenter> presenterProvider;

  public UpdateBaseUrlModule_ProvidePresenterFactory(
      UpdateBaseUrlModule module, Provider<UpdateBaseUrlPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UpdateBaseUrlContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static UpdateBaseUrlContract.Presenter provideInstance(
      UpdateBaseUrlModule module, Provider<UpdateBaseUrlPresenter> presenterProvider) {
    // The presenter is fetched before the module method runs, because providePresenter needs it as
    // its argument.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static UpdateBaseUrlModule_ProvidePresenterFactory create(
      UpdateBaseUrlModule module, Provider<UpdateBaseUrlPresenter> presenterProvider) {
    return new UpdateBaseUrlModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static UpdateBaseUrlContract.Presenter proxyProvidePresenter(
      UpdateBaseUrlModule instance, UpdateBaseUrlPresenter presenter) {
    // A null from providePresenter raises NullPointerException carrying this message instead of
    // returning null to the injection site.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
