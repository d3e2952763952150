/*
 * Shows the results of a full-loop measurement session. It lets the user pick one test or the best
 * result, add a test, delete a test, or finish and save. The presenter drives the screen: it calls
 * updateView with the session model, showSelectedResult with one test's values, setShowMode with
 * the stored expand flags, and the dialog and navigation methods. The activity sends clicks and
 * selector events back to it. Subscriptions are made in onResume, while onPause closes every
 * dialog before pausing the presenter, and the screen ends with one of two result codes for its
 * caller.
 */
package se.calvenex.air.ui.measurement.fullloop.results

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import javax.inject.Inject
import org.jetbrains.anko.find
import se.calvenex.air.R
import se.calvenex.air.base.BaseActivity
import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.MeasurementResultsFullLoopTestModule
import se.calvenex.air.util.AlertDialogHelper
import se.calvenex.air.util.NuvoChart
import se.calvenex.air.util.ScreenUtils
import se.calvenex.air.util.StringFormatter
import se.calvenex.air.util.ZScoreChart
import se.calvenex.air.util.alertProgress
import se.calvenex.air.util.pdf.setConstraints
import se.calvenex.air.widgets.GraphSelectorAdapter
import se.calvenex.domain.interactor.v2.MeasurementResultUiModel
import se.calvenex.domain.model.Settings
import se.calvenex.domain.model.TestValue

/**
 * Implements the contract's view. Views are looked up with find by id each time they are used, not
 * kept in fields, so each method reads whatever the layout currently holds.
 */
class MeasurementResultsFullLoopTestActivity : BaseActivity(), MeasurementResultsFullLoopTestContract.View {

    /**
     * Request and result codes for the caller. navigateToPerformTest sets 24 when another test is
     * wanted, and finishMeasurement sets 25 when the session is over.
     */
    companion object {
        const val REQUEST_CODE_MEASUREMENT_RESULT_FULL_LOOP_TEST = 23
        const val RESULT_CODE_MEASUREMENT_RESULT_FULL_LOOP_TEST_ADD_TEST = 24
        const val RESULT_CODE_MEASUREMENT_RESULT_FULL_LOOP_TEST_FINISHED = 25

        /**
         * Starts this screen for a result and replaces the default transition with a fade.
         * overridePendingTransition must follow the start call to take effect on it.
         */
        fun startForResult(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, MeasurementResultsFullLoopTestActivity::class.java), requestCode)
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    /**
     * Formats the obstruction and restriction severity values shown in updateView.
     */
    @Inject
    lateinit var stringFormatter : StringFormatter

    /**
     * Receives every user action from this screen and calls back into the View methods below.
     */
    @Inject
    lateinit var presenter: MeasurementResultsFullLoopTestContract.Presenter

    /**
     * Holds one entry per test in the session. Its listObservable emits the user's pick, and
     * updateSelection(-1) leaves no entry highlighted while the best result is shown.
     */
    @Inject
    lateinit var adapter: GraphSelectorAdapter

    /**
     * Built lazily, so the first access creates it. Because onPause dismisses it, onPause also
     * creates it even if it was never shown.
     */
    private val progressDialog by lazy { alertProgress(R.string.saving_results) }

    /**
     * Opened by showConfirmToExitDialog. Next test calls addTest, done calls saveSession, cancel
     * only closes it, and the dialog is set as not cancelable.
     */
    private val confirmExitDialog by lazy {
        AlertDialogHelper(this,
                title = getString(R.string.perform_test_promote_more_tests),
                messageText = getString(R.string.perform_test_promote_more_tests_body),
                theme = null).apply {
            positiveButton(R.string.next_test) { presenter.addTest() }
            negativeButton(R.string.done) { presenter.saveSession() }
            neutralButton(R.string.cancel)
            cancelable(false)
        }.create()
    }

    /**
     * Opened by showConfirmToDeleteDialog. The theme differs from the exit dialog to mark a
     * destructive action.
     */
    private val confirmDeleteDialog by lazy {
        AlertDialogHelper(this,
            title = getString(R.string.delete_this_test),
            messageText = null,
            theme = R.style.AlertDialogThemeAggressiveNegative).apply {
            // performDelete is called before the progress dialog shows. The progress dialog stays
            // up until hideProgressDialog, showProgressDialog(false) or onPause dismisses it.
            positiveButton(R.string.delete){
                presenter.performDelete()
                showProgressDialog(true)
            }
            negativeButton(R.string.cancel)
            cancelable(false)
        }.create()
    }

    /**
     * Opened by showSaveErrorDialog. Try again repeats saveSession, discard calls discardSession,
     * and cancel leaves the screen as it is.
     */
    private val saveErrorDialog by lazy {
        val title = getString(R.string.error_general_header)
        val body = getString(R.string.error_general_description2)
        val style = R.style.AlertDialogThemeAggressiveNegative
        AlertDialogHelper(this, title, body, style).apply {
            positiveButton(R.string.try_again) { presenter.saveSession() }
            negativeButton(R.string.discard_changes) { presenter.discardSession() }
            neutralButton(R.string.cancel)
            cancelable(false)
        }.create()
    }

    override fun injectDependencies(component: ApplicationComponent) {
        component
                .plus(MeasurementResultsFullLoopTestModule(this))
                .inject(this)
    }


    /**
     * Sets up only the layout, toolbar and selector. No session data is shown until the presenter
     * calls updateView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_measurement_result_full_loop_test)
        setSupportActionBar(find<Toolbar>(R.id.measurement_results_full_loop_test_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // A horizontal list of tests. setHasFixedSize tells the RecyclerView that changes to its
        // items do not change its own size.
        find<RecyclerView>(R.id.measurement_results_full_loop_test_chart_selector).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        find<RecyclerView>(R.id.measurement_results_full_loop_test_chart_selector).setHasFixedSize(true)
        find<RecyclerView>(R.id.measurement_results_full_loop_test_chart_selector).adapter = adapter


        // Each axis label passes the translated word as the argument of its format string, so the
        // unit layout lives in one resource.
        find<TextView>(R.id.measurement_results_full_loop_test_chart_flow_label).text = String.format(getString(R.string.flow_axis_format), getString(R.string.flow))
        find<TextView>(R.id.measurement_results_full_loop_test_chart_volume_label).text = String.format(getString(R.string.volume_axis_format), getString(R.string.volume))

    }

    /**
     * Each subscription uses bindToLifecycle to tie it to the activity lifecycle. This lets them
     * be rebuilt on every resume.
     */
    override fun onResume() {
        super.onResume()
        // The presenter resumes before any click can reach it through the subscriptions below.
        presenter.resume()
        // The selection event goes straight to the presenter. The presenter decides which result
        // to show and calls back with updateView and showSelectedResult.
        adapter.listObservable.compose(bindToLifecycle()).subscribe { presenter.onSelectionClick(it) }

        RxView.clicks(find(R.id.measurement_results_full_loop_test_best_chart_button))
                .compose(bindToLifecycle())
                .subscribe { presenter.onBestResultClick() }

        // Tapping the error badge over the chart jumps to the errors section, expanding it first
        // if it is collapsed.
        RxView.clicks(find(R.id.measurement_results_full_loop_test_chart_error_container))
                .compose(bindToLifecycle())
                .subscribe {
                showErrors()
        }

        // Tapping the grading badge does the same for the session grading section.
        RxView.clicks(find(R.id.measurement_results_full_loop_test_chart_session_grading_container))
            .compose(bindToLifecycle())
            .subscribe {
                showSessionGrading()
            }

        // Next and done skip the exit dialog and call the presenter directly.
        RxView.clicks(find(R.id.measurement_results_full_loop_test_next_action))
                .compose(bindToLifecycle())
                .subscribe { presenter.addTest() }

        RxView.clicks(find(R.id.measurement_results_full_loop_test_done_action))
                .compose(bindToLifecycle())
                .subscribe {  presenter.saveSession() }

        // Delete goes through the presenter instead of opening confirmDeleteDialog. The dialog
        // opens only when the presenter calls showConfirmToDeleteDialog.
        RxView.clicks(find(R.id.measurement_results_full_loop_test_delete_action))
            .compose(bindToLifecycle())
            .subscribe {
                presenter.onDeleteClick()
            }

        // Each section header sends the settings key of its own expanded flag, and setShowMode
        // later applies the stored flags to the views. A key here must match the one used in
        // showSessionGrading and showErrors for the same section.
        RxView.clicks(find(R.id.inhale_title_layout))
            .compose(bindToLifecycle())
            .subscribe {
                presenter.updateSettings("application_file_key_inhalation_show_expanded")
            }

        RxView.clicks(find(R.id.exhale_title_layout))
            .compose(bindToLifecycle())
            .subscribe {
                presenter.updateSettings("application_file_key_exhalation_show_expanded")
            }

        RxView.clicks(find(R.id.results_z_score_title))
            .compose(bindToLifecycle())
            .subscribe {
                presenter.updateSettings("application_file_key_zscore_show_expanded")
            }

        RxView.clicks(find(R.id.interpetation_title_layout))
            .compose(bindToLifecycle())
            .subscribe {
                presenter.updateSettings("application_file_key_interpretation_show_expanded")
            }

        RxView.clicks(find(R.id.gradling_title_layout))
            .compose(bindToLifecycle())
            .subscribe {
                presenter.updateSettings("application_file_key_session_gradling_show_expanded")

            }

        RxView.clicks(find(R.id.errors_title_layout))
            .compose(bindToLifecycle())
            .subscribe {
                presenter.updateSettings("application_file_key_errors_show_expanded")
            }

        // Each reference text opens a fixed web page through the navigator as a web link event.
        RxView.clicks(find(R.id.interpetation_reference))
            .compose(bindToLifecycle())
            .subscribe {
                navigator.navigate(this, false,
                    NavigationEvent.showWebLink("https://www.thoracic.org/statements/resources/pft/pft5.pdf"))
            }
        RxView.clicks(find(R.id.session_gradling_reference))
            .compose(bindToLifecycle())
            .subscribe {
                navigator.navigate(this, false,
                    NavigationEvent.showWebLink("https://www.ncbi.nlm.nih.gov/pubmed/29192835"))
            }
        RxView.clicks(find(R.id.errors_reference))
            .compose(bindToLifecycle())
            .subscribe {
                navigator.navigate(this, false,
                    NavigationEvent.showWebLink("https://erj.ersjournals.com/content/26/2/319"))
            }
        RxView.clicks(find(R.id.errors_reference_2))
            .compose(bindToLifecycle())
            .subscribe {
                navigator.navigate(this, false,
                    NavigationEvent.showWebLink("https://www.ncbi.nlm.nih.gov/pubmed/21549584"))
            }
    }


    /**
     * Every dialog is dismissed so none stays on screen over a paused activity. Accessing a lazy
     * dialog here creates it if it was never used. The presenter is paused before super.onPause.
     */
    override fun onPause() {
        progressDialog.dismiss()
        confirmDeleteDialog.dismiss()
        confirmExitDialog.dismiss()
        saveErrorDialog.dismiss()
        presenter.pause()
        super.onPause()
    }

    /**
     * The presenter is destroyed before the base class tears down.
     */
    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    override fun hideProgressDialog() {
        progressDialog.dismiss()
    }

    /**
     * Back never finishes the screen directly. What happens is left to the presenter, which may
     * open confirmExitDialog through showConfirmToExitDialog.
     */
    override fun onBackPressed() = presenter.onBackPressed()

    /**
     * Events passed to this screen by the base class are ignored.
     */
    override fun onEvent(event: Any) {}

    /**
     * Redraws the parts of the screen that depend on the whole session: title, test list,
     * selection, action buttons, charts and interpretation bars. The values of a single test are
     * set separately by showSelectedResult.
     */
    override fun updateView(model: MeasurementResultUiModel.UpdateResult) {

        find<Toolbar>(R.id.measurement_results_full_loop_test_toolbar).find<TextView>(R.id.toolbar_title).text =
                model.profile.fullName

        // The selector gets the full result list every time, not only the changed entries.
        adapter.setData(model.session.results)

        // Scrolls to the last entry so the newest test is visible. itemCount is read after
        // setData, so with three tests this scrolls to position 2.
        find<RecyclerView>(R.id.measurement_results_full_loop_test_chart_selector).scrollToPosition(adapter.itemCount - 1)

        // Activated state marks the best-result button as on while the best result is shown.
        find<Button>(R.id.measurement_results_full_loop_test_best_chart_button).isActivated = model.shouldShowBestResult

        // In best-result mode no test is highlighted and the errors section is hidden. Otherwise
        // the index from the model is highlighted and errors are shown.
        if (model.shouldShowBestResult) {
            adapter.updateSelection(-1)
            find<View>(R.id.results_errors).visibility = View.GONE
        } else {
            adapter.updateSelection(model.selectedIndex)
            find<View>(R.id.results_errors).visibility = View.VISIBLE
        }

        // The model decides on its own whether the best-result button appears at all.
        find<LinearLayout>(R.id.measurement_results_full_loop_test_best_chart_button_layout).visibility =
                if (model.shouldShowBestResultButton()) View.VISIBLE else View.GONE

        // Both charts receive the same generated data.
        find<NuvoChart>(R.id.measurment_exhale_chart).updateChart(model.generateGrapthData())
        find<NuvoChart>(R.id.measurment_inhale_chart).updateChart(model.generateGrapthData())

        // Chooses the buttons by trial count. At the maximum only done shows, once the recommended
        // count is reached both show, and before that only next shows. The maximal check comes
        // first, so it wins when both checks are true.
        when {
            model.isMaximalTestsReached() -> {
                find<Button>(R.id.measurement_results_full_loop_test_next_action).visibility = View.GONE
                find<Button>(R.id.measurement_results_full_loop_test_done_action).visibility = View.VISIBLE
            }
            model.isRecommendedTrialsReached() -> {
                find<Button>(R.id.measurement_results_full_loop_test_next_action).visibility = View.VISIBLE
                find<Button>(R.id.measurement_results_full_loop_test_done_action).visibility = View.VISIBLE
            }
            else -> {
                find<Button>(R.id.measurement_results_full_loop_test_next_action).visibility = View.VISIBLE
                find<Button>(R.id.measurement_results_full_loop_test_done_action).visibility = View.GONE
            }
        }

        // Delete is offered only while a single test is shown, never in best-result mode.
        find<Button>(R.id.measurement_results_full_loop_test_delete_action).visibility =
            if (model.shouldShowBestResult) View.GONE else View.VISIBLE

        // The percentage is divided by 100 to give a fraction, so 40 becomes 0.4. Label and line
        // get the same fraction, so they move together.
        find<TextView>(R.id.obstruction_label).setConstraints(model.calculatedSession.interpretation.severityObstruction.percentage / 100f)

        find<TextView>(R.id.obstruction_label).text = stringFormatter.format(model.calculatedSession.interpretation.severityObstruction.value)

        find<View>(R.id.obstruction_line).setConstraints(model.calculatedSession.interpretation.severityObstruction.percentage / 100f)

        // The restriction label and line follow the same rule as the obstruction ones above.
        find<TextView>(R.id.restriction_label).setConstraints(model.calculatedSession.interpretation.severityRestriction.percentage / 100f)

        find<TextView>(R.id.restriction_label).text = stringFormatter.format(model.calculatedSession.interpretation.severityRestriction.value)

        find<View>(R.id.restriction_line).setConstraints(model.calculatedSession.interpretation.severityRestriction.percentage / 100f)

        // The grading text comes already built for display from the calculated session.
        find<TextView>(R.id.session_gradling_value).text = model.calculatedSession.sessionGradingDisplay
    }

    /**
     * Fills the measured and percent-predicted tables for one test, or for the best result. The
     * pretty values arrive already formatted and are only wrapped in format strings that add
     * units.
     */
    override fun showSelectedResult(calculatedResult: TestValue, shouldShowBestResult: Boolean) {

        find<TextView>(R.id.results_exhale_table_fvc_measured).text = String.format(getString(R.string.measured_value_format), calculatedResult.prettyFVC)
        find<TextView>(R.id.results_exhale_table_fev1_measured).text = String.format(getString(R.string.measured_value_format), calculatedResult.prettyFEV1)
        find<TextView>(R.id.results_exhale_table_ratio_measured).text = String.format(getString(R.string.results_ratio_format), calculatedResult.prettyFEV1FVC)
        find<TextView>(R.id.results_exhale_table_pef_measured).text = String.format(getString(R.string.results_pef_format), calculatedResult.prettyPEF)
        find<TextView>(R.id.results_exhale_table_duration_measured).text = String.format(getString(R.string.results_duration_format), calculatedResult.prettyExhaleDuration)

        find<TextView>(R.id.results_premium_table_fev6_measured).text = String.format(getString(R.string.measured_value_format), calculatedResult.prettyFEV6)
        find<TextView>(R.id.results_premium_table_mef75_measured).text = String.format(getString(R.string.results_pef_format), calculatedResult.prettyMEF75)
        find<TextView>(R.id.results_premium_table_mef50_measured).text = String.format(getString(R.string.results_pef_format), calculatedResult.prettyMEF50)
        find<TextView>(R.id.results_premium_table_mef25_measured).text = String.format(getString(R.string.results_pef_format), calculatedResult.prettyMEF25)
        find<TextView>(R.id.results_premium_table_fef2575_measured).text = String.format(getString(R.string.results_pef_format), calculatedResult.prettyFEF2575)

        find<TextView>(R.id.results_inhale_table_fivc_measured).text = String.format(getString(R.string.measured_value_format), calculatedResult.prettyFIVC)
        find<TextView>(R.id.results_inhale_table_pif_measured).text = String.format(getString(R.string.results_pef_format), calculatedResult.prettyPIF)
        find<TextView>(R.id.results_inhale_table_duration_measured).text = String.format(getString(R.string.results_duration_format), calculatedResult.prettyInhaleDuration)
        find<TextView>(R.id.results_inhale_table_mif50_measured).text = String.format(getString(R.string.results_pef_format), calculatedResult.prettyMIF50)
        // The ratio is shown as given, without a format string.
        find<TextView>(R.id.results_inhale_table_mi_ratio_measured).text = calculatedResult.prettyMIF50MEF50

        // Percent-predicted values are cut to whole numbers by toInt, so 87.9 shows as 87.
        find<TextView>(R.id.results_inhale_table_fivc_predicted).text = String.format(getString(R.string.predicted_value_format), calculatedResult.percentPredicted.fivc.toInt())
        find<TextView>(R.id.results_exhale_table_fev1_predicted).text = String.format(getString(R.string.predicted_value_format), calculatedResult.percentPredicted.fev1.toInt())
        find<TextView>(R.id.results_exhale_table_fvc_predicted).text = String.format(getString(R.string.predicted_value_format), calculatedResult.percentPredicted.fvc.toInt())
        find<TextView>(R.id.results_exhale_table_ratio_predicted).text = String.format(getString(R.string.predicted_value_format), calculatedResult.percentPredicted.fev1fvc.toInt())
        find<TextView>(R.id.results_exhale_table_fev6_predicted).text = String.format(getString(R.string.predicted_value_format), calculatedResult.percentPredicted.fev6.toInt())
        find<TextView>(R.id.results_exhale_table_mef75_predicted).text = String.format(getString(R.string.predicted_value_format), calculatedResult.percentPredicted.fef25.toInt())
        find<TextView>(R.id.results_exhale_table_mef50_predicted).text = String.format(getString(R.string.predicted_value_format), calculatedResult.percentPredicted.fef50.toInt())
        find<TextView>(R.id.results_exhale_table_mef25_predicted).text = String.format(getString(R.string.predicted_value_format), calculatedResult.percentPredicted.fef75.toInt())
        find<TextView>(R.id.results_exhale_table_mef2575_predicted).text = String.format(getString(R.string.predicted_value_format), calculatedResult.percentPredicted.fef2575.toInt())
        find<TextView>(R.id.results_exhale_table_pef_predicted).text = String.format(getString(R.string.predicted_value_format), calculatedResult.percentPredicted.pef.toInt())

        // containsError is compared with true, so a null counts as no errors.
        find<TextView>(R.id.errors_value).text = if (calculatedResult.testErrors.containsError != true) getString(R.string.no_errors) else calculatedResult.testErrors.allErrorsText

        // invalidate asks the chart to redraw with the new z-score data.
        find<ZScoreChart>(R.id.zscore_chart).updateChart(calculatedResult.zScore)
        find<ZScoreChart>(R.id.zscore_chart).invalidate()

        // Picks the badge over the chart. The best result shows the grading badge, while a single
        // test shows the error badge only when that test has errors.
        if (shouldShowBestResult) {
            find<FrameLayout>(R.id.measurement_results_full_loop_test_chart_session_grading_container).visibility = View.VISIBLE
            find<FrameLayout>(R.id.measurement_results_full_loop_test_chart_error_container).visibility = View.GONE
        } else {
            find<FrameLayout>(R.id.measurement_results_full_loop_test_chart_session_grading_container).visibility = View.GONE
            find<FrameLayout>(R.id.measurement_results_full_loop_test_chart_error_container).visibility = if (calculatedResult.testErrors.containsError == true) View.VISIBLE else View.GONE
        }
        // The premium table is made visible each time a result is shown.
        find<ConstraintLayout>(R.id.premium_data).visibility = View.VISIBLE
    }

    /**
     * Sends code 24 so the caller can start another test, then closes this screen.
     */
    override fun navigateToPerformTest() {
        setResult(RESULT_CODE_MEASUREMENT_RESULT_FULL_LOOP_TEST_ADD_TEST)
        finish()
    }

    /**
     * Sends code 25 to tell the caller the session is finished, then closes this screen.
     */
    override fun finishMeasurement() {
        setResult(RESULT_CODE_MEASUREMENT_RESULT_FULL_LOOP_TEST_FINISHED)
        finish()
    }

    /**
     * A single entry point for the presenter to show or hide the saving dialog.
     */
    override fun showProgressDialog(loading: Boolean) {
        if (loading) progressDialog.show()
        else progressDialog.dismiss()
    }

    override fun showConfirmToExitDialog() {
        confirmExitDialog.show()
    }

    override fun showConfirmToDeleteDialog() {
        confirmDeleteDialog.show()
    }

    /**
     * Used by setShowMode for each collapsible section. Expanded shows the content with the
     * collapse chevron, and collapsed removes it with GONE and shows the expand chevron.
     */
    fun setExpandedMode(showExtended: Boolean, layout: ConstraintLayout, cChevron: ImageView) {

        if (showExtended) {
            cChevron.setImageDrawable(getDrawable(R.drawable.ic_chevron_collapse))
            layout.visibility = View.VISIBLE
        } else {
            cChevron.setImageDrawable(getDrawable(R.drawable.ic_chevron_expand))
            layout.visibility = View.GONE
        }
    }

    /**
     * Applies all six expanded flags in one pass, so any single change to settings repaints every
     * section.
     */
    override fun setShowMode(settings: Settings) {
        val exhaleExtended = settings.exhalationShowExpanded
        val exhaleView = find<ConstraintLayout>(R.id.exhale_extended_data)
        val chevronExhale = find<ImageView>(R.id.chevronExhale)
        setExpandedMode(exhaleExtended, exhaleView, chevronExhale)

        val zscoreExtended = settings.zscoreShowExpanded
        val zsoreView = find<ConstraintLayout>(R.id.zscore_extended_data)
        val chewZscore = find<ImageView>(R.id.zscore_chevron)
        setExpandedMode(zscoreExtended, zsoreView, chewZscore)

        val intExtended = settings.interpretationShowExpanded
        val intView = find<ConstraintLayout>(R.id.interpretation_extended_data)
        val chevronInt = find<ImageView>(R.id.chevronInterpretation)
        setExpandedMode(intExtended, intView, chevronInt)

        val sessionGradingExtended = settings.sessionGradlingShowExpanded
        val sessionGradingView = find<ConstraintLayout>(R.id.session_gradling_extended_data)
        val sessionGradingChevron = find<ImageView>(R.id.chevron_session_gradling)
        setExpandedMode(sessionGradingExtended, sessionGradingView, sessionGradingChevron)

        val errorExtended = settings.errorsShowExpanded
        val errorsView = find<ConstraintLayout>(R.id.errors_extended_data)
        val errorsChevron = find<ImageView>(R.id.chevron_errors)
        setExpandedMode(errorExtended, errorsView, errorsChevron)

        val inhaleExtended = settings.inhalationShowExpanded
        val iView = find<ConstraintLayout>(R.id.full_inhale_data)
        val chevronInL = find<ImageView>(R.id.chevron_inhale)
        setExpandedMode(inhaleExtended, iView, chevronInL)

    }

    /**
     * If the grading section is collapsed, scrolls toward it and sends the same key its header
     * uses, so the section opens when setShowMode runs. If it is already open, only scrolls.
     */
    private fun showSessionGrading() {
        if (find<ConstraintLayout>(R.id.session_gradling_extended_data).visibility == View.GONE) {
            ScreenUtils.scrollToItem(find<NestedScrollView>(R.id.nestedScrollView), find<View>(R.id.results_session_gradling))
            presenter.updateSettings("application_file_key_session_gradling_show_expanded")
        } else {
            // top is the section's offset inside its parent, used directly as the scroll target.
            val y = find<View>(R.id.results_session_gradling).top
            find<NestedScrollView>(R.id.nestedScrollView).smoothScrollTo(0, y)
        }
    }

    /**
     * Same steps as showSessionGrading, using the errors section and its settings key.
     */
    private fun showErrors() {
        if (find<ConstraintLayout>(R.id.errors_extended_data).visibility == View.GONE) {
            ScreenUtils.scrollToItem(find<NestedScrollView>(R.id.nestedScrollView), find<View>(R.id.results_errors))
            presenter.updateSettings("application_file_key_errors_show_expanded")
        } else {
            val y = find<View>(R.id.results_errors).top
            find<NestedScrollView>(R.id.nestedScrollView).smoothScrollTo(0, y)
        }
    }

    /**
     * Opens the lazily built save-error dialog.
     */
    override fun showSaveErrorDialog() = saveErrorDialog.show()
}
