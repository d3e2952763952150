/*
 * A subcomponent that builds the pre/post result graph from its single module and fills the
 * injectable fields of a PrePostResultActivity.
 */
package se.calvenex.air.ui.viewresult.prepost.di;

import dagger.Subcomponent;

import se.calvenex.air.ui.viewresult.prepost.PrePostResultActivity;

@PrePostResultScope
@Subcomponent(
    modules = {
            PrePostResultModule.class
    }
)
public interface PrePostResultSubComponent {

    void inject(final PrePostResultActivity activity);

}
