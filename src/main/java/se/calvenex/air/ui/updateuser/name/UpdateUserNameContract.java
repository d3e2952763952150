/*
 * Pairs a presenter that takes a new first and last name with a view that renders a user and
 * inherits the shared update-view methods.
 */
package se.calvenex.air.ui.updateuser.name;

import se.calvenex.air.base.PresenterNew;
import se.calvenex.air.ui.base.BaseUpdateContract;
import se.calvenex.domain.model.User;

public interface UpdateUserNameContract {

    interface Presenter extends PresenterNew<View> {
        void updateUser(String newFirstName, String newLastName);
    }

    interface View extends BaseUpdateContract.View {
        void renderUser(User user);
    }
}
