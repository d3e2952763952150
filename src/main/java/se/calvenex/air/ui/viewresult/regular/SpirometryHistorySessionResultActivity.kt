/*
 * Displays one stored spirometry session: a flow-volume chart with a horizontal selector of single
 * tests, tables of measured and percent-predicted values, a z-score chart, severity markers,
 * session grading and per-test errors. The injected presenter drives it. onResume starts the
 * presenter and wires every click to it. The presenter calls back updateView for session-wide
 * content, showSelectedResult for the chosen test or the best result, and setShowMode to open or
 * close five sections. Section headers never toggle views directly: they pass a settings key to
 * presenter.updateSettings, and the screen changes only when setShowMode runs again.
 */
package se.calvenex.air.ui.viewresult.regular

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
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

import com.jakewharton.rxbinding2.view.RxMenuItem
import com.jakewharton.rxbinding2.view.RxView

import javax.inject.Inject

import se.calvenex.air.R
import se.calvenex.air.base.BaseActivity
import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.ui.viewresult.regular.di.SpirometryHistorySessionResultModule
import se.calvenex.air.util.AlertDialogHelper
import se.calvenex.air.util.NuvoChart
import se.calvenex.air.util.ScreenUtils
import se.calvenex.air.util.SessionGradingFormatter
import se.calvenex.air.util.StringFormatter
import se.calvenex.air.util.ZScoreChart
import se.calvenex.air.util.alertProgress
import se.calvenex.air.util.pdf.setConstraints
import se.calvenex.air.widgets.GraphSelectorAdapter
import se.calvenex.domain.interactor.v2.MeasurementResultUiModel
import se.calvenex.domain.model.PremiumModel
import se.calvenex.domain.model.Settings
import se.calvenex.domain.model.TestValue

/**
 * View half of the SpirometryHistorySessionResultContract; every user action is forwarded to the
 * presenter, and the presenter answers through the override methods below.
 */
class SpirometryHistorySessionResultActivity : BaseActivity(), SpirometryHistorySessionResultContract.View {

    /**
     * Receives every user action. Its lifecycle calls are ordered: resume after super.onResume,
     * pause after super.onPause, and destroy before super.onDestroy.
     */
    @Inject
    lateinit var presenter: SpirometryHistorySessionResultContract.Presenter

    /**
     * Backs the chart_selector list; listObservable emits the tapped index, and
     * updateSelection(-1) clears the highlight whenever the best result is shown instead of a
     * single test.
     */
    @Inject
    lateinit var adapter: GraphSelectorAdapter
    @Inject
    lateinit var sessionGradingFormatter: SessionGradingFormatter

    /**
     * Turns the obstruction and restriction severity values into the label text in updateView.
     */
    @Inject
    lateinit var stringFormatter: StringFormatter

    /**
     * Lazy, so the dialog is built with this Activity as context on first use rather than during
     * construction, before the Activity is attached.
     */
    private val progressDialog by lazy { alertProgress(this, R.string.saving_results) }

    /**
     * The presenter shows this through showDeleteResultDialog after the delete menu item. Both
     * buttons send an analytics event; only the positive one also asks the presenter to delete the
     * session.
     */
    private val confirmDeleteDialog by lazy {
        AlertDialogHelper(this, getString(R.string.delete_tests), null, R.style.AlertDialogThemeAggressivePositive).apply {
            positiveButton(R.string.delete, { sendAnalytics.sendEvent("spirometry",
                "dialog_button_pressed_delete")
                presenter.deleteSession()
            })
            negativeButton(R.string.cancel, {sendAnalytics.sendEvent("spirometry",
                "dialog_button_pressed_cancel") })
        }.create()
    }

    /**
     * Shown through showErrorDialog; "try again" repeats presenter.deleteSession exactly as the
     * confirm dialog did, while cancel only closes it.
     */
    private val deleteErrorDialog by lazy {
        AlertDialogHelper(
            this,
            getString(R.string.error_general_header),
            getString(R.string.error_general_description2),
            R.style.AlertDialogTheme
        ).apply {
            positiveButton(R.string.try_again, { presenter.deleteSession() })
            negativeButton(R.string.cancel)
           }.create()
    }

    companion object {
        /**
         * startAnimations must hold at least two resource ids: index 0 is the enter animation and
         * index 1 the exit one, and a shorter array throws. The intent carries no extras, so the
         * session to show is not passed through it.
         */
        fun start(activity: Activity, startAnimations: Array<Int>) {
            activity.startActivity(Intent(activity, SpirometryHistorySessionResultActivity::class.java))
            activity.overridePendingTransition(startAnimations[0], startAnimations[1])
        }
    }

    /**
     * Builds a subcomponent whose module is bound to this view, then fills the lateinit fields;
     * presenter and adapter are read in onCreate and onResume, so injection has to come first.
     */
    override fun injectDependencies(component: ApplicationComponent) {
        component
            .plus(SpirometryHistorySessionResultModule(this))
            .inject(this)
    }

    /**
     * Reveals the error overlay with its retry button; the retry handler in onResume brings the
     * calculating overlay back and asks for a new result, and updateView hides both layouts on
     * success.
     */
    override fun showCalculateError(error: Throwable) {
        findViewById<View>(R.id.calculate_error_layout).visibility = View.VISIBLE

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_spirometry_history_regular_result)
        setupToolbar()
        // The calculating overlay covers the screen from the start until updateView hides it.
        findViewById<ConstraintLayout>(R.id.perform_calculating_layout).visibility = View.VISIBLE
        // Each axis label is built by inserting the localized axis word into a localized format
        // string.
        findViewById<TextView>(R.id.chart_flow_label).text = String.format(getString(R.string.flow_axis_format), getString(R.string.flow))
        findViewById<TextView>(R.id.chart_volume_label).text = String.format(getString(R.string.volume_axis_format), getString(R.string.volume))
        // Horizontal strip of tests; setHasFixedSize tells the RecyclerView its own size does not
        // depend on the adapter's contents.
        findViewById<RecyclerView>(R.id.chart_selector).layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.chart_selector).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.chart_selector).adapter = adapter
        // The info icon on the chart jumps to the session grading section, expanding it if needed.
        findViewById<FrameLayout>(R.id.chart_session_grading_info_icon_container).setOnClickListener{ showSessionGrading() }
        findViewById<NuvoChart>(R.id.chart).animateX(2500)
    }

    private fun setupToolbar() {
        // The toolbar's own title is hidden because updateView fills custom title and subtitle
        // TextViews; the home-as-up arrow is handled as android.R.id.home in
        // onOptionsItemSelected.
        setSupportActionBar(findViewById<Toolbar>(R.id.history_session_toolbar))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * override the picture to show if the corresponding group is expended or not
     *
     * @param showExtended current show mode of extended logic
     */
    fun setExpandedMode(showExtended: Boolean, layout: ConstraintLayout, cChevron : ImageView){
        // Chevron and visibility always change together: a collapse icon with the section VISIBLE,
        // or an expand icon with it GONE, so it takes no space in the scroll content.
        if (showExtended) {
            cChevron.setImageDrawable(getDrawable(R.drawable.ic_chevron_collapse))
            layout.visibility = View.VISIBLE
        } else {
            cChevron.setImageDrawable(getDrawable(R.drawable.ic_chevron_expand))
            layout.visibility = View.GONE
        }
    }

    /**
     * check the current settings and show the extended fields if it is appropriate
     *
     * @param settings Settings of application
     */
    override fun setShowMode(settings: Settings){
        //exhale layout
        var mode:Boolean = settings.exhalationShowExpanded
        // Each of the five sections reads its own Settings flag, and the same three locals are
        // reused for every section. The presenter calls this after updateSettings, which is what
        // actually toggles a section.
        var layout = findViewById<ConstraintLayout>(R.id.exhale_extended_data)
        var cChevron = findViewById<ImageView>(R.id.chevronExhale)
        setExpandedMode(mode, layout, cChevron)
        //z-score layout
        mode = settings.zscoreShowExpanded
        layout = findViewById(R.id.zscore_extended_data)
        cChevron = findViewById(R.id.zscore_chevron)
        setExpandedMode(mode, layout, cChevron)
        //interpretation layout
        mode = settings.interpretationShowExpanded
        layout = findViewById(R.id.interpretation_extended_data)
        cChevron =findViewById(R.id.chevronInterpretation)
        setExpandedMode(mode, layout, cChevron)
        //session gradling
        mode = settings.sessionGradlingShowExpanded
        layout = findViewById(R.id.session_gradling_extended_data)
        cChevron =findViewById(R.id.chevron_session_gradling)
        setExpandedMode(mode, layout, cChevron)
        //errors
        mode = settings.errorsShowExpanded
        layout = findViewById(R.id.errors_extended_data)
        cChevron =findViewById(R.id.chevron_errors)
        setExpandedMode(mode, layout, cChevron)
    }

    /**
     * presenter.resume runs before the click streams are subscribed; every stream below is
     * composed with bindToLifecycle so its subscription is tied to the Activity lifecycle.
     */
    override fun onResume() {
        super.onResume()
        presenter.resume()

        // doOnNext runs before subscribe, so the best button is deactivated before the presenter
        // receives the index; together with the best-button stream this keeps either the button or
        // one list item marked.
        adapter.listObservable
            .compose(bindToLifecycle<Int>())
            .doOnNext { findViewById<Button>(R.id.best_chart_button).isActivated = false }
            .subscribe { presenter.onSelectionClick(it) }

        // Mirror of the list stream: activate the button, clear the list highlight with -1, then
        // tell the presenter. This is the same state updateView sets when shouldShowBestResult is
        // true.
        RxView.clicks(findViewById<Button>(R.id.best_chart_button))
            .compose(bindToLifecycle())
            .doOnNext {
                findViewById<Button>(R.id.best_chart_button).isActivated = true
                adapter.updateSelection(-1)
            }
            .subscribe { presenter.onBestResultClick() }

        // These keys name the Settings flags read in setShowMode; showSessionGrading and
        // showErrors send the same strings, so a rename must change every copy.
        RxView.clicks(findViewById<ConstraintLayout>(R.id.zscore_title_layout))
            .compose(bindToLifecycle())
            .subscribe { presenter.updateSettings("application_file_key_zscore_show_expanded") }
        RxView.clicks(findViewById<ConstraintLayout>(R.id.exhale_title_layout))
            .compose(bindToLifecycle())
            .subscribe { presenter.updateSettings("application_file_key_exhalation_show_expanded") }
        RxView.clicks(findViewById<ConstraintLayout>(R.id.interpetation_title_layout))
            .compose(bindToLifecycle())
            .subscribe { presenter.updateSettings("application_file_key_interpretation_show_expanded") }
        RxView.clicks(findViewById<ConstraintLayout>(R.id.gradling_title_layout))
            .compose(bindToLifecycle())
            .subscribe { presenter.updateSettings("application_file_key_session_gradling_show_expanded") }
        RxView.clicks(findViewById<ConstraintLayout>(R.id.errors_title_layout))
            .compose(bindToLifecycle())
            .subscribe { presenter.updateSettings("application_file_key_errors_show_expanded") }

        // Set up link clicks for the literature reference
        RxView.clicks(findViewById<TextView>(R.id.interpetation_reference))
            .compose(bindToLifecycle())
            .subscribe {
                navigator.navigate(this, false,
                    NavigationEvent.showWebLink("https://www.thoracic.org/statements/resources/pft/pft5.pdf"))

            }
        RxView.clicks(findViewById<TextView>(R.id.session_gradling_reference))
            .compose(bindToLifecycle())
            .subscribe {
                navigator.navigate(this, false,
                    NavigationEvent.showWebLink("https://www.ncbi.nlm.nih.gov/pubmed/29192835"))

            }
        RxView.clicks(findViewById<TextView>(R.id.errors_reference))
            .compose(bindToLifecycle())
            .subscribe {
                navigator.navigate(this, false,
                    NavigationEvent.showWebLink("https://erj.ersjournals.com/content/26/2/319"))

            }
        RxView.clicks(findViewById<TextView>(R.id.errors_reference_2))
            .compose(bindToLifecycle())
            .subscribe {
                navigator.navigate(this, false,
                    NavigationEvent.showWebLink("https://www.ncbi.nlm.nih.gov/pubmed/21549584"))

            }

        //click on button for retry calulation in case of error
        RxView.clicks(findViewById<Button>(R.id.error_calclation_retry_button))
            .compose(bindToLifecycle())
            .subscribe {
                // The overlay is shown again before refreshResult so the old error layout is
                // covered while the presenter recalculates.
                findViewById<ConstraintLayout>(R.id.perform_calculating_layout).visibility = View.VISIBLE
                presenter.refreshResult()
            }

        // The error icon on the chart is only visible for a single test with errors (see
        // showSelectedResult) and jumps to the errors section.
        RxView.clicks(findViewById<FrameLayout>(R.id.chart_error_container))
            .compose(bindToLifecycle())
            .subscribe {
                showErrors()
            }

    }

    override fun onPause() {
        // Dismisses all three dialogs before super.onPause so that none stays attached to a window
        // that is being paused or destroyed; the presenter is paused last.
        confirmDeleteDialog.dismiss()
        progressDialog.dismiss()
        deleteErrorDialog.dismiss()
        super.onPause()
        presenter.pause()
    }

    override fun onDestroy() {
        // The presenter is torn down before the Activity, while its view is still in a valid
        // state.
        presenter.destroy()
        super.onDestroy()
    }

    /**
     * Called once a session has been calculated: it removes both overlays, fills the toolbar with
     * the profile name and creation date, and rebuilds the test selector.
     */
    override fun updateView(model: MeasurementResultUiModel.UpdateResult) {
        findViewById<ConstraintLayout>(R.id.perform_calculating_layout).visibility = View.GONE
        findViewById<View>(R.id.calculate_error_layout).visibility =View.GONE
        findViewById<TextView>(R.id.history_session_toolbar_title).text = model.profile.fullName
        findViewById<TextView>(R.id.history_session_toolbar_subtitle).text = model.getCreatedAt()

        adapter.setData(model.session.results)
        // Scrolls the strip to its last entry, so the newest test is in view after every data
        // refresh.
        findViewById<RecyclerView>(R.id.chart_selector).scrollToPosition(adapter.itemCount - 1)
        findViewById<Button>(R.id.best_chart_button).isActivated = model.shouldShowBestResult
        // Exactly one selection mode is applied: with shouldShowBestResult the list highlight is
        // cleared with -1; otherwise the item at selectedIndex is marked, e.g. selectedIndex 2
        // highlights the third test and leaves the button inactive.
        if (model.shouldShowBestResult) {
            adapter.updateSelection(-1)
        } else {
            adapter.updateSelection(model.selectedIndex)
        }
        findViewById<LinearLayout>(R.id.best_chart_button_layout).visibility = if (model.shouldShowBestResultButton()) View.VISIBLE else View.GONE

        findViewById<NuvoChart>(R.id.chart).updateChart(model.generateGrapthData())

        // setConstraints receives the severity percentage as a fraction, e.g. 40 becomes 0.4f; the
        // label and its line get the same fraction for each severity.
        findViewById<TextView>(R.id.obstruction_label).setConstraints(model.calculatedSession.interpretation.severityObstruction.percentage / 100f)
        findViewById<TextView>(R.id.obstruction_label).text = stringFormatter.format(model.calculatedSession.interpretation.severityObstruction.value)
        findViewById<View>(R.id.obstruction_line).setConstraints(model.calculatedSession.interpretation.severityObstruction.percentage / 100f)

        findViewById<TextView>(R.id.restriction_label).setConstraints(model.calculatedSession.interpretation.severityRestriction.percentage / 100f)
        findViewById<TextView>(R.id.restriction_label).text = stringFormatter.format(model.calculatedSession.interpretation.severityRestriction.value)
        findViewById<View>(R.id.restriction_line).setConstraints(model.calculatedSession.interpretation.severityRestriction.percentage / 100f)

        // The grading text comes ready-formatted from the calculated session.
        findViewById<TextView>(R.id.session_gradling_value).text = model.calculatedSession.sessionGradingDisplay
    }

    /**
     * Fills the tables for one test, or for the best result, and sets which sections are visible.
     * Measured values go through localized format strings. Percent-predicted values are cut to Int
     * by toInt, so 87.9 shows as 87.
     */
    override fun showSelectedResult(
        calculatedResult: TestValue,
        shouldShowPremiumValues: Boolean,
        shouldShowBestResult: Boolean
    ) {
        findViewById<TextView>(R.id.results_exhale_table_fvc_measured).text = String.format(getString(R.string.measured_value_format), calculatedResult.prettyFVC)
        findViewById<TextView>(R.id.results_exhale_table_fev1_measured).text = String.format(getString(R.string.measured_value_format), calculatedResult.prettyFEV1)
        findViewById<TextView>(R.id.results_exhale_table_ratio_measured).text = String.format(getString(R.string.results_ratio_format), calculatedResult.prettyFEV1FVC)
        findViewById<TextView>(R.id.results_exhale_table_pef_measured).text = String.format(getString(R.string.results_pef_format), calculatedResult.prettyPEF)
        findViewById<TextView>(R.id.results_exhale_table_duration_measured).text = String.format(getString(R.string.results_duration_format), calculatedResult.prettyExhaleDuration)
        findViewById<TextView>(R.id.results_premium_table_fev6_measured).text = String.format(getString(R.string.measured_value_format), calculatedResult.prettyFEV6)
        findViewById<TextView>(R.id.results_premium_table_mef75_measured).text = String.format(getString(R.string.results_pef_format), calculatedResult.prettyMEF75)
        findViewById<TextView>(R.id.results_premium_table_mef50_measured).text = String.format(getString(R.string.results_pef_format), calculatedResult.prettyMEF50)
        findViewById<TextView>(R.id.results_premium_table_mef25_measured).text = String.format(getString(R.string.results_pef_format), calculatedResult.prettyMEF25)
        findViewById<TextView>(R.id.results_premium_table_fef2575_measured).text = String.format(getString(R.string.results_pef_format), calculatedResult.prettyFEF2575)
        findViewById<TextView>(R.id.results_exhale_table_fev1_predicted).text = String.format(getString(R.string.predicted_value_format), calculatedResult.percentPredicted.fev1.toInt())
        findViewById<TextView>(R.id.results_exhale_table_fvc_predicted).text = String.format(getString(R.string.predicted_value_format), calculatedResult.percentPredicted.fvc.toInt())
        findViewById<TextView>(R.id.results_exhale_table_ratio_predicted).text = String.format(getString(R.string.predicted_value_format), calculatedResult.percentPredicted.fev1fvc.toInt())
        findViewById<TextView>(R.id.results_exhale_table_fev6_predicted).text = String.format(getString(R.string.predicted_value_format), calculatedResult.percentPredicted.fev6.toInt())
        findViewById<TextView>(R.id.results_exhale_table_mef75_predicted).text = String.format(getString(R.string.predicted_value_format), calculatedResult.percentPredicted.fef25.toInt())
        findViewById<TextView>(R.id.results_exhale_table_mef50_predicted).text = String.format(getString(R.string.predicted_value_format), calculatedResult.percentPredicted.fef50.toInt())
        findViewById<TextView>(R.id.results_exhale_table_mef25_predicted).text = String.format(getString(R.string.predicted_value_format), calculatedResult.percentPredicted.fef75.toInt())
        findViewById<TextView>(R.id.results_exhale_table_mef2575_predicted).text = String.format(getString(R.string.predicted_value_format), calculatedResult.percentPredicted.fef2575.toInt())
        findViewById<TextView>(R.id.results_exhale_table_pef_predicted).text = String.format(getString(R.string.predicted_value_format), calculatedResult.percentPredicted.pef.toInt())
        // A null containsError counts as no errors; only an explicit true shows allErrorsText
        // instead of the "no errors" text.
        val noErrors = calculatedResult.testErrors.containsError == null || !calculatedResult.testErrors.containsError!!
        findViewById<TextView>(R.id.errors_value).text = if (noErrors) getString(R.string.no_errors) else calculatedResult.testErrors.allErrorsText

        findViewById<ZScoreChart>(R.id.zscore_chart).updateChart(calculatedResult.zScore)
        // invalidate forces a redraw after updateChart, so the new z-scores appear at once.
        findViewById<ZScoreChart>(R.id.zscore_chart).invalidate()

        // The premium table, z-score section and interpretation section all follow the same flag.
        findViewById<ConstraintLayout>(R.id.premium_data).visibility = if (shouldShowPremiumValues) View.VISIBLE else View.GONE
        findViewById<View>(R.id.results_z_score).visibility = if (shouldShowPremiumValues) View.VISIBLE else View.GONE
        findViewById<View>(R.id.results_interpetation).visibility = if (shouldShowPremiumValues) View.VISIBLE else View.GONE

        // In best-result mode the grading info icon is shown and both the errors section and the
        // chart error icon are hidden. For a single test the errors section is shown, and the
        // chart icon appears only when noErrors is false.
        if(shouldShowBestResult){
            findViewById<FrameLayout>(R.id.chart_session_grading_info_icon_container).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.chart_error_container).visibility = View.GONE
            findViewById<View>(R.id.results_errors).visibility = View.GONE
        }else{
            findViewById<FrameLayout>(R.id.chart_session_grading_info_icon_container).visibility = View.GONE
            findViewById<View>(R.id.results_errors).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.chart_error_container).visibility = if(!noErrors) View.VISIBLE else View.GONE

        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true makes the inflated delete and share items appear in the toolbar.
        menuInflater.inflate(R.menu.toolbar_menu_spirometry_view_result, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The analytics event is sent for every item, including the home arrow, before the item is
        // dispatched.
        sendAnalytics.sendEvent("spirometry", "menu_button_pressed")
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed(); true
            }
            R.id.action_result_delete -> {
                // The presenter decides what follows; the confirm dialog appears only when it
                // calls showDeleteResultDialog.
                presenter.performDeleteResult()
                true
            }
            R.id.action_result_share -> {
                // startWith(Unit) makes the stream emit at once for the current tap, then once
                // more for each later click of the item while the binding lasts. Every emission is
                // mapped to the AdvancedPDF feature. navigateAdvancedSpirometryPdf and
                // navigateBasicSpirometryPdf are this view's exits to the PDF screens.
                val feature = RxMenuItem
                    .clicks(item)
                    .compose(bindToLifecycle<Any>())
                    .startWith(Unit)
                    .map<PremiumModel.Feature> { PremiumModel.Feature.AdvancedPDF }
                presenter.premiumFeatureClicked(feature)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showProgressDialog() {
        // The presenter pairs this with hideProgressDialog, and onPause also dismisses it.
        progressDialog.show()
    }

    override fun hideProgressDialog() {
        progressDialog.dismiss()
    }

    override fun onEvent(event: Any){

    }

    /**
     * shows the session grading window and expand it if necessary
     */
    private fun showSessionGrading(){
        //check if it is necessary to expand.
        //if it is collapsed we expand it and scroll down to the item.
        if (findViewById<ConstraintLayout>(R.id.session_gradling_extended_data).visibility == View.GONE){
            // A collapsed section is scrolled to with ScreenUtils and then expanded through the
            // same settings key its header uses. An open section is smooth-scrolled to its top
            // offset.
            val scrollView = findViewById<NestedScrollView>(R.id.nestedScrollView)
            val itemToScroll = findViewById<View>(R.id.results_session_gradling)
            ScreenUtils.scrollToItem(scrollView, itemToScroll)
            presenter.updateSettings("application_file_key_session_gradling_show_expanded")
        }
        else{ //we scroll up to the item.
            val scrollOffset = findViewById<View>(R.id.results_session_gradling).top
            findViewById<NestedScrollView>(R.id.nestedScrollView).smoothScrollTo(0, scrollOffset)
        }
    }

    /**
     * shows the errors window and expand it if necessary
     */
    private fun showErrors(){
        //check if it is necessary to expand.
        //if it is collapsed we expand it and scroll down to the item.
        if (findViewById<ConstraintLayout>(R.id.errors_extended_data).visibility == View.GONE){
            // Same flow as showSessionGrading, but for the errors section and its own settings
            // key.
            val scrollView = findViewById<NestedScrollView>(R.id.nestedScrollView)
            val itemToScroll = findViewById<View>(R.id.results_errors)
            ScreenUtils.scrollToItem(scrollView, itemToScroll)
            presenter.updateSettings("application_file_key_errors_show_expanded")
        }
        else{ //we scroll up to the item.
            val scrollOffset = findViewById<View>(R.id.results_errors).top
            findViewById<NestedScrollView>(R.id.nestedScrollView).smoothScrollTo(0, scrollOffset)
        }
    }

    /**
     * The dialog is created on first access and reused afterwards.
     */
    override fun showErrorDialog() {
        deleteErrorDialog.show()
    }

    /**
     * Called by the presenter after performDeleteResult; deletion itself waits for the positive
     * button.
     */
    override fun showDeleteResultDialog() {
        confirmDeleteDialog.show()
    }

    override fun finish() {
        // overridePendingTransition must follow super.finish so the fade applies to this closing
        // transition.
        super.finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * The navigator receives a numeric screen type through NavigationEvent.show, and false is
     * passed as its second argument, as in every other navigate call here.
     */
    override fun navigateAdvancedSpirometryPdf() {
        // navigation event type of the advanced spirometry PDF screen
        navigator.navigate(this, false, NavigationEvent.show(2047))
    }

    /**
     * Same call shape as the advanced PDF navigation, with a different numeric screen type.
     */
    override fun navigateBasicSpirometryPdf() {
        // navigation event type of the basic spirometry PDF screen
        navigator.navigate(this, false, NavigationEvent.show(2059))
    }

}
