/*
 * Dagger factory for ProfilesDataMapper, which needs no dependencies; create() always returns the
 * single static factory, and each get() or newProfilesDataMapper call builds a fresh mapper.
 */
package se.calvenex.air.data.mapper;

import dagger.internal.Factory;

public final class ProfilesDataMapper_Factory implements Factory<ProfilesDataMapper> {
  private static final ProfilesDataMapper_Factory INSTANCE = new ProfilesDataMapper_Factory();

  @Override
  public ProfilesDataMapper get() {
    return provideInstance();
  }

  public static ProfilesDataMapper provideInstance() {
    return new ProfilesDataMapper();
  }

  public static ProfilesDataMapper_Factory create() {
    return INSTANCE;
  }

  public static ProfilesDataMapper newProfilesDataMapper() {
    return new ProfilesDataMapper();
  }
}
