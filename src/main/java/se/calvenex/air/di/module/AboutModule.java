/*
 * Dagger module that binds the About screen's view, held from construction, and a presenter wired
 * to that view, both cached per AboutScope.
 */
package se.calvenex.air.di.module;

import dagger.Provides;

import se.calvenex.air.di.scope.AboutScope;
import se.calvenex.air.ui.about.AboutContract;
import se.calvenex.air.ui.about.AboutPresenter;

@dagger.Module
public class AboutModule {

    private final AboutContract.View view;

    public AboutModule(AboutContract.View view) {
        this.view = view;
    }

    @Provides
    @AboutScope
    public AboutContract.View provideView() {
        return view;
    }

    @Provides
    @AboutScope
    public AboutContract.Presenter providePresenter(AboutPresenter presenter) {
        // Attaches the held view before returning, so the presenter is never handed out
        // unconnected to it.
        presenter.setView(view);
        return presenter;
    }

}
