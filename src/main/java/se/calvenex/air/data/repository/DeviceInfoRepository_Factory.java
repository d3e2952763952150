/*
 * Builds DeviceInfoRepository objects for dependency injection from an Android Context provider
 * and a SettingsDataSource provider. The constructor and create only keep the providers; get
 * passes them to provideInstance, which takes one value from each and constructs a new repository.
 * newDeviceInfoRepository accepts the Context and the settings source directly.
 */
package se.calvenex.air.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.SettingsDataSource;

public final class DeviceInfoRepository_Factory implements Factory<DeviceInfoRepository> {

  private final Provider<Context> contextProvider;

  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  public DeviceInfoRepository_Factory(
      Provider<Context> contextProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
  }

  @Override
  public DeviceInfoRepository get() {
    return provideInstance(contextProvider, settingsDataSourceProvider);
  }

  public static DeviceInfoRepository provideInstance(
      Provider<Context> contextProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    // The Context comes first and the settings source second, matching the repository constructor,
    // and each call yields a new repository.
    return new DeviceInfoRepository(contextProvider.get(), settingsDataSourceProvider.get());
  }

  public static DeviceInfoRepository_Factory create(
      Provider<Context> contextProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    return new DeviceInfoRepository_Factory(contextProvider, settingsDataSourceProvider);
  }

  public static DeviceInfoRepository newDeviceInfoRepository(
      Context context, SettingsDataSource settingsDataSource) {
    return new DeviceInfoRepository(context, settingsDataSource);
  }
}
