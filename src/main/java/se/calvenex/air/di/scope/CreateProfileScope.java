package se.calvenex.air.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * CreateProfileScope indicating the scope of a specific object.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface CreateProfileScope {
}
