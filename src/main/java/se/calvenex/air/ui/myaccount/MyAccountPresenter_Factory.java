/*
 * Builds MyAccountPresenter objects from an account interactor provider and an analytics provider.
 * get delegates to provideInstance, which reads each provider once per call and passes the two
 * values to the constructor. newMyAccountPresenter accepts ready-made instances instead.
 */
package se.calvenex.air.ui.myaccount;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.interactor.v2.MyAccountInteractor;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class MyAccountPresenter_Factory implements Factory<MyAccountPresenter> {
  private final Provider<MyAccountInteractor> myAccountInteractorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  public MyAccountPresenter_Factory(
      Provider<MyAccountInteractor> myAccountInteractorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    this.myAccountInteractorProvider = myAccountInteractorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
  }

  @Override
  public MyAccountPresenter get() {
    return provideInstance(myAccountInteractorProvider, sendAnalyticsProvider);
  }

  public static MyAccountPresenter provideInstance(
      Provider<MyAccountInteractor> myAccountInteractorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    // The interactor comes first and analytics second, matching the constructor's parameter order.
    return new MyAccountPresenter(myAccountInteractorProvider.get(), sendAnalyticsProvider.get());
  }

  public static MyAccountPresenter_Factory create(
      Provider<MyAccountInteractor> myAccountInteractorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    return new MyAccountPresenter_Factory(myAccountInteractorProvider, sendAnalyticsProvider);
  }

  /**
   * Skips the providers; the caller passes both dependencies directly.
   */
  public static MyAccountPresenter newMyAccountPresenter(
      MyAccountInteractor myAccountInteractor, SendAnalytics sendAnalytics) {
    return new MyAccountPresenter(myAccountInteractor, sendAnalytics);
  }
}
