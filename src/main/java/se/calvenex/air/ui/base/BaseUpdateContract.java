/*
 * View callbacks for an update screen: progress, failure and validation dialogs, finishing and
 * logout.
 */
package se.calvenex.air.ui.base;

public interface BaseUpdateContract {
    interface View {
        void showProgressDialog();
        void hideProgressDialog();
        void showUpdateFailedDialog();
        void showValidationError();
        void finish();
        void logout();
    }
}
