/*
 * Builds CallefenLauncherPresenter objects from a permission helper and a launcher interactor. An
 * instance holds two providers and forwards each get to provideInstance, which pulls a value from
 * both and calls the presenter's constructor. create wraps providers into a factory, while
 * newCallefenLauncherPresenter skips providers for callers that already hold both dependencies.
 */
package se.calvenex.air.ui.launcher;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.air.util.PermissionUtil;
import se.calvenex.domain.interactor.v2.CallefenLauncherInteractor;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CallefenLauncherPresenter_Factory implements Factory<CallefenLauncherPresenter> {
    private final Provider<PermissionUtil> permissionUtilProvider;

    private final Provider<CallefenLauncherInteractor> callefenLauncherInteractorProvider;

    public CallefenLauncherPresenter_Factory(Provider<PermissionUtil> permissionUtilProvider, Provider<CallefenLauncherInteractor> callefenLauncherInteractorProvider) {
        this.permissionUtilProvider = permissionUtilProvider;
        this.callefenLauncherInteractorProvider = callefenLauncherInteractorProvider;
    }

    @Override
    public CallefenLauncherPresenter get() {
        // Nothing is cached here: each call builds a new presenter, so any single-instance
        // behaviour must come from whatever wraps this factory.
        return provideInstance(permissionUtilProvider, callefenLauncherInteractorProvider);
    }

    public static CallefenLauncherPresenter provideInstance(Provider<PermissionUtil> permissionUtilProvider, Provider<CallefenLauncherInteractor> callefenLauncherInteractorProvider) {
        // Java evaluates arguments left to right, so the permission helper is requested before the
        // interactor, matching the constructor's parameter order.
        return new CallefenLauncherPresenter(permissionUtilProvider.get(), callefenLauncherInteractorProvider.get());
    }

    public static CallefenLauncherPresenter_Factory create(Provider<PermissionUtil> permissionUtilProvider, Provider<CallefenLauncherInteractor> callefenLauncherInteractorProvider) {
        return new CallefenLauncherPresenter_Factory(permissionUtilProvider, callefenLauncherInteractorProvider);
    }

    public static CallefenLauncherPresenter newCallefenLauncherPresenter(PermissionUtil permissionUtil, CallefenLauncherInteractor callefenLauncherInteractor) {
        return new CallefenLauncherPresenter(permissionUtil, callefenLauncherInteractor);
    }
}
