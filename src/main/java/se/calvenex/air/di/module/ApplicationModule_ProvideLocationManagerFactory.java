/*
 * Produces a LocationManager from ApplicationModule.provideLocationManager, fed with a Context
 * taken from the context provider. Each get() fetches the Context again and calls the module
 * again; the factory itself stores no result.
 */
package se.calvenex.air.di.module;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLocationManagerFactory
    implements Factory<LocationManager> {
  private final ApplicationModule module;

  /**
   * This provider is resolved inside provideInstance on every call, not at construction, so the
   * Context binding only has to be available by the first get().
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideLocationManagerFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    return provideInstance(module, contextProvider);
  }

  public static LocationManager provideInstance(
      ApplicationModule module, Provider<Context> contextProvider) {
    return proxyProvideLocationManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideLocationManagerFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideLocationManagerFactory(module, contextProvider);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with the given message if the module
   * returns null, so callers never receive a null LocationManager.
   */
  public static LocationManager proxyProvideLocationManager(
      ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideLocationManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
