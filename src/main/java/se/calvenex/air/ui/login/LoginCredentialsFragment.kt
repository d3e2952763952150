/*
 * Hosts the email and password login form and forwards user actions to the injected presenter,
 * which calls back into the view methods here. Button clicks, the keyboard done or enter key, and
 * text edits become presenter calls, and each edit clears that field's error. The presenter's
 * resume and pause follow the fragment's own, and onDetach calls destroy on it. One progress
 * dialog is built per created view and shown or dismissed as login loads, while success and
 * forgot-password requests leave the screen by posting navigation events on the RxBus.
 */
package se.calvenex.air.ui.login

import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import javax.inject.Inject

import se.calvenex.air.R
import se.calvenex.air.base.BaseFragment
import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.air.base.bus.RxBus
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.LoginCredentialsModule

class LoginCredentialsFragment : BaseFragment(), LoginCredentialsContract.View {

    companion object {
        /**
         * Attaches an empty argument bundle; nothing in this class reads from it.
         */
        fun newInstance(): LoginCredentialsFragment {
            val fragment = LoginCredentialsFragment()
            fragment.arguments = Bundle()

            return fragment
        }
    }

    @Inject
    lateinit var presenter: LoginCredentialsContract.Presenter

    private var progressDialog: ProgressDialog? = null

    @Inject
    lateinit var rxBus: RxBus

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        // Builds a subcomponent from a module given this fragment and fills the presenter and
        // rxBus fields; both are lateinit, so injection must happen before any lifecycle method
        // here uses them.
        applicationComponent
                .plus(LoginCredentialsModule(this))
                .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_login, container, false)

        // A new dialog is made each time the view is created, tied to the current activity, and
        // touches outside it do not cancel it.
        progressDialog = ProgressDialog(activity)
        progressDialog!!.setCanceledOnTouchOutside(false)

        view.findViewById<Button>(R.id.fragment_login_action_button).setOnClickListener {
            login()
        }

        view.findViewById<Button>(R.id.fragment_login_forgot_button).setOnClickListener {
            // Reads the email field at click time, so the forgot-password screen gets whatever was
            // typed, even if it is empty or invalid.
            presenter.openForgotPasswordView(
                    this.view!!.findViewById<TextInputEditText>(R.id.fragment_login_email_edittext).text.toString()
            )
        }

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Listeners are attached here rather than in onCreateView because they find fields through
        // the fragment's view, which is only set after onCreateView returns.
        setupListeners()
    }

    override fun onDetach() {
        super.onDetach()
        // Destroy drops the presenter's view reference, so later presenter results no longer reach
        // this fragment.
        presenter.destroy()
    }

    private fun login() {
        val emailAddress = view!!.findViewById<TextInputEditText>(R.id.fragment_login_email_edittext).text.toString()
        val password = view!!.findViewById<TextInputEditText>(R.id.fragment_login_password_edittext).text.toString()
        presenter.performLogin(emailAddress, password)
    }

    private fun setupListeners() {
        // Submits on a hardware enter key-down (the matching key-up does not submit again) or on
        // the soft keyboard's done action; returning true consumes the event and false leaves it
        // to others.
        view!!.findViewById<TextInputEditText>(R.id.fragment_login_password_edittext).setOnEditorActionListener { _, actionId, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
                    || actionId == EditorInfo.IME_ACTION_DONE) {
                login()
                true
            } else {
                false
            }
        }

        view!!.findViewById<TextInputEditText>(R.id.fragment_login_email_edittext).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // Every change, including text set by setLatestEmail, asks the presenter to clear
                // the email error.
                presenter.resetInput("input_email")
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }
        })

        view!!.findViewById<TextInputEditText>(R.id.fragment_login_password_edittext).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // Every edit clears the password error.
                presenter.resetInput("input_password")
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        })
    }


    override fun onResume() {
        super.onResume()
        // The presenter subscribes to login results and saved settings here and clears those
        // subscriptions in pause.
        presenter.resume()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun getScreenName(): String {
        return "login_form"
    }

    override fun setLatestEmail(result: String) {
        // Prefills the saved email and moves focus to the password, the next field the user needs
        // to fill.
        this.view!!.findViewById<TextInputEditText>(R.id.fragment_login_email_edittext).setText(result)
        this.view!!.findViewById<TextInputEditText>(R.id.fragment_login_password_edittext).requestFocus()

    }

    override fun resetEmailInput() {
        // Uses a safe call so the reset is skipped when there is no view or no layout, where the
        // show methods would throw instead.
        if (this.view?.findViewById<TextInputLayout>(R.id.fragment_login_email_layout) != null) {
            this.view!!.findViewById<TextInputLayout>(R.id.fragment_login_email_layout).error = null
            this.view!!.findViewById<TextView>(R.id.login_email_error).visibility = View.INVISIBLE
        }
    }

    override fun resetPasswordInput() {
        if (this.view?.findViewById<TextInputLayout>(R.id.fragment_login_password_layout) != null) {
            this.view!!.findViewById<TextInputLayout>(R.id.fragment_login_password_layout).error = null
            this.view!!.findViewById<TextView>(R.id.login_password_error).visibility = View.INVISIBLE
        }
    }

    override fun showEmailInputError() {
        // The error text goes both on the layout and on a separate TextView made visible; the
        // reset methods clear the layout error and hide that TextView again.
        this.view!!.findViewById<TextInputLayout>(R.id.fragment_login_email_layout).error = getString(R.string.error_email_empty)
        this.view!!.findViewById<TextView>(R.id.login_email_error).text = getString(R.string.error_email_empty)
        this.view!!.findViewById<TextView>(R.id.login_email_error).visibility = View.VISIBLE
        this.view!!.findViewById<TextInputLayout>(R.id.fragment_login_email_layout).requestFocus()
    }

    override fun showPasswordInputError() {
        this.view!!.findViewById<TextInputLayout>(R.id.fragment_login_password_layout).error = getString(R.string.password_empty)
        this.view!!.findViewById<TextInputLayout>(R.id.fragment_login_password_layout).requestFocus()
        this.view!!.findViewById<TextView>(R.id.login_password_error).visibility = View.VISIBLE
        this.view!!.findViewById<TextView>(R.id.login_password_error).text = getString(R.string.password_empty)
    }

    override fun showLoginError(message: String) {
        // Builds the dialog only while attached, since the failure arrives asynchronously and may
        // come after the fragment has left its activity.
        if (activity != null && isAdded) {
            val alertDialogBuilder = AlertDialog.Builder(ContextThemeWrapper(activity, R.style.AlertDialogTheme))
            alertDialogBuilder.setTitle(getString(R.string.sign_in))
            alertDialogBuilder.setMessage(message)
            alertDialogBuilder.setPositiveButton(getString(R.string.try_again), null)
            alertDialogBuilder.create().show()
        }
    }

    private fun showDialog(message: String) {
        if (activity != null && isAdded) {
            // Builds the same sign-in dialog as showLoginError.
            val alertDialogBuilder = AlertDialog.Builder(ContextThemeWrapper(activity, R.style.AlertDialogTheme))
            alertDialogBuilder.setTitle(getString(R.string.sign_in))
            alertDialogBuilder.setMessage(message)
            alertDialogBuilder.setPositiveButton(getString(R.string.try_again), null)
            alertDialogBuilder.create().show()
        }
    }

    override fun showProgress() {
        // Reuses the dialog from onCreateView; the safe calls make this a no-op if no view has
        // been created yet.
        progressDialog?.setMessage(getString(R.string.loading))
        progressDialog?.show()
    }

    override fun hideProgress() {
        // Dismissal is skipped once the fragment is detached from its activity.
        if (activity != null && isAdded) {
            progressDialog?.dismiss()
        }
    }

    override fun resetInputFields() {
        // Called by the presenter before each validation, so errors from the previous attempt are
        // gone before new ones show.
        this.view!!.findViewById<TextInputLayout>(R.id.fragment_login_email_layout).error = null
        this.view!!.findViewById<TextInputLayout>(R.id.fragment_login_password_layout).error = null
        this.view!!.findViewById<TextView>(R.id.login_email_error).visibility = View.INVISIBLE
        this.view!!.findViewById<TextView>(R.id.login_password_error).visibility = View.INVISIBLE
    }

    override fun loginCompleted() {
        // Signals success by posting a navigation event on the bus.
        rxBus.navigateTo(NavigationEvent.show(2028))
    }

    override fun navigateToForgotPassword(email: String) {
        // Passes on the email read from the field, which may be empty.
        rxBus.navigateTo(NavigationEvent.showForgotPassword(email))
    }
}
