/*
 * Produces UpdateProfileSymptomsPresenter objects from an interactor provider and a scheduler
 * provider. The get method delegates to provideInstance, which fetches one value from each
 * provider and passes both to the presenter constructor. The create method wraps two providers
 * into a reusable factory. The newUpdateProfileSymptomsPresenter method builds a presenter
 * directly when the caller already holds both dependencies.
 */
package se.calvenex.air.ui.updateprofile.symptoms;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.interactor.v2.UpdateProfileSymptomsInteractor;
import se.calvenex.domain.schedulers.SchedulerProvider;

public final class UpdateProfileSymptomsPresenter_Factory
        implements Factory<UpdateProfileSymptomsPresenter> {
    private final Provider<UpdateProfileSymptomsInteractor>
            updateProfileSymptomsInteractorProvider;

    /**
     * Supplies the SchedulerProvider passed as the presenter's second constructor argument.
     */
    private final Provider<SchedulerProvider> schedulerProvider;

    public UpdateProfileSymptomsPresenter_Factory(
            Provider<UpdateProfileSymptomsInteractor> updateProfileSymptomsInteractorProvider,
            Provider<SchedulerProvider> schedulerProvider) {
        this.updateProfileSymptomsInteractorProvider = updateProfileSymptomsInteractorProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * No instance is cached. Each get call asks both providers again and constructs a new
     * presenter, so two calls yield two distinct presenter objects.
     */
    @Override
    public UpdateProfileSymptomsPresenter get() {
        return provideInstance(updateProfileSymptomsInteractorProvider, schedulerProvider);
    }

    public static UpdateProfileSymptomsPresenter provideInstance(
            Provider<UpdateProfileSymptomsInteractor> updateProfileSymptomsInteractorProvider,
            Provider<SchedulerProvider> schedulerProvider) {
        // The interactor is fetched before the scheduler provider, matching the constructor's
        // argument order.
        return new UpdateProfileSymptomsPresenter(updateProfileSymptomsInteractorProvider.get(),
                schedulerProvider.get());
    }

    public static UpdateProfileSymptomsPresenter_Factory create(
            Provider<UpdateProfileSymptomsInteractor> updateProfileSymptomsInteractorProvider,
            Provider<SchedulerProvider> schedulerProvider) {
        return new UpdateProfileSymptomsPresenter_Factory(
                updateProfileSymptomsInteractorProvider, schedulerProvider);
    }

    /**
     * Skips the providers entirely and passes the given values straight to the constructor.
     */
    public static UpdateProfileSymptomsPresenter newUpdateProfileSymptomsPresenter(
            UpdateProfileSymptomsInteractor updateProfileSymptomsInteractor,
            SchedulerProvider schedulerProvider) {
        return new UpdateProfileSymptomsPresenter(updateProfileSymptomsInteractor, schedulerProvider);
    }

}
