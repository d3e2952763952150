/*
 * Dagger factory for ProfileListMapper, which has no dependencies: create() returns one shared
 * static factory, while get() and newProfileListMapper each construct a new mapper.
 */
package se.calvenex.air.data.mapper;

import dagger.internal.Factory;

public final class ProfileListMapper_Factory implements Factory<ProfileListMapper> {
  private static final ProfileListMapper_Factory INSTANCE = new ProfileListMapper_Factory();

  @Override
  public ProfileListMapper get() {
    return provideInstance();
  }

  public static ProfileListMapper provideInstance() {
    return new ProfileListMapper();
  }

  public static ProfileListMapper_Factory create() {
    return INSTANCE;
  }

  public static ProfileListMapper newProfileListMapper() {
    return new ProfileListMapper();
  }
}
