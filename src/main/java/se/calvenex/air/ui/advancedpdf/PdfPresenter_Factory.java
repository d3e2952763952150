/*
 * Builds PdfPresenter for Dagger from a PdfInteractor and a CompositeDisposable, each taken from
 * its own provider when get() runs. create wraps the providers, while newPdfPresenter builds a
 * presenter from values already in hand.
 */
package se.calvenex.air.ui.advancedpdf;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import se.calvenex.domain.interactor.v2.PdfInteractor;

public final class PdfPresenter_Factory implements Factory<PdfPresenter> {
  private final Provider<PdfInteractor> pdfInteractorProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public PdfPresenter_Factory(Provider<PdfInteractor> pdfInteractorProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.pdfInteractorProvider = pdfInteractorProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public PdfPresenter get() {
    return provideInstance(pdfInteractorProvider, disposableProvider);
  }

  public static PdfPresenter provideInstance(Provider<PdfInteractor> pdfInteractorProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Reads both providers on every call, interactor first and then the disposable, and passes
    // them to the constructor in that order.
    return new PdfPresenter(pdfInteractorProvider.get(), disposableProvider.get());
  }

  public static PdfPresenter_Factory create(Provider<PdfInteractor> pdfInteractorProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new PdfPresenter_Factory(pdfInteractorProvider, disposableProvider);
  }

  /**
   * Uses no providers at all; the arguments go straight to the constructor.
   */
  public static PdfPresenter newPdfPresenter(PdfInteractor pdfInteractor,
      CompositeDisposable disposable) {
    return new PdfPresenter(pdfInteractor, disposable);
  }
}
