/*
 * Fills the injectable fields of a CreateProfileMedicationsFragment under Dagger's MembersInjector
 * contract. The constructor keeps five providers. Each injectMembers call asks every provider for
 * a value and passes it to the setter of the declaring class: the three base-fragment fields
 * first, then the multi-select adapter from the medication base class, then this fragment's own
 * presenter. Apart from the providers, no state survives between calls.
 */
package se.calvenex.air.ui.createprofile.medications;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.air.ui.adapter.RecyclerViewMultiSelectAdapter;
import se.calvenex.air.ui.base.BaseMedicationFragment_MembersInjector;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class CreateProfileMedicationsFragment_MembersInjector implements MembersInjector<CreateProfileMedicationsFragment> {
  /**
   * Final provider fields are assigned once in the constructor and re-queried on each injection.
   * Whether fragments share instances therefore follows from each provider's scope.
   */
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<RecyclerViewMultiSelectAdapter> adapterProvider;

  private final Provider<CreateProfileMedicationsContract.Presenter> presenterProvider;

  public CreateProfileMedicationsFragment_MembersInjector(Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<RecyclerViewMultiSelectAdapter> adapterProvider,
      Provider<CreateProfileMedicationsContract.Presenter> presenterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only forwards its arguments to the constructor and returns the result as a MembersInjector.
   */
  public static MembersInjector<CreateProfileMedicationsFragment> create(
      Provider<RxBus> rxBusBaseProvider, Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<RecyclerViewMultiSelectAdapter> adapterProvider,
      Provider<CreateProfileMedicationsContract.Presenter> presenterProvider) {
    return new CreateProfileMedicationsFragment_MembersInjector(rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CreateProfileMedicationsFragment instance) {
    // Inherited fields are set through the base injectors' static setters, since the superclasses
    // declare them.
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    // The adapter setter comes from BaseMedicationFragment_MembersInjector, because the medication
    // base class owns that field.
    BaseMedicationFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the presenter field of CreateProfileMedicationsFragment needs
   * package visibility. The static public form lets a presenter be set without creating this
   * injector.
   */
  public static void injectPresenter(CreateProfileMedicationsFragment instance,
      CreateProfileMedicationsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
