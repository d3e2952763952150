/*
 * Pairs a view that opens the store with a presenter that handles the upgrade click.
 */
package se.calvenex.air.ui.forceupgrade

import se.calvenex.air.base.PresenterNew

interface ForceUpgradeContract {
    interface View {
        fun openPlayStore()
    }

    interface Presenter : PresenterNew<View> {
        fun handleClick()
    }
}
