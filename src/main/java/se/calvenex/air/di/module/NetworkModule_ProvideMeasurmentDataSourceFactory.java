/*
 * Assembles a MeasurementDataSource from four collaborators: a CalculatedSessionMapper, a
 * SessionGrader, a SpirometryApi and a SpirometryTestMapper, each supplied through a provider. The
 * constructor and create only store the providers. get() hands them to provideInstance, which
 * resolves all four and passes the values to proxyProvideMeasurmentDataSource. That method calls
 * NetworkModule.provideMeasurmentDataSource and throws if it returns null, so callers never
 * receive a null data source.
 */
package se.calvenex.air.di.module;

import com.callefen.android.sdk.sessiongrading.core.SessionGrader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.data.mapper.CalculatedSessionMapper;
import se.calvenex.air.data.mapper.SpirometryTestMapper;
import se.calvenex.air.data.source.SpirometryApi;
import se.calvenex.domain.source.MeasurementDataSource;

public final class NetworkModule_ProvideMeasurmentDataSourceFactory
    implements Factory<MeasurementDataSource> {
  private final NetworkModule module;

  private final Provider<CalculatedSessionMapper> calculatedSessionMapperProvider;

  /**
   * SessionGrader is imported from outside this app's own packages. Like the other inputs, it is
   * not requested until get() runs.
   */
  private final Provider<SessionGrader> sessionGraderProvider;

  private final Provider<SpirometryApi> spirometryApiProvider;

  private final Provider<SpirometryTestMapper> spirometryTestMapperProvider;

  public NetworkModule_ProvideMeasurmentDataSourceFactory(
      NetworkModule module,
      Provider<CalculatedSessionMapper> calculatedSessionMapperProvider,
      Provider<SessionGrader> sessionGraderProvider,
      Provider<SpirometryApi> spirometryApiProvider,
      Provider<SpirometryTestMapper> spirometryTestMapperProvider) {
    this.module = module;
    this.calculatedSessionMapperProvider = calculatedSessionMapperProvider;
    this.sessionGraderProvider = sessionGraderProvider;
    this.spirometryApiProvider = spirometryApiProvider;
    this.spirometryTestMapperProvider = spirometryTestMapperProvider;
  }

  @Override
  public MeasurementDataSource get() {
    // All providers are forwarded unresolved, so every dependency is looked up again on each
    // get().
    return provideInstance(
        module,
        calculatedSessionMapperProvider,
        sessionGraderProvider,
        spirometryApiProvider,
        spirometryTestMapperProvider);
  }

  public static MeasurementDataSource provideInstance(
      NetworkModule module,
      Provider<CalculatedSessionMapper> calculatedSessionMapperProvider,
      Provider<SessionGrader> sessionGraderProvider,
      Provider<SpirometryApi> spirometryApiProvider,
      Provider<SpirometryTestMapper> spirometryTestMapperProvider) {
    // Resolution follows the argument list: session mapper, grader, API, then test mapper. If any
    // provider throws, the remaining ones are not called and the module method is skipped.
    return proxyProvideMeasurmentDataSource(
        module,
        calculatedSessionMapperProvider.get(),
        sessionGraderProvider.get(),
        spirometryApiProvider.get(),
        spirometryTestMapperProvider.get());
  }

  public static NetworkModule_ProvideMeasurmentDataSourceFactory create(
      NetworkModule module,
      Provider<CalculatedSessionMapper> calculatedSessionMapperProvider,
      Provider<SessionGrader> sessionGraderProvider,
      Provider<SpirometryApi> spirometryApiProvider,
      Provider<SpirometryTestMapper> spirometryTestMapperProvider) {
    return new NetworkModule_ProvideMeasurmentDataSourceFactory(
        module,
        calculatedSessionMapperProvider,
        sessionGraderProvider,
        spirometryApiProvider,
        spirometryTestMapperProvider);
  }

  public static MeasurementDataSource proxyProvideMeasurmentDataSource(
      NetworkModule instance,
      CalculatedSessionMapper calculatedSessionMapper,
      SessionGrader sessionGrader,
      SpirometryApi spirometryApi,
      SpirometryTestMapper spirometryTestMapper) {
    // Catches a null from the module and turns it into a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        instance.provideMeasurmentDataSource(
            calculatedSessionMapper, sessionGrader, spirometryApi, spirometryTestMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
