/*
 * Supplies the Presenter contract interface by passing a concrete full-loop presenter through the
 * module's providePresenter method. get() calls provideInstance, which first resolves the concrete
 * presenter from its provider, for example the presenter factory in this package's parent. It then
 * calls proxyProvidePresenter, which calls the module and rejects a null result.
 */
package se.calvenex.air.ui.viewresult.fullloop.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.viewresult.fullloop.SpirometryHistorySessionFullLoopResultContract;
import se.calvenex.air.ui.viewresult.fullloop.SpirometryHistorySessionFullLoopResultPresenter;

public final class SpirometryHistorySessionFullLoopResultModule_ProvidePresenterFactory implements Factory<SpirometryHistorySessionFullLoopResultContract.Presenter> {
  /**
   * One module instance, given at construction, serves every get() call.
   */
  private final SpirometryHistorySessionFullLoopResultModule module;

  private final Provider<SpirometryHistorySessionFullLoopResultPresenter> presenterProvider;

  public SpirometryHistorySessionFullLoopResultModule_ProvidePresenterFactory(
      SpirometryHistorySessionFullLoopResultModule module,
      Provider<SpirometryHistorySessionFullLoopResultPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SpirometryHistorySessionFullLoopResultContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static SpirometryHistorySessionFullLoopResultContract.Presenter provideInstance(
      SpirometryHistorySessionFullLoopResultModule module,
      Provider<SpirometryHistorySessionFullLoopResultPresenter> presenterProvider) {
    // The concrete presenter is fully built before the module method runs, so the module only
    // receives a finished object.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static SpirometryHistorySessionFullLoopResultModule_ProvidePresenterFactory create(
      SpirometryHistorySessionFullLoopResultModule module,
      Provider<SpirometryHistorySessionFullLoopResultPresenter> presenterProvider) {
    return new SpirometryHistorySessionFullLoopResultModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static SpirometryHistorySessionFullLoopResultContract.Presenter proxyProvidePresenter(
      SpirometryHistorySessionFullLoopResultModule instance,
      SpirometryHistorySessionFullLoopResultPresenter presenter) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of handing null to the activity's presenter field.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
