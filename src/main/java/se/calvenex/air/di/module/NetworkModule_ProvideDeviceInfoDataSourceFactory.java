/*
 * Supplies a DeviceInfoDataSource made by the module's provideDeviceInfoDataSource from an Android
 * Context and a SettingsDataSource. The two providers are stored untouched until get() calls
 * provideInstance. provideInstance resolves them and passes the values to
 * proxyProvideDeviceInfoDataSource, where the module call is made and a null result is rejected.
 */
package se.calvenex.air.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.domain.source.DeviceInfoDataSource;
import se.calvenex.domain.source.SettingsDataSource;

public final class NetworkModule_ProvideDeviceInfoDataSourceFactory implements Factory<DeviceInfoDataSource> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  public NetworkModule_ProvideDeviceInfoDataSourceFactory(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
  }

  @Override
  public DeviceInfoDataSource get() {
    return provideInstance(module, contextProvider, settingsDataSourceProvider);
  }

  public static DeviceInfoDataSource provideInstance(NetworkModule module,
      Provider<Context> contextProvider, Provider<SettingsDataSource> settingsDataSourceProvider) {
    // The context is resolved before the settings source, in Java's left-to-right argument order,
    // and both are fetched again on every get(). A throw from either stops the module call.
    return proxyProvideDeviceInfoDataSource(module, contextProvider.get(), settingsDataSourceProvider.get());
  }

  public static NetworkModule_ProvideDeviceInfoDataSourceFactory create(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    return new NetworkModule_ProvideDeviceInfoDataSourceFactory(module, contextProvider, settingsDataSourceProvider);
  }

  public static DeviceInfoDataSource proxyProvideDeviceInfoDataSource(NetworkModule instance,
      Context context, SettingsDataSource settingsDataSource) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideDeviceInfoDataSource(context, settingsDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
