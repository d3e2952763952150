/*
 * Builds a ProfileDataSource by calling NetworkModule.provideProfileDataSource with the profile
 * API, the two profile mappers, the predicted-result mapper and the CallefenPredictedFactory. The
 * constructor and create only store the module and the five providers, and none of them is
 * resolved until get. get goes through provideInstance, which unwraps each provider, and then
 * through proxyProvideProfileDataSource, which calls the module. No instance is cached here, so
 * every get resolves the providers again and calls the module method again.
 */
package se.calvenex.air.di.module;

import com.callefen.sdk.predicted.CallefenPredictedFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.data.mapper.ProfileListMapper;
import se.calvenex.air.data.mapper.ProfileMapper;
import se.calvenex.air.data.source.ProfileApi;
import se.calvenex.domain.mapper.PredictedResultMapper;
import se.calvenex.domain.source.ProfileDataSource;

public final class NetworkModule_ProvideProfileDataSourceFactory implements Factory<ProfileDataSource> {
  private final NetworkModule module;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<ProfileMapper> profileMapperProvider;

  private final Provider<ProfileListMapper> profileListMapperProvider;

  private final Provider<PredictedResultMapper> predictedResultMapperProvider;

  private final Provider<CallefenPredictedFactory> callefenPredictedFactoryProvider;

  public NetworkModule_ProvideProfileDataSourceFactory(NetworkModule module,
      Provider<ProfileApi> profileApiProvider, Provider<ProfileMapper> profileMapperProvider,
      Provider<ProfileListMapper> profileListMapperProvider,
      Provider<PredictedResultMapper> predictedResultMapperProvider,
      Provider<CallefenPredictedFactory> callefenPredictedFactoryProvider) {
    this.module = module;
    this.profileApiProvider = profileApiProvider;
    this.profileMapperProvider = profileMapperProvider;
    this.profileListMapperProvider = profileListMapperProvider;
    this.predictedResultMapperProvider = predictedResultMapperProvider;
    this.callefenPredictedFactoryProvider = callefenPredictedFactoryProvider;
  }

  @Override
  public ProfileDataSource get() {
    return provideInstance(module, profileApiProvider, profileMapperProvider, profileListMapperProvider, predictedResultMapperProvider, callefenPredictedFactoryProvider);
  }

  public static ProfileDataSource provideInstance(NetworkModule module, Provider<ProfileApi> profileApiProvider, Provider<ProfileMapper> profileMapperProvider, Provider<ProfileListMapper> profileListMapperProvider, Provider<PredictedResultMapper> predictedResultMapperProvider, Provider<CallefenPredictedFactory> callefenPredictedFactoryProvider) {
    // Java evaluates arguments left to right, so the providers are called in parameter order,
    // profile API first and CallefenPredictedFactory last. If any get throws, the later providers
    // are not called and the module method never runs.
    return proxyProvideProfileDataSource(module, profileApiProvider.get(), profileMapperProvider.get(), profileListMapperProvider.get(), predictedResultMapperProvider.get(), callefenPredictedFactoryProvider.get());
  }

  public static NetworkModule_ProvideProfileDataSourceFactory create(NetworkModule module,
      Provider<ProfileApi> profileApiProvider, Provider<ProfileMapper> profileMapperProvider,
      Provider<ProfileListMapper> profileListMapperProvider,
      Provider<PredictedResultMapper> predictedResultMapperProvider,
      Provider<CallefenPredictedFactory> callefenPredictedFactoryProvider) {
    // create only wraps its arguments and neither null-checks them nor calls any provider, so a
    // broken binding shows up only at the first get.
    return new NetworkModule_ProvideProfileDataSourceFactory(module, profileApiProvider, profileMapperProvider, profileListMapperProvider, predictedResultMapperProvider, callefenPredictedFactoryProvider);
  }

  public static ProfileDataSource proxyProvideProfileDataSource(NetworkModule instance,
      ProfileApi profileApi, ProfileMapper profileMapper, ProfileListMapper profileListMapper,
      PredictedResultMapper predictedResultMapper,
      CallefenPredictedFactory callefenPredictedFactory) {
    // A null result from provideProfileDataSource becomes a NullPointerException with this message
    // instead of reaching a consumer. Callers that already hold the five dependencies can call
    // this directly and get the same check.
    return Preconditions.checkNotNull(instance.provideProfileDataSource(profileApi, profileMapper, profileListMapper, predictedResultMapper, callefenPredictedFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
