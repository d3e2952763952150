/*
 * Builds Resources from a Context through ApplicationModule.provideResources$app_prodRelease. get,
 * provideInstance and the proxy form one pass-through chain. The static methods let other code
 * build the value without an instance of this class.
 */
package se.calvenex.air.di.module;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideResources$app_prodReleaseFactory
    implements Factory<Resources> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideResources$app_prodReleaseFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * The Context is read here, once per call, so the module receives whatever the context binding
   * returns at that moment.
   */
  public static Resources provideInstance(
      ApplicationModule module, Provider<Context> contextProvider) {
    return proxyProvideResources$app_prodRelease(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideResources$app_prodReleaseFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideResources$app_prodReleaseFactory(
        module, contextProvider);
  }

  /**
   * A null result from the module becomes a NullPointerException carrying the message below,
   * instead of a null Resources.
   */
  public static Resources proxyProvideResources$app_prodRelease(
      ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideResources$app_prodRelease(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
