/*
 * Shows a first and last name form filled from the profile and sends both fields to the presenter
 * on save. Dependencies are injected through a module built with this fragment, and subscribe and
 * unsubscribe drive the presenter's resume and pause. A failed first-name check comes back as an
 * error on the first-name field.
 */
package se.calvenex.air.ui.updateprofile.name

import android.os.Bundle
import android.text.InputType

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import javax.inject.Inject

import se.calvenex.air.R
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.UpdateProfileNameModule
import se.calvenex.air.ui.base.BaseEditTextFragment
import se.calvenex.domain.model.ProfileDetailsModel

class UpdateProfileNameFragment : BaseEditTextFragment(), UpdateProfileNameContract.View {

    companion object {
        fun newInstance(data: Bundle?): UpdateProfileNameFragment {
            val fragment = UpdateProfileNameFragment()
            fragment.arguments = data
            return fragment
        }
    }

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        applicationComponent.plus(UpdateProfileNameModule(this))
                .inject(this)
    }

    override fun getTextInputType(): Int = InputType.TYPE_CLASS_TEXT

    override fun getScreenName(): String = "edit_profile_name_form"

    @Inject
    lateinit var presenter: UpdateProfileNameContract.Presenter

    override fun subscribe() {
        presenter.resume()
    }

    override fun unsubscribe() {
        presenter.pause()
    }

    override fun renderProfile(model: ProfileDetailsModel) {
        // Only non-empty names overwrite the fields, so a blank stored name leaves whatever the
        // field already holds.
        if (model.profile.firstName.isNotEmpty()) {
            requireView().findViewById<TextInputEditText>(R.id.fragment_edit_first_name).setText(model.profile.firstName)
            // Puts the cursor after the last character: for "Anna" the selection index is 4.
            requireView().findViewById<TextInputEditText>(R.id.fragment_edit_first_name).setSelection(model.profile.firstName.length)
        }
        if (model.profile.lastName.isNotEmpty()) {
            requireView().findViewById<TextInputEditText>(R.id.fragment_edit_last_name).setText(model.profile.lastName)
            requireView().findViewById<TextInputEditText>(R.id.fragment_edit_last_name).setSelection(model.profile.lastName.length)
        }
        // Focus moves to the first name on every render, even when both names are empty.
        requireView().findViewById<TextInputEditText>(R.id.fragment_edit_first_name).requestFocus()
    }

    override fun onSaveAction() {
        // Raw field text is sent as typed; trimming and capitalising happen in the presenter.
        presenter.updateProfile(
                requireView().findViewById<TextInputEditText>(R.id.fragment_edit_first_name).text.toString(),
                requireView().findViewById<TextInputEditText>(R.id.fragment_edit_last_name).text.toString()
        )
    }

    override fun showValidationError() {
        // Only the first-name layout gets the error, because the presenter checks only the first
        // name.
        requireView().findViewById<TextInputLayout>(R.id.fragment_edit_first_name_layout).error = getString(R.string.error_name_only_letters)
        requireView().findViewById<TextInputLayout>(R.id.fragment_edit_first_name_layout).requestFocus()
    }
}
