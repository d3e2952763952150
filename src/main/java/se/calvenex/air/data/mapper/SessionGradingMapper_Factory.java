/*
 * Builds SessionGradingMapper objects around a SessionGradingCore for dependency injection. The
 * factory keeps the core's provider and asks it for a core only when get() is called. Each get()
 * therefore yields a new mapper holding whatever core the provider returns at that moment.
 */
package se.calvenex.air.data.mapper;

import com.callefen.android.sdk.sessiongrading.SessionGradingCore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionGradingMapper_Factory implements Factory<SessionGradingMapper> {
  private final Provider<SessionGradingCore> sessionGradingCoreProvider;

  public SessionGradingMapper_Factory(Provider<SessionGradingCore> sessionGradingCoreProvider) {
    this.sessionGradingCoreProvider = sessionGradingCoreProvider;
  }

  @Override
  public SessionGradingMapper get() {
    return provideInstance(sessionGradingCoreProvider);
  }

  public static SessionGradingMapper provideInstance(
      Provider<SessionGradingCore> sessionGradingCoreProvider) {
    return new SessionGradingMapper(sessionGradingCoreProvider.get());
  }

  public static SessionGradingMapper_Factory create(
      Provider<SessionGradingCore> sessionGradingCoreProvider) {
    return new SessionGradingMapper_Factory(sessionGradingCoreProvider);
  }

  /**
   * Builds the mapper directly from a core the caller already holds, with no provider lookup.
   */
  public static SessionGradingMapper newSessionGradingMapper(
      SessionGradingCore sessionGradingCore) {
    return new SessionGradingMapper(sessionGradingCore);
  }
}
