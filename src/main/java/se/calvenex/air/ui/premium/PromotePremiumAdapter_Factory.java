/*
 * Creates PromotePremiumAdapter instances from a Context provider. get() and provideInstance read
 * the provider on each call, and newPromotePremiumAdapter takes a Context directly for callers
 * that already have one.
 */
package se.calvenex.air.ui.premium;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotePremiumAdapter_Factory implements Factory<PromotePremiumAdapter> {
  private final Provider<Context> contextProvider;

  public PromotePremiumAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PromotePremiumAdapter get() {
    return provideInstance(contextProvider);
  }

  public static PromotePremiumAdapter provideInstance(Provider<Context> contextProvider) {
    // Nothing is cached here, so each call constructs a distinct adapter.
    return new PromotePremiumAdapter(contextProvider.get());
  }

  public static PromotePremiumAdapter_Factory create(Provider<Context> contextProvider) {
    return new PromotePremiumAdapter_Factory(contextProvider);
  }

  public static PromotePremiumAdapter newPromotePremiumAdapter(Context context) {
    return new PromotePremiumAdapter(context);
  }
}
