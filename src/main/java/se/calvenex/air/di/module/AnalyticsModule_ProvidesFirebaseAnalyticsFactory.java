/*
 * Dagger factory that obtains the FirebaseAnalytics client by pulling a Context from
 * contextProvider and passing it to AnalyticsModule.providesFirebaseAnalytics.
 */
package se.calvenex.air.di.module;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvidesFirebaseAnalyticsFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // Forwards the stored module and provider to the static path, which callers can also use
    // without building a factory.
    return provideInstance(module, contextProvider);
  }

  public static FirebaseAnalytics provideInstance(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return proxyProvidesFirebaseAnalytics(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvidesFirebaseAnalyticsFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvidesFirebaseAnalyticsFactory(module, contextProvider);
  }

  public static FirebaseAnalytics proxyProvidesFirebaseAnalytics(AnalyticsModule instance,
      Context context) {
    // Throws NullPointerException with this message if the module returns null; the Context is
    // fetched fresh on each call.
    return Preconditions.checkNotNull(instance.providesFirebaseAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
