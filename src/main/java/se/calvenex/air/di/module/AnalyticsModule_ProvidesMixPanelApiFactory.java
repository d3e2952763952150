/*
 * Dagger factory that resolves a Context and asks AnalyticsModule.providesMixPanelApi for the
 * Mixpanel client, refusing a null result.
 */
package se.calvenex.air.di.module;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesMixPanelApiFactory implements Factory<MixpanelAPI> {
  private final AnalyticsModule module;

  /**
   * Read only inside provideInstance, so no Context is requested until the first get().
   */
  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvidesMixPanelApiFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MixpanelAPI get() {
    return provideInstance(module, contextProvider);
  }

  public static MixpanelAPI provideInstance(AnalyticsModule module,
      Provider<Context> contextProvider) {
    // Each call resolves the Context again and re-invokes the module method; the factory keeps no
    // client of its own.
    return proxyProvidesMixPanelApi(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvidesMixPanelApiFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvidesMixPanelApiFactory(module, contextProvider);
  }

  public static MixpanelAPI proxyProvidesMixPanelApi(AnalyticsModule instance, Context context) {
    // checkNotNull throws NullPointerException carrying this message when the module method
    // returns null.
    return Preconditions.checkNotNull(instance.providesMixPanelApi(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
