/*
 * Builds SDKFormatter objects from Android Resources. Each get() reads the Resources provider and
 * returns a new formatter, while newSDKFormatter takes the Resources directly.
 */
package se.calvenex.air.util;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SDKFormatter_Factory implements Factory<SDKFormatter> {
  private final Provider<Resources> resourcesProvider;

  public SDKFormatter_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SDKFormatter get() {
    return provideInstance(resourcesProvider);
  }

  public static SDKFormatter provideInstance(Provider<Resources> resourcesProvider) {
    return new SDKFormatter(resourcesProvider.get());
  }

  public static SDKFormatter_Factory create(Provider<Resources> resourcesProvider) {
    return new SDKFormatter_Factory(resourcesProvider);
  }

  public static SDKFormatter newSDKFormatter(Resources resources) {
    return new SDKFormatter(resources);
  }
}
