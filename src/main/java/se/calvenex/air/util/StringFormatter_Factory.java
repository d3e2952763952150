/*
 * Builds StringFormatter objects from an Android Context. Each get() reads the Context provider
 * and returns a new formatter, while newStringFormatter takes the Context directly.
 */
package se.calvenex.air.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StringFormatter_Factory implements Factory<StringFormatter> {
  private final Provider<Context> contextProvider;

  public StringFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StringFormatter get() {
    return provideInstance(contextProvider);
  }

  public static StringFormatter provideInstance(Provider<Context> contextProvider) {
    return new StringFormatter(contextProvider.get());
  }

  public static StringFormatter_Factory create(Provider<Context> contextProvider) {
    return new StringFormatter_Factory(contextProvider);
  }

  public static StringFormatter newStringFormatter(Context context) {
    return new StringFormatter(context);
  }
}
