/*
 * Supplies the timeline view and presenter, both under ProfileScope, so each is created once per
 * component. The presenter is bound to the held view through setView before it is returned.
 */
package se.calvenex.air.di.module

import dagger.Module
import dagger.Provides

import se.calvenex.air.di.scope.ProfileScope
import se.calvenex.air.ui.profile.timeline.ProfileTimelineContract
import se.calvenex.air.ui.profile.timeline.ProfileTimelinePresenter

@Module
class ProfileTimelineModule(private val mView: ProfileTimelineContract.View) {

    @Provides
    @ProfileScope
    fun provideView(): ProfileTimelineContract.View {
        return mView
    }

    @Provides
    @ProfileScope
    fun providePresenter(presenter: ProfileTimelinePresenter): ProfileTimelineContract.Presenter {
        return presenter.apply { setView(mView) }
    }

}
