/*
 * Resolves CallefenPredictedFactory through SpirometryModule.provideCallefenPredictedFactory,
 * feeding it a Context and a Gson. The chain runs from get through provideInstance to
 * proxyProvideCallefenPredictedFactory. It fetches the two inputs, invokes the module and rejects
 * a null return with NullPointerException.
 */
package se.calvenex.air.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.callefen.sdk.predicted.CallefenPredictedFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a CallefenPredictedFactory from a Context and a Gson. Both are fetched on every get, so
 * this class keeps only their providers, not the objects themselves.
 */
public final class SpirometryModule_ProvideCallefenPredictedFactoryFactory implements Factory<CallefenPredictedFactory> {
  private final SpirometryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public SpirometryModule_ProvideCallefenPredictedFactoryFactory(SpirometryModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CallefenPredictedFactory get() {
    return provideInstance(module, contextProvider, gsonProvider);
  }

  public static CallefenPredictedFactory provideInstance(SpirometryModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    // Context is requested before Gson because arguments are evaluated left to right; if the
    // Context provider throws, the Gson provider is never asked.
    return proxyProvideCallefenPredictedFactory(module, contextProvider.get(), gsonProvider.get());
  }

  public static SpirometryModule_ProvideCallefenPredictedFactoryFactory create(
      SpirometryModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new SpirometryModule_ProvideCallefenPredictedFactoryFactory(module, contextProvider, gsonProvider);
  }

  /**
   * Callers that already hold a Context and a Gson can call this directly. The module receives
   * exactly the objects passed, and a null result still throws.
   */
  public static CallefenPredictedFactory proxyProvideCallefenPredictedFactory(
      SpirometryModule instance, Context context, Gson gson) {
    return Preconditions.checkNotNull(instance.provideCallefenPredictedFactory(context, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
