/*
 * Nests an empty View interface and a Presenter that is a PresenterNew bound to that View.
 */
package se.calvenex.air.widgets.datepicker;

import se.calvenex.air.base.PresenterNew;

public interface DatePickerContract {

    interface View {

    }

    interface Presenter extends PresenterNew<View> {
    }
}
