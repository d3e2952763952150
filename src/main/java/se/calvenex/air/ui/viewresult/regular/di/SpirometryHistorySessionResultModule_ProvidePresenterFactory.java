/*
 * Wraps the module's presenter method as a Dagger Factory. get() first obtains a fully built
 * SpirometryHistorySessionResultPresenter from presenterProvider. It then passes it to the module,
 * which sets the stored view on it and returns it as the contract type. Finally it checks that the
 * result is not null. create and the static provideInstance and proxyProvidePresenter expose the
 * same steps for callers that hold the module and provider directly.
 */
package se.calvenex.air.ui.viewresult.regular.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.viewresult.regular.SpirometryHistorySessionResultContract;
import se.calvenex.air.ui.viewresult.regular.SpirometryHistorySessionResultPresenter;

public final class SpirometryHistorySessionResultModule_ProvidePresenterFactory implements Factory<SpirometryHistorySessionResultContract.Presenter> {
  private final SpirometryHistorySessionResultModule module;

  private final Provider<SpirometryHistorySessionResultPresenter> presenterProvider;

  public SpirometryHistorySessionResultModule_ProvidePresenterFactory(
      SpirometryHistorySessionResultModule module,
      Provider<SpirometryHistorySessionResultPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SpirometryHistorySessionResultContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static SpirometryHistorySessionResultContract.Presenter provideInstance(
      SpirometryHistorySessionResultModule module,
      Provider<SpirometryHistorySessionResultPresenter> presenterProvider) {
    // A new presenter is requested each time this runs; any per-screen caching depends on the
    // scope around this factory.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static SpirometryHistorySessionResultModule_ProvidePresenterFactory create(
      SpirometryHistorySessionResultModule module,
      Provider<SpirometryHistorySessionResultPresenter> presenterProvider) {
    return new SpirometryHistorySessionResultModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static SpirometryHistorySessionResultContract.Presenter proxyProvidePresenter(SpirometryHistorySessionResultModule instance,
      SpirometryHistorySessionResultPresenter presenter) {
    // Fails with NullPointerException and this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
