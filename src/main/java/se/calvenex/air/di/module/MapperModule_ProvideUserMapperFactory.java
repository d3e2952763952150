/*
 * Supplies the Mapper<User, UserEntity> binding by taking a UserMapper from userMapperProvider and
 * passing it through MapperModule.provideUserMapper, which returns it as the interface type. get()
 * uses the stored module and provider, while the static methods take them as arguments.
 * proxyProvideUserMapper adds the null check.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.data.mapper.UserMapper;
import se.calvenex.air.data.model.UserEntity;
import se.calvenex.domain.mapper.Mapper;
import se.calvenex.domain.model.User;

public final class MapperModule_ProvideUserMapperFactory implements Factory<Mapper<User, UserEntity>> {
  private final MapperModule module;

  private final Provider<UserMapper> userMapperProvider;

  public MapperModule_ProvideUserMapperFactory(
      MapperModule module, Provider<UserMapper> userMapperProvider) {
    this.module = module;
    this.userMapperProvider = userMapperProvider;
  }

  /**
   * Each call asks userMapperProvider again and calls the module again; this class keeps no cached
   * mapper of its own.
   */
  @Override
  public Mapper<User, UserEntity> get() {
    return provideInstance(module, userMapperProvider);
  }

  public static Mapper<User, UserEntity> provideInstance(
      MapperModule module, Provider<UserMapper> userMapperProvider) {
    return proxyProvideUserMapper(module, userMapperProvider.get());
  }

  public static MapperModule_ProvideUserMapperFactory create(
      MapperModule module, Provider<UserMapper> userMapperProvider) {
    return new MapperModule_ProvideUserMapperFactory(module, userMapperProvider);
  }

  public static Mapper<User, UserEntity> proxyProvideUserMapper(
      MapperModule module, UserMapper mapper) {
    return Preconditions.checkNotNull(
        module.provideUserMapper(mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
