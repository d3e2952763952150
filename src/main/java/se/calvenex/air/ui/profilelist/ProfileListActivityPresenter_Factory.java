/*
 * Builds ProfileListActivityPresenter objects from four providers: a CompositeDisposable, a
 * ProfileListActivityInteractor, a SchedulerProvider and SendAnalytics. create or the constructor
 * only stores the providers. Each get call then routes through provideInstance, which pulls one
 * value from every provider and constructs a new presenter, so every call yields a distinct
 * presenter. newProfileListActivityPresenter is the provider-free path for callers that already
 * hold the four values.
 */
package se.calvenex.air.ui.profilelist;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import se.calvenex.domain.interactor.v2.ProfileListActivityInteractor;
import se.calvenex.domain.interactor.v2.SendAnalytics;
import se.calvenex.domain.schedulers.SchedulerProvider;

public final class ProfileListActivityPresenter_Factory implements Factory<ProfileListActivityPresenter> {
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<ProfileListActivityInteractor> profileListActivityInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  public ProfileListActivityPresenter_Factory(
      Provider<CompositeDisposable> disposableProvider,
      Provider<ProfileListActivityInteractor> profileListActivityInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    this.disposableProvider = disposableProvider;
    this.profileListActivityInteractorProvider = profileListActivityInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
  }

  @Override
  public ProfileListActivityPresenter get() {
    // Delegating to provideInstance keeps the instance path and the static path on one
    // construction sequence, so a change to the presenter's constructor needs editing in one
    // place.
    return provideInstance(disposableProvider, profileListActivityInteractorProvider, schedulerProvider, sendAnalyticsProvider);
  }

  /**
   * Each provider's get runs here, at construction time and in argument order (disposable,
   * interactor, scheduler, analytics). Whether those values are shared or fresh is decided by the
   * providers, not by this method.
   */
  public static ProfileListActivityPresenter provideInstance(
      Provider<CompositeDisposable> disposableProvider,
      Provider<ProfileListActivityInteractor> profileListActivityInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    return new ProfileListActivityPresenter(disposableProvider.get(), profileListActivityInteractorProvider.get(), schedulerProvider.get(), sendAnalyticsProvider.get());
  }

  /**
   * No provider is queried here; resolution waits until get is called.
   */
  public static ProfileListActivityPresenter_Factory create(
      Provider<CompositeDisposable> disposableProvider,
      Provider<ProfileListActivityInteractor> profileListActivityInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SendAnalytics> sendAnalyticsProvider) {
    return new ProfileListActivityPresenter_Factory(disposableProvider, profileListActivityInteractorProvider, schedulerProvider, sendAnalyticsProvider);
  }

  /**
   * Takes resolved values directly and bypasses every provider, so it performs no lookups.
   */
  public static ProfileListActivityPresenter newProfileListActivityPresenter(
      CompositeDisposable disposable, ProfileListActivityInteractor profileListActivityInteractor,
      SchedulerProvider schedulerProvider, SendAnalytics sendAnalytics) {
    return new ProfileListActivityPresenter(disposable, profileListActivityInteractor, schedulerProvider, sendAnalytics);
  }
}
