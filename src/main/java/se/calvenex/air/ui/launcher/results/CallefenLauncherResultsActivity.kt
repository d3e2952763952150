/*
 * Shows the trials of a spirometry session on a chart, a horizontal trial selector and a table of
 * measured and predicted values, and lets the user add a trial, delete one or finish the session.
 * The injected presenter pushes a LauncherState into renderView and an UpdateResult into
 * updateView. Clicks from the buttons, the selector adapter and the dialogs are sent back to the
 * presenter as calls. Click streams are subscribed in onResume through bindToLifecycle, with
 * presenter.resume before them and presenter.pause in onPause. The activity ends by setting one of
 * two result codes, which tell the caller to start another measurement or that the session is
 * done; the done case puts the launcher result in the extras.
 */
package se.calvenex.air.ui.launcher.results

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.callefen.android.sdk.model.SpirometryResult
import com.callefen.android.sdk.sessiongrading.core.SessionGrading
import com.callefen.android.sdk.sessiongrading.status.TrialStatus
import com.callefen.sdk.launcher.LauncherClient
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_callefen_launcher_results.*
import se.calvenex.air.R
import se.calvenex.air.base.BaseActivity
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.CallefenLauncherResultsModule
import se.calvenex.air.util.SessionGradingFormatter
import se.calvenex.air.widgets.GraphSelectorAdapter
import se.calvenex.domain.interactor.v2.LauncherMeasurementResultUiModel
import se.calvenex.domain.interactor.v2.MeasurementResultUiModel
import se.calvenex.domain.model.LauncherState

class CallefenLauncherResultsActivity : BaseActivity(), CallefenLauncherResultsContract.View {
    /**
     * Kept so that hideProgressDialog and onDestroy can dismiss it. It stays null until
     * showLoadingDialog first runs.
     */
    private var progressDialog: ProgressDialog? = null

    companion object {
        /**
         * Request code for the caller's onActivityResult. The codes 1235 and 1236 tell it whether
         * to add a test or treat the session as complete.
         */
        val REQUEST_LAUNCHER_MEASUREMENT_RESULTS = 1234
        val RESULT_LAUNCHER_MEASUREMENT_RESULTS_ADD_TEST = 1235
        val RESULT_LAUNCHER_MEASUREMENT_RESULTS_COMPLETE = 1236

        /**
         * Starts this screen for a result under REQUEST_LAUNCHER_MEASUREMENT_RESULTS and replaces
         * the default transition with a fade.
         */
        fun startActivityForResult(activity: Activity) {
            activity.startActivityForResult(
                Intent(
                    activity,
                    CallefenLauncherResultsActivity::class.java
                ), REQUEST_LAUNCHER_MEASUREMENT_RESULTS
            )
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    @Inject
    lateinit var sessionGradingFormatter: SessionGradingFormatter

    override fun injectDependencies(component: ApplicationComponent) {
        component.plus(CallefenLauncherResultsModule(this))
            .inject(this)
    }

    @Inject
    lateinit var presenter: CallefenLauncherResultsContract.Presenter

    @Inject
    lateinit var adapter: GraphSelectorAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_callefen_launcher_results)

        // The trial selector scrolls horizontally. updateView fills it with one item per
        // spirometry result.
        launcherChartSelector.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        launcherChartSelector.setHasFixedSize(true)
        launcherChartSelector.adapter = adapter

        // Each axis label puts the localized word into its format string.
        launcherChartFlowLabel.text =
            String.format(getString(R.string.flow_axis_format), getString(R.string.flow))
        launcherChartVolumeLabel.text =
            String.format(getString(R.string.volume_axis_format), getString(R.string.volume))

        // Taps on these containers only ask the presenter to open a dialog. updateView keeps at
        // most one of the two visible.
        launcherChartSessionGradingInfoContainer.setOnClickListener { presenter.onSessionGradingInfoClick() }
        launcherChartChartErrorContainer.setOnClickListener { presenter.onTrialErrorClick() }

        // Animates the chart along the x axis for 2500 ms.
        launcherChart.animateX(2500)

        setSupportActionBar(launcherResultsToolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        // The presenter is resumed before the click streams below are subscribed.
        presenter.resume()

        // Picking a trial in the selector turns off the "best" button's activated look before the
        // presenter gets the selection. This keeps a single choice shown as active.
        adapter.listObservable
            .compose(bindToLifecycle())
            .doOnNext { launcherBestChartButton.isActivated = false }
            .subscribe { presenter.onSelectionClick(it) }

        // The best button activates itself and clears the selector highlight with -1, which means
        // no trial is marked. The presenter is then told to show the best result.
        RxView.clicks(launcherBestChartButton)
            .compose(bindToLifecycle())
            .doOnNext {
                launcherBestChartButton.isActivated = true
                adapter.updateSelection(-1)
            }
            .subscribe { presenter.onBestResultClick() }

        // Next, Done and Delete each forward their click straight to the matching presenter call.
        RxView.clicks(launcherActionButtonNext)
            .compose(bindToLifecycle())
            .subscribe { presenter.addSpirometryTrial() }

        RxView.clicks(launcherActionButtonDone)
            .compose(bindToLifecycle())
            .subscribe { presenter.finishSpirometrySession() }

        RxView.clicks(launcherActionButtonDelete)
            .compose(bindToLifecycle())
            .subscribe { presenter.performDeleteSelectedTrial() }
    }

    /**
     * Only the toolbar title comes from LauncherState; it is set to the profile name.
     */
    override fun renderView(launcherState: LauncherState) {
        supportActionBar?.title = launcherState.profile.name
    }

    /**
     * Rebuilds the whole screen from one model. The steps are: selector data, chart, action
     * buttons, then the table, in either best-result mode or selected-trial mode.
     */
    override fun updateView(model: LauncherMeasurementResultUiModel.UpdateResult) {
        adapter.setData(model.spirometryResultList)
        // Scrolls to the last item, which is the newest trial. With an empty list the position is
        // -1.
        launcherChartSelector.scrollToPosition(adapter.itemCount - 1)

        launcherBestChartButton.visibility = if (model.shouldShowBestTestButton()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Passes one flow array per result, in list order, so selectedIndex points into the same
        // list the adapter shows.
        launcherChart.updateChart(
            MeasurementResultUiModel.GraphUiModel(
                model.spirometryResultList.mapTo(ArrayList(), SpirometryResult::flowArray),
                null,
                null,
                model.selectedIndex,
                model.shouldShowBestResult
            )
        )

        // Maximal is checked first, so when both limits are reached only Done is shown. For
        // example, if the maximum is reached the Next button is hidden. If only the recommended
        // count is reached, Next and Done are both shown. Otherwise only Next is shown.
        if (model.isMaximalTestsReached()) {
            launcherActionButtonNext.visibility = View.GONE
            launcherActionButtonDone.visibility = View.VISIBLE
        } else if (model.isRecommendedTrialsReached()) {
            launcherActionButtonNext.visibility = View.VISIBLE
            launcherActionButtonDone.visibility = View.VISIBLE
        } else {
            launcherActionButtonNext.visibility = View.VISIBLE
            launcherActionButtonDone.visibility = View.GONE
        }

        // Best mode fills the table from bestTest and the best* percentages. The other branch uses
        // selectedTest and the plain percentages.
        if (model.shouldShowBestResult) {
            launcherBestChartButton.isActivated = true
            results_exhale_table_fvc_measured.text =
                String.format(getString(R.string.measured_value_format), model.bestTest.prettyFVC)
            results_exhale_table_fev1_measured.text =
                String.format(getString(R.string.measured_value_format), model.bestTest.prettyFEV1)
            // The ratio goes in as given, without a format string, unlike the other measured
            // cells.
            results_exhale_table_ratio_measured.text = model.bestTest.prettyFEV1FVC
            results_exhale_table_pef_measured.text =
                String.format(getString(R.string.results_pef_format), model.bestTest.prettyPEF)
            results_exhale_table_duration_measured.text =
                String.format(
                    getString(R.string.results_duration_format),
                    model.bestTest.prettyExhaleDuration
                )

            results_exhale_table_fev1_predicted.text = String.format(
                getString(R.string.predicted_value_format),
                model.bestPercentFEV1
            )
            results_exhale_table_fvc_predicted.text =
                String.format(
                    getString(R.string.predicted_value_format),
                    model.bestPercentFVC
                )
            results_exhale_table_ratio_predicted.text = String.format(
                getString(R.string.predicted_value_format),
                model.bestPercentFEV1FVC
            )

            // In best mode the session grading info is shown. The trial error and Delete are
            // hidden, because no single trial is selected.
            launcherChartSessionGradingInfoContainer.visibility = View.VISIBLE
            launcherChartChartErrorContainer.visibility = View.GONE
            launcherActionButtonDelete.visibility = View.GONE
        } else {
            // Moves the selector highlight to the model's index, because the selection may have
            // been set by the presenter rather than by a tap.
            adapter.updateSelection(model.selectedIndex)

            results_exhale_table_fev1_measured.text =
                String.format(getString(R.string.measured_value_format), model.selectedTest.prettyFEV1)
            results_exhale_table_fvc_measured.text =
                String.format(getString(R.string.measured_value_format), model.selectedTest.prettyFVC)
            results_exhale_table_ratio_measured.text = model.selectedTest.prettyFEV1FVC
            results_exhale_table_pef_measured.text =
                String.format(getString(R.string.results_pef_format), model.selectedTest.prettyPEF)
            results_exhale_table_duration_measured.text =
                String.format(
                    getString(R.string.results_duration_format),
                    model.selectedTest.prettyExhaleDuration
                )

            results_exhale_table_fev1_predicted.text =
                String.format(
                    getString(R.string.predicted_value_format),
                    model.percentFEV1
                )
            results_exhale_table_fvc_predicted.text =
                String.format(
                    getString(R.string.predicted_value_format),
                    model.percentFVC
                )
            results_exhale_table_ratio_predicted.text =
                String.format(
                    getString(R.string.predicted_value_format),
                    model.percentFEV1FVC
                )

            // The error container appears for any trial status other than VALID.
            launcherChartChartErrorContainer.visibility =
                if (model.selectedTest.trialStatus == TrialStatus.VALID) View.GONE else View.VISIBLE
            launcherChartSessionGradingInfoContainer.visibility = View.GONE
            // Delete is offered only when a single trial is on screen.
            launcherActionButtonDelete.visibility = View.VISIBLE
        }

        // premium_data is hidden after every update, whichever branch ran.
        premium_data.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        // The presenter is paused after the activity itself.
        presenter.pause()
    }

    override fun onDestroy() {
        // Dismisses any progress dialog still showing, so it does not stay attached to the
        // destroyed activity.
        hideProgressDialog()
        super.onDestroy()
    }

    override fun navigateToStartMeasurement() {
        // Returns no data. The result code alone tells the caller to start a new measurement.
        setResult(RESULT_LAUNCHER_MEASUREMENT_RESULTS_ADD_TEST)
        finish()
    }

    override fun finishSpirometrySession(result: LauncherClient.Result) {
        // The launcher result is parcelled under a fixed key. The caller must read it with the
        // same key.
        val bundle = Bundle().apply {
            putParcelable("com.callefen.airmd.launcher:result", result)
        }

        val intent = Intent().putExtras(bundle)
        setResult(RESULT_LAUNCHER_MEASUREMENT_RESULTS_COMPLETE, intent)

        finish()
    }

    override fun showLoadingDialogWithSavingTitle() {
        showLoadingDialog(resources.getString(R.string.saving_results))
    }

    /**
     * Creates a new dialog on each call and stores it in progressDialog. Touching outside the
     * dialog does not close it.
     */
    private fun showLoadingDialog(message: String) {
        progressDialog = ProgressDialog(this).apply {
            setCanceledOnTouchOutside(false)
        }

        with(progressDialog) {
            this?.setMessage(message)
            this?.show()
        }
    }

    /**
     * Does nothing while progressDialog is null. The field is not cleared after dismissing.
     */
    override fun hideProgressDialog() {
        with(progressDialog) {
            this?.dismiss()
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must pick a button. Add test and Save and quit
     * go to the presenter, and Cancel only closes the dialog.
     */
    override fun showConfirmToExitDialog() {
        val builder = AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogTheme))
        builder.apply {
            setTitle(resources.getString(R.string.save_n_quit_header))

            setPositiveButton(resources.getString(R.string.add_test)) { di, _ ->
                di.dismiss()
                this@CallefenLauncherResultsActivity.presenter.addSpirometryTrial()
            }

            setNegativeButton(resources.getString(R.string.save_n_quit)) { dialog, _ ->
                dialog.dismiss()
                this@CallefenLauncherResultsActivity.presenter.finishSpirometrySession()
            }

            setNeutralButton(resources.getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
        }

        val dialog = builder.create().apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
        dialog.show()
    }

    /**
     * Has two choices and cannot be cancelled. Next test adds a trial and Done finishes the
     * session through the presenter.
     */
    override fun showRecommendedDialog() {
        val builder = AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogTheme))
        builder.apply {
            setTitle(resources.getString(R.string.perform_test_promote_more_tests))
            setMessage(resources.getString(R.string.perform_test_promote_more_tests_body))

            setPositiveButton(resources.getString(R.string.next_test)) { dialog, _ ->
                dialog.dismiss()
                this@CallefenLauncherResultsActivity.presenter.addSpirometryTrial()
            }

            setNegativeButton(resources.getString(R.string.done)) { dialog, _ ->
                dialog.dismiss()
                this@CallefenLauncherResultsActivity.presenter.finishSpirometrySession()
            }
        }

        val dialog = builder.create().apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
        dialog.show()
    }

    /**
     * Uses the aggressive-positive theme. The presenter deletes the selected trial only on the
     * positive button. This dialog keeps the default cancelable behaviour.
     */
    override fun showDeleteTestDialog() {
        val builder =
            AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogThemeAggressivePositive))
        builder.apply {
            setTitle(resources.getString(R.string.delete_test))

            setPositiveButton(resources.getString(R.string.delete)) { dialog, _ ->
                dialog.dismiss()
                this@CallefenLauncherResultsActivity.presenter.deleteSelectedTrial()
            }

            setNegativeButton(resources.getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
        }

        builder.create().show()
    }

    /**
     * The message is the formatter's text for the given trial status.
     */
    override fun showTrialErrorDialog(currentTrialStatus: TrialStatus) {
        val builder = AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogTheme))
        builder.apply {
            setMessage(sessionGradingFormatter.formatStatus(currentTrialStatus))

            setPositiveButton(resources.getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
            }
        }

        builder.create().show()
    }

    /**
     * The title is the formatter's text for the grading, and the body is a fixed explanation
     * string.
     */
    override fun showSessionGradingDialog(currentSessionGrading: SessionGrading) {
        val builder = AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogTheme))
        builder.apply {
            setTitle(sessionGradingFormatter.formatGrading(currentSessionGrading))
            setMessage(getString(R.string.session_grade_explain))

            setPositiveButton(resources.getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
            }
        }

        builder.create().show()
    }

    /**
     * super is not called, so Back does not close the screen by itself. The presenter decides what
     * happens.
     */
    override fun onBackPressed() {
        presenter.handleBackPressed()
    }

    /**
     * Events are ignored here.
     */
    override fun onEvent(event: Any) {

    }
}
