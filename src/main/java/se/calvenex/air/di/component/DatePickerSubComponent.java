package se.calvenex.air.di.component;

import dagger.Subcomponent;

import se.calvenex.air.di.module.DatePickerModule;

/**
 * Subcomponent that is the bridge to the {@link DatePickerModule} module.
 */
@Subcomponent(modules = DatePickerModule.class)
public interface DatePickerSubComponent {
    // no injection related methods
}
