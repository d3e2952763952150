/*
 * Fills the settingsDataSource field of an EditTextHeightUnitInputLayout. It either draws a value
 * from the Provider it holds (injectMembers) or assigns one the caller supplies
 * (injectSettingsDataSource). The constructor and create build the same object.
 */
package se.calvenex.air.widgets.inputs;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.calvenex.domain.source.SettingsDataSource;

/**
 * Injects the settings source the height input reads its units from. A view has no base-class
 * fields to fill.
 */
public final class EditTextHeightUnitInputLayout_MembersInjector
    implements MembersInjector<EditTextHeightUnitInputLayout> {
  /**
   * Kept rather than a resolved value, so each injection asks the provider again.
   */
  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  public EditTextHeightUnitInputLayout_MembersInjector(
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    this.settingsDataSourceProvider = settingsDataSourceProvider;
  }

  public static MembersInjector<EditTextHeightUnitInputLayout> create(
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    return new EditTextHeightUnitInputLayout_MembersInjector(settingsDataSourceProvider);
  }

  @Override
  public void injectMembers(EditTextHeightUnitInputLayout instance) {
    // get() runs once for every instance injected. Whether instances share one source depends on
    // the provider.
    instance.settingsDataSource = settingsDataSourceProvider.get();
  }

  /**
   * Static form for a caller that already holds the source; the provider is not used.
   */
  public static void injectSettingsDataSource(
      EditTextHeightUnitInputLayout instance, SettingsDataSource settingsDataSource) {
    instance.settingsDataSource = settingsDataSource;
  }
}
