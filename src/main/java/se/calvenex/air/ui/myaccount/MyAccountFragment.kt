/*
 * Renders the account screen and forwards each user action to the injected presenter. The
 * presenter calls back through the View methods to show data, dialogs and navigation. Logout comes
 * from the options menu, and click listeners on four rows are attached once the activity exists.
 * Resume and pause are passed on to the presenter. One progress dialog field is shared by the
 * password-reset flow and logout, and it is dismissed when the view is destroyed.
 */
package se.calvenex.air.ui.myaccount

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import javax.inject.Inject

import se.calvenex.air.R
import se.calvenex.air.base.BaseFragment
import se.calvenex.air.base.bus.EventTypeDescriptor
import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.MyAccountModule
import se.calvenex.domain.model.User

class MyAccountFragment : BaseFragment(), MyAccountContract.View {
    override fun getScreenName(): String = "my_account_page"

    @Inject
    lateinit var presenter: MyAccountContract.Presenter

    private var progressDialog: ProgressDialog? = null

    /**
     * The module is built with this fragment as an argument. presenter is lateinit, so reading it
     * before this injection runs throws UninitializedPropertyAccessException.
     */
    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        applicationComponent
                .plus(MyAccountModule(this))
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment's options-menu callbacks are not called and the logout item
        // would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Adds the toolbar_my_account items before the superclass handles the menu.
        inflater?.inflate(R.menu.toolbar_my_account, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only action_logout is handled. The analytics event is sent before the presenter starts
        // logout. Every item, handled or not, still goes to the superclass, which supplies the
        // return value.
        when(item!!.itemId) {
            R.id.action_logout -> {
                sendAnalytics.sendEvent("account", "menu_button_pressed_logout")
                presenter.performLogout()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_account, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each row only calls the matching presenter method, and the presenter decides what to
        // show.
        requireView().findViewById<LinearLayout>(R.id.my_account_full_name_layout).setOnClickListener { presenter.performClickEditUserFullname() }
        requireView().findViewById<LinearLayout>(R.id.my_account_email_layout).setOnClickListener { presenter.performClickEditUserEmail() }
        requireView().findViewById<LinearLayout>(R.id.my_account_password_layout).setOnClickListener { presenter.performClickEditUserPassword() }
        requireView().findViewById<LinearLayout>(R.id.my_account_profile_share_layout).setOnClickListener { presenter.performClickShareProfile() }
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    /**
     * Dismisses a progress dialog left showing from password reset or logout, so it does not
     * outlive the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        hideProgress()
    }

    private fun hideProgress() {
        // Skips dialog work when the fragment is detached. The dialog is dismissed only if it
        // exists and is showing.
        if (activity != null && isAdded) {
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        }
    }

    override fun renderModel(user: User) {
        // A null or empty first name hides the name row and its divider. Otherwise both are shown
        // and the text joins first and last name with a space, e.g. first name A and last name B
        // give "A B".
        if (user.firstName.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.my_account_full_name_layout).visibility = View.GONE
            requireView().findViewById<View>(R.id.my_account_full_name_divider).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.my_account_full_name_layout).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.my_account_full_name_divider).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.my_account_full_name).text = "${user.firstName} ${user.lastName}"
        }
        // Email is set on every render, whichever name branch ran.
        requireView().findViewById<TextView>(R.id.my_account_email).text = user.email
    }

    override fun showEditEmailDialog() {
        if (activity != null && isAdded) {
            // This dialog only informs: no buttons are set on it.
            val builder = AlertDialog.Builder(requireActivity())
            builder.setTitle(resources.getString(R.string.change_email))
            builder.setMessage(resources.getString(R.string.change_email_more))
            val dialog = builder.create()
            dialog.show()
        }
    }

    override fun showRequestNewPasswordDialog() {
        if (activity != null && isAdded) {
            val builder = AlertDialog.Builder(requireActivity())
            builder.setTitle(resources.getString(R.string.reset_password))
            builder.setMessage(resources.getString(R.string.reset_password_description))
            // Confirming dismisses the dialog and then asks the presenter to request the reset.
            // Cancel only dismisses.
            builder.setPositiveButton(resources.getString(R.string.continue1)) { dialog, _ ->
                dialog.dismiss()
                presenter.requestChangePassword()
            }
            builder.setNegativeButton(resources.getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
            val dialog = builder.create()
            dialog.show()
        }
    }

    override fun showRequestNewPasswordInProgressDialog() {
        if (activity != null && isAdded) {
            // Each call creates a new dialog and replaces the field, so hiding and onDestroyView
            // reach only the latest one. A touch outside does not cancel it.
            progressDialog = ProgressDialog(this.requireActivity()).apply { setCanceledOnTouchOutside(false) }
            progressDialog?.setMessage(resources.getString(R.string.loading))
            progressDialog?.show()
        }
    }

    override fun hideRequestNewPasswordInProgressDialog() {
        if (activity != null && isAdded) {
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        }
    }

    override fun showRequestNewPasswordSuccessDialog() {
        // Goes through showDialog, so it carries the reset-password title and a single acknowledge
        // button.
        showDialog(resources.getString(R.string.check_your_email_and_reset_your_password))
    }

    override fun navigateTo(@EventTypeDescriptor.NAVIGATE navigationCode: Int) {
        val event = NavigationEvent.show(navigationCode)
        // The code comes from the presenter, e.g. 2021 for the name row, and is wrapped in a
        // navigation event passed with false.
        navigator.navigate(requireActivity(), false, event)
    }

    override fun logout() {
        if (activity != null && isAdded) {
            // Uses the same field as the reset progress dialog.
            progressDialog = ProgressDialog(this.requireActivity()).apply { setCanceledOnTouchOutside(false) }
            progressDialog?.setMessage(resources.getString(R.string.please_wait))
            progressDialog?.show()
        }

        // Navigation needs only a non-null activity, so it still runs when the isAdded guard above
        // skipped the dialog. It passes true, where the other navigations pass false.
        activity?.let { navigator.navigate(it, true, NavigationEvent.logOutUser()) }
    }

    override fun navigateToShareProfileWebView() {
        val event = NavigationEvent.showShareProfileWebView()
        navigator.navigate(requireActivity(), false, event)
    }


    override fun showConnectionError() {
        // Connection errors reuse the same titled dialog with a general error message.
        showDialog(resources.getString(R.string.error_general_description2))
    }

    private fun showDialog(message: String) {
        if (activity != null && isAdded) {
            val builder = AlertDialog.Builder(requireActivity())
            // Every message routed here gets the reset-password title, whatever the message is.
            // The got-it button has no listener and relies on the default dismissal.
            builder.setTitle(resources.getString(R.string.reset_password))
            builder.setMessage(message)
            builder.setPositiveButton(resources.getString(R.string.got_it), null)
            val dialog = builder.create()
            dialog.show()
        }
    }

    companion object {
        fun newInstance(): MyAccountFragment {
            val fragment = MyAccountFragment()
            // The Bundle is empty, and this fragment reads no values from its arguments.
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
