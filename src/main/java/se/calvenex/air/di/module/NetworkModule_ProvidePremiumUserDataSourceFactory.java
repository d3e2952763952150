/*
 * Builds the FeatureDataSource binding from a Boolean flag, a FeatureApi, a PdfMapper, a
 * ProfileDataSource, a UserDataSource and an Android Context, each held as a provider. get()
 * forwards the six providers to provideInstance, which resolves them in argument order and passes
 * the values to proxyProvidePremiumUserDataSource. That method calls
 * NetworkModule.providePremiumUserDataSource and refuses a null result. This factory only passes
 * the flag through to the module.
 */
package se.calvenex.air.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.data.mapper.PdfMapper;
import se.calvenex.air.data.source.FeatureApi;
import se.calvenex.domain.source.FeatureDataSource;
import se.calvenex.domain.source.ProfileDataSource;
import se.calvenex.domain.source.UserDataSource;

public final class NetworkModule_ProvidePremiumUserDataSourceFactory
    implements Factory<FeatureDataSource> {
  private final NetworkModule module;

  /**
   * The flag is a boxed Boolean here but is unboxed to boolean when passed on. A provider that
   * returns null therefore throws a NullPointerException before the module is reached.
   */
  private final Provider<Boolean> isPremiumEnabledProvider;

  private final Provider<FeatureApi> featureApiProvider;

  private final Provider<PdfMapper> pdfMapperProvider;

  private final Provider<ProfileDataSource> profileDataSourceProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  /**
   * The Context is fetched like any other input, at get() time rather than when the factory is
   * built.
   */
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvidePremiumUserDataSourceFactory(
      NetworkModule module,
      Provider<Boolean> isPremiumEnabledProvider,
      Provider<FeatureApi> featureApiProvider,
      Provider<PdfMapper> pdfMapperProvider,
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.isPremiumEnabledProvider = isPremiumEnabledProvider;
    this.featureApiProvider = featureApiProvider;
    this.pdfMapperProvider = pdfMapperProvider;
    this.profileDataSourceProvider = profileDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureDataSource get() {
    return provideInstance(
        module,
        isPremiumEnabledProvider,
        featureApiProvider,
        pdfMapperProvider,
        profileDataSourceProvider,
        userDataSourceProvider,
        contextProvider);
  }

  public static FeatureDataSource provideInstance(
      NetworkModule module,
      Provider<Boolean> isPremiumEnabledProvider,
      Provider<FeatureApi> featureApiProvider,
      Provider<PdfMapper> pdfMapperProvider,
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<Context> contextProvider) {
    // Providers are called left to right, flag first and Context last. An exception from any of
    // them stops the later lookups and the module call.
    return proxyProvidePremiumUserDataSource(
        module,
        isPremiumEnabledProvider.get(),
        featureApiProvider.get(),
        pdfMapperProvider.get(),
        profileDataSourceProvider.get(),
        userDataSourceProvider.get(),
        contextProvider.get());
  }

  public static NetworkModule_ProvidePremiumUserDataSourceFactory create(
      NetworkModule module,
      Provider<Boolean> isPremiumEnabledProvider,
      Provider<FeatureApi> featureApiProvider,
      Provider<PdfMapper> pdfMapperProvider,
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvidePremiumUserDataSourceFactory(
        module,
        isPremiumEnabledProvider,
        featureApiProvider,
        pdfMapperProvider,
        profileDataSourceProvider,
        userDataSourceProvider,
        contextProvider);
  }

  /**
   * This takes values that are already resolved, so a caller can build the data source directly
   * without providers. The same null check as get() applies.
   */
  public static FeatureDataSource proxyProvidePremiumUserDataSource(
      NetworkModule instance,
      boolean isPremiumEnabled,
      FeatureApi featureApi,
      PdfMapper pdfMapper,
      ProfileDataSource profileDataSource,
      UserDataSource userDataSource,
      Context context) {
    // If the module returns null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.providePremiumUserDataSource(
            isPremiumEnabled,
            featureApi,
            pdfMapper,
            profileDataSource,
            userDataSource,
            context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
