/*
 * Sets the dependency fields of an UpdateProfileDiagnosesFragment for Dagger. The five providers
 * are stored once at construction. Each injectMembers call takes one value from every provider and
 * passes it to the static setter of the class that declares the field. The base fragment's fields
 * go first, then the adapter of the diagnoses base class, then this fragment's own presenter. If a
 * provider throws, fields written before it stay set and the later ones keep their old values.
 */
package se.calvenex.air.ui.updateprofile.diagnoses;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.air.ui.adapter.RecyclerViewMultiSelectAdapter;
import se.calvenex.air.ui.base.BaseDiagnosesFragment_MembersInjector;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class UpdateProfileDiagnosesFragment_MembersInjector implements MembersInjector<UpdateProfileDiagnosesFragment> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<RecyclerViewMultiSelectAdapter> adapterProvider;

  private final Provider<UpdateProfileDiagnosesContract.Presenter> presenterProvider;

  public UpdateProfileDiagnosesFragment_MembersInjector(Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<RecyclerViewMultiSelectAdapter> adapterProvider,
      Provider<UpdateProfileDiagnosesContract.Presenter> presenterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface so callers need not depend
   * on this class.
   */
  public static MembersInjector<UpdateProfileDiagnosesFragment> create(
      Provider<RxBus> rxBusBaseProvider, Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<RecyclerViewMultiSelectAdapter> adapterProvider,
      Provider<UpdateProfileDiagnosesContract.Presenter> presenterProvider) {
    return new UpdateProfileDiagnosesFragment_MembersInjector(rxBusBaseProvider, navigatorProvider,
        sendAnalyticsProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UpdateProfileDiagnosesFragment instance) {
    // Each call asks every provider again, so injecting the same fragment twice overwrites all
    // five fields with whatever the providers return at that moment.
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    BaseDiagnosesFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only because presenter is not private and this
   * class shares its package. It can also be called on its own to set just the presenter.
   */
  public static void injectPresenter(UpdateProfileDiagnosesFragment instance,
      UpdateProfileDiagnosesContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
