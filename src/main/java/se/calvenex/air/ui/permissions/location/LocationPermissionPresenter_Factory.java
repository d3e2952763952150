/*
 * Creates LocationPermissionPresenter objects from a location-permission interactor and a
 * PermissionUtil. get forwards to provideInstance, which resolves both providers and calls the
 * constructor, so each get returns a new presenter. create wraps two providers in a factory, while
 * newLocationPermissionPresenter builds a presenter from values already in hand.
 */
package se.calvenex.air.ui.permissions.location;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.air.util.PermissionUtil;
import se.calvenex.domain.interactor.v2.LocationPermissionInteractor;

/**
 * It holds providers rather than instances, so the dependencies are looked up at each get.
 */
public final class LocationPermissionPresenter_Factory implements Factory<LocationPermissionPresenter> {
  private final Provider<LocationPermissionInteractor> locationPermissionInteractorProvider;

  private final Provider<PermissionUtil> permissionUtilProvider;

  public LocationPermissionPresenter_Factory(
      Provider<LocationPermissionInteractor> locationPermissionInteractorProvider,
      Provider<PermissionUtil> permissionUtilProvider) {
    this.locationPermissionInteractorProvider = locationPermissionInteractorProvider;
    this.permissionUtilProvider = permissionUtilProvider;
  }

  @Override
  public LocationPermissionPresenter get() {
    return provideInstance(locationPermissionInteractorProvider, permissionUtilProvider);
  }

  public static LocationPermissionPresenter provideInstance(
      Provider<LocationPermissionInteractor> locationPermissionInteractorProvider,
      Provider<PermissionUtil> permissionUtilProvider) {
    // The interactor is resolved before the PermissionUtil, and if either provider throws, no
    // presenter is built.
    return new LocationPermissionPresenter(locationPermissionInteractorProvider.get(), permissionUtilProvider.get());
  }

  public static LocationPermissionPresenter_Factory create(
      Provider<LocationPermissionInteractor> locationPermissionInteractorProvider,
      Provider<PermissionUtil> permissionUtilProvider) {
    return new LocationPermissionPresenter_Factory(locationPermissionInteractorProvider, permissionUtilProvider);
  }

  /**
   * This skips the providers entirely, so the caller must supply both dependencies directly.
   */
  public static LocationPermissionPresenter newLocationPermissionPresenter(
      LocationPermissionInteractor locationPermissionInteractor, PermissionUtil permissionUtil) {
    return new LocationPermissionPresenter(locationPermissionInteractor, permissionUtil);
  }
}
