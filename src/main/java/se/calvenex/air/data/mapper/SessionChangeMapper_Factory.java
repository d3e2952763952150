/*
 * Supplies SessionChangeMapper instances for dependency injection; the mapper has no dependencies,
 * so each request calls its no-argument constructor.
 */
package se.calvenex.air.data.mapper;

import dagger.internal.Factory;

public final class SessionChangeMapper_Factory implements Factory<SessionChangeMapper> {
  private static final SessionChangeMapper_Factory INSTANCE = new SessionChangeMapper_Factory();

  @Override
  public SessionChangeMapper get() {
    return provideInstance();
  }

  public static SessionChangeMapper provideInstance() {
    return new SessionChangeMapper();
  }

  /**
   * Returns one shared factory, which works because the factory holds no state.
   */
  public static SessionChangeMapper_Factory create() {
    return INSTANCE;
  }

  public static SessionChangeMapper newSessionChangeMapper() {
    return new SessionChangeMapper();
  }
}
