/*
 * Shows the results of a breathing test session and lets the user pick a test, view the best
 * result, add another test, delete one or save the session. The activity only renders and forwards
 * input. A presenter, injected through the module built in injectDependencies, owns the logic and
 * calls back into updateView, showSelectedResult, setShowMode and the dialog and navigation
 * methods. Click streams are subscribed in onResume and wired to presenter calls. The four lazy
 * dialogs are shown on the presenter's request and dismissed together in onPause. The outcome goes
 * back to the caller as one of the companion's result codes, so this screen must be started with
 * startForResult.
 */
package se.calvenex.air.ui.measurement.exhalation.results

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.view.RxView

import javax.inject.Inject

import se.calvenex.air.R
import se.calvenex.air.base.BaseActivity
import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.MeasurementResultsRegularTestModule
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

class MeasurementResultsRegularTestActivity : BaseActivity(), MeasurementResultsRegularTestContract.View {

  /**
   * Receives every user action from this view. It drives the screen by calling the View methods
   * below, so it must be injected before onResume runs.
   */
  @Inject lateinit var presenter: MeasurementResultsRegularTestContract.Presenter
  /**
   * Holds the session's results for the horizontal chart selector. Its listObservable emits the
   * tapped index, which is forwarded to the presenter.
   */
  @Inject lateinit var adapter: GraphSelectorAdapter
  @Inject lateinit var stringFormatter : StringFormatter

  /**
   * Built on first use and reused. The presenter toggles it through showProgressDialog and
   * hideProgressDialog.
   */
  private val progressDialog: AlertDialog by lazy {
    this.alertProgress(R.string.saving_results)
  }

  /**
   * Asks whether to run another test or finish. Positive starts another test, negative saves the
   * session, and neutral only closes the dialog. Making it non-cancelable forces one of the three
   * buttons to be chosen.
   */
  private val confirmExitDialog: AlertDialog by lazy {
    AlertDialogHelper(this, getString(R.string.perform_test_promote_more_tests),
        getString(R.string.perform_test_promote_more_tests_body),
        null).apply {
      positiveButton(R.string.next_test) { presenter.addTest() }
      negativeButton(R.string.done) { presenter.saveSession() }
      neutralButton(R.string.cancel)
      cancelable(false)
    }.create()
  }

  /**
   * After the delete is requested, the progress dialog is shown straight away. Hiding it is left
   * to the presenter, through showProgressDialog(false) or hideProgressDialog.
   */
  private val confirmDeleteDialog: AlertDialog by lazy {
    AlertDialogHelper(this, getString(R.string.delete_this_test), null, R.style
        .AlertDialogThemeAggressiveNegative).apply {
      positiveButton(R.string.delete) { presenter.performDelete()
        showProgressDialog(true) }
      negativeButton(R.string.cancel)
      cancelable(false)
    }.create()
  }

  /**
   * Shown when saving fails. The user can retry the save, discard the session, or close the dialog
   * and stay on the results.
   */
  private val saveErrorDialog: AlertDialog by lazy {
    AlertDialogHelper(this, getString(R.string.error_general_header),
        getString(R.string.error_general_description2),
        R.style.AlertDialogThemeAggressiveNegative
    ).apply {
      positiveButton(R.string.try_again) { presenter.saveSession() }
      negativeButton(R.string.discard_changes) { presenter.discardSession() }
      neutralButton(R.string.cancel)
      cancelable(false)
    }.create()

  }

  override fun injectDependencies(component: ApplicationComponent) {
    component.plus(MeasurementResultsRegularTestModule(this))
        .inject(this)
  }

  /**
   * Sets one collapsible section's state. When expanded, the body is VISIBLE and the chevron shows
   * the collapse icon. When collapsed, the body is GONE, so it takes no layout space, and the
   * chevron shows the expand icon.
   */
  fun setExpandedMode(showExtended: Boolean, layout: ConstraintLayout,  cChevron: ImageView) {
    if (showExtended) {
      cChevron.setImageDrawable(getDrawable(R.drawable.ic_chevron_collapse))
      layout.setVisibility(View.VISIBLE)
    } else {
      cChevron.setImageDrawable(getDrawable(R.drawable.ic_chevron_expand))
      layout.setVisibility(View.GONE)
    }

  }

  /**
   * Applies the five stored expanded flags from Settings to their sections. The presenter calls
   * this, so a header tap only shows its effect once new Settings arrive here.
   */
  override fun setShowMode(settings: Settings) {
    setExpandedMode(settings.exhalationShowExpanded, findViewById<ConstraintLayout>(R.id.exhale_extended_data), findViewById<ImageView>(R.id.chevronExhale))
    setExpandedMode(settings.zscoreShowExpanded, findViewById<ConstraintLayout>(R.id.zscore_extended_data), findViewById<ImageView>(R.id.zscore_chevron))
    setExpandedMode(settings.interpretationShowExpanded, findViewById<ConstraintLayout>(R.id.interpretation_extended_data), findViewById<ImageView>(R.id.chevronInterpretation))
    setExpandedMode(settings.sessionGradlingShowExpanded, findViewById<ConstraintLayout>(R.id.session_gradling_extended_data), findViewById<ImageView>(R.id.chevron_session_gradling))
    setExpandedMode(settings.errorsShowExpanded, findViewById<ConstraintLayout>(R.id.errors_extended_data), findViewById<ImageView>(R.id.chevron_errors))

  }

  /**
   * Sets up static parts only: toolbar, chart selector list, axis labels and chart animation. Data
   * arrives later through updateView and showSelectedResult.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_measurement_result_regular_test)

    setSupportActionBar(findViewById(R.id.measurement_results_regular_test_toolbar))

    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowTitleEnabled(false)

    // The selector scrolls horizontally. setHasFixedSize tells the list that content changes won't
    // resize the view itself.
    findViewById<RecyclerView>(R.id.measurement_results_regular_test_chart_selector).layoutManager = LinearLayoutManager(
        this,
        LinearLayoutManager.HORIZONTAL,
        false)
    findViewById<RecyclerView>(R.id.measurement_results_regular_test_chart_selector).setHasFixedSize(true)
    findViewById<RecyclerView>(R.id.measurement_results_regular_test_chart_selector).adapter = adapter

    // Axis labels are built by inserting the localized axis name into a localized format string.
    findViewById<TextView>(R.id.measurement_results_regular_test_chart_flow_label).setText(
        String.format(getString(R.string.flow_axis_format),
            getString(R.string.flow)))
    findViewById<TextView>(R.id.measurement_results_regular_test_chart_volume_label).setText(
        String.format(getString(R.string.volume_axis_format),
          getString(R.string.volume)))

    findViewById<NuvoChart>(R.id.measurement_results_regular_test_chart).animateX(2500)

  }

  override fun hideProgressDialog() {
    progressDialog.dismiss()
  }

  /**
   * All subscriptions pass through bindToLifecycle, which ties their end to the activity
   * lifecycle. They are created again on every resume.
   */
  override fun onResume() {
    super.onResume()
    presenter.resume()

    // A tap in the chart selector sends the index of the chosen result to the presenter.
    adapter.listObservable
        .compose(bindToLifecycle<Int>())
        .subscribe { presenter.onSelectionClick(it) }

    RxView.clicks(findViewById<Button>(R.id.measurement_results_regular_test_best_chart_button))
        .compose(bindToLifecycle<Any>())
        .subscribe { presenter.onBestResultClick() }

    // The error and session-grading chips above the chart don't call the presenter directly. They
    // scroll to their section and may ask for it to be expanded.
    RxView.clicks(findViewById<FrameLayout>(R.id.measurement_results_regular_test_chart_error_container))
        .compose(bindToLifecycle<Any>())
        .subscribe { showErrors() }

    RxView.clicks(findViewById<FrameLayout>(R.id.measurement_results_regular_test_chart_session_grading_container))
        .compose(bindToLifecycle<Any>())
        .subscribe { showSessionGrading() }

    RxView.clicks(findViewById<Button>(R.id.measurement_results_regular_test_next_action))
        .compose(bindToLifecycle<Any>())
        .subscribe {presenter.addTest() }

    RxView.clicks(findViewById<Button>(R.id.measurement_results_regular_test_done_action))
        .compose(bindToLifecycle<Any>())
        .subscribe {presenter.saveSession() }

    RxView.clicks(findViewById<Button>(R.id.measurement_results_regular_test_delete_action))
        .compose(bindToLifecycle<Any>())
        .subscribe {presenter.onDeleteClick() }

    // Each header tap passes the presenter the preference key of that section's expanded flag. The
    // view never flips the section itself.
    RxView.clicks(findViewById<ConstraintLayout>(R.id.zscore_title_layout))
        .compose(bindToLifecycle<Any>())
        .subscribe {presenter.updateSettings("application_file_key_zscore_show_expanded") }

    RxView.clicks(findViewById<ConstraintLayout>(R.id.exhale_title_layout))
    .compose(bindToLifecycle<Any>())
    .subscribe {presenter.updateSettings("application_file_key_exhalation_show_expanded") }

    RxView.clicks(findViewById<ConstraintLayout>(R.id.interpetation_title_layout))
        .compose(bindToLifecycle<Any>())
        .subscribe {presenter.updateSettings("application_file_key_interpretation_show_expanded") }

    RxView.clicks(findViewById<ConstraintLayout>(R.id.gradling_title_layout))
        .compose(bindToLifecycle<Any>())
        .subscribe {presenter.updateSettings("application_file_key_session_gradling_show_expanded") }

    RxView.clicks(findViewById<ConstraintLayout>(R.id.errors_title_layout))
        .compose(bindToLifecycle<Any>())
        .subscribe {presenter.updateSettings("application_file_key_errors_show_expanded") }

    // The reference texts open external pages through the navigator. These never touch the
    // presenter.
    RxView.clicks(findViewById<TextView>(R.id.interpetation_reference))
        .compose(bindToLifecycle<Any>())
        .subscribe {
          navigator.navigate(this, false,
              NavigationEvent.showWebLink("https://www.thoracic.org/statements/resources/pft/pft5.pdf")
          )
        }

    RxView.clicks(findViewById<TextView>(R.id.session_gradling_reference))
        .compose(bindToLifecycle<Any>())
        .subscribe {
          navigator.navigate(this, false,
              NavigationEvent.showWebLink("https://www.ncbi.nlm.nih.gov/pubmed/29192835")
          )
        }

    RxView.clicks(findViewById<TextView>(R.id.errors_reference))
        .compose(bindToLifecycle<Any>())
        .subscribe {
          navigator.navigate(this, false,
              NavigationEvent.showWebLink("https://erj.ersjournals.com/content/26/2/319")
          )
        }

    RxView.clicks(findViewById<TextView>(R.id.errors_reference_2))
        .compose(bindToLifecycle<Any>())
        .subscribe {
          navigator.navigate(this, false,
              NavigationEvent.showWebLink("https://www.ncbi.nlm.nih.gov/pubmed/21549584")
          )
        }

  }

  /**
   * Every dialog is dismissed before pausing, so none is left attached to a window that is going
   * away. The presenter is then paused before the superclass call.
   */
  override fun onPause() {
    progressDialog.dismiss()
    confirmDeleteDialog.dismiss()
    confirmExitDialog.dismiss()
    saveErrorDialog.dismiss()

    presenter.pause()
    super.onPause()
  }

  override fun onDestroy() {
    presenter.destroy()
    super.onDestroy()
  }

  /**
   * Redraws the whole session view: toolbar name, selector contents and selection, chart, action
   * buttons and interpretation scale. showSelectedResult fills the per-test tables separately.
   */
  override fun updateView(model: MeasurementResultUiModel.UpdateResult) {
    findViewById<Toolbar>(R.id.measurement_results_regular_test_toolbar).findViewById<TextView>(R.id.toolbar_title).text = model.profile.fullName

    // After new data, the selector scrolls to the last result, which is the position itemCount -
    // 1.
    adapter.setData(model.session.results)
    findViewById<RecyclerView>(R.id.measurement_results_regular_test_chart_selector).scrollToPosition(
        adapter.itemCount - 1)

    // In best-result mode, the button is drawn activated and the selector gets -1 instead of a
    // result index. The per-test errors section is hidden.
    findViewById<Button>(R.id.measurement_results_regular_test_best_chart_button).isActivated = model.shouldShowBestResult
    if (model.shouldShowBestResult) {
      adapter.updateSelection(-1)
      findViewById<View>(R.id.results_errors).visibility = View.GONE
    } else {
      adapter.updateSelection(model.selectedIndex)
      findViewById<View>(R.id.results_errors).visibility = View.VISIBLE
    }
    findViewById<LinearLayout>(R.id.measurement_results_regular_test_best_chart_button_layout).visibility = if (model.shouldShowBestResultButton()) View.VISIBLE else View.GONE

    findViewById<NuvoChart>(R.id.measurement_results_regular_test_chart).updateChart(
        model.generateGrapthData())

    // There are three button states. When the maximum is reached, only Done shows. When the
    // recommended count is reached, both Next and Done show. Below that, only Next shows, so a
    // session can't be finished early.
    if (model.isMaximalTestsReached()) {
      //All tests performed
      findViewById<Button>(R.id.measurement_results_regular_test_next_action).visibility = View.GONE
      findViewById<Button>(R.id.measurement_results_regular_test_done_action).visibility = View.VISIBLE
    } else if (model.isRecommendedTrialsReached()) {
      //recommended tests reached
      findViewById<Button>(R.id.measurement_results_regular_test_next_action).visibility = View.VISIBLE
      findViewById<Button>(R.id.measurement_results_regular_test_done_action).visibility = View.VISIBLE
    } else {
      //Tests not reached
      findViewById<Button>(R.id.measurement_results_regular_test_next_action).visibility = View.VISIBLE
      findViewById<Button>(R.id.measurement_results_regular_test_done_action).visibility = View.GONE
    }
    // A single test can be deleted, but the best-result view can't, so Delete is hidden in that
    // mode.
    findViewById<Button>(R.id.measurement_results_regular_test_delete_action).visibility = if (model.shouldShowBestResult) View.GONE else View.VISIBLE
    // The severity percentage is divided by 100 before it goes to setConstraints. For example, 40
    // becomes 0.4. The label and its line get the same value, so they are placed together.
    findViewById<TextView>(R.id.obstruction_label).setConstraints(model.calculatedSession.interpretation.severityObstruction.percentage.div(100.0f))
    findViewById<TextView>(R.id.obstruction_label).text = stringFormatter.format(model.calculatedSession.interpretation.severityObstruction.value)
    findViewById<View>(R.id.obstruction_line).setConstraints(model.calculatedSession.interpretation.severityObstruction.percentage.div(100.0f))
    findViewById<TextView>(R.id.restriction_label).setConstraints(model.calculatedSession.interpretation.severityRestriction.percentage.div(100.0f))
    findViewById<TextView>(R.id.restriction_label).text = stringFormatter.format(model.calculatedSession.interpretation.severityRestriction.value)
    findViewById<View>(R.id.restriction_line).setConstraints(model.calculatedSession.interpretation.severityRestriction.percentage.div(100.0f))
    // The session grading text comes already formatted from the calculated session.
    findViewById<TextView>(R.id.session_gradling_value).text = model.calculatedSession.sessionGradingDisplay
  }

  /**
   * Fills the measured and predicted tables for one test and sets which premium sections and chart
   * chips show.
   */
  override fun showSelectedResult(calculatedResult: TestValue,
      shouldShowPremiumTable: Boolean, shouldShowBestResult: Boolean) {
    findViewById<TextView>(R.id.results_exhale_table_fvc_measured).text = String.format(getString(R.string.measured_value_format),
        calculatedResult.prettyFVC)
    findViewById<TextView>(R.id.results_exhale_table_fev1_measured).text = String.format(getString(R.string.measured_value_format),
        calculatedResult.prettyFEV1)
    findViewById<TextView>(R.id.results_exhale_table_ratio_measured).text = String.format(getString(R.string.results_ratio_format),
        calculatedResult.prettyFEV1FVC)
    findViewById<TextView>(R.id.results_exhale_table_pef_measured).text = String.format(getString(R.string.results_pef_format),
        calculatedResult.prettyPEF)
    findViewById<TextView>(R.id.results_exhale_table_duration_measured).text = String.format(getString(R.string
        .results_duration_format),
        calculatedResult.prettyExhaleDuration)
    findViewById<TextView>(R.id.results_premium_table_fev6_measured).text = String.format(getString(R.string.measured_value_format),
        calculatedResult.prettyFEV6)
    findViewById<TextView>(R.id.results_premium_table_mef75_measured).text = String.format(getString(R.string.results_pef_format),
        calculatedResult.prettyMEF75)
    findViewById<TextView>(R.id.results_premium_table_mef50_measured).text = String.format(getString(R.string.results_pef_format),
        calculatedResult.prettyMEF50)
    findViewById<TextView>(R.id.results_premium_table_mef25_measured).text = String.format(getString(R.string.results_pef_format),
        calculatedResult.prettyMEF25)
    findViewById<TextView>(R.id.results_premium_table_fef2575_measured).text = String.format(getString(R.string.results_pef_format),
        calculatedResult.prettyFEF2575)
    // Predicted cells use toInt, which truncates toward zero, so 87.9 shows as 87.
    findViewById<TextView>(R.id.results_exhale_table_fev1_predicted).text = String.format(getString(R.string.predicted_value_format),
        calculatedResult.percentPredicted.fev1.toInt())
    findViewById<TextView>(R.id.results_exhale_table_fvc_predicted).text = String.format(getString(R.string.predicted_value_format),
        calculatedResult.percentPredicted.fvc.toInt())
    findViewById<TextView>(R.id.results_exhale_table_ratio_predicted).text = String.format(getString(R.string.predicted_value_format),
        calculatedResult.percentPredicted.fev1fvc.toInt())
    findViewById<TextView>(R.id.results_exhale_table_fev6_predicted).text = String.format(getString(R.string.predicted_value_format),
        calculatedResult.percentPredicted.fev6.toInt())
    // The MEF rows read the percent-predicted FEF fields in reverse order: MEF75 from fef25, and
    // MEF25 from fef75.
    findViewById<TextView>(R.id.results_exhale_table_mef75_predicted).text = String.format(getString(R.string.predicted_value_format),
        calculatedResult.percentPredicted.fef25.toInt())
    findViewById<TextView>(R.id.results_exhale_table_mef50_predicted).text = String.format(getString(R.string.predicted_value_format),
        calculatedResult.percentPredicted.fef50.toInt())
    findViewById<TextView>(R.id.results_exhale_table_mef25_predicted).text = String.format(getString(R.string.predicted_value_format),
        calculatedResult.percentPredicted.fef75.toInt())
    findViewById<TextView>(R.id.results_exhale_table_mef2575_predicted).text = String.format(getString(R.string.predicted_value_format),
        calculatedResult.percentPredicted.fef2575.toInt())
    findViewById<TextView>(R.id.results_exhale_table_pef_predicted).text = String.format(getString(R.string.predicted_value_format),
        calculatedResult.percentPredicted.pef.toInt())
    // containsError is compared with != true, so only an explicit true shows the error text. Any
    // other value shows the no-errors string.
    findViewById<TextView>(R.id.errors_value).text = if (calculatedResult.testErrors.containsError
            != true) {
      getString(R.string.no_errors)
    } else {
      calculatedResult.testErrors.allErrorsText
    }
    // invalidate is called after updating the data so the z-score chart redraws now.
    findViewById<ZScoreChart>(R.id.zscore_chart).updateChart(calculatedResult.zScore)
    findViewById<ZScoreChart>(R.id.zscore_chart).invalidate()
    // The premium flag controls three areas together: the premium measurement table, the z-score
    // section and the interpretation section.
    findViewById<ConstraintLayout>(R.id.premium_data).visibility = if (shouldShowPremiumTable) View.VISIBLE else View.GONE

    findViewById<View>(R.id.results_z_score).visibility = if (shouldShowPremiumTable) View.VISIBLE else View.GONE
    findViewById<View>(R.id.results_interpetation).visibility = if (shouldShowPremiumTable) View.VISIBLE else View.GONE
    // Only one chip shows at a time. In best-result mode the session-grading chip shows. Otherwise
    // the error chip shows, and only when the test has errors.
    if (shouldShowBestResult) {
      findViewById<FrameLayout>(R.id.measurement_results_regular_test_chart_session_grading_container).visibility = View.VISIBLE
      findViewById<FrameLayout>(R.id.measurement_results_regular_test_chart_error_container).visibility = View.GONE
    } else {
      findViewById<FrameLayout>(R.id.measurement_results_regular_test_chart_session_grading_container).visibility = View.GONE
      findViewById<FrameLayout>(R.id.measurement_results_regular_test_chart_error_container).visibility = if (calculatedResult
              .testErrors
              .containsError
              != true) View.GONE else View.VISIBLE
    }
  }

  /**
   * The caller reads this result code to start another test. The activity then closes.
   */
  override fun navigateToPerformTest() {
    setResult(RESULT_CODE_MEASUREMENT_RESULT_REGULAR_TEST_ADD_TEST)
    finish()
  }

  /**
   * This result code tells the caller the session is finished.
   */
  override fun finishMeasurement() {
    setResult(RESULT_CODE_MEASUREMENT_RESULT_REGULAR_TEST_FINISHED)
    finish()
  }

  override fun showProgressDialog(loading: Boolean) {
    if (loading) {
      progressDialog.show()
    } else {
      progressDialog.dismiss()
    }
  }

  override fun showConfirmToExitDialog() {
    confirmExitDialog.show()
  }

  override fun showConfirmToDeleteDialog() {
    confirmDeleteDialog.show()
  }

  /**
   * If the grading section is collapsed, the screen scrolls to it and the presenter is asked to
   * expand it. If it is already open, the scroll view smoothly scrolls to the section's top
   * position.
   */
  private fun showSessionGrading(){
    if(findViewById<ConstraintLayout>(R.id.session_gradling_extended_data).getVisibility() == View.GONE) {
      ScreenUtils.scrollToItem(findViewById<NestedScrollView>(R.id.measurement_results_regular_test_scroll_view),
          findViewById(R.id.results_session_gradling_regular))
      presenter.updateSettings("application_file_key_session_gradling_show_expanded")
    } else {
      findViewById<NestedScrollView>(R.id.measurement_results_regular_test_scroll_view).smoothScrollTo(
          0,
          findViewById<View>(R.id.results_session_gradling_regular).top
      )
    }
  }

  /**
   * This works the same way as showSessionGrading, but for the errors section.
   */
  private fun showErrors(){
    if(findViewById<ConstraintLayout>(R.id.errors_extended_data).getVisibility() == View.GONE) {
      ScreenUtils.scrollToItem(findViewById<NestedScrollView>(R.id.measurement_results_regular_test_scroll_view),
          findViewById(R.id.results_errors))
      presenter.updateSettings("application_file_key_errors_show_expanded")
    } else {
      findViewById<NestedScrollView>(R.id.measurement_results_regular_test_scroll_view).smoothScrollTo(
          0,
          findViewById<View>(R.id.results_errors).top
      )
    }
  }

  override fun showSaveErrorDialog() {
    saveErrorDialog.show()
  }

  /**
   * Back is handed to the presenter entirely and super is not called. So the activity only closes
   * when the presenter asks for navigation or finishing.
   */
  override fun onBackPressed() {
    presenter.onBackPressed()
  }

  override fun onEvent(event: Any) {

  }

  /**
   * These are the request and result codes used between this screen and the activity that starts
   * it. The result codes are the ones passed to setResult above.
   */
  companion object {

    const val REQUEST_CODE_MEASUREMENT_RESULT_REGULAR_TEST = 13
    const val RESULT_CODE_MEASUREMENT_RESULT_REGULAR_TEST_ADD_TEST = 14
    const val RESULT_CODE_MEASUREMENT_RESULT_REGULAR_TEST_FINISHED = 15

    /**
     * Starts the results screen for a result with a fade transition. The caller must compare the
     * result code with the constants above in its activity-result handling.
     */
    fun startForResult(activity: Activity, requestCode: Int) {
      activity.startActivityForResult(
          Intent(activity, MeasurementResultsRegularTestActivity::class.java), requestCode)
      activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
  }
}
