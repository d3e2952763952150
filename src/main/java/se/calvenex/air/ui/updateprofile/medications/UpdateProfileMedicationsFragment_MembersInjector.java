/*
 * Sets the dependency fields of an UpdateProfileMedicationsFragment for Dagger. The constructor
 * keeps five providers. injectMembers resolves each one per call and passes the result to the
 * setter of the declaring class: three base fragment fields, then the multi-select adapter of the
 * medication base class, then this fragment's presenter. A provider that throws halts the
 * sequence, so fields already written stay set and later ones are left as they were.
 */
package se.calvenex.air.ui.updateprofile.medications;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.air.ui.adapter.RecyclerViewMultiSelectAdapter;
import se.calvenex.air.ui.base.BaseMedicationFragment_MembersInjector;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class UpdateProfileMedicationsFragment_MembersInjector implements MembersInjector<UpdateProfileMedicationsFragment> {
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<RecyclerViewMultiSelectAdapter> adapterProvider;

  private final Provider<UpdateProfileMedicationsContract.Presenter> presenterProvider;

  public UpdateProfileMedicationsFragment_MembersInjector(Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<RecyclerViewMultiSelectAdapter> adapterProvider,
      Provider<UpdateProfileMedicationsContract.Presenter> presenterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Constructor wrapped in a static method that returns the MembersInjector interface type.
   */
  public static MembersInjector<UpdateProfileMedicationsFragment> create(
      Provider<RxBus> rxBusBaseProvider, Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<RecyclerViewMultiSelectAdapter> adapterProvider,
      Provider<UpdateProfileMedicationsContract.Presenter> presenterProvider) {
    return new UpdateProfileMedicationsFragment_MembersInjector(rxBusBaseProvider, navigatorProvider,
        sendAnalyticsProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UpdateProfileMedicationsFragment instance) {
    // Providers are asked on every call, so a second injection of the same fragment overwrites all
    // five fields with the values returned then.
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    BaseMedicationFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which requires presenter to be non-private in a class of this
   * package. It can also set only the presenter without touching the other fields.
   */
  public static void injectPresenter(UpdateProfileMedicationsFragment instance,
      UpdateProfileMedicationsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
