/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package se.calvenex.air.di.module;

import dagger.Module;

@Module
public class DatePickerModule {
}
