/*
 * Shows a first-name and last-name form, fills it from the presenter and sends the edited names
 * back on save. Dependencies come from the application component plus a module built around this
 * fragment, and that module also gives the presenter this fragment as its view. The subscribe and
 * unsubscribe overrides map to the presenter's resume and pause. View teardown calls destroy,
 * which ends the update requests that pause leaves running.
 */
package se.calvenex.air.ui.updateuser.name

import android.text.InputType
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import se.calvenex.air.R
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.ui.base.BaseEditTextFragment
import se.calvenex.air.ui.updateuser.di.UpdateUserNameModule
import se.calvenex.domain.model.User

class UpdateUserNameFragment : BaseEditTextFragment(), UpdateUserNameContract.View {

    companion object {
        fun newInstance(): UpdateUserNameFragment = UpdateUserNameFragment()
    }

    @Inject
    lateinit var presenter: UpdateUserNameContract.Presenter

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        // Builds a subcomponent from a module bound to this fragment, so the injected presenter
        // already has this fragment as its view.
        applicationComponent.plus(UpdateUserNameModule(this)).inject(this)
    }

    override fun subscribe() {
        presenter.resume()
    }

    override fun unsubscribe() {
        presenter.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroy clears the update requests still in flight; pause does not touch them.
        presenter.destroy()
    }

    override fun getTextInputType(): Int = InputType.TYPE_CLASS_TEXT

    override fun getScreenName(): String = "edit_account_name_form"

    override fun renderUser(user: User) {
        user.firstName?.let {
            view!!.findViewById<TextInputEditText>(R.id.fragment_edit_first_name).setText(user.firstName)
            // Places the cursor after the loaded text, so a five-letter name puts the selection at
            // index 5.
            view!!.findViewById<TextInputEditText>(R.id.fragment_edit_first_name).setSelection(it.length)
        }
        user.lastName?.let {
            view!!.findViewById<TextInputEditText>(R.id.fragment_edit_last_name).setText(user.lastName)
            view!!.findViewById<TextInputEditText>(R.id.fragment_edit_last_name).setSelection(it.length)
        }
        // Focus goes to the first-name field even when neither name is set.
        view!!.findViewById<TextInputEditText>(R.id.fragment_edit_first_name).requestFocus()
    }

    override fun showValidationError() {
        // Only the first-name layout shows the error, because the presenter validates only the
        // first name.
        view!!.findViewById<TextInputLayout>(R.id.fragment_edit_first_name_layout).error = getString(R.string.error_name_only_letters)
        view!!.findViewById<TextInputLayout>(R.id.fragment_edit_first_name_layout).requestFocus()
    }

    /**
     * The raw text is passed on, and the presenter does the trimming, capitalising and validating.
     */
    override fun onSaveAction() {
        presenter.updateUser(view!!.findViewById<TextInputEditText>(R.id.fragment_edit_first_name).text.toString(),
            view!!.findViewById<TextInputEditText>(R.id.fragment_edit_last_name).text.toString())
    }
}
