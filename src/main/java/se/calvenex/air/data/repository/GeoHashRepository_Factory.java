/*
 * Builds GeoHashRepository objects for dependency injection from a Context provider; get and
 * provideInstance fetch the Context at call time and create a new repository each time, while
 * newGeoHashRepository takes a Context directly.
 */
package se.calvenex.air.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeoHashRepository_Factory implements Factory<GeoHashRepository> {

  private final Provider<Context> contextProvider;

  /**
   * Stores the provider only; no Context is fetched until get is called.
   */
  public GeoHashRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeoHashRepository get() {
    return provideInstance(contextProvider);
  }

  public static GeoHashRepository provideInstance(Provider<Context> contextProvider) {
    return new GeoHashRepository(contextProvider.get());
  }

  public static GeoHashRepository_Factory create(Provider<Context> contextProvider) {
    return new GeoHashRepository_Factory(contextProvider);
  }

  public static GeoHashRepository newGeoHashRepository(Context context) {
    return new GeoHashRepository(context);
  }
}
