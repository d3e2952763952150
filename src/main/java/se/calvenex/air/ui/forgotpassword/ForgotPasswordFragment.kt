/*
 * Shows the forgot-password form and acts as the view half of a presenter pair, with the presenter
 * injected through the application component. The email handed to newInstance is kept across
 * onCreate and put into the field once the activity is created. Each edit and the action button
 * call into the presenter, which calls back into the view methods here to show errors, progress or
 * a result dialog. Lifecycle calls are passed on so the presenter subscribes to outcomes on
 * resume, unsubscribes on pause and cancels the pending reset request when the view is destroyed.
 */
package se.calvenex.air.ui.forgotpassword

import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_forgot_password.*

import se.calvenex.air.R
import se.calvenex.air.base.BaseFragment
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.ForgotPasswordModule

/**
 * This will be the main fragment to show forgot password form.
 *
 */
class ForgotPasswordFragment : BaseFragment(), ForgotPasswordContract.View {

    @Inject
    lateinit var presenter: ForgotPasswordContract.Presenter

    private var progressDialog: ProgressDialog? = null

    /**
     * May be null; setText(null) then leaves the field empty.
     */
    private var currentEmailInput: String? = null

    companion object {
        private const val EMAIL_INPUT = "email_input"
        /**
         * The argument bundle is the only source of the prefilled email, and onCreate reads it
         * with !!, so the fragment must be built here rather than by its constructor.
         */
        fun newInstance(emailInput: String?): Fragment {
            val fragment = ForgotPasswordFragment()
            val b = Bundle()
            b.putString(EMAIL_INPUT, emailInput)
            fragment.arguments = b
            return fragment
        }
    }

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        applicationComponent.plus(ForgotPasswordModule(this)).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentEmailInput = arguments!!.getString(EMAIL_INPUT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view =  inflater.inflate(R.layout.fragment_forgot_password, container, false)
        // Made once per view; showProgress dereferences it with !!, so it must exist before any
        // presenter callback arrives.
        progressDialog = ProgressDialog(activity).apply {
            setCanceledOnTouchOutside(false)
        }
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The field is filled before the watcher is added, so prefilling does not fire
        // afterTextChanged and does not trigger a reset.
        setupView()
        //init the listeners
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        // Handle potential observers
        presenter.resume()
    }

    override fun onPause() {
        super.onPause()
        // dispose observers
        presenter.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter clears its request container here, which cancels a reset still in flight;
        // pause only drops the outcome subscription.
        presenter.destroy()

        // Hide the progress dialog if it's still shown when fragment is destroyed.
        hideProgress()
    }

    private fun setupView() {
        // get current email input and set it to the field
        activity_forgotpassword_email.setText(currentEmailInput)
        // move cursor to end of the email input text
        activity_forgotpassword_email.text?.let { activity_forgotpassword_email.setSelection(it.length) }
    }

    /**
     * Inits all listeners.
     */
    private fun setupListeners() {
        activity_forgotpassword_email.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Each keystroke removes any shown error by going through the presenter and back
                // to resetInputFields.
                presenter.resetInputFields()
            }
        })

        activity_forgotpassword_action_button.setOnClickListener {
            // In the presenter, blank input leads to showEmailInputError and an analytics event;
            // otherwise showProgress runs and the reset request starts.
            presenter.validateInput(activity_forgotpassword_email.text.toString())
        }
    }

    override fun showEmailInputError() {
        activity_forgotpassword_email_layout.error = resources.getString(R.string.error_email_empty)
        activity_forgotpassword_email_layout.requestFocus()
        // The error text view replaces the helper text view, and resetInputFields swaps them back.
        reset_email_error.visibility = View.VISIBLE
        reset_email_helper.visibility = View.INVISIBLE
        reset_email_error.text = resources.getString(R.string.error_email_empty)
    }

    override fun resetInputFields() {
        activity_forgotpassword_email_layout.error = null
        reset_email_error.visibility = View.INVISIBLE
        reset_email_helper.visibility = View.VISIBLE
        // The description is only assigned while helper text is not yet enabled, so later resets
        // do not set it again.
        if (!activity_forgotpassword_email_layout.isHelperTextEnabled) {
            activity_forgotpassword_email_layout.helperText = resources.getString(R.string.reset_password_description)
        }
    }

    override fun showProgress() {
		// Outcome callbacks can arrive when the fragment is not attached, so dialogs are touched
		// only while it is added to an activity.
		if (activity != null && isAdded) {
	        progressDialog!!.setMessage(resources.getString(R.string.reset_password))
	        progressDialog!!.show()
		}
    }

    override fun hideProgress() {
		if (activity != null && isAdded) {
	        if(progressDialog != null && progressDialog?.isShowing == true) {
	            progressDialog?.dismiss()
	        }
		}
    }

    override fun showSuccessDialog() {	
		if (activity != null && isAdded) {
	        val builder = AlertDialog.Builder(activity!!)
	        builder.setTitle(resources.getString(R.string.reset_password))
	        builder.setMessage(resources.getString(R.string.check_your_email_and_reset_your_password))
	        builder.setPositiveButton(resources.getString(R.string.got_it), null)
	        // Dismissing the dialog, by button or otherwise, finishes the host activity and closes
	        // the screen; the guard is checked again because dismissal can happen after
	        // detachment.
	        builder.setOnDismissListener {
				if (activity != null && isAdded) {
	            	activity!!.finish()
				}
	        }
	        builder.create().show()
		}
    }

    override fun showForgotPasswordError() {
        // The general error header string serves as the dialog message, while the title stays the
        // reset-password string.
        showDialog(resources.getString(R.string.error_general_header))
    }

    private fun showDialog(message: String) {
		if (activity != null && isAdded) {
	        val builder = AlertDialog.Builder(activity!!)
	        builder.setTitle(resources.getString(R.string.reset_password))
	        builder.setMessage(message)
	        builder.setPositiveButton(resources.getString(R.string.got_it), null)
	        builder.create().show()
		}
    }

	override fun getScreenName() = "forgot_password_form"
}
