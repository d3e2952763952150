/*
 * Shows a saved spirometry session's full loop results: exhale and inhale charts, a horizontal
 * selector of individual tests, measured and percent-predicted tables, a z-score chart,
 * obstruction and restriction severity bars, session grading and error text. The activity is the
 * passive View of an injected presenter, which drives it through updateView, showSelectedResult,
 * setShowMode and the dialog methods. onCreate sets up static widgets and leaves the calculating
 * overlay visible. onResume wires lifecycle-bound click streams that pass test selection, section
 * expand taps, reference links and retry to the presenter or navigator, while onPause and
 * onDestroy close dialogs and stop the presenter. Whether each section is expanded comes from a
 * Settings value, and taps on a section title only send a settings key to the presenter.
 */
package se.calvenex.air.ui.viewresult.fullloop

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.jakewharton.rxbinding2.view.RxMenuItem
import com.jakewharton.rxbinding2.view.RxView

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_spirometry_history_full_loop_result.*

import se.calvenex.air.R
import se.calvenex.air.base.BaseActivity
import se.calvenex.air.base.bus.ExportEvent
import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.ui.viewresult.fullloop.di.SpirometryHistorySessionFullLoopResultModule
import se.calvenex.air.util.AlertDialogHelper
import se.calvenex.air.util.ScreenUtils
import se.calvenex.air.util.SessionGradingFormatter
import se.calvenex.air.util.StringFormatter
import se.calvenex.air.util.alertProgress
import se.calvenex.air.util.pdf.setConstraints
import se.calvenex.air.widgets.GraphSelectorAdapter
import se.calvenex.domain.interactor.v2.MeasurementResultUiModel
import se.calvenex.domain.model.PremiumModel
import se.calvenex.domain.model.Settings
import se.calvenex.domain.model.TestValue

@Suppress("TooManyFunctions", "LargeClass")
class SpirometryHistorySessionFullLoopResultActivity : BaseActivity(), SpirometryHistorySessionFullLoopResultContract.View {

    companion object {
        /**
         * Opens the screen without extras. startAnimations must hold at least two animation
         * resource ids, enter then exit, which are applied to the calling activity; a shorter
         * array throws on indexing.
         */
        fun start(activity: Activity, startAnimations: Array<Int>) {
            val intent = Intent(activity, SpirometryHistorySessionFullLoopResultActivity::class.java)
            activity.startActivity(intent)
            activity.overridePendingTransition(startAnimations[0], startAnimations[1])
        }
    }

    @Inject
    lateinit var stringFormatter: StringFormatter
    @Inject
    lateinit var sessionGradingFormatter: SessionGradingFormatter
    @Inject
    lateinit var adapter: GraphSelectorAdapter
    @Inject
    lateinit var presenter: SpirometryHistorySessionFullLoopResultContract.Presenter

    /**
     * Built on first use. The presenter shows and hides it through showProgressDialog and
     * hideProgressDialog, and onPause dismisses it.
     */
    private val progressDialog by lazy {
        alertProgress(this, R.string.saving_results)
    }

    /**
     * Built once and reused. Confirming logs an analytics event and asks the presenter to delete
     * the session; cancelling only logs an event.
     */
    private val confirmDeleteDialog by lazy {
        AlertDialogHelper(this, getString(R.string.delete_tests), null, R.style.AlertDialogThemeAggressivePositive).apply {
            positiveButton(R.string.delete) {
                sendAnalytics.sendEvent("spirometry", "dialog_button_pressed_delete")
                presenter.deleteSession()
            }
            negativeButton(R.string.cancel) {
                sendAnalytics.sendEvent("spirometry", "dialog_button_pressed_cancel")
            }
        }.create()
    }

    /**
     * Shown through showErrorDialog. Its retry button calls deleteSession again, so a failing
     * delete can be retried until the user cancels.
     */
    private val deleteErrorDialog by lazy {
        AlertDialogHelper(this,
                getString(R.string.error_general_header),
                getString(R.string.error_general_description2),
                R.style.AlertDialogTheme).apply {
            positiveButton(R.string.try_again) {
                presenter.deleteSession()
            }
            negativeButton(R.string.cancel)
        }.create()
    }

    /**
     * Nullable so that hideCalculateDialog, which onDestroy also calls, does nothing when the
     * dialog was never shown.
     */
    private var calculateDialog: ProgressDialog? = null

    /**
     * Builds a new dialog on each call. It cannot be closed by touching outside it, so only
     * hideCalculateDialog removes it.
     */
    override fun showCalculateDialog() {
        calculateDialog = ProgressDialog(this)
            .apply {
                setCanceledOnTouchOutside(false)
                setMessage(resources.getString(R.string.loading))
            }
        calculateDialog?.show()
    }

    override fun hideCalculateDialog() {
        calculateDialog?.dismiss()
    }

    /**
     * Reveals the calculation error layout, whose retry button is subscribed in onResume.
     */
    override fun showCalculateError(error: Throwable) {
        full_loop_calculate_error_layout.visibility = View.VISIBLE
    }

    /**
     * Swaps the chevron to match the state. GONE rather than INVISIBLE is used so a collapsed
     * section takes no space in the scroll view.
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
     * Applies six sections, each from its own Settings flag to its own layout and chevron pair.
     * Each flag corresponds to one of the keys sent by the title click handlers in onResume, so
     * adding a section means adding both sides.
     */
    override fun setShowMode(settings: Settings) {

        val showExhaleExpanded = settings.exhalationShowExpanded
        val cExtendedDataLayout = exhale_extended_data as ConstraintLayout
        val cChevron = chevronExhale as ImageView
        setExpandedMode(showExhaleExpanded, cExtendedDataLayout, cChevron)

        val showZScoreExpanded = settings.zscoreShowExpanded
        val cZscoreExtendedDataLayout = zscore_extended_data as ConstraintLayout
        val cZscoreChevron = zscore_chevron as ImageView
        setExpandedMode(showZScoreExpanded, cZscoreExtendedDataLayout, cZscoreChevron)

        val showInterpreteationExpanded = settings.interpretationShowExpanded
        val cInterpretationtDataLayout = interpretation_extended_data as ConstraintLayout
        val cInterpretationChevron = chevronInterpretation as ImageView
        setExpandedMode(showInterpreteationExpanded, cInterpretationtDataLayout, cInterpretationChevron)

        val showSessionGradlingExpanded = settings.sessionGradlingShowExpanded
        val cSessionGradlingDataLayout = session_gradling_extended_data as ConstraintLayout
        val cSessionGradlingChevron = chevron_session_gradling as ImageView
        setExpandedMode(showSessionGradlingExpanded, cSessionGradlingDataLayout, cSessionGradlingChevron)

        val showErrorsExpanded = settings.errorsShowExpanded
        val cErrorsDataLayout = errors_extended_data as ConstraintLayout
        val cErrorsChevron = chevron_errors as ImageView
        setExpandedMode(showErrorsExpanded, cErrorsDataLayout, cErrorsChevron)

        val showInhaleExpandedExpanded = settings.inhalationShowExpanded
        val cInhaleExtendedDataLayout = full_inhale_data as ConstraintLayout
        val cInhaleChevron = chevron_inhale as ImageView
        setExpandedMode(showInhaleExpandedExpanded, cInhaleExtendedDataLayout, cInhaleChevron)
    }

    override fun injectDependencies(component: ApplicationComponent) {
        component.plus(SpirometryHistorySessionFullLoopResultModule(this))
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_spirometry_history_full_loop_result)
        setupToolbar()

        // The calculating overlay stays visible until updateView hides it, and the error layout
        // stays hidden until showCalculateError.
        perform_calculating_layout.visibility = View.VISIBLE
        full_loop_calculate_error_layout.visibility = View.GONE
        // Axis labels are a format string with the localized axis word inserted.
        chart_flow_label.text = String.format(getString(R.string.flow_axis_format), getString(R.string.flow))
        chart_volume_label.text = String.format(getString(R.string.volume_axis_format), getString(R.string.volume))
        // The test selector scrolls horizontally. The fixed-size flag tells RecyclerView that
        // adapter changes do not resize the list itself.
        chart_selector.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        chart_selector.setHasFixedSize(true)
        chart_selector.adapter = adapter

        chart_session_grading_info_icon_container.setOnClickListener {
            showSessionGrading()
        }

        chart_error_container.setOnClickListener {
            showErrors()
        }

        // Both charts animate along X for 1500 ms when first drawn.
        exhale_chart.animateX(1500)
        inhale_chart.animateX(1500)
    }

    private fun setupToolbar() {
        setSupportActionBar(history_session_toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    /**
     * Subscriptions are made on every resume. bindToLifecycle called from onResume ends them at
     * the matching pause, so streams do not pile up across resumes.
     */
    override fun onResume() {
        super.onResume()
        presenter.resume()
        // Selecting a single test first deactivates the best-result button, then passes the
        // emitted selection to the presenter.
        adapter.listObservable
                .compose(bindToLifecycle())
                .doOnNext { best_chart_button.isActivated = false }
                .subscribe { presenter.onSelectionClick(it) }

        // The best-result button activates itself and clears the adapter selection with -1, the
        // same value updateView uses when the best result is shown, before telling the presenter.
        RxView.clicks(best_chart_button)
                .compose(bindToLifecycle())
                .doOnNext { best_chart_button.isActivated = true
                            adapter.updateSelection(-1)}
                .subscribe { presenter.onBestResultClick() }

        // Each title tap only sends the key for its section. The presenter is expected to change
        // that setting, and setShowMode applies the change to the layout.
        RxView.clicks(inhale_title_layout)
                .compose(bindToLifecycle())
                .subscribe { presenter.updateSettings("application_file_key_inhalation_show_expanded") }

        RxView.clicks(exhale_title_layout)
                .compose(bindToLifecycle())
                .subscribe { presenter.updateSettings("application_file_key_exhalation_show_expanded") }

        RxView.clicks(zscore_title_layout)
                .compose(bindToLifecycle())
                .subscribe { presenter.updateSettings("application_file_key_zscore_show_expanded") }

        RxView.clicks(interpetation_title_layout)
                .compose(bindToLifecycle())
                .subscribe {
                    presenter.updateSettings("application_file_key_interpretation_show_expanded")
        }
        RxView.clicks(gradling_title_layout)
                .compose(bindToLifecycle())
                .subscribe {
                    presenter.updateSettings("application_file_key_session_gradling_show_expanded")
                }

        RxView.clicks(errors_title_layout)
            .compose(bindToLifecycle())
            .subscribe {
                presenter.updateSettings("application_file_key_errors_show_expanded")
            }

        // Reference links open through the navigator as web-link events with this activity as
        // context.
        RxView.clicks(interpetation_reference)
                .compose(bindToLifecycle())
                .subscribe {
                    navigator.navigate(this, false, NavigationEvent.showWebLink("https://www.thoracic.org/statements/resources/pft/pft5.pdf"))
                }

        RxView.clicks(session_gradling_reference)
                .compose(bindToLifecycle())
                .subscribe {
                    navigator.navigate(this, false, NavigationEvent.showWebLink("https://www.ncbi.nlm.nih.gov/pubmed/29192835"))
                }

        RxView.clicks(errors_reference)
                .compose(bindToLifecycle())
                .subscribe {
                    navigator.navigate(this, false, NavigationEvent.showWebLink("https://erj.ersjournals.com/content/26/2/319"))
                }

        RxView.clicks(errors_reference_2)
                .compose(bindToLifecycle())
                .subscribe {
                    navigator.navigate(this, false, NavigationEvent.showWebLink("https://www.ncbi.nlm.nih.gov/pubmed/21549584"))
                }

        // Retry puts the calculating overlay back before asking for a fresh result. updateView
        // hides it again on success.
        RxView.clicks(error_calclation_retry_button)
                .compose(bindToLifecycle())
                .subscribe {
                    perform_calculating_layout.visibility = View.VISIBLE
                    presenter.refreshResult()
                }
    }

    /**
     * Dialogs are dismissed before super.onPause so no window stays attached. Because these are
     * lazy values, reading them here creates any dialog that was never shown. The presenter is
     * paused last.
     */
    override fun onPause() {
        confirmDeleteDialog.dismiss()
        progressDialog.dismiss()
        deleteErrorDialog.dismiss()
        super.onPause()
        presenter.pause()
    }

    /**
     * The presenter is destroyed first, then the calculate dialog is dismissed before the window
     * goes away.
     */
    override fun onDestroy() {
        presenter.destroy()
        hideCalculateDialog()
        super.onDestroy()
    }
    /**
     * Hides both overlays, so a result always replaces the calculating or error state.
     */
    override fun updateView(model: MeasurementResultUiModel.UpdateResult) {
        perform_calculating_layout.visibility = View.GONE
        full_loop_calculate_error_layout.visibility = View.GONE
        history_session_toolbar_title.text = model.profile.fullName
        history_session_toolbar_subtitle.text = model.getCreatedAt()

        // The adapter gets the full test list and the selector scrolls to the last entry; with
        // three tests it scrolls to index 2.
        adapter.setData(model.session.results)
        chart_selector.scrollToPosition(adapter.itemCount - 1)
        // When the best result is shown, no single test is selected (-1); otherwise the model's
        // selected index is highlighted.
        best_chart_button.isActivated = model.shouldShowBestResult
        if (model.shouldShowBestResult){
            adapter.updateSelection(-1)
        }else{
            adapter.updateSelection(model.selectedIndex)
        }

        best_chart_button_layout.visibility = if (model.shouldShowBestResultButton()) View.VISIBLE else View.GONE

        // Both charts receive the same data generated by the model.
        exhale_chart.updateChart(model.generateGrapthData())
        inhale_chart.updateChart(model.generateGrapthData())

        // Percentage is turned into a fraction, so 40 becomes 0.4. The same fraction goes to the
        // label and its line so both sit at the same point on the bar.
        obstruction_label.setConstraints(model.calculatedSession.interpretation.severityObstruction.percentage/100f)
        obstruction_label.text = stringFormatter.format(model.calculatedSession.interpretation.severityObstruction.value)
        obstruction_line.setConstraints(model.calculatedSession.interpretation.severityObstruction.percentage/100f)

        restriction_label.setConstraints(model.calculatedSession.interpretation.severityRestriction.percentage/100f)
        restriction_label.text = stringFormatter.format(model.calculatedSession.interpretation.severityRestriction.value)
        restriction_line.setConstraints(model.calculatedSession.interpretation.severityRestriction.percentage/100f)

        session_gradling_value.text = model.calculatedSession.sessionGradingDisplay
    }

    /**
     * Fills every table from one TestValue, using its preformatted values inside localized format
     * strings.
     */
    override fun showSelectedResult(calculatedResult: TestValue, shouldShowBestResult: Boolean) {
        results_exhale_table_fvc_measured.text = String.format(getString(R.string.measured_value_format), calculatedResult.prettyFVC)
        results_exhale_table_fev1_measured.text = String.format(getString(R.string.measured_value_format), calculatedResult.prettyFEV1)
        results_exhale_table_ratio_measured.text = String.format(getString(R.string.results_ratio_format), calculatedResult.prettyFEV1FVC)
        results_exhale_table_pef_measured.text = String.format(getString(R.string.results_pef_format), calculatedResult.prettyPEF)
        results_exhale_table_duration_measured.text = String.format(getString(R.string.results_duration_format), calculatedResult.prettyExhaleDuration)

        results_premium_table_fev6_measured.text = String.format(getString(R.string.measured_value_format), calculatedResult.prettyFEV6)
        results_premium_table_mef75_measured.text = String.format(getString(R.string.results_pef_format), calculatedResult.prettyMEF75)
        results_premium_table_mef50_measured.text = String.format(getString(R.string.results_pef_format), calculatedResult.prettyMEF50)
        results_premium_table_mef25_measured.text = String.format(getString(R.string.results_pef_format), calculatedResult.prettyMEF25)
        results_premium_table_fef2575_measured.text = String.format(getString(R.string.results_pef_format), calculatedResult.prettyFEF2575)

        results_inhale_table_fivc_measured.text = String.format(getString(R.string.measured_value_format), calculatedResult.prettyFIVC)
        results_inhale_table_pif_measured.text = String.format(getString(R.string.results_pef_format), calculatedResult.prettyPIF)
        results_inhale_table_duration_measured.text = String.format(getString(R.string.results_duration_format), calculatedResult.prettyInhaleDuration)

        results_inhale_table_mif50_measured.text = String.format(getString(R.string.results_pef_format), calculatedResult.prettyMIF50)
        // This ratio is shown as it comes, without a format string.
        results_inhale_table_mi_ratio_measured.text = calculatedResult.prettyMIF50MEF50

        // Percent-predicted values are cut by toInt, so 87.9 shows as 87.
        results_inhale_table_fivc_predicted.text = String.format(getString(R.string.predicted_value_format), calculatedResult.percentPredicted.fivc.toInt())

        results_exhale_table_fev1_predicted.text = String.format(getString(R.string.predicted_value_format), calculatedResult.percentPredicted.fev1.toInt())
        results_exhale_table_fvc_predicted.text = String.format(getString(R.string.predicted_value_format), calculatedResult.percentPredicted.fvc.toInt())
        results_exhale_table_ratio_predicted.text = String.format(getString(R.string.predicted_value_format), calculatedResult.percentPredicted.fev1fvc.toInt())
        results_exhale_table_fev6_predicted.text = String.format(getString(R.string.predicted_value_format), calculatedResult.percentPredicted.fev6.toInt())
        results_exhale_table_mef75_predicted.text = String.format(getString(R.string.predicted_value_format), calculatedResult.percentPredicted.fef25.toInt())
        results_exhale_table_mef50_predicted.text = String.format(getString(R.string.predicted_value_format), calculatedResult.percentPredicted.fef50.toInt())
        results_exhale_table_mef25_predicted.text = String.format(getString(R.string.predicted_value_format), calculatedResult.percentPredicted.fef75.toInt())
        results_exhale_table_mef2575_predicted.text = String.format(getString(R.string.predicted_value_format), calculatedResult.percentPredicted.fef2575.toInt())
        results_exhale_table_pef_predicted.text = String.format(getString(R.string.predicted_value_format), calculatedResult.percentPredicted.pef.toInt())

        // containsError is nullable. Null counts as no errors, so only an explicit true shows the
        // error text.
        val noErrors = calculatedResult.testErrors.containsError?.not() ?: true

        errors_value.text = if (noErrors) getString(R.string.no_errors) else calculatedResult.testErrors.allErrorsText

        // Z-score
        zscore_chart.updateChart(calculatedResult.zScore)
        zscore_chart.invalidate()

        // For the best result, the grading icon is shown and the per-test error container and
        // section are hidden. For a single test, the error icon appears only when containsError is
        // exactly true; false or null hides it.
        if (shouldShowBestResult) {
            chart_session_grading_info_icon_container.visibility = View.VISIBLE
            chart_error_container.visibility = View.GONE
            full_loop_results_errors.visibility = View.GONE
        } else {
            chart_session_grading_info_icon_container.visibility = View.GONE
            chart_error_container.visibility = if (calculatedResult.testErrors.containsError == true) View.VISIBLE else View.GONE
            full_loop_results_errors.visibility = View.VISIBLE
        }

        // The premium table is made visible whenever a result is shown.
        premium_data.visibility = View.VISIBLE
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.toolbar_menu_spirometry_view_result, menu)
        return true
    }

    /**
     * The analytics event is logged for every menu item, including the home arrow.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        sendAnalytics.sendEvent("spirometry", "menu_button_pressed")
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_result_delete -> {
                presenter.performDeleteResult()
                true
            }

            R.id.action_result_share -> {
                // The stream emits AdvancedPDF immediately through startWith, then again on each
                // later click of the share item while bound to the lifecycle. The presenter
                // decides what a premium feature click leads to.
                val advancedPdf = RxMenuItem.clicks(history_session_toolbar.menu.findItem(R.id.action_result_share))
                        .compose(bindToLifecycle())
                        .startWith(Unit)
                        .map<PremiumModel.Feature> { PremiumModel.Feature.AdvancedPDF }
                presenter.premiumFeatureClicked(advancedPdf)
                true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun showProgressDialog() {
        progressDialog.show()
    }

    override fun hideProgressDialog() {
        progressDialog.dismiss()
    }

    /**
     * If the grading section is collapsed, it scrolls to the section and sends the same settings
     * key as the title tap. If it is already expanded, it only scrolls smoothly to the section's
     * top.
     */
    private fun showSessionGrading() {
        if (session_gradling_extended_data.visibility == View.GONE)
        {
            ScreenUtils.scrollToItem(nestedScrollView, results_session_gradling)
            presenter.updateSettings("application_file_key_session_gradling_show_expanded")
        } else {
            nestedScrollView.smoothScrollTo(0, results_session_gradling.top)
        }
    }

    /**
     * Same handling as showSessionGrading, applied to the errors section and its settings key.
     */
    private fun showErrors() {
        if (errors_extended_data.visibility == View.GONE)
        {
            ScreenUtils.scrollToItem(nestedScrollView, full_loop_results_errors)
            presenter.updateSettings("application_file_key_errors_show_expanded")
        } else {
            nestedScrollView.smoothScrollTo(0, full_loop_results_errors.top)
        }
    }

    override fun showErrorDialog() {
        deleteErrorDialog.show()
    }

    override fun showDeleteResultDialog() {
        confirmDeleteDialog.show()
    }

    /**
     * Applies a fade transition when this screen closes, matching how it is left.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Bus events are ignored on this screen.
     */
    override fun onEvent(event: Any) {}

    override fun navigateToGenerateAdvancedPDF() {
        // 2047: navigation event type for the advanced spirometry PDF
        navigator.navigate(
                this,
                false,
                NavigationEvent.show(2047))
    }

    /**
     * Wraps the file uri and the localized save label in an export event and lets the navigator
     * launch the export intent.
     */
    override fun showExportFile(uri: Uri) {
        val exportEvent = ExportEvent.showFile(uri, resources.getString(R.string.save))
        navigator.launchExportIntent(this, exportEvent)
    }
}
