/*
 * Fills ShareProfileActivity's injected fields from five providers. injectMembers first sets the
 * three base-class fields through BaseActivity_MembersInjector, then authDataSource and
 * okHttpClient through the static setters here. Every injectMembers call invokes get() on each
 * provider, so whether instances are shared is up to the providers. The static setters write
 * package-visible fields directly, which is why they live in the activity's package.
 */
package se.calvenex.air.ui.shareprofile;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import se.calvenex.air.base.BaseActivity_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.domain.interactor.v2.SendAnalytics;
import se.calvenex.domain.source.AuthDataSource;

public final class ShareProfileActivity_MembersInjector implements MembersInjector<ShareProfileActivity> {
  /**
   * One provider per injected field, three of which belong to the base activity.
   */
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<AuthDataSource> authDataSourceProvider;

  private final Provider<okhttp3.OkHttpClient> okHttpClientProvider;

  /**
   * The providers are only stored; none is called until injectMembers runs.
   */
  public ShareProfileActivity_MembersInjector(Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<AuthDataSource> authDataSourceProvider,
      Provider<okhttp3.OkHttpClient> okHttpClientProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.authDataSourceProvider = authDataSourceProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Static entry point for building the injector; it is the same as calling the constructor.
   */
  public static MembersInjector<ShareProfileActivity> create(
      Provider<RxBus> rxBusBaseProvider, Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<AuthDataSource> authDataSourceProvider,
      Provider<okhttp3.OkHttpClient> okHttpClientProvider) {
    return new ShareProfileActivity_MembersInjector(rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, authDataSourceProvider, okHttpClientProvider);
  }

  /**
   * Base-class fields are filled before the activity's own fields, in the same order every time.
   */
  @Override
  public void injectMembers(ShareProfileActivity instance) {
    BaseActivity_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    injectAuthDataSource(instance, authDataSourceProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  /**
   * Static setters like this one let a caller that already holds an instance set a single field
   * without a provider.
   */
  public static void injectAuthDataSource(ShareProfileActivity instance,
      AuthDataSource authDataSource) {
    instance.authDataSource = authDataSource;
  }

  public static void injectOkHttpClient(ShareProfileActivity instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
