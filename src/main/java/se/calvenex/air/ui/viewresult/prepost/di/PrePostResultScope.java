/*
 * Scope marker: bindings annotated with it are kept once per instance of the subcomponent that
 * carries it.
 */
package se.calvenex.air.ui.viewresult.prepost.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PrePostResultScope {

}
