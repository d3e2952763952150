/*
 * Holds the view passed in at construction and exposes it, along with a presenter that has that
 * view attached before it is handed out; both bindings are cached per subcomponent.
 */
package se.calvenex.air.ui.viewresult.prepost.di;

import dagger.Module;
import dagger.Provides;

import se.calvenex.air.ui.viewresult.prepost.PrePostResultContract;
import se.calvenex.air.ui.viewresult.prepost.PrePostResultPresenter;

@Module
public class PrePostResultModule {
    private PrePostResultContract.View view;

    public PrePostResultModule(final PrePostResultContract.View view) {
        this.view = view;
    }

    @Provides
    @PrePostResultScope
    public PrePostResultContract.View provideView() {
        return view;
    }

    @Provides
    @PrePostResultScope
    public PrePostResultContract.Presenter providePresenter(final PrePostResultPresenter presenter) {
        // This runs before the return, so no caller ever receives a presenter without its view.
        presenter.setView(view);
        return presenter;
    }

}
