/*
 * Gives edit screens a save toolbar action that calls onSaveAction, and brackets the visible
 * lifecycle with subscribe in onResume and unsubscribe in onPause. It also implements the view
 * callbacks for a loading dialog, an update-failed dialog with retry, logout and finishing the
 * activity. The retry button simply calls onSaveAction again.
 */
package se.calvenex.air.ui.base

import android.app.AlertDialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import se.calvenex.air.R
import se.calvenex.air.base.BaseFragment

abstract class BaseUpdateFragment: BaseFragment(), BaseUpdateContract.View {

    protected var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the save item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater?.inflate(R.menu.toolbar_menu_save, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the save item is handled here, and every other item falls through to the
        // superclass.
        when (item?.itemId) {
            R.id.action_save -> {
                onSaveAction()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        subscribe()
    }

    override fun onPause() {
        super.onPause()
        unsubscribe()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses a still-showing loading dialog so that it does not outlive the fragment's
        // view.
        hideProgressDialog()
    }

    override fun showProgressDialog() {
        // Each call creates a new dialog and replaces the stored reference, and touching outside
        // it does not cancel it.
        progressDialog = ProgressDialog(activity)
        progressDialog?.setCanceledOnTouchOutside(false)
        progressDialog?.setMessage(resources.getString(R.string.loading))
        progressDialog?.show()
    }

    override fun hideProgressDialog() {
        // Does nothing when no dialog was ever created or the dialog is already gone.
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

    override fun showUpdateFailedDialog() {
        val builder = AlertDialog.Builder(activity)

        builder.setTitle(resources.getString(R.string.error_general_header))
        builder.setMessage(resources.getString(R.string.error_general_description2))

        // Retry dismisses the dialog and runs the same save path as the toolbar action.
        builder.setPositiveButton(resources.getString(R.string.try_again)) { dialog, _ ->
            dialog.dismiss()
            onSaveAction()
        }

        builder.setNegativeButton(resources.getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
        }

        builder.create().show()
    }

    override fun logout() {
        logoutUser()
    }

    override fun finish() {
        activity?.finish()
    }

    protected abstract fun subscribe()

    protected abstract fun unsubscribe()

    protected abstract fun onSaveAction()

}
