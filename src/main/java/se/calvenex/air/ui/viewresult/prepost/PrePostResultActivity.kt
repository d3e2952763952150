/*
 * Shows a comparison of two spirometry sessions as a chart, a FEV1/FVC/PEF table and a
 * reversibility verdict. onCreate reads both session ids from the launch intent, subscribes the
 * injected presenter and asks it to compare them. The presenter answers through showLoading,
 * updateView or showErrorDialog. The share item asks the presenter for a PDF of the same pair, and
 * the presenter then calls navigateToGeneratePrePostPDF. Pause and destroy are passed on to the
 * presenter so its subscriptions end with the screen.
 */
package se.calvenex.air.ui.viewresult.prepost

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.jakewharton.rxbinding2.view.RxView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import se.calvenex.air.R
import se.calvenex.air.base.BaseActivity
import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.ui.viewresult.prepost.di.PrePostResultModule
import se.calvenex.air.util.NuvoPrePostChart
import se.calvenex.domain.Constants
import se.calvenex.domain.model.CompareSession

class PrePostResultActivity : BaseActivity(), PrePostResultContract.View {

    @Inject
    lateinit var presenter: PrePostResultContract.Presenter

    /**
     * Session ids from the launch bundle, set in onCreate and used again by the share action.
     */
    private lateinit var session1: String
    private lateinit var session2: String

    override fun onEvent(event: Any) {

    }

    /**
     * Builds the screen's subcomponent with this activity as the view, so presenter arrives
     * already bound to it.
     */
    override fun injectDependencies(component: ApplicationComponent) {
        component.plus(PrePostResultModule(this)).inject(this)
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.pre_post_history_session_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pre_post_result)

        setupToolbar()

        // Both ids sit in a nested bundle under extra_data, which is how start stores them. A
        // missing bundle or key throws here, before any presenter call.
        session1 = intent?.extras?.getBundle("extra_data")?.getString("session1") ?: throw IllegalArgumentException("Missing session id")
        session2 = intent?.extras?.getBundle("extra_data")?.getString("session2") ?: throw IllegalArgumentException("Missing session id")

        // Subscribing before compareSession means the presenter is already listening when the
        // comparison starts emitting its Loading, Success or Failure outcomes.
        presenter.subscribe()
        presenter.compareSession(session1, session2)

        // The title shows the time the screen opened, not the time of either session.
        val date = Calendar.getInstance().time
        val dateString = SimpleDateFormat(Constants.DATE_ISO.HOUR_MINUTE_DAY_MONTH_YEAR, Locale.getDefault()).format(date)
        findViewById<TextView>(R.id.pre_post_toolbar_title).text = dateString
        findViewById<TextView>(R.id.pre_post_chart_flow_label).text = String.format(getString(R.string.flow_axis_format), getString(R.string.flow))
        findViewById<TextView>(R.id.pre_post_chart_volume_label).text = String.format(getString(R.string.volume_axis_format), getString(R.string.volume))

        findViewById<TextView>(R.id.gold_link).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.gold_link_interpretation).movementMethod = LinkMovementMethod.getInstance()

        RxView.clicks(findViewById<Button>(R.id.quit_button))
                .compose(bindToLifecycle())
                .subscribe { onBackPressed() }

        // Retrying after a failed comparison simply leaves the screen, the same as quit.
        // bindToLifecycle ends both click streams with the activity.
        RxView.clicks(findViewById<Button>(R.id.error_calclation_retry_button))
                .compose(bindToLifecycle())
                .subscribe { onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroy drops the presenter's reference to this view and disposes its subscriptions, so
        // no later outcome reaches this activity.
        presenter.destroy()
    }

    override fun showErrorDialog() {
        findViewById<View>(R.id.perform_compare_error_layout).visibility = View.VISIBLE
    }

    override fun showLoading() {
        findViewById<View>(R.id.perform_compare_progress_layout).visibility = View.VISIBLE
    }

    override fun updateView(model: CompareSession) {

        findViewById<NuvoPrePostChart>(R.id.pre_post_chart).updateChart(model)

        // A successful result hides both the progress and error overlays, whichever one was
        // showing.
        findViewById<View>(R.id.perform_compare_progress_layout).visibility = View.GONE
        findViewById<View>(R.id.perform_compare_error_layout).visibility = View.GONE
        findViewById<NuvoPrePostChart>(R.id.pre_post_chart).animateX(2500)
        // toInt truncates the change values before formatting, so a FEV1 change of 12.7 shows as
        // 12 and -3.9 shows as -3. FVC has no change row.
        findViewById<TextView>(R.id.results_pre_post_table_fev1_change).text =
                String.format(getString(R.string.predicted_value_format), model.change.fev1.toInt())
        findViewById<TextView>(R.id.results_pre_post_table_fev1_pre).text = model.prettyPreFEV1
        findViewById<TextView>(R.id.pre_post_table_fev1_post).text = model.prettyPostFEV1

        findViewById<TextView>(R.id.results_pre_post_table_fvc_pre).text = model.prettyPreFVC
        findViewById<TextView>(R.id.pre_post_table_fvc_post).text = model.prettyPostFVC

        findViewById<TextView>(R.id.results_pre_post_table_pef_change).text =
                String.format(getString(R.string.predicted_value_format), model.change.pef.toInt())
        findViewById<TextView>(R.id.results_pre_post_table_pef_pre).text = model.prettyPrePEF
        findViewById<TextView>(R.id.pre_post_table_pef_post).text = model.prettyPostPEF

        // The interpretation flag alone chooses between the significant and no-significant
        // reversibility texts, for both the value and its description.
        if (model.change.interpretation) {
            findViewById<TextView>(R.id.interpetation_value).text = resources.getString(R.string.significant_reversibility)
            findViewById<TextView>(R.id.interpetation_description).text = resources.getString(R.string.interpretation_significant_reversibility)
        } else {
            findViewById<TextView>(R.id.interpetation_value).text = resources.getString(R.string.no_significant_reversibility)
            findViewById<TextView>(R.id.interpetation_description).text = resources.getString(R.string.interpretation_no_significant_reversibility)
        }

    }

    companion object {
        /**
         * Wraps the caller's bundle under extra_data, which onCreate expects to hold session1 and
         * session2. startAnimations needs at least two entries, the enter and exit animations, or
         * the indexing throws.
         */
        fun start(activity: Activity, bundle: Bundle, startAnimations: Array<Int>) {
            val intent = Intent(activity, PrePostResultActivity::class.java)
            intent.putExtra("extra_data", bundle)
            activity.startActivity(intent)
            activity.overridePendingTransition(startAnimations[0], startAnimations[1])
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.toolbar_menu_pre_post_result, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.action_result_share -> {
                // session2 is passed as the pre session and session1 as the post session,
                // following generatePrePostPdf's parameter order.
                presenter.generatePrePostPdf(session2, session1)
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun navigateToGeneratePrePostPDF() {
        // Called by the presenter right after it hands the PDF request to the interactor.
        navigator.navigate(this, false, NavigationEvent.show(2058))
    }

}
