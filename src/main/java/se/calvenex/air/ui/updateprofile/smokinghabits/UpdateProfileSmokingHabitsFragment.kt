/*
 * Radio-button screen for editing smoking habits, extending the two-option base with a third
 * button so never, current and former smoker each get an index. The injected presenter is resumed
 * on subscribe and paused on unsubscribe. It pushes the profile to renderProfile to check the
 * matching button and receives a SmokerType from onSaveAction. The index order must match across
 * renderProfile, onSaveAction and the title methods.
 */
package se.calvenex.air.ui.updateprofile.smokinghabits

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import javax.inject.Inject
import se.calvenex.air.R
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.UpdateProfileSmokingHabitsModule
import se.calvenex.air.ui.base.BaseRadioButtonFragment
import se.calvenex.air.util.SDKFormatter
import se.calvenex.domain.descriptors.SmokerType
import se.calvenex.domain.model.ProfileDetailsModel

class UpdateProfileSmokingHabitsFragment : BaseRadioButtonFragment(), UpdateProfileSmokingHabitsContract.View {

    @Inject
    lateinit var presenter: UpdateProfileSmokingHabitsContract.Presenter
    @Inject
    lateinit var sdkFormatter: SDKFormatter

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        applicationComponent.plus(UpdateProfileSmokingHabitsModule(this)).inject(this)
    }

    /**
     * Appends the layout's third button to radioButtonOptions, makes it visible and gives it the
     * former-smoker title, so the screen offers three choices.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //Add a third radiobutton
        radioButtonOptions.add(requireView().findViewById(R.id.fragment_edit_person_radiobutton_option_two))
        requireView().findViewById<RadioButton>(R.id.fragment_edit_person_radiobutton_option_two).visibility = View.VISIBLE
        getRadioButton(2).text = radioButtonTitleOptionTwo()
    }

    override fun subscribe() {
        presenter.resume()
    }

    override fun unsubscribe() {
        presenter.pause()
    }

    override fun renderProfile(model: ProfileDetailsModel) {
        // A smoker value outside these three, or null, leaves every button as it was.
        when (model.profile.smoker) {
            SmokerType.NEVER -> getRadioButton(0).isChecked = true
            SmokerType.CURRENT -> getRadioButton(1).isChecked = true
            SmokerType.FORMER -> getRadioButton(2).isChecked = true
            else -> {}
        }
    }

    override fun onSaveAction() {
        // Indexes map in the same order as in renderProfile; any other index sends no update.
        when (radioButtonIndex()) {
            0 -> presenter.updateProfile(SmokerType.NEVER)
            1 -> presenter.updateProfile(SmokerType.CURRENT)
            2 -> presenter.updateProfile(SmokerType.FORMER)
        }
    }

    override fun headingText() = getString(R.string.smoking_habits)

    override fun subHeadingText() = getString(R.string.smoking_habits)

    override fun radioButtonTitleOptionZero() = getString(R.string.smoking_status_has_never_smoked)

    override fun radioButtonTitleOptionOne() = getString(R.string.smoking_status_is_currently_smoker)

    /**
     * Unlike the other two titles this is not an override, so only onActivityCreated uses it.
     */
    fun radioButtonTitleOptionTwo(): String = getString(R.string.smoking_status_quit_smoking)

    override fun getScreenName() = "edit_profile_smoking_habits_form"

    override fun isHeadingVisible(): Boolean {
        return false
    }

    companion object {
        fun newInstance(data: Bundle?): UpdateProfileSmokingHabitsFragment =
            UpdateProfileSmokingHabitsFragment().apply { arguments = data }
    }

}
