/*
 * Supplies LocalResponseInterceptor objects through Dagger's Factory interface, with no
 * dependencies needed to build them.
 */
package se.calvenex.air.data.client.interceptor;

import dagger.internal.Factory;

public final class LocalResponseInterceptor_Factory implements Factory<LocalResponseInterceptor> {
  /**
   * The factory holds no state, so create() always returns this one object, yet every get() or
   * provideInstance() call still constructs a fresh interceptor.
   */
  private static final LocalResponseInterceptor_Factory INSTANCE = new LocalResponseInterceptor_Factory();

  @Override
  public LocalResponseInterceptor get() {
    return provideInstance();
  }

  public static LocalResponseInterceptor provideInstance() {
    return new LocalResponseInterceptor();
  }

  public static LocalResponseInterceptor_Factory create() {
    return INSTANCE;
  }

  public static LocalResponseInterceptor newLocalResponseInterceptor() {
    return new LocalResponseInterceptor();
  }
}
