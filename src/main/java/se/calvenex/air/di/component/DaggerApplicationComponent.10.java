package se.calvenex.air.di.component;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import se.calvenex.air.base.BaseFragment_MembersInjector;
import se.calvenex.air.base.bus.RxBus;
import se.calvenex.air.base.navigator.Navigator;
import se.calvenex.air.di.module.ProfileTimelineModule;
import se.calvenex.air.di.module.UpdateProfileDiagnosesModule;
import se.calvenex.air.di.module.UpdateProfileDiagnosesModule_ProvideAdapterFactory;
import se.calvenex.air.di.module.UpdateProfileDiagnosesModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.UpdateProfileEthnicityModule;
import se.calvenex.air.di.module.UpdateProfileEthnicityModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.UpdateProfileGenderModule;
import se.calvenex.air.di.module.UpdateProfileGenderModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.UpdateProfileMedicationsModule;
import se.calvenex.air.di.module.UpdateProfileMedicationsModule_ProvideAdapterFactory;
import se.calvenex.air.di.module.UpdateProfileMedicationsModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.UpdateProfileNameModule;
import se.calvenex.air.di.module.UpdateProfileNameModule_ProvidePresenterFactory;
import se.calvenex.air.di.module.UpdateProfileSymptomsModule;
import se.calvenex.air.di.module.UpdateProfileSymptomsModule_ProvideAdapterFactory;
import se.calvenex.air.di.module.UpdateProfileSymptomsModule_ProvidePresenterFactory;
import se.calvenex.air.ui.adapter.RecyclerViewMultiSelectAdapter;
import se.calvenex.air.ui.adapter.RecyclerViewSingleSelectAdapter;
import se.calvenex.air.ui.base.BaseDiagnosesFragment_MembersInjector;
import se.calvenex.air.ui.base.BaseEthnicityFragment_MembersInjector;
import se.calvenex.air.ui.base.BaseMedicationFragment_MembersInjector;
import se.calvenex.air.ui.base.BaseSymptomsFragment_MembersInjector;
import se.calvenex.air.ui.profile.timeline.ProfileTimelineContract;
import se.calvenex.air.ui.profile.timeline.ProfileTimelinePresenter_Factory;
import se.calvenex.air.ui.profile.timeline.adapter.ProfileTimelineAdapter;
import se.calvenex.air.ui.updateprofile.diagnoses.UpdateProfileDiagnosesContract;
import se.calvenex.air.ui.updateprofile.diagnoses.UpdateProfileDiagnosesFragment;
import se.calvenex.air.ui.updateprofile.diagnoses.UpdateProfileDiagnosesFragment_MembersInjector;
import se.calvenex.air.ui.updateprofile.diagnoses.UpdateProfileDiagnosesPresenter_Factory;
import se.calvenex.air.ui.updateprofile.ethnicity.UpdateProfileEthnicityContract;
import se.calvenex.air.ui.updateprofile.ethnicity.UpdateProfileEthnicityFragment;
import se.calvenex.air.ui.updateprofile.ethnicity.UpdateProfileEthnicityFragment_MembersInjector;
import se.calvenex.air.ui.updateprofile.ethnicity.UpdateProfileEthnicityPresenter_Factory;
import se.calvenex.air.ui.updateprofile.medications.UpdateProfileMedicationsContract;
import se.calvenex.air.ui.updateprofile.medications.UpdateProfileMedicationsFragment;
import se.calvenex.air.ui.updateprofile.medications.UpdateProfileMedicationsFragment_MembersInjector;
import se.calvenex.air.ui.updateprofile.medications.UpdateProfileMedicationsPresenter_Factory;
import se.calvenex.air.ui.updateprofile.name.UpdateProfileNameContract;
import se.calvenex.air.ui.updateprofile.name.UpdateProfileNameFragment;
import se.calvenex.air.ui.updateprofile.name.UpdateProfileNameFragment_MembersInjector;
import se.calvenex.air.ui.updateprofile.name.UpdateProfileNamePresenter_Factory;
import se.calvenex.air.ui.updateprofile.sex.UpdateProfileSexContract;
import se.calvenex.air.ui.updateprofile.sex.UpdateProfileSexFragment;
import se.calvenex.air.ui.updateprofile.sex.UpdateProfileSexFragment_MembersInjector;
import se.calvenex.air.ui.updateprofile.sex.UpdateProfileSexPresenter_Factory;
import se.calvenex.air.ui.updateprofile.symptoms.UpdateProfileSymptomsContract;
import se.calvenex.air.ui.updateprofile.symptoms.UpdateProfileSymptomsFragment;
import se.calvenex.air.ui.updateprofile.symptoms.UpdateProfileSymptomsFragment_MembersInjector;
import se.calvenex.air.ui.updateprofile.symptoms.UpdateProfileSymptomsPresenter_Factory;
import se.calvenex.air.util.InputValidator;
import se.calvenex.air.util.SDKFormatter;
import se.calvenex.domain.interactor.v2.ProfileTimelineInteractor_Factory;
import se.calvenex.domain.interactor.v2.SendAnalytics;
import se.calvenex.domain.interactor.v2.UpdateProfileDiagnosesInteractor_Factory;
import se.calvenex.domain.interactor.v2.UpdateProfileEthnicityInteractor_Factory;
import se.calvenex.domain.interactor.v2.UpdateProfileMedicationsInteractor_Factory;
import se.calvenex.domain.interactor.v2.UpdateProfileNameInteractor_Factory;
import se.calvenex.domain.interactor.v2.UpdateProfileSexInteractor_Factory;
import se.calvenex.domain.interactor.v2.UpdateProfileSymptomsInteractor_Factory;
import se.calvenex.domain.schedulers.SchedulerProvider;
import se.calvenex.domain.source.ProfileDataSource;
import se.calvenex.domain.source.SettingsDataSource;

/**
 * Wires the application's dependency graph: application-level providers and the
 * sub-component implementations for the profile update screens and the profile timeline.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Each subcomponent copies these Provider references into its own factories when it is
     * constructed, so every one of these fields must be set before any subcomponent is created.
     * Otherwise a factory holds null and fails only later, on its first get().
     */
    private Provider<Context> provideContextProvider;
    private Provider<InputValidator> provideInputValidatorProvider;
    private Provider<ProfileDataSource> provideProfileDataSourceProvider;
    private Provider<Resources> provideResources$app_prodReleaseProvider;
    private Provider<SchedulerProvider> provideSchedulerProvider;
    private Provider<SettingsDataSource> provideSettingsDataSourceProvider;
    private Provider<SDKFormatter> providesEthnicityFormatter$app_prodReleaseProvider;
    private Provider<RxBus> rxBusProvider;
    private Provider<SendAnalytics> sendAnalyticsProvider;

    /**
     * Scope for the diagnoses screen. The adapter and presenter are memoized per instance of this
     * class, so every fragment injected through the same instance shares them.
     */
    private final class UpdateProfileDiagnosesSubComponentImpl implements UpdateProfileDiagnosesSubComponent {
        private Provider<RecyclerViewMultiSelectAdapter> provideAdapterProvider;
        private Provider<UpdateProfileDiagnosesContract.Presenter> providePresenterProvider;
        private UpdateProfileDiagnosesInteractor_Factory updateProfileDiagnosesInteractorProvider;
        private UpdateProfileDiagnosesPresenter_Factory updateProfileDiagnosesPresenterProvider;
        private UpdateProfileDiagnosesModule updateProfileDiagnosesModule;

        private UpdateProfileDiagnosesSubComponentImpl(UpdateProfileDiagnosesModule updateProfileDiagnosesModuleParam) {
            // The field is assigned before initialize() runs because initialize() reads the field,
            // not the parameter. Preconditions.checkNotNull throws NullPointerException on a null
            // module, so a missing module fails here rather than on first injection.
            this.updateProfileDiagnosesModule = Preconditions.checkNotNull(updateProfileDiagnosesModuleParam);
            initialize(updateProfileDiagnosesModuleParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final UpdateProfileDiagnosesModule updateProfileDiagnosesModuleParam) {
            // DoubleCheck caches the first result, so the module's adapter method runs at most
            // once for this subcomponent, however many fragments it injects.
            this.provideAdapterProvider = DoubleCheck.provider(UpdateProfileDiagnosesModule_ProvideAdapterFactory.create(this.updateProfileDiagnosesModule, DaggerApplicationComponent.this.provideContextProvider));
            // The interactor factory has no caching of its own. It builds a new interactor each
            // time it is asked, which here happens only through the presenter factory below.
            this.updateProfileDiagnosesInteractorProvider = UpdateProfileDiagnosesInteractor_Factory.create(DaggerApplicationComponent.this.provideProfileDataSourceProvider, DaggerApplicationComponent.this.provideSettingsDataSourceProvider, DaggerApplicationComponent.this.provideSchedulerProvider);
            // This must follow the interactor line, since it captures that field's current value.
            // Swapping the two lines would hand this factory null.
            this.updateProfileDiagnosesPresenterProvider = UpdateProfileDiagnosesPresenter_Factory.create(this.updateProfileDiagnosesInteractorProvider, DaggerApplicationComponent.this.provideSchedulerProvider);
            // The presenter factory alone would build a new presenter per get(). Wrapping the
            // module method in DoubleCheck makes the presenter a single instance for this
            // subcomponent, so it keeps its state across repeated inject() calls.
            this.providePresenterProvider = DoubleCheck.provider(UpdateProfileDiagnosesModule_ProvidePresenterFactory.create(this.updateProfileDiagnosesModule, this.updateProfileDiagnosesPresenterProvider));
        }

        @Override
        public void inject(UpdateProfileDiagnosesFragment updateProfileDiagnosesFragment) {
            injectUpdateProfileDiagnosesFragment(updateProfileDiagnosesFragment);
        }

        /**
         * Fields declared on the base classes are filled first, then those of the concrete
         * fragment. Every Provider.get() here runs during injection, so a provider that throws
         * leaves the fragment only partly injected.
         */
        private UpdateProfileDiagnosesFragment injectUpdateProfileDiagnosesFragment(UpdateProfileDiagnosesFragment updateProfileDiagnosesFragmentParam) {
            BaseFragment_MembersInjector.injectRxBusBase(updateProfileDiagnosesFragmentParam, DaggerApplicationComponent.this.rxBusProvider.get());
            // A new Navigator is created per injection and is never shared between fragments.
            BaseFragment_MembersInjector.injectNavigator(updateProfileDiagnosesFragmentParam, new Navigator());
            BaseFragment_MembersInjector.injectSendAnalytics(updateProfileDiagnosesFragmentParam, DaggerApplicationComponent.this.sendAnalyticsProvider.get());
            BaseDiagnosesFragment_MembersInjector.injectAdapter(updateProfileDiagnosesFragmentParam, this.provideAdapterProvider.get());
            UpdateProfileDiagnosesFragment_MembersInjector.injectPresenter(updateProfileDiagnosesFragmentParam, this.providePresenterProvider.get());
            return updateProfileDiagnosesFragmentParam;
        }
    }

    /**
     * Scope for the profile timeline. The presenter is memoized through providePresenterProvider,
     * but the adapter is not cached at all.
     */
    private final class ProfileTimelineSubComponentImpl implements ProfileTimelineSubComponent {
        private ProfileTimelineInteractor_Factory profileTimelineInteractorProvider;
        private ProfileTimelinePresenter_Factory profileTimelinePresenterProvider;
        private Provider<ProfileTimelineContract.Presenter> providePresenterProvider;
        private ProfileTimelineModule profileTimelineModule;

        private ProfileTimelineSubComponentImpl(ProfileTimelineModule profileTimelineModuleParam) {
            // Same rule as the other subcomponents: a null module throws here, and the field must
            // be set before initialize() reads it.
            this.profileTimelineModule = Preconditions.checkNotNull(profileTimelineModuleParam);
            initialize(profileTimelineModuleParam);
        }

        /**
         * This builds a new adapter on every call, from the application-level Context and
         * Resources. Each caller gets its own instance.
         */
        private ProfileTimelineAdapter getProfileTimelineAdapter() {
            return new ProfileTimelineAdapter((Context) DaggerApplicationComponent.this.provideContextProvider.get(), (Resources) DaggerApplicationComponent.this.provideResources$app_prodReleaseProvider.get());
        }
    }

    /**
     * Scope for the ethnicity screen. Only the presenter is memoized; the adapter and Navigator
     * are new for each injected fragment.
     */
    private final class UpdateProfileEthnicitySubComponentImpl implements UpdateProfileEthnicitySubComponent {
        private Provider<UpdateProfileEthnicityContract.Presenter> providePresenterProvider;
        private UpdateProfileEthnicityInteractor_Factory updateProfileEthnicityInteractorProvider;
        private UpdateProfileEthnicityPresenter_Factory updateProfileEthnicityPresenterProvider;
        private UpdateProfileEthnicityModule updateProfileEthnicityModule;

        @SuppressWarnings("unchecked")
        private void initialize(final UpdateProfileEthnicityModule updateProfileEthnicityModuleParam) {
            this.updateProfileEthnicityInteractorProvider = UpdateProfileEthnicityInteractor_Factory.create(DaggerApplicationComponent.this.provideProfileDataSourceProvider, DaggerApplicationComponent.this.provideSettingsDataSourceProvider, DaggerApplicationComponent.this.provideSchedulerProvider);
            this.updateProfileEthnicityPresenterProvider = UpdateProfileEthnicityPresenter_Factory.create(this.updateProfileEthnicityInteractorProvider, DaggerApplicationComponent.this.provideSchedulerProvider);
            // The order matters: the interactor factory, then the presenter factory, then the
            // DoubleCheck wrapper. Each step captures the field set by the step before it.
            this.providePresenterProvider = DoubleCheck.provider(UpdateProfileEthnicityModule_ProvidePresenterFactory.create(this.updateProfileEthnicityModule, this.updateProfileEthnicityPresenterProvider));
        }

        @Override
        public void inject(UpdateProfileEthnicityFragment updateProfileEthnicityFragment) {
            injectUpdateProfileEthnicityFragment(updateProfileEthnicityFragment);
        }

        private UpdateProfileEthnicityFragment injectUpdateProfileEthnicityFragment(UpdateProfileEthnicityFragment updateProfileEthnicityFragmentParam) {
            BaseFragment_MembersInjector.injectRxBusBase(updateProfileEthnicityFragmentParam, DaggerApplicationComponent.this.rxBusProvider.get());
            BaseFragment_MembersInjector.injectNavigator(updateProfileEthnicityFragmentParam, new Navigator());
            BaseFragment_MembersInjector.injectSendAnalytics(updateProfileEthnicityFragmentParam, DaggerApplicationComponent.this.sendAnalyticsProvider.get());
            // The single-select adapter is constructed directly, with no provider. Each injected
            // fragment therefore gets a fresh, unshared instance, unlike the multi-select adapters
            // of the other screens.
            BaseEthnicityFragment_MembersInjector.injectAdapter(updateProfileEthnicityFragmentParam, new RecyclerViewSingleSelectAdapter());
            // This formatter comes from the same application-level provider that the sex screen
            // uses.
            BaseEthnicityFragment_MembersInjector.injectSDKFormatter(updateProfileEthnicityFragmentParam, DaggerApplicationComponent.this.providesEthnicityFormatter$app_prodReleaseProvider.get());
            UpdateProfileEthnicityFragment_MembersInjector.injectPresenter(updateProfileEthnicityFragmentParam, this.providePresenterProvider.get());
            return updateProfileEthnicityFragmentParam;
        }
    }

    /**
     * Scope for UpdateProfileSexFragment, built from UpdateProfileGenderModule. The presenter type
     * and factories carry the Sex name while the module carries the Gender name.
     */
    private final class UpdateProfileGenderSubComponentImpl implements UpdateProfileGenderSubComponent {
        private Provider<UpdateProfileSexContract.Presenter> providePresenterProvider;
        private UpdateProfileSexInteractor_Factory updateProfileSexInteractorProvider;
        private UpdateProfileSexPresenter_Factory updateProfileSexPresenterProvider;
        private UpdateProfileGenderModule updateProfileGenderModule;

        private UpdateProfileGenderSubComponentImpl(UpdateProfileGenderModule updateProfileGenderModuleParam) {
            this.updateProfileGenderModule = Preconditions.checkNotNull(updateProfileGenderModuleParam);
            initialize(updateProfileGenderModuleParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final UpdateProfileGenderModule updateProfileGenderModuleParam) {
            this.updateProfileSexInteractorProvider = UpdateProfileSexInteractor_Factory.create(DaggerApplicationComponent.this.provideProfileDataSourceProvider, DaggerApplicationComponent.this.provideSettingsDataSourceProvider, DaggerApplicationComponent.this.provideSchedulerProvider);
            this.updateProfileSexPresenterProvider = UpdateProfileSexPresenter_Factory.create(this.updateProfileSexInteractorProvider, DaggerApplicationComponent.this.provideSchedulerProvider);
            // The module's presenter method is called at most once per subcomponent. Its result is
            // then reused for every fragment injected here.
            this.providePresenterProvider = DoubleCheck.provider(UpdateProfileGenderModule_ProvidePresenterFactory.create(this.updateProfileGenderModule, this.updateProfileSexPresenterProvider));
        }

        @Override
        public void inject(UpdateProfileSexFragment updateProfileSexFragment) {
            injectUpdateProfileSexFragment(updateProfileSexFragment);
        }

        private UpdateProfileSexFragment injectUpdateProfileSexFragment(UpdateProfileSexFragment updateProfileSexFragmentParam) {
            BaseFragment_MembersInjector.injectRxBusBase(updateProfileSexFragmentParam, DaggerApplicationComponent.this.rxBusProvider.get());
            BaseFragment_MembersInjector.injectNavigator(updateProfileSexFragmentParam, new Navigator());
            BaseFragment_MembersInjector.injectSendAnalytics(updateProfileSexFragmentParam, DaggerApplicationComponent.this.sendAnalyticsProvider.get());
            UpdateProfileSexFragment_MembersInjector.injectPresenter(updateProfileSexFragmentParam, this.providePresenterProvider.get());
            // The sex screen receives the formatter from
            // providesEthnicityFormatter$app_prodReleaseProvider, the same source as the ethnicity
            // screen.
            UpdateProfileSexFragment_MembersInjector.injectSdkFormatter(updateProfileSexFragmentParam, DaggerApplicationComponent.this.providesEthnicityFormatter$app_prodReleaseProvider.get());
            return updateProfileSexFragmentParam;
        }
    }

    /**
     * Scope for the name screen. Its presenter is the only one here that also depends on
     * InputValidator.
     */
    private final class UpdateProfileNameSubComponentImpl implements UpdateProfileNameSubComponent {
        private Provider<UpdateProfileNameContract.Presenter> providePresenterProvider;
        private UpdateProfileNameInteractor_Factory updateProfileNameInteractorProvider;
        private UpdateProfileNamePresenter_Factory updateProfileNamePresenterProvider;
        private UpdateProfileNameModule updateProfileNameModule;

        private UpdateProfileNameSubComponentImpl(UpdateProfileNameModule updateProfileNameModuleParam) {
            this.updateProfileNameModule = Preconditions.checkNotNull(updateProfileNameModuleParam);
            initialize(updateProfileNameModuleParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final UpdateProfileNameModule updateProfileNameModuleParam) {
            this.updateProfileNameInteractorProvider = UpdateProfileNameInteractor_Factory.create(DaggerApplicationComponent.this.provideProfileDataSourceProvider, DaggerApplicationComponent.this.provideSettingsDataSourceProvider, DaggerApplicationComponent.this.provideSchedulerProvider);
            // Argument order follows the presenter factory's signature: interactor, then
            // validator, then schedulers. Reordering providers of different types would not
            // compile, but the interactor field must already be set when this line runs.
            this.updateProfileNamePresenterProvider = UpdateProfileNamePresenter_Factory.create(this.updateProfileNameInteractorProvider, DaggerApplicationComponent.this.provideInputValidatorProvider, DaggerApplicationComponent.this.provideSchedulerProvider);
            // DoubleCheck keeps one presenter per subcomponent, so validation state held by the
            // presenter carries over between injections through the same instance.
            this.providePresenterProvider = DoubleCheck.provider(UpdateProfileNameModule_ProvidePresenterFactory.create(this.updateProfileNameModule, this.updateProfileNamePresenterProvider));
        }

        @Override
        public void inject(UpdateProfileNameFragment updateProfileNameFragment) {
            injectUpdateProfileNameFragment(updateProfileNameFragment);
        }

        private UpdateProfileNameFragment injectUpdateProfileNameFragment(UpdateProfileNameFragment updateProfileNameFragmentParam) {
            BaseFragment_MembersInjector.injectRxBusBase(updateProfileNameFragmentParam, DaggerApplicationComponent.this.rxBusProvider.get());
            BaseFragment_MembersInjector.injectNavigator(updateProfileNameFragmentParam, new Navigator());
            BaseFragment_MembersInjector.injectSendAnalytics(updateProfileNameFragmentParam, DaggerApplicationComponent.this.sendAnalyticsProvider.get());
            UpdateProfileNameFragment_MembersInjector.injectPresenter(updateProfileNameFragmentParam, this.providePresenterProvider.get());
            return updateProfileNameFragmentParam;
        }
    }

    /**
     * Scope for the symptoms screen. Both the multi-select adapter and the presenter are memoized
     * per instance, so fragments injected through one instance share the adapter's selection
     * state.
     */
    private final class UpdateProfileSymptomsSubComponentImpl implements UpdateProfileSymptomsSubComponent {
        private Provider<RecyclerViewMultiSelectAdapter> provideAdapterProvider;
        private Provider<UpdateProfileSymptomsContract.Presenter> providePresenterProvider;
        private UpdateProfileSymptomsInteractor_Factory updateProfileSymptomsInteractorProvider;
        private UpdateProfileSymptomsPresenter_Factory updateProfileSymptomsPresenterProvider;
        private UpdateProfileSymptomsModule updateProfileSymptomsModule;

        private UpdateProfileSymptomsSubComponentImpl(UpdateProfileSymptomsModule updateProfileSymptomsModuleParam) {
            this.updateProfileSymptomsModule = Preconditions.checkNotNull(updateProfileSymptomsModuleParam);
            initialize(updateProfileSymptomsModuleParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final UpdateProfileSymptomsModule updateProfileSymptomsModuleParam) {
            // The adapter depends only on the application Context, so it can be created before the
            // interactor and presenter chain.
            this.provideAdapterProvider = DoubleCheck.provider(UpdateProfileSymptomsModule_ProvideAdapterFactory.create(this.updateProfileSymptomsModule, DaggerApplicationComponent.this.provideContextProvider));
            this.updateProfileSymptomsInteractorProvider = UpdateProfileSymptomsInteractor_Factory.create(DaggerApplicationComponent.this.provideProfileDataSourceProvider, DaggerApplicationComponent.this.provideSettingsDataSourceProvider, DaggerApplicationComponent.this.provideSchedulerProvider);
            this.updateProfileSymptomsPresenterProvider = UpdateProfileSymptomsPresenter_Factory.create(this.updateProfileSymptomsInteractorProvider, DaggerApplicationComponent.this.provideSchedulerProvider);
            // This is built last because it captures updateProfileSymptomsPresenterProvider, which
            // must already be assigned.
            this.providePresenterProvider = DoubleCheck.provider(UpdateProfileSymptomsModule_ProvidePresenterFactory.create(this.updateProfileSymptomsModule, this.updateProfileSymptomsPresenterProvider));
        }

        @Override
        public void inject(UpdateProfileSymptomsFragment updateProfileSymptomsFragment) {
            injectUpdateProfileSymptomsFragment(updateProfileSymptomsFragment);
        }

        /**
         * Base fragment members are injected first, then the symptoms adapter, then the presenter.
         * The memoized adapter is the same object for every fragment injected here.
         */
        private UpdateProfileSymptomsFragment injectUpdateProfileSymptomsFragment(UpdateProfileSymptomsFragment updateProfileSymptomsFragmentParam) {
            BaseFragment_MembersInjector.injectRxBusBase(updateProfileSymptomsFragmentParam, DaggerApplicationComponent.this.rxBusProvider.get());
            BaseFragment_MembersInjector.injectNavigator(updateProfileSymptomsFragmentParam, new Navigator());
            BaseFragment_MembersInjector.injectSendAnalytics(updateProfileSymptomsFragmentParam, DaggerApplicationComponent.this.sendAnalyticsProvider.get());
            BaseSymptomsFragment_MembersInjector.injectAdapter(updateProfileSymptomsFragmentParam, this.provideAdapterProvider.get());
            UpdateProfileSymptomsFragment_MembersInjector.injectPresenter(updateProfileSymptomsFragmentParam, this.providePresenterProvider.get());
            return updateProfileSymptomsFragmentParam;
        }
    }

    /**
     * Scope for the medications screen. It is laid out like the diagnoses and symptoms scopes: a
     * memoized multi-select adapter and a memoized presenter.
     */
    private final class UpdateProfileMedicationsSubComponentImpl implements UpdateProfileMedicationsSubComponent {
        private Provider<RecyclerViewMultiSelectAdapter> provideAdapterProvider;
        private Provider<UpdateProfileMedicationsContract.Presenter> providePresenterProvider;
        private UpdateProfileMedicationsInteractor_Factory updateProfileMedicationsInteractorProvider;
        private UpdateProfileMedicationsPresenter_Factory updateProfileMedicationsPresenterProvider;
        private UpdateProfileMedicationsModule updateProfileMedicationsModule;

        private UpdateProfileMedicationsSubComponentImpl(UpdateProfileMedicationsModule updateProfileMedicationsModuleParam) {
            this.updateProfileMedicationsModule = Preconditions.checkNotNull(updateProfileMedicationsModuleParam);
            initialize(updateProfileMedicationsModuleParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final UpdateProfileMedicationsModule updateProfileMedicationsModuleParam) {
            // This adapter is cached per subcomponent, so a second fragment injected through the
            // same instance sees the items and selections left by the first.
            this.provideAdapterProvider = DoubleCheck.provider(UpdateProfileMedicationsModule_ProvideAdapterFactory.create(this.updateProfileMedicationsModule, DaggerApplicationComponent.this.provideContextProvider));
            this.updateProfileMedicationsInteractorProvider = UpdateProfileMedicationsInteractor_Factory.create(DaggerApplicationComponent.this.provideProfileDataSourceProvider, DaggerApplicationComponent.this.provideSettingsDataSourceProvider, DaggerApplicationComponent.this.provideSchedulerProvider);
            this.updateProfileMedicationsPresenterProvider = UpdateProfileMedicationsPresenter_Factory.create(this.updateProfileMedicationsInteractorProvider, DaggerApplicationComponent.this.provideSchedulerProvider);
            // The interactor and presenter factory fields above must be assigned before this line,
            // since DoubleCheck stores the provider it is given and calls it lazily on the first
            // get().
            this.providePresenterProvider = DoubleCheck.provider(UpdateProfileMedicationsModule_ProvidePresenterFactory.create(this.updateProfileMedicationsModule, this.updateProfileMedicationsPresenterProvider));
        }

        @Override
        public void inject(UpdateProfileMedicationsFragment updateProfileMedicationsFragment) {
            injectUpdateProfileMedicationsFragment(updateProfileMedicationsFragment);
        }

        /**
         * The fragment passed in is returned unchanged after injection. inject() ignores the
         * return value, so callers must use their own reference.
         */
        private UpdateProfileMedicationsFragment injectUpdateProfileMedicationsFragment(UpdateProfileMedicationsFragment updateProfileMedicationsFragmentParam) {
            BaseFragment_MembersInjector.injectRxBusBase(updateProfileMedicationsFragmentParam, DaggerApplicationComponent.this.rxBusProvider.get());
            BaseFragment_MembersInjector.injectNavigator(updateProfileMedicationsFragmentParam, new Navigator());
            BaseFragment_MembersInjector.injectSendAnalytics(updateProfileMedicationsFragmentParam, DaggerApplicationComponent.this.sendAnalyticsProvider.get());
            BaseMedicationFragment_MembersInjector.injectAdapter(updateProfileMedicationsFragmentParam, this.provideAdapterProvider.get());
            UpdateProfileMedicationsFragment_MembersInjector.injectPresenter(updateProfileMedicationsFragmentParam, this.providePresenterProvider.get());
            return updateProfileMedicationsFragmentParam;
        }
    }
}
