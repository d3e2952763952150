/*
 * Dagger factory: get() and both static methods build a new DatePickerInteractorImpl with its
 * no-argument constructor, so each call gives a fresh unset date, while create() always returns
 * one shared factory.
 */
package se.calvenex.air.widgets.datepicker;

import dagger.internal.Factory;

public final class DatePickerInteractorImpl_Factory implements Factory<DatePickerInteractorImpl> {
  private static final DatePickerInteractorImpl_Factory INSTANCE =
      new DatePickerInteractorImpl_Factory();

  @Override
  public DatePickerInteractorImpl get() {
    return provideInstance();
  }

  public static DatePickerInteractorImpl provideInstance() {
    return new DatePickerInteractorImpl();
  }

  public static DatePickerInteractorImpl_Factory create() {
    return INSTANCE;
  }

  public static DatePickerInteractorImpl newDatePickerInteractorImpl() {
    return new DatePickerInteractorImpl();
  }
}
