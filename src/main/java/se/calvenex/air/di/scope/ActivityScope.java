package se.calvenex.air.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * ActivityScope indicating the scope of a specific object.
 * This scope is shared with all objects which need to live as long as a specific activity lives.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
