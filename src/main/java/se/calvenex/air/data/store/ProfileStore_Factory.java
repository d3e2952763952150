/*
 * Dagger factory where get and both static builders create a fresh ProfileStore on every call;
 * create returns the one shared factory object, which itself keeps no store.
 */
package se.calvenex.air.data.store;

import dagger.internal.Factory;

public final class ProfileStore_Factory implements Factory<ProfileStore> {
  private static final ProfileStore_Factory INSTANCE = new ProfileStore_Factory();

  @Override
  public ProfileStore get() {
    return provideInstance();
  }

  public static ProfileStore provideInstance() {
    return new ProfileStore();
  }

  public static ProfileStore_Factory create() {
    return INSTANCE;
  }

  public static ProfileStore newProfileStore() {
    return new ProfileStore();
  }
}
