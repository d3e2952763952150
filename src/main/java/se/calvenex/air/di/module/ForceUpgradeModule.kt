/*
 * Binds the force-upgrade view and a presenter cached in @ForceUpgradeScope. The view is a public
 * property of the module.
 */
package se.calvenex.air.di.module

import dagger.Module
import dagger.Provides

import se.calvenex.air.di.scope.ForceUpgradeScope
import se.calvenex.air.ui.forceupgrade.ForceUpgradeContract
import se.calvenex.air.ui.forceupgrade.ForceUpgradePresenter

@Module
class ForceUpgradeModule(val view: ForceUpgradeContract.View) {

  @Provides
  @ForceUpgradeScope
  fun provideForceUpgradePresenter(presenter: ForceUpgradePresenter)
      : ForceUpgradeContract.Presenter {
    // The view is set before the presenter is shared, once per scoped component.
    presenter.setView(view)
    return presenter
  }

  @Provides
  fun provideView()
      : ForceUpgradeContract.View {
    return view
  }
}
