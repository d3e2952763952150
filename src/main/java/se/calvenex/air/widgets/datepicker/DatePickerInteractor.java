/*
 * Holds a year, month and day and turns them into display text and a timestamp-style string. The
 * update methods change the stored date and report back through OnDatePickerInteractorListener,
 * which receives the concrete DatePickerInteractorImpl.
 */
package se.calvenex.air.widgets.datepicker;

public interface DatePickerInteractor {
    void getDatePickerModelAndShowDialog(OnDatePickerInteractorListener onDatePickerInteractorListener);
    void update(int year, int month, int day, OnDatePickerInteractorListener onDatePickerInteractorListener);
    void update(String isoDate, OnDatePickerInteractorListener onDatePickerInteractorListener);

    boolean isSetup();
    String getGetFormattedDate();
    String getGetISODate();
    String getGetISODate(int year, int month, int day);
    String getFormattedDateFromISO(String isoDate);

    int getYear();
    int getMonth();
    int getDay();

    /**
     * In DatePickerInteractorImpl, datePickerModelUpdated answers getDatePickerModelAndShowDialog,
     * and onDatePickerModelUpdated follows each update.
     */
    interface OnDatePickerInteractorListener {
        void onDatePickerModelUpdated(DatePickerInteractorImpl model);
        void datePickerModelUpdated(DatePickerInteractorImpl model);
    }
}
