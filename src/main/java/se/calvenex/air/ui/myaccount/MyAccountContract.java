/*
 * Declares the my-account screen's view and presenter pair. The View shows dialogs, a connection
 * error and navigation, and renders a User model. The Presenter is a PresenterNew over that View
 * and receives user actions: logout, editing the full name, email and password, requesting a
 * password change, and sharing the profile.
 */
package se.calvenex.air.ui.myaccount;

import se.calvenex.air.base.PresenterNew;
import se.calvenex.domain.model.User;

public interface MyAccountContract {
  interface View {
    void logout();

    void navigateTo(final int activity);

    void showRequestNewPasswordDialog();

    void hideRequestNewPasswordInProgressDialog();

    void showRequestNewPasswordInProgressDialog();

    void showRequestNewPasswordSuccessDialog();

    void showEditEmailDialog();

    void showConnectionError();

    void navigateToShareProfileWebView();

    void renderModel(final User model);
  }

  /**
   * Its type parameter ties each presenter to this contract's View interface.
   */
  interface Presenter extends PresenterNew<View> {
    void performLogout();

    void performClickEditUserFullname();

    void performClickEditUserEmail();

    void performClickEditUserPassword();

    void requestChangePassword();

    void performClickShareProfile();
  }
}
