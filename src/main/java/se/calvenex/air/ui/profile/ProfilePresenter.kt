/*
 * Runs the profile screen by turning profile interactor events into calls on an optional view and
 * sending analytics events. subscribe wires three interactor streams to loading, error and
 * navigation updates. getProfile and performDeletePerson only pass the request and a disposable to
 * the interactor, so the view reacts to them only through those streams. The menu and start-test
 * clicks decide, from premium flags and the spirometer device, whether to open a test or the
 * premium promotion. Three composite disposables split subscriptions by lifetime: screen streams,
 * the menu request, and long-running calls.
 */
package se.calvenex.air.ui.profile

import com.callefen.android.sdk.model.SpirometerMode

import io.reactivex.disposables.CompositeDisposable

import java.net.HttpURLConnection

import javax.inject.Inject

import se.calvenex.air.data.exception.ErrorBundle
import se.calvenex.domain.addTo
import se.calvenex.domain.performOnBackOutOnMain
import se.calvenex.domain.interactor.v2.ProfileInteractor
import se.calvenex.domain.interactor.v2.SendAnalytics
import se.calvenex.domain.model.Outcome
import se.calvenex.domain.model.PremiumModel
import se.calvenex.domain.model.Profile

class ProfilePresenter
@Inject
constructor(
    private val profileInteractor: ProfileInteractor,
    private val sendAnalytics: SendAnalytics
) : ProfileContract.Presenter {
    // Null until setView; every view call uses a safe call, so events that arrive before setView
    // are dropped.
    private var view: ProfileContract.View? = null
    // Lives until clearDisposable; it holds the start-test and load calls.
    private val disposable = CompositeDisposable()
    // Holds only the onMenuClick subscription and is emptied in unsubscribe.
    private val navigationDisposable = CompositeDisposable()
    // Cleared on unsubscribe; it holds the streams set up in subscribe, so each return to the
    // screen subscribes them once again instead of stacking another set.
    private val streamDisposable = CompositeDisposable()

    override fun destroy() {
    }

    override fun pause() {
    }

    override fun resume() {
    }

    // Each call adds three subscriptions, so a second call without unsubscribe in between handles
    // every event twice.
    override fun subscribe() {
        profileInteractor
            .getProfileObservable
            .performOnBackOutOnMain()
            .subscribe {
                when (it) {
                    is Outcome.Loading -> {
                        // The loading flag is passed through as is: Loading(true) shows the
                        // progress and Loading(false) hides it.
                        view?.toggleProgress(it.loading)
                    }
                    is Outcome.Success -> {
                        view?.setupView()
                    }
                    is Outcome.Failure -> {
                        view?.showError()
                    }
                }
            }
            .addTo(streamDisposable)

        profileInteractor
            .deleteProfileObservable
            .performOnBackOutOnMain()
            .subscribe {
                when (it) {
                    is Outcome.Loading -> {
                        // Delete uses the progress dialog, not toggleProgress; performDeletePerson
                        // has already shown it, so a Loading(false) is needed to hide it.
                        if (it.loading) showLoading() else hideLoading()
                    }
                    is Outcome.Success -> {
                        sendAnalytics.sendEvent("profile", "profile_delete_success")
                        view?.navigateToPersonList()
                    }
                    is Outcome.Failure -> {
                        // Only HTTP 401 logs the user out, while any other code, such as 500,
                        // shows a connection error. The failure event is sent after either
                        // reaction.
                        when (ErrorBundle(it.error).errorCode) {
                            HttpURLConnection.HTTP_UNAUTHORIZED -> logoutCurrentUser()
                            else -> showConnectionError()
                        }

                        sendAnalytics.sendEvent(
                            "profile",
                            "profile_delete_fail",
                            it.error.message ?: "Bad request"
                        )
                    }
                }
            }
            .addTo(streamDisposable)

        // This stream has no performOnBackOutOnMain, so the handler runs on whichever thread
        // emits. A Premium experience always opens a full-loop test with the stored device, and
        // any other experience opens the promotion.
        profileInteractor
            .profileStartMeasurementObserver
            .subscribe {
                when (it.experience) {
                    is PremiumModel.Experience.Premium -> {
                        view?.navigateToStartTest(SpirometerMode.FullLoop, it.settings.spirometerDevice)
                    }
                    else -> view?.navigateToPromotePremium()
                }
            }
            .addTo(streamDisposable)
    }

    // The menu subscription from onMenuClick and the streams from subscribe are dropped here. The
    // load, delete and start-test calls live in disposable and end only in clearDisposable.
    override fun unsubscribe() {
        navigationDisposable.clear()
        streamDisposable.clear()
    }

    override fun clearDisposable() {
        disposable.clear()
    }

    override fun setView(view: ProfileContract.View) {
        this.view = view
    }

    // The load goes into disposable, so it outlives unsubscribe and ends only in clearDisposable.
    override fun getProfile(personOID: String) {
        profileInteractor.getProfile(personOID, disposable)
    }

    // Until unsubscribe, every emission of featureStream calls navigateToMenu again.
    override fun onMenuClick() {
        profileInteractor
            .featureStream
            .performOnBackOutOnMain()
            .subscribe {
                val featureSetup = it.first
                val device = it.second.spirometerDevice

                // The first matching check wins. With premium off the result is GONE, even on an
                // Air Next. With premium on but a non-premium user it is DISABLED_PREMIUM, before
                // the device is checked. Only a premium user on another device gets
                // DISABLED_DEVICE.
                val fullLoopTestAvailability = when {
                    !featureSetup.isPremiumEnabled -> FullLoopTestAvailability.GONE
                    !featureSetup.isUserPremium -> FullLoopTestAvailability.DISABLED_PREMIUM
                    device != SDK_DEVICE_AIR_NEXT -> FullLoopTestAvailability.DISABLED_DEVICE
                    else -> FullLoopTestAvailability.ENABLED
                }

                // Same order as above, but without a device check, so pre-post is offered on any
                // device.
                val prePostTestAvailability = when {
                    !featureSetup.isPremiumEnabled -> PrePostTestAvailability.GONE
                    !featureSetup.isUserPremium -> PrePostTestAvailability.DISABLED_PREMIUM
                    else -> PrePostTestAvailability.ENABLED
                }

                view?.navigateToMenu(fullLoopTestAvailability, prePostTestAvailability)
            }
            .addTo(navigationDisposable)
    }

    override fun onStartRegularTestClick() {
        sendAnalytics.sendEvent("profile", "start_test_instructions")

        // The measurement type is stored before navigating. Navigation takes the mode and device
        // from the emitted event, not from the Regular constant passed in.
        profileInteractor.startRegularMeasurementEvent(SpirometerMode.Regular)
            .performOnBackOutOnMain()
            .subscribe {
                profileInteractor.setMeasurementTypeState(SpirometerMode.Regular)
                view?.navigateToStartTest(it.spirometerMode, it.settings.spirometerDevice)
            }
            .addTo(disposable)
    }

    override fun onStartFullLoopTestClick() {
        sendAnalytics.sendEvent("profile", "start_test_instructions")

        profileInteractor.startPremiumMeasurementEvent(PremiumModel.Feature.FullLoop())
            .performOnBackOutOnMain()
            .subscribe {
                when (it.experience) {
                    is PremiumModel.Experience.Premium -> {
                        // A premium user on a device other than the Air Next gets no navigation
                        // and no message here.
                        if (it.settings.spirometerDevice == SDK_DEVICE_AIR_NEXT) {
                            profileInteractor.setMeasurementTypeState(SpirometerMode.FullLoop)
                            view?.navigateToStartTest(SpirometerMode.FullLoop, it.settings.spirometerDevice)
                        } else {
                            // Dont handle full-loop for Air Smart devices
                        }
                    }
                    else -> view?.navigateToPromotePremium()
                }
            }
            .addTo(disposable)
    }

    override fun onStartPrePostTestClick() {
        sendAnalytics.sendEvent("profile", "start_test_instructions")

        profileInteractor
            .startPremiumMeasurementEvent(PremiumModel.Feature.PrePost())
            .performOnBackOutOnMain()
            .subscribe {
                when (it.experience) {
                    is PremiumModel.Experience.Premium -> {
                        // Unlike the regular and full-loop paths, no measurement type state is set
                        // here.
                        view?.navigateToPrePostSelect()
                    }
                    else -> view?.navigateToPromotePremium()
                }
            }
            .addTo(disposable)
    }

    override fun deletePersonClicked() {
        sendAnalytics.sendEvent("profile", "menu_button_pressed_delete_profile")

        view?.showConfirmationDialog()
    }

    override fun performDeletePerson(personOID: String) {
        // Progress is shown right away, before the interactor reports Loading. The Profile carries
        // only the id, and the delete call lives in disposable until clearDisposable.
        showLoading()
        val profile = Profile(personOID)
        profileInteractor.deleteProfile(profile, disposable)
    }

    private fun logoutCurrentUser() {
        view?.logout()
    }

    private fun showLoading() {
        view?.showProgressDialog()
    }

    private fun hideLoading() {
        view?.hideProgressDialog()
    }

    private fun showConnectionError() {
        view?.showConnectionError()
    }

    // Chosen in onMenuClick; the two DISABLED values record why the full-loop option is
    // unavailable, whereas GONE means the premium feature is off.
    enum class FullLoopTestAvailability {
        GONE,
        DISABLED_DEVICE,
        DISABLED_PREMIUM,
        ENABLED
    }

    // Has no device value, because onMenuClick never checks the device for pre-post tests.
    enum class PrePostTestAvailability {
        GONE,
        DISABLED_PREMIUM,
        ENABLED
    }

    companion object {
        // Spirometer device id of the Air Next, the only device supporting full-loop tests
        private const val SDK_DEVICE_AIR_NEXT = "sdk_device_air_next"
    }
}
