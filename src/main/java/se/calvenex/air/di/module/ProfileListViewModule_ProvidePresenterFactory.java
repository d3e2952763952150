/*
 * Provides the profile list view's presenter contract by handing a ProfileListPresenter from its
 * provider to ProfileListViewModule.providePresenter. Each get call performs one provider lookup
 * and one module call; no result is stored, so repeated calls repeat both steps.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.profilelist.ProfileListContract;
import se.calvenex.air.ui.profilelist.ProfileListPresenter;

public final class ProfileListViewModule_ProvidePresenterFactory implements Factory<ProfileListContract.Presenter> {
  private final ProfileListViewModule module;

  /**
   * Kept unresolved until get, so the presenter is created only when it is first needed.
   */
  private final Provider<ProfileListPresenter> presenterProvider;

  public ProfileListViewModule_ProvidePresenterFactory(ProfileListViewModule module,
      Provider<ProfileListPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProfileListContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static ProfileListContract.Presenter provideInstance(ProfileListViewModule module,
      Provider<ProfileListPresenter> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static ProfileListViewModule_ProvidePresenterFactory create(ProfileListViewModule module,
      Provider<ProfileListPresenter> presenterProvider) {
    return new ProfileListViewModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ProfileListContract.Presenter proxyProvidePresenter(ProfileListViewModule instance,
      ProfileListPresenter presenter) {
    // Guards against a null from the module by throwing NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
