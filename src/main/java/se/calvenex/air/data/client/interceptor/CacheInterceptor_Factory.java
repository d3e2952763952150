/*
 * Supplies CacheInterceptor objects through Dagger's Factory interface, with no dependencies
 * needed to build them.
 */
package se.calvenex.air.data.client.interceptor;

import dagger.internal.Factory;

public final class CacheInterceptor_Factory implements Factory<CacheInterceptor> {
  /**
   * The factory holds no state, so create() hands out this one shared object, while get() still
   * builds a new interceptor on each call.
   */
  private static final CacheInterceptor_Factory INSTANCE = new CacheInterceptor_Factory();

  @Override
  public CacheInterceptor get() {
    return provideInstance();
  }

  public static CacheInterceptor provideInstance() {
    return new CacheInterceptor();
  }

  public static CacheInterceptor_Factory create() {
    return INSTANCE;
  }

  public static CacheInterceptor newCacheInterceptor() {
    return new CacheInterceptor();
  }
}
