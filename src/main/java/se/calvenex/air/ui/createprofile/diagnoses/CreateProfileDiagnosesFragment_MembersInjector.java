/*
 * Fills the injectable fields of a CreateProfileDiagnosesFragment under Dagger's MembersInjector
 * contract. The constructor stores five providers. Each injectMembers call pulls one value from
 * every provider and hands it to the setter of the class that declares the field: first the three
 * base-fragment fields, then the multi-select adapter from the diagnoses base class, and last this
 * fragment's presenter. No state besides the providers is kept between calls.
 */
package se.calvenex.air.ui.createprofile.diagnoses;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.air.ui.adapter.RecyclerViewMultiSelectAdapter;
import se.calvenex.air.ui.base.BaseDiagnosesFragment_MembersInjector;
import se.calvenex.domain.interactor.v2.SendAnalytics;

public final class CreateProfileDiagnosesFragment_MembersInjector implements MembersInjector<CreateProfileDiagnosesFragment> {
  /**
   * Provider fields are final and set once by the constructor. Every injectMembers call asks them
   * again, so whether two fragments share an instance depends on how each provider is scoped.
   */
  private final Provider<RxBus> rxBusBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SendAnalytics> sendAnalyticsProvider;

  private final Provider<RecyclerViewMultiSelectAdapter> adapterProvider;

  private final Provider<CreateProfileDiagnosesContract.Presenter> presenterProvider;

  public CreateProfileDiagnosesFragment_MembersInjector(Provider<RxBus> rxBusBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<RecyclerViewMultiSelectAdapter> adapterProvider,
      Provider<CreateProfileDiagnosesContract.Presenter> presenterProvider) {
    this.rxBusBaseProvider = rxBusBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only forwards to the constructor, which returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<CreateProfileDiagnosesFragment> create(
      Provider<RxBus> rxBusBaseProvider, Provider<Navigator> navigatorProvider,
      Provider<SendAnalytics> sendAnalyticsProvider,
      Provider<RecyclerViewMultiSelectAdapter> adapterProvider,
      Provider<CreateProfileDiagnosesContract.Presenter> presenterProvider) {
    return new CreateProfileDiagnosesFragment_MembersInjector(rxBusBaseProvider, navigatorProvider, sendAnalyticsProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CreateProfileDiagnosesFragment instance) {
    // Inherited fields are written through the static setters of the base-class injectors, because
    // those fields belong to the superclasses rather than to this fragment.
    BaseFragment_MembersInjector.injectRxBusBase(instance, rxBusBaseProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectSendAnalytics(instance, sendAnalyticsProvider.get());
    BaseDiagnosesFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    // The presenter is set last and is the only field this class itself declares.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the presenter field in CreateProfileDiagnosesFragment must be
   * visible within the package. Being public and static, it can set a presenter without building
   * an injector.
   */
  public static void injectPresenter(CreateProfileDiagnosesFragment instance,
      CreateProfileDiagnosesContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
