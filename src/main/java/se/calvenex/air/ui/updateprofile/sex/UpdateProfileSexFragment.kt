/*
 * Radio-button screen for editing the profile's sex, with option zero as female and option one as
 * male. The presenter is injected through a module that receives this fragment. It is resumed on
 * subscribe and paused on unsubscribe, and it calls renderProfile to check the stored value. On
 * save, the chosen index becomes a formatter id that is passed back to the presenter.
 */
package se.calvenex.air.ui.updateprofile.sex

import android.os.Bundle
import com.callefen.sdk.SexDescriptor
import javax.inject.Inject
import se.calvenex.air.R
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.UpdateProfileGenderModule
import se.calvenex.air.ui.base.BaseRadioButtonFragment
import se.calvenex.air.util.SDKFormatter
import se.calvenex.domain.model.ProfileDetailsModel

class UpdateProfileSexFragment : BaseRadioButtonFragment(), UpdateProfileSexContract.View {

    @Inject
    lateinit var presenter: UpdateProfileSexContract.Presenter
    @Inject
    lateinit var sdkFormatter: SDKFormatter

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        applicationComponent.plus(UpdateProfileGenderModule(this)).inject(this)
    }

    override fun subscribe() {
        presenter.resume()
    }

    override fun unsubscribe() {
        presenter.pause()
    }

    /**
     * Only the exact string "male" checks option one; any other value, null included, checks
     * female.
     */
    override fun renderProfile(model: ProfileDetailsModel) {
        if (model.profile.sex == "male") {
            getRadioButton(1).isChecked = true
        } else {
            getRadioButton(0).isChecked = true
        }
    }

    override fun onSaveAction() {
        // Any index other than 0 or 1 sends no update.
        when (radioButtonIndex()) {
            0 -> {
                presenter.updateProfile(sdkFormatter.getSex(SexDescriptor.FEMALE.value).id)
            }
            1 -> {
                presenter.updateProfile(sdkFormatter.getSex(SexDescriptor.MALE.value).id)
            }
        }
    }

    override fun headingText() = getString(R.string.sex)

    override fun subHeadingText() = getString(R.string.sex)

    override fun radioButtonTitleOptionZero() = getString(R.string.female)

    override fun radioButtonTitleOptionOne() = getString(R.string.male)

    override fun getScreenName() = "edit_profile_gender_form"

    override fun isHeadingVisible() = false

    companion object {
        /**
         * The given bundle, which may be null, becomes the fragment's arguments as it is.
         */
        fun newInstance(data: Bundle?): UpdateProfileSexFragment = UpdateProfileSexFragment().apply { arguments = data }
    }

}
