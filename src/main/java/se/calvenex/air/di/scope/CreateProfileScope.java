package se.calvenex.air.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * CreateProfileScope indicating the scope of a specific object.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface CreateProfileScope {
}
