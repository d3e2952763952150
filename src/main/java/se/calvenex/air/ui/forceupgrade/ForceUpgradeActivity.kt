/*
 * Blocking screen that asks the user to upgrade. Its single button goes to the presenter, which
 * calls back openPlayStore to show the app's store listing. start launches the screen as the only
 * activity in a fresh task and finishes the caller.
 */
package se.calvenex.air.ui.forceupgrade

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import butterknife.ButterKnife
import butterknife.OnClick

import javax.inject.Inject

import se.calvenex.air.R
import se.calvenex.air.base.BaseActivity
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.ForceUpgradeModule

class ForceUpgradeActivity : BaseActivity(), ForceUpgradeContract.View {

    @Inject lateinit var presenter: ForceUpgradeContract.Presenter

    override fun injectDependencies(component: ApplicationComponent) {
        component.plus(ForceUpgradeModule(this))?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_force_upgrade)
        // Binding must follow setContentView so that the @OnClick handler finds
        // force_update_button.
        ButterKnife.bind(this)
    }

    @OnClick(R.id.force_update_button)
    fun onUpdateClicked() {
        presenter.handleClick()
    }

    override fun onEvent(event: Any) = Unit

    override fun openPlayStore() {
        val intent = Intent(Intent.ACTION_VIEW)
        // Opens the store listing for package se.calvenex.air through the market URI scheme.
        intent.data = Uri.parse("market://details?id=se.calvenex.air")
        startActivity(intent)
    }

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, ForceUpgradeActivity::class.java)
            // Together with NEW_TASK, CLEAR_TASK wipes the existing task before launch, so the
            // user cannot go back to earlier screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
