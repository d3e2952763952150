/*
 * Binds the PDF screen's presenter contract by passing a concrete PdfPresenter from its provider
 * through PdfModule.providePresenter. get fetches that presenter on each call and returns the
 * module's result unchanged once it is checked to be non-null.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.advancedpdf.PdfContract;
import se.calvenex.air.ui.advancedpdf.PdfPresenter;

public final class PdfModule_ProvidePresenterFactory implements Factory<PdfContract.Presenter> {
  private final PdfModule module;

  /**
   * Queried once per get call; the factory keeps no reference to what it returns.
   */
  private final Provider<PdfPresenter> presenterProvider;

  public PdfModule_ProvidePresenterFactory(PdfModule module, Provider<PdfPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PdfContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static PdfContract.Presenter provideInstance(PdfModule module,
      Provider<PdfPresenter> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static PdfModule_ProvidePresenterFactory create(PdfModule module,
      Provider<PdfPresenter> presenterProvider) {
    return new PdfModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static PdfContract.Presenter proxyProvidePresenter(PdfModule instance,
      PdfPresenter presenter) {
    // Throws NullPointerException with this message when the module hands back null.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
