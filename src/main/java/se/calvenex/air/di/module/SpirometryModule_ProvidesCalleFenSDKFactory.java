/*
 * Supplies CalleFenSDK by giving a Context to SpirometryModule.providesCalleFenSDK. get hands the
 * module and the Context provider to provideInstance, which fetches the Context at call time and
 * passes it to proxyProvidesCalleFenSDK. That step throws NullPointerException if the module
 * returns null.
 */
package se.calvenex.air.di.module;

import android.content.Context;

import com.callefen.sdk.CalleFenSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CalleFenSDK from a Context. Nothing here keeps a single instance; each get calls
 * providesCalleFenSDK again unless whatever wraps this factory caches it.
 */
public final class SpirometryModule_ProvidesCalleFenSDKFactory implements Factory<CalleFenSDK> {
  private final SpirometryModule module;

  /**
   * Read in provideInstance, not in the constructor, so the module sees whatever Context this
   * provider returns at the moment of each get.
   */
  private final Provider<Context> contextProvider;

  public SpirometryModule_ProvidesCalleFenSDKFactory(SpirometryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CalleFenSDK get() {
    return provideInstance(module, contextProvider);
  }

  public static CalleFenSDK provideInstance(SpirometryModule module,
      Provider<Context> contextProvider) {
    return proxyProvidesCalleFenSDK(module, contextProvider.get());
  }

  public static SpirometryModule_ProvidesCalleFenSDKFactory create(SpirometryModule module,
      Provider<Context> contextProvider) {
    return new SpirometryModule_ProvidesCalleFenSDKFactory(module, contextProvider);
  }

  public static CalleFenSDK proxyProvidesCalleFenSDK(SpirometryModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesCalleFenSDK(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
