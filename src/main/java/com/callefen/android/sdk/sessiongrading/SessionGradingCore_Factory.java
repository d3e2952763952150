package com.callefen.android.sdk.sessiongrading;

import dagger.internal.Factory;

/**
 * Factory providing {@link SessionGradingCore} instances.
 */
public final class SessionGradingCore_Factory implements Factory<SessionGradingCore> {
  /**
   * One shared factory instance, but get(), provideInstance() and newSessionGradingCore() each
   * build a new SessionGradingCore.
   */
  private static final SessionGradingCore_Factory INSTANCE = new SessionGradingCore_Factory();

  @Override
  public SessionGradingCore get() {
    return provideInstance();
  }

  public static SessionGradingCore provideInstance() {
    return new SessionGradingCore();
  }

  public static SessionGradingCore_Factory create() {
    return INSTANCE;
  }

  public static SessionGradingCore newSessionGradingCore() {
    return new SessionGradingCore();
  }
}
