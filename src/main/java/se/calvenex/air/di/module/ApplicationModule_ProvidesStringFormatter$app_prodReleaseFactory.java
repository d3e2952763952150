/*
 * Supplies a StringFormatter by passing the Context from contextProvider to
 * ApplicationModule.providesStringFormatter$app_prodRelease. The factory keeps only the module and
 * the provider. Every get() resolves a Context and asks the module again.
 */
package se.calvenex.air.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.util.StringFormatter;

public final class ApplicationModule_ProvidesStringFormatter$app_prodReleaseFactory
    implements Factory<StringFormatter> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesStringFormatter$app_prodReleaseFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StringFormatter get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * Static, so the value can be built from a module and a provider without first creating a
   * factory; get simply forwards here.
   */
  public static StringFormatter provideInstance(
      ApplicationModule module, Provider<Context> contextProvider) {
    return proxyProvidesStringFormatter$app_prodRelease(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesStringFormatter$app_prodReleaseFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesStringFormatter$app_prodReleaseFactory(
        module, contextProvider);
  }

  public static StringFormatter proxyProvidesStringFormatter$app_prodRelease(
      ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providesStringFormatter$app_prodRelease(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
