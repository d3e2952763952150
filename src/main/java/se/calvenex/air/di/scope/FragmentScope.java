package se.calvenex.air.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * FragmentScope indicating the scope of a specific object.
 * This scope is shared with all objects which need to live as long as a specific fragment lives.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
