/*
 * Sets the presenter field of an AirSmartWarningDialog from one provider. The provider's type is
 * the Presenter of MeasurementPerformRegularTestContract from the exhalation package, not a
 * presenter of this init package. injectMembers asks the provider for a value on each call, while
 * injectPresenter assigns a given presenter directly.
 */
package se.calvenex.air.ui.measurement.init;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.air.ui.measurement.exhalation.perform.MeasurementPerformRegularTestContract;

public final class AirSmartWarningDialog_MembersInjector implements MembersInjector<AirSmartWarningDialog> {
  private final javax.inject.Provider<MeasurementPerformRegularTestContract.Presenter> presenterProvider;

  public AirSmartWarningDialog_MembersInjector(
      javax.inject.Provider<MeasurementPerformRegularTestContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AirSmartWarningDialog> create(
      javax.inject.Provider<MeasurementPerformRegularTestContract.Presenter> presenterProvider) {
    return new AirSmartWarningDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AirSmartWarningDialog instance) {
    instance.presenter = presenterProvider.get();
  }

  /**
   * Skips presenterProvider and writes the passed presenter into the dialog field.
   */
  public static void injectPresenter(
      AirSmartWarningDialog instance,
      MeasurementPerformRegularTestContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
