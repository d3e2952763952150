/*
 * Supplies a UserDataSource by calling NetworkModule.provideUserRepositorty with a UserApi, a
 * UserMapper, a UserStore, the auth and settings data sources and an app version string. The
 * factory only stores these six providers. get passes them to provideInstance, which resolves each
 * one and hands the values to the static proxy, where a null result is rejected. Nothing is cached
 * here, so every get resolves all six providers again, the SettingsDataSource one included, and
 * asks the module for a fresh result.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.data.client.user.UserApi;
import se.calvenex.air.data.mapper.UserMapper;
import se.calvenex.air.data.store.UserStore;
import se.calvenex.domain.source.AuthDataSource;
import se.calvenex.domain.source.SettingsDataSource;
import se.calvenex.domain.source.UserDataSource;

public final class NetworkModule_ProvideUserRepositortyFactory implements Factory<UserDataSource> {
  private final NetworkModule module;

  private final Provider<UserApi> userApiProvider;

  private final Provider<UserMapper> userMapperProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<AuthDataSource> authDataSourceProvider;

  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  /**
   * The app version is injected as a bare String, and this class never checks it, so an empty or
   * null value passes straight to the module.
   */
  private final Provider<String> appVersionProvider;

  public NetworkModule_ProvideUserRepositortyFactory(NetworkModule module,
      Provider<UserApi> userApiProvider, Provider<UserMapper> userMapperProvider,
      Provider<UserStore> userStoreProvider, Provider<AuthDataSource> authDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<String> appVersionProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
    this.userMapperProvider = userMapperProvider;
    this.userStoreProvider = userStoreProvider;
    this.authDataSourceProvider = authDataSourceProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public UserDataSource get() {
    return provideInstance(module, userApiProvider, userMapperProvider, userStoreProvider, authDataSourceProvider, settingsDataSourceProvider, appVersionProvider);
  }

  public static UserDataSource provideInstance(NetworkModule module,
      Provider<UserApi> userApiProvider, Provider<UserMapper> userMapperProvider,
      Provider<UserStore> userStoreProvider, Provider<AuthDataSource> authDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<String> appVersionProvider) {
    // The providers are resolved in the order API, mapper, store, auth, settings, version. An
    // exception from any one stops the later ones, and the module is not called.
    return proxyProvideUserRepositorty(module, userApiProvider.get(), userMapperProvider.get(), userStoreProvider.get(), authDataSourceProvider.get(), settingsDataSourceProvider.get(), appVersionProvider.get());
  }

  public static NetworkModule_ProvideUserRepositortyFactory create(NetworkModule module,
      Provider<UserApi> userApiProvider, Provider<UserMapper> userMapperProvider,
      Provider<UserStore> userStoreProvider, Provider<AuthDataSource> authDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<String> appVersionProvider) {
    return new NetworkModule_ProvideUserRepositortyFactory(module, userApiProvider, userMapperProvider, userStoreProvider, authDataSourceProvider, settingsDataSourceProvider, appVersionProvider);
  }

  public static UserDataSource proxyProvideUserRepositorty(NetworkModule instance, UserApi userApi,
      UserMapper userMapper, UserStore userStore, AuthDataSource authDataSource,
      SettingsDataSource settingsDataSource, String appVersion) {
    // checkNotNull applies only to the returned UserDataSource, not to the six arguments, which
    // reach provideUserRepositorty exactly as the providers gave them.
    return Preconditions.checkNotNull(instance.provideUserRepositorty(userApi, userMapper, userStore, authDataSource, settingsDataSource, appVersion), "Cannot return null from a non-@Nullable @Provides method");
  }
}
