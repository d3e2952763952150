/*
 * Supplies a RecyclerViewMultiSelectAdapter from an UpdateProfileDiagnosesModule. Each get() runs
 * provideInstance, which takes a Context from contextProvider and passes it with the module to
 * proxyProvideAdapter. That method calls the module's provideAdapter and throws if it returns
 * null. No adapter is kept here, so every get() asks the module again.
 */
package se.calvenex.air.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.adapter.RecyclerViewMultiSelectAdapter;

public final class UpdateProfileDiagnosesModule_ProvideAdapterFactory implements Factory<RecyclerViewMultiSelectAdapter> {
  private final UpdateProfileDiagnosesModule module;

  /**
   * Queried on every get(), so the adapter is built with whatever Context this provider currently
   * yields.
   */
  private final Provider<Context> contextProvider;

  public UpdateProfileDiagnosesModule_ProvideAdapterFactory(UpdateProfileDiagnosesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerViewMultiSelectAdapter get() {
    return provideInstance(module, contextProvider);
  }

  public static RecyclerViewMultiSelectAdapter provideInstance(UpdateProfileDiagnosesModule module,
      Provider<Context> contextProvider) {
    // The Context is resolved first because provideAdapter takes it as its argument.
    return proxyProvideAdapter(module, contextProvider.get());
  }

  public static UpdateProfileDiagnosesModule_ProvideAdapterFactory create(
      UpdateProfileDiagnosesModule module, Provider<Context> contextProvider) {
    return new UpdateProfileDiagnosesModule_ProvideAdapterFactory(module, contextProvider);
  }

  public static RecyclerViewMultiSelectAdapter proxyProvideAdapter(
      UpdateProfileDiagnosesModule instance, Context context) {
    // A null adapter raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
