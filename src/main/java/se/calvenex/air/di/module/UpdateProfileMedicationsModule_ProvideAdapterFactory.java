/*
 * Supplies a RecyclerViewMultiSelectAdapter from an UpdateProfileMedicationsModule. Each get()
 * calls provideInstance, which pulls a Context from contextProvider and passes it with the module
 * to proxyProvideAdapter. That method invokes the module's provideAdapter and throws if the result
 * is null. The factory holds no adapter, so every get() asks the module again.
 */
package se.calvenex.air.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.adapter.RecyclerViewMultiSelectAdapter;

public final class UpdateProfileMedicationsModule_ProvideAdapterFactory implements Factory<RecyclerViewMultiSelectAdapter> {
  private final UpdateProfileMedicationsModule module;

  /**
   * Resolved on every get(), so each adapter is built with the Context the provider yields at that
   * moment.
   */
  private final Provider<Context> contextProvider;

  public UpdateProfileMedicationsModule_ProvideAdapterFactory(
      UpdateProfileMedicationsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerViewMultiSelectAdapter get() {
    return provideInstance(module, contextProvider);
  }

  public static RecyclerViewMultiSelectAdapter provideInstance(
      UpdateProfileMedicationsModule module, Provider<Context> contextProvider) {
    // The Context is fetched first since provideAdapter takes it as its only argument.
    return proxyProvideAdapter(module, contextProvider.get());
  }

  public static UpdateProfileMedicationsModule_ProvideAdapterFactory create(
      UpdateProfileMedicationsModule module, Provider<Context> contextProvider) {
    return new UpdateProfileMedicationsModule_ProvideAdapterFactory(module, contextProvider);
  }

  public static RecyclerViewMultiSelectAdapter proxyProvideAdapter(
      UpdateProfileMedicationsModule instance, Context context) {
    // A null adapter causes NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
