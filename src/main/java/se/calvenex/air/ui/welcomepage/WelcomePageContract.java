/*
 * Defines the welcome screen's two sides: the presenter offers three navigation actions, and the
 * view receives one int code that tells it where to go.
 */
package se.calvenex.air.ui.welcomepage;

import se.calvenex.air.base.PresenterNew;

public interface WelcomePageContract {
    interface Presenter extends PresenterNew<View> {
        void navigateToIntro();
        void navigateToLogin();
        void navigateToCreateAccount();
    }

    interface View {
        void navigateTo(int navigationCode);
    }
}
