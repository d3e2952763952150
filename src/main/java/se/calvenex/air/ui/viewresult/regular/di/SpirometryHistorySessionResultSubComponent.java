/*
 * A subcomponent that assembles the history session result graph from its single module and fills
 * the injectable fields of a SpirometryHistorySessionResultActivity.
 */
package se.calvenex.air.ui.viewresult.regular.di;

import dagger.Subcomponent;

import se.calvenex.air.ui.viewresult.regular.SpirometryHistorySessionResultActivity;

@SpirometryHistorySessionResultScope
@Subcomponent(
    modules = {
            SpirometryHistorySessionResultModule.class
    }
)
public interface SpirometryHistorySessionResultSubComponent {

    void inject(final SpirometryHistorySessionResultActivity activity);

}
