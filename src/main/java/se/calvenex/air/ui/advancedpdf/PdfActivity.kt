/*
 * Lets the user export a PDF report of the type given in the launching intent, then opens the
 * result in an external viewer. The activity only draws state: clicks on the continue button go to
 * the injected presenter, which calls back through showProgress, showExportSuccess and
 * showErrorMessage. The presenter is resumed before the click stream is subscribed in onResume and
 * paused in onPause. On success it shares report.pdf from the app cache directory through a
 * FileProvider and closes itself.
 */
package se.calvenex.air.ui.advancedpdf

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import com.jakewharton.rxbinding2.view.RxView
import java.io.File
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_pdf.*
import se.calvenex.air.R
import se.calvenex.air.base.BaseActivity
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.PdfModule
import se.calvenex.domain.model.PdfReportType

class PdfActivity : BaseActivity(), PdfContract.View {

    @Inject
    lateinit var presenter: PdfContract.Presenter

    /**
     * Default report type, replaced in onCreate by the value from the intent extra.
     */
    private var reportType = PdfReportType.SPIROMETRY_ADVANCED

    override fun injectDependencies(component: ApplicationComponent) {
        // Fills the @Inject fields of this activity, including the presenter, through a component
        // built with PdfModule for this activity.
        component.plus(PdfModule(this)).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf)
        reportType = intent?.getSerializableExtra(REPORT_TYPE) as PdfReportType
        setupToolbar()
    }

    private fun setupToolbar() {
        toolbar.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.export_pdf)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The built-in title is hidden because the custom toolbar_title TextView shows the text
        // instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
        // A new click subscription is made on each resume; bindToLifecycle ties it to the
        // activity's lifecycle.
        RxView.clicks(continue_action_button)
            .compose(bindToLifecycle())
            .subscribe {
                presenter.onGeneratePDFClicked(reportType)
            }
    }

    private fun viewPDF() {
        val file = File(applicationContext.cacheDir, "report.pdf")
        // The authority must match the FileProvider declaration, here the package name plus
        // ".provider".
        val uri = FileProvider.getUriForFile(this, "${packageName}.provider", file)
        val target = Intent(Intent.ACTION_VIEW)
        // Lets whichever app is picked read the content URI without file permissions of its own.
        target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        target.setDataAndType(uri, "application/pdf")
        startActivity(Intent.createChooser(target, getString(R.string.pdf_chooser_title)))
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun showProgress(loading: Boolean) {
        export_default_message.text = if (loading) getString(R.string.loading) else ""
        progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        // The button stays hidden after loading ends too; only showErrorMessage makes it visible
        // again so the user can retry.
        continue_action_button.visibility = View.INVISIBLE
    }

    override fun showExportSuccess() {
        viewPDF()
        // Closes this screen once the viewer chooser has been launched.
        onBackPressed()
    }

    override fun showErrorMessage(message: String?) {
        // The message argument is not shown; a fixed failure text and image replace the default
        // content.
        export_default_message.text = getString(R.string.advanced_pdf_email_failure_body)
        pdf_report_bg.setImageDrawable(getDrawable(R.drawable.premium_export_advanced_pdf_failure))
        continue_action_button.visibility = View.VISIBLE
    }

    override fun onEvent(event: Any) = Unit

    companion object {
        const val REPORT_TYPE = "report_type"

        fun start(activity: Activity, startAnimations: Array<Int>, reportType: PdfReportType) {
            val intent = Intent(activity, PdfActivity::class.java)
            intent.putExtra(REPORT_TYPE, reportType)
            activity.startActivity(intent)
            // startAnimations must hold at least two entries: the enter animation at index 0 and
            // the exit animation at index 1.
            activity.overridePendingTransition(startAnimations[0], startAnimations[1])
        }
    }
}
