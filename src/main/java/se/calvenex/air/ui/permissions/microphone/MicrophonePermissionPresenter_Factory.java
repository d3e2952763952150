/*
 * Builds MicrophonePermissionPresenter instances for Dagger by passing a
 * MicrophonePermissionInteractor and a PermissionUtil to its constructor. The instance get
 * resolves both providers on every call through the static provideInstance. create wraps the
 * providers in a factory, and newMicrophonePermissionPresenter builds a presenter from
 * dependencies that are already resolved.
 */
package se.calvenex.air.ui.permissions.microphone;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.air.util.PermissionUtil;
import se.calvenex.domain.interactor.v2.MicrophonePermissionInteractor;

public final class MicrophonePermissionPresenter_Factory implements Factory<MicrophonePermissionPresenter> {
    private final Provider<MicrophonePermissionInteractor> microphonePermissionInteractorProvider;
    private final Provider<PermissionUtil> permissionUtilProvider;

    public MicrophonePermissionPresenter_Factory(Provider<MicrophonePermissionInteractor> microphonePermissionInteractorProvider, Provider<PermissionUtil> permissionUtilProvider) {
        this.microphonePermissionInteractorProvider = microphonePermissionInteractorProvider;
        this.permissionUtilProvider = permissionUtilProvider;
    }

    @Override
    public MicrophonePermissionPresenter get() {
        // Not cached: every call resolves both providers and constructs a new presenter.
        return provideInstance(microphonePermissionInteractorProvider, permissionUtilProvider);
    }

    public static MicrophonePermissionPresenter provideInstance(Provider<MicrophonePermissionInteractor> microphonePermissionInteractorProvider, Provider<PermissionUtil> permissionUtilProvider) {
        // The arguments go in constructor order, interactor first and PermissionUtil second. A
        // provider that throws stops the construction.
        return new MicrophonePermissionPresenter(microphonePermissionInteractorProvider.get(), permissionUtilProvider.get());
    }

    public static MicrophonePermissionPresenter_Factory create(Provider<MicrophonePermissionInteractor> microphonePermissionInteractorProvider, Provider<PermissionUtil> permissionUtilProvider) {
        return new MicrophonePermissionPresenter_Factory(microphonePermissionInteractorProvider, permissionUtilProvider);
    }

    /**
     * Skips the providers entirely, for callers that already hold both dependencies.
     */
    public static MicrophonePermissionPresenter newMicrophonePermissionPresenter(MicrophonePermissionInteractor microphonePermissionInteractor, PermissionUtil permissionUtil) {
        return new MicrophonePermissionPresenter(microphonePermissionInteractor, permissionUtil);
    }
}
