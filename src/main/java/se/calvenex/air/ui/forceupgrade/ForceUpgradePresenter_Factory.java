/*
 * Builds ForceUpgradePresenter instances for Dagger, each from a single SendAnalytics. get() pulls
 * a SendAnalytics from the stored provider and constructs a new presenter on every call, so any
 * reuse has to come from a scope around this factory. newForceUpgradePresenter skips the provider
 * when the caller already holds the dependency.
 */
package se.calvenex.air.ui.forceupgrade;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class ForceUpgradePresenter_Factory implements Factory<ForceUpgradePresenter> {
  private final Provider<SendAnalytics> sendAnalyticsProvider;

  public ForceUpgradePresenter_Factory(Provider<SendAnalytics> sendAnalyticsProvider) {
    this.sendAnalyticsProvider = sendAnalyticsProvider;
  }

  @Override
  public ForceUpgradePresenter get() {
    return provideInstance(sendAnalyticsProvider);
  }

  public static ForceUpgradePresenter provideInstance(
      Provider<SendAnalytics> sendAnalyticsProvider) {
    return new ForceUpgradePresenter(sendAnalyticsProvider.get());
  }

  public static ForceUpgradePresenter_Factory create(
      Provider<SendAnalytics> sendAnalyticsProvider) {
    return new ForceUpgradePresenter_Factory(sendAnalyticsProvider);
  }

  public static ForceUpgradePresenter newForceUpgradePresenter(SendAnalytics sendAnalytics) {
    return new ForceUpgradePresenter(sendAnalytics);
  }
}
