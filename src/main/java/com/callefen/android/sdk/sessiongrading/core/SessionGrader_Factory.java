package com.callefen.android.sdk.sessiongrading.core;

import dagger.internal.Factory;

/**
 * Factory providing {@link SessionGrader} instances.
 */
public final class SessionGrader_Factory implements Factory<SessionGrader> {
  /**
   * One shared factory instance, but get(), provideInstance() and newSessionGrader() each build a
   * new SessionGrader.
   */
  private static final SessionGrader_Factory INSTANCE = new SessionGrader_Factory();

  @Override
  public SessionGrader get() {
    return provideInstance();
  }

  public static SessionGrader provideInstance() {
    return new SessionGrader();
  }

  public static SessionGrader_Factory create() {
    return INSTANCE;
  }

  public static SessionGrader newSessionGrader() {
    return new SessionGrader();
  }
}
