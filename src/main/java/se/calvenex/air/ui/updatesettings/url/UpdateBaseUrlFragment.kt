/*
 * Text-input screen for overriding the endpoint URL: on resume the presenter fills the field with
 * the current URL, and the save action hands the field's text back to it. The presenter is
 * injected through a module built with this fragment, and subscribe and unsubscribe forward to its
 * resume and pause. Views are looked up by id on each use rather than held in fields, so every
 * lookup needs the fragment's view to exist.
 */
package se.calvenex.air.ui.updatesettings.url

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import butterknife.BindView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import javax.inject.Inject

import se.calvenex.air.R
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.UpdateBaseUrlModule
import se.calvenex.air.ui.base.BaseUpdateFragment

class UpdateBaseUrlFragment : BaseUpdateFragment(), UpdateBaseUrlContract.View {

    companion object {
        fun newInstance() = UpdateBaseUrlFragment()
    }

    @BindView(R.id.fragment_edit_url)
    @Inject
    lateinit var presenter: UpdateBaseUrlContract.Presenter

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        applicationComponent
            .plus(UpdateBaseUrlModule(this))
            .inject(this)
    }

    override fun subscribe() {
        presenter.resume()
    }

    override fun unsubscribe() {
        presenter.pause()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_edit_url_textinput, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This runs here because requireView throws until onCreateView has returned a view.
        setupView()
    }

    /**
     * The plain text input type and the hint are set in code on each creation rather than taken
     * from the layout.
     */
    private fun setupView() {
        requireView()
            .findViewById<TextInputEditText>(R.id.fragment_edit_url)
            .inputType = InputType.TYPE_CLASS_TEXT
        requireView()
            .findViewById<TextInputLayout>(R.id.fragment_edit_url_layout)
            .hint = "Endpoint"
    }

    override fun onSaveAction() {
        // No validation happens here, so whatever was typed, including an empty string, goes to
        // the presenter.
        presenter.updateBaseUrl(
            requireView()
                .findViewById<TextInputEditText>(R.id.fragment_edit_url)
                .text!!.toString()
        )
    }

    /**
     * Puts the error text on the layout and then moves focus to it so the user sees which field
     * failed.
     */
    override fun showValidationError() {
        requireView()
            .findViewById<TextInputLayout>(R.id.fragment_edit_url_layout)
            .error = resources.getString(R.string.error_name_only_letters)
        requireView()
            .findViewById<TextInputLayout>(R.id.fragment_edit_url_layout)
            .requestFocus()
    }

    override fun showCurrentUrl(currentUrl: String) {
        requireView()
            .findViewById<TextInputEditText>(R.id.fragment_edit_url)
            .setText(currentUrl)
    }

    /**
     * Only confirms the save, and the message tells the user to restart the app.
     */
    override fun showUrlUpdated() {
        Toast.makeText(
            requireActivity(),
            "End-point updated. Kill the app and restart.",
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun getScreenName() = "edit_settings_base_url_form"
}
