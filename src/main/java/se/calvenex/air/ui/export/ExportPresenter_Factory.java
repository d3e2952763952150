/*
 * Builds ExportPresenter instances by pulling an ExportInteractor and a CompositeDisposable from
 * their providers. get() and callers that hold only providers share the static provideInstance
 * path, while newExportPresenter takes values that are already resolved.
 */
package se.calvenex.air.ui.export;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import se.calvenex.domain.interactor.v2.ExportInteractor;

public final class ExportPresenter_Factory implements Factory<ExportPresenter> {
  private final Provider<ExportInteractor> exportInteractorProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ExportPresenter_Factory(Provider<ExportInteractor> exportInteractorProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.exportInteractorProvider = exportInteractorProvider;
    this.disposableProvider = disposableProvider;
  }

  /**
   * Every call constructs a new presenter and nothing is cached here, so any sharing of instances
   * is up to whatever wraps this factory.
   */
  @Override
  public ExportPresenter get() {
    return provideInstance(exportInteractorProvider, disposableProvider);
  }

  public static ExportPresenter provideInstance(Provider<ExportInteractor> exportInteractorProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ExportPresenter(exportInteractorProvider.get(), disposableProvider.get());
  }

  public static ExportPresenter_Factory create(
      Provider<ExportInteractor> exportInteractorProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ExportPresenter_Factory(exportInteractorProvider, disposableProvider);
  }

  public static ExportPresenter newExportPresenter(ExportInteractor exportInteractor,
      CompositeDisposable disposable) {
    return new ExportPresenter(exportInteractor, disposable);
  }
}
