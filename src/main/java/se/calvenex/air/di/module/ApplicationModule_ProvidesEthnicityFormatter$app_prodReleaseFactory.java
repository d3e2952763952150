/*
 * Supplies an SDKFormatter by passing Resources from resourcesProvider into
 * ApplicationModule.providesEthnicityFormatter$app_prodRelease. A Resources binding must therefore
 * exist in the same graph. It is resolved lazily, once per get(), and never in the constructor.
 * Each call repeats the module call, because this factory keeps no instance.
 */
package se.calvenex.air.di.module;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.util.SDKFormatter;

public final class ApplicationModule_ProvidesEthnicityFormatter$app_prodReleaseFactory
    implements Factory<SDKFormatter> {
  private final ApplicationModule module;

  /**
   * Holds the provider rather than a Resources value, so creating this factory does not touch
   * Resources.
   */
  private final Provider<Resources> resourcesProvider;

  public ApplicationModule_ProvidesEthnicityFormatter$app_prodReleaseFactory(
      ApplicationModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SDKFormatter get() {
    return provideInstance(module, resourcesProvider);
  }

  public static SDKFormatter provideInstance(
      ApplicationModule module, Provider<Resources> resourcesProvider) {
    return proxyProvidesEthnicityFormatter$app_prodRelease(module, resourcesProvider.get());
  }

  public static ApplicationModule_ProvidesEthnicityFormatter$app_prodReleaseFactory
      create(ApplicationModule module, Provider<Resources> resourcesProvider) {
    return new ApplicationModule_ProvidesEthnicityFormatter$app_prodReleaseFactory(
        module, resourcesProvider);
  }

  /**
   * A null from the module becomes a NullPointerException rather than a null SDKFormatter.
   */
  public static SDKFormatter proxyProvidesEthnicityFormatter$app_prodRelease(
      ApplicationModule instance, Resources resources) {
    return Preconditions.checkNotNull(
        instance.providesEthnicityFormatter$app_prodRelease(resources),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
