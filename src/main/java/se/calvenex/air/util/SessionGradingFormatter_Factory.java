/*
 * Builds SessionGradingFormatter objects from Android Resources. Each get() reads the Resources
 * provider at call time and returns a new formatter. create() wraps a provider, and
 * newSessionGradingFormatter takes the Resources directly.
 */
package se.calvenex.air.util;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionGradingFormatter_Factory implements Factory<SessionGradingFormatter> {
  private final Provider<Resources> resourcesProvider;

  public SessionGradingFormatter_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SessionGradingFormatter get() {
    return provideInstance(resourcesProvider);
  }

  public static SessionGradingFormatter provideInstance(Provider<Resources> resourcesProvider) {
    return new SessionGradingFormatter(resourcesProvider.get());
  }

  public static SessionGradingFormatter_Factory create(Provider<Resources> resourcesProvider) {
    return new SessionGradingFormatter_Factory(resourcesProvider);
  }

  public static SessionGradingFormatter newSessionGradingFormatter(Resources resources) {
    return new SessionGradingFormatter(resources);
  }
}
