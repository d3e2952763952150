/*
 * Declares the splash screen's view callbacks (welcome page, main screen, forced upgrade) and a
 * presenter bound to that view.
 */
package se.calvenex.air.ui.splash;

import se.calvenex.air.base.PresenterNew;

public interface SplashContract {
  interface View {

    void navigateToWelcomePageActivity();

    void navigateToMainActivty();

    void showForceUpgradeView();

  }

  interface Presenter extends PresenterNew<SplashContract.View> {
  }
}
