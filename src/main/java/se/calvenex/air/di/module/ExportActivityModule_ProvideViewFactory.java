/*
 * Supplies ExportContract.View by asking the stored ExportActivityModule for its view on each
 * get(). The chain from get through provideInstance to proxyProvideView adds only a null check.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.export.ExportContract;

public final class ExportActivityModule_ProvideViewFactory implements Factory<ExportContract.View> {
  private final ExportActivityModule module;

  public ExportActivityModule_ProvideViewFactory(ExportActivityModule module) {
    this.module = module;
  }

  @Override
  public ExportContract.View get() {
    return provideInstance(module);
  }

  public static ExportContract.View provideInstance(ExportActivityModule module) {
    return proxyProvideView(module);
  }

  public static ExportActivityModule_ProvideViewFactory create(ExportActivityModule module) {
    return new ExportActivityModule_ProvideViewFactory(module);
  }

  public static ExportContract.View proxyProvideView(ExportActivityModule module) {
    // If provideView returns null, this throws NullPointerException carrying the message below, so
    // the failure appears at injection time.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
