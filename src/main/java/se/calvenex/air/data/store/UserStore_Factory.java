/*
 * Dagger factory that builds a new UserStore on every get or static call; create hands back the
 * one shared factory instance, which holds no store.
 */
package se.calvenex.air.data.store;

import dagger.internal.Factory;

public final class UserStore_Factory implements Factory<UserStore> {
  private static final UserStore_Factory INSTANCE = new UserStore_Factory();

  @Override
  public UserStore get() {
    return provideInstance();
  }

  public static UserStore provideInstance() {
    return new UserStore();
  }

  public static UserStore_Factory create() {
    return INSTANCE;
  }

  public static UserStore newUserStore() {
    return new UserStore();
  }
}
