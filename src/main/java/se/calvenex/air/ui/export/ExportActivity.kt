/*
 * Export screen that starts an export through an injected presenter and switches between progress,
 * success and error panels as the presenter reports outcomes. On each resume it asks the presenter
 * to subscribe to outcomes and hands it the continue button's click stream. Success-button clicks
 * close the screen. onPause lets the presenter clear its subscriptions, so the click stream is
 * handed over again on the next resume.
 */
package se.calvenex.air.ui.export

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.jakewharton.rxbinding2.view.RxView

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_export.*

import se.calvenex.air.R
import se.calvenex.air.base.BaseActivity
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.ExportActivityModule

class ExportActivity : BaseActivity(), ExportContract.View {
    @Inject lateinit var presenter: ExportContract.Presenter

    override fun injectDependencies(component: ApplicationComponent) {
        // The subcomponent is built with a module holding this activity, and the presenter field
        // is only usable after this runs.
        component.plus(ExportActivityModule(this)).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_export)
        setupToolbar()
    }

    private fun setupToolbar() {
        toolbar.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.export_pdf)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
        presenter.onExportCsvClicked(RxView.clicks(continue_action_button))
        // This subscription is disposed through the activity's lifecycle binding, not the
        // presenter's disposable.
        RxView.clicks(success_action_button)
            .compose(bindToLifecycle())
            .subscribe {
                onBackPressed()
            }
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    /**
     * Both content panels are hidden whatever loading is, so Loading(false) leaves only what a
     * later success or error call makes visible.
     */
    override fun showProgress(loading: Boolean) {
        export_progress.visibility = if (loading) View.VISIBLE else View.GONE
        export_success_content.visibility = View.GONE
        export_default_content.visibility = View.GONE
    }

    override fun showExportSuccess() {
        export_success_content.visibility = View.VISIBLE
        export_success_title.text = getString(R.string.success)
        export_success_message.text = getString(R.string.success)
    }

    /**
     * The error text is shown in the default panel with the generic header and description
     * strings.
     */
    override fun showErrorMessage(message: String?) {
        export_default_content.visibility = View.VISIBLE
        export_default_title.text = getString(R.string.error_general_header)
        export_default_message.text = getString(R.string.error_general_description2)
    }

    override fun onEvent(event: Any) {

    }

    companion object {
        /**
         * startAnimations needs at least two entries: index 0 is the enter animation and index 1
         * is the exit animation passed to overridePendingTransition.
         */
        fun start(activity: Activity, startAnimations: Array<Int>) {
            Intent(activity, ExportActivity::class.java).also {
                activity.startActivity(it)
                activity.overridePendingTransition(startAnimations[0], startAnimations[1])
            }
        }
    }
}
