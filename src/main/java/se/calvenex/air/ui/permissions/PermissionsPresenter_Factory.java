/*
 * Builds PermissionsPresenter instances from a permissions interactor and a PermissionUtil. get
 * delegates to provideInstance, which calls get on both providers and passes the results to the
 * constructor, so each call to get constructs a new presenter.
 */
package se.calvenex.air.ui.permissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.air.util.PermissionUtil;
import se.calvenex.domain.interactor.v2.PermissionsInteractor;

public final class PermissionsPresenter_Factory implements Factory<PermissionsPresenter> {
  private final Provider<PermissionsInteractor> permissionsInteractorProvider;

  private final Provider<PermissionUtil> permissionUtilProvider;

  public PermissionsPresenter_Factory(
      Provider<PermissionsInteractor> permissionsInteractorProvider,
      Provider<PermissionUtil> permissionUtilProvider) {
    this.permissionsInteractorProvider = permissionsInteractorProvider;
    this.permissionUtilProvider = permissionUtilProvider;
  }

  @Override
  public PermissionsPresenter get() {
    return provideInstance(permissionsInteractorProvider, permissionUtilProvider);
  }

  public static PermissionsPresenter provideInstance(
      Provider<PermissionsInteractor> permissionsInteractorProvider,
      Provider<PermissionUtil> permissionUtilProvider) {
    // The interactor provider is queried before the PermissionUtil provider, matching the order of
    // the constructor's arguments.
    return new PermissionsPresenter(permissionsInteractorProvider.get(), permissionUtilProvider.get());
  }

  public static PermissionsPresenter_Factory create(
      Provider<PermissionsInteractor> permissionsInteractorProvider,
      Provider<PermissionUtil> permissionUtilProvider) {
    return new PermissionsPresenter_Factory(permissionsInteractorProvider, permissionUtilProvider);
  }

  /**
   * Builds a presenter from values the caller already holds, without going through either
   * provider.
   */
  public static PermissionsPresenter newPermissionsPresenter(
      PermissionsInteractor permissionsInteractor, PermissionUtil permissionUtil) {
    return new PermissionsPresenter(permissionsInteractor, permissionUtil);
  }
}
