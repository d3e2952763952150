/*
 * Dagger factory that builds ProfileMapper from a SpirometrySessionMapper. get() passes the stored
 * provider to provideInstance, which reads it once per call, and newProfileMapper accepts the
 * session mapper directly.
 */
package se.calvenex.air.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileMapper_Factory implements Factory<ProfileMapper> {
  /**
   * The session mapper is looked up through this provider on each get(), not stored as a value.
   */
  private final Provider<SpirometrySessionMapper> spirometrySessionMapperProvider;

  public ProfileMapper_Factory(Provider<SpirometrySessionMapper> spirometrySessionMapperProvider) {
    this.spirometrySessionMapperProvider = spirometrySessionMapperProvider;
  }

  @Override
  public ProfileMapper get() {
    return provideInstance(spirometrySessionMapperProvider);
  }

  public static ProfileMapper provideInstance(
      Provider<SpirometrySessionMapper> spirometrySessionMapperProvider) {
    return new ProfileMapper(spirometrySessionMapperProvider.get());
  }

  public static ProfileMapper_Factory create(
      Provider<SpirometrySessionMapper> spirometrySessionMapperProvider) {
    // Returns a new factory for each provider passed in.
    return new ProfileMapper_Factory(spirometrySessionMapperProvider);
  }

  public static ProfileMapper newProfileMapper(
      SpirometrySessionMapper spirometrySessionMapper) {
    return new ProfileMapper(spirometrySessionMapper);
  }
}
