/*
 * Pairs a presenter that accepts a new base URL with a view that shows the current URL and
 * confirms that it was updated.
 */
package se.calvenex.air.ui.updatesettings.url;

import se.calvenex.air.base.PresenterNew;

public interface UpdateBaseUrlContract {

    interface Presenter extends PresenterNew<View> {
        void updateBaseUrl(String newBaseUrl);
    }

    interface View {
        void showCurrentUrl(String url);
        void showUrlUpdated();
    }
}
