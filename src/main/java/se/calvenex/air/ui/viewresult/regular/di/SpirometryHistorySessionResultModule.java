/*
 * Carries the history result screen's view from construction into the graph. It provides the view
 * as is, and hands out the injected presenter only after binding that view to it. Both are cached
 * per subcomponent.
 */
package se.calvenex.air.ui.viewresult.regular.di;

import dagger.Module;
import dagger.Provides;

import se.calvenex.air.ui.viewresult.regular.SpirometryHistorySessionResultContract;
import se.calvenex.air.ui.viewresult.regular.SpirometryHistorySessionResultPresenter;

@Module
public class SpirometryHistorySessionResultModule {

    private SpirometryHistorySessionResultContract.View view;

    public SpirometryHistorySessionResultModule(final SpirometryHistorySessionResultContract.View view) {
        this.view = view;
    }

    @Provides
    @SpirometryHistorySessionResultScope
    public SpirometryHistorySessionResultContract.View provideView() {
        return view;
    }

    @Provides
    @SpirometryHistorySessionResultScope
    public SpirometryHistorySessionResultContract.Presenter providePresenter(final SpirometryHistorySessionResultPresenter presenter) {
        // The view is bound inside the provider method, so the cached presenter is never seen
        // without it.
        presenter.setView(view);
        return presenter;
    }

}
