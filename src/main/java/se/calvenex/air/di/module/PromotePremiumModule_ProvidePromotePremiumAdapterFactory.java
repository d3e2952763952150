/*
 * Builds the premium promotion adapter by passing an Android Context from its provider to
 * PromotePremiumModule.providePromotePremiumAdapter. get resolves the Context at call time, so
 * constructing the factory does not resolve one. Each call asks the module again, which may yield
 * a new adapter.
 */
package se.calvenex.air.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.premium.PromotePremiumAdapter;

public final class PromotePremiumModule_ProvidePromotePremiumAdapterFactory implements Factory<PromotePremiumAdapter> {
  private final PromotePremiumModule module;

  /**
   * The binding behind this provider decides which Context is passed to the module.
   */
  private final Provider<Context> contextProvider;

  public PromotePremiumModule_ProvidePromotePremiumAdapterFactory(PromotePremiumModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PromotePremiumAdapter get() {
    return provideInstance(module, contextProvider);
  }

  public static PromotePremiumAdapter provideInstance(PromotePremiumModule module,
      Provider<Context> contextProvider) {
    return proxyProvidePromotePremiumAdapter(module, contextProvider.get());
  }

  public static PromotePremiumModule_ProvidePromotePremiumAdapterFactory create(
      PromotePremiumModule module, Provider<Context> contextProvider) {
    return new PromotePremiumModule_ProvidePromotePremiumAdapterFactory(module, contextProvider);
  }

  public static PromotePremiumAdapter proxyProvidePromotePremiumAdapter(
      PromotePremiumModule instance, Context context) {
    // A null adapter is refused with NullPointerException.
    return Preconditions.checkNotNull(
        instance.providePromotePremiumAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
