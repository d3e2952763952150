/*
 * Declares an empty class with no fields, methods or annotations.
 */
package se.calvenex.air.di.module;

public class ProfileTimeModule {
}
