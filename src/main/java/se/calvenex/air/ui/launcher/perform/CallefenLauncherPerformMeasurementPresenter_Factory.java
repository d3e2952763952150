/*
 * Creates CallefenLauncherPerformMeasurementPresenter objects that depend on a single measurement
 * interactor. get delegates to provideInstance, which takes one value from the stored provider and
 * passes it to the constructor. create builds the factory from a provider, and
 * newCallefenLauncherPerformMeasurementPresenter builds a presenter directly from an interactor
 * already in hand.
 */
package se.calvenex.air.ui.launcher.perform;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.interactor.v2.CallefenLauncherPerformMeasurementInteractor;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CallefenLauncherPerformMeasurementPresenter_Factory implements Factory<CallefenLauncherPerformMeasurementPresenter> {
    private final Provider<CallefenLauncherPerformMeasurementInteractor> interactorProvider;

    public CallefenLauncherPerformMeasurementPresenter_Factory(Provider<CallefenLauncherPerformMeasurementInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public CallefenLauncherPerformMeasurementPresenter get() {
        // Every call produces a separate presenter, because this factory keeps no instance between
        // calls.
        return provideInstance(interactorProvider);
    }

    public static CallefenLauncherPerformMeasurementPresenter provideInstance(Provider<CallefenLauncherPerformMeasurementInteractor> interactorProvider) {
        return new CallefenLauncherPerformMeasurementPresenter(interactorProvider.get());
    }

    public static CallefenLauncherPerformMeasurementPresenter_Factory create(Provider<CallefenLauncherPerformMeasurementInteractor> interactorProvider) {
        return new CallefenLauncherPerformMeasurementPresenter_Factory(interactorProvider);
    }

    public static CallefenLauncherPerformMeasurementPresenter newCallefenLauncherPerformMeasurementPresenter(CallefenLauncherPerformMeasurementInteractor interactor) {
        return new CallefenLauncherPerformMeasurementPresenter(interactor);
    }
}
