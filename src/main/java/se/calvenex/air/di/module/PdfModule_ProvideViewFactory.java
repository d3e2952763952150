/*
 * Yields the PDF screen's view contract from PdfModule.provideView and fails fast with
 * NullPointerException if the module returns null. Nothing is cached, so each get consults the
 * module again.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.advancedpdf.PdfContract;

public final class PdfModule_ProvideViewFactory implements Factory<PdfContract.View> {
  private final PdfModule module;

  public PdfModule_ProvideViewFactory(PdfModule module) {
    this.module = module;
  }

  @Override
  public PdfContract.View get() {
    return provideInstance(module);
  }

  public static PdfContract.View provideInstance(PdfModule module) {
    // Static, so a caller holding only a module can obtain the view without building a factory.
    return proxyProvideView(module);
  }

  public static PdfModule_ProvideViewFactory create(PdfModule module) {
    return new PdfModule_ProvideViewFactory(module);
  }

  public static PdfContract.View proxyProvideView(PdfModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
