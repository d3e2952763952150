/*
 * Builds the multi-select list adapter for the symptoms screen by pulling a Context from its
 * provider and handing it to the module's provideAdapter. The get method and the static
 * provideInstance follow the same route, and both refuse a null adapter with a
 * NullPointerException.
 */
package se.calvenex.air.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.adapter.RecyclerViewMultiSelectAdapter;

public final class UpdateProfileSymptomsModule_ProvideAdapterFactory implements Factory<RecyclerViewMultiSelectAdapter> {
  private final UpdateProfileSymptomsModule module;

  private final Provider<Context> contextProvider;

  public UpdateProfileSymptomsModule_ProvideAdapterFactory(UpdateProfileSymptomsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerViewMultiSelectAdapter get() {
    // The Context is fetched on each call, so every adapter is built from whichever Context the
    // provider yields at that time.
    return Preconditions.checkNotNull(
        module.provideAdapter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RecyclerViewMultiSelectAdapter provideInstance(UpdateProfileSymptomsModule module, Provider<Context> contextProvider) {
    return proxyProvideAdapter(module, contextProvider.get());
  }

  public static UpdateProfileSymptomsModule_ProvideAdapterFactory create(UpdateProfileSymptomsModule module, Provider<Context> contextProvider) {
    return new UpdateProfileSymptomsModule_ProvideAdapterFactory(module, contextProvider);
  }

  /**
   * Accepts a Context directly for callers that already have one; a null adapter from the module
   * throws here too.
   */
  public static RecyclerViewMultiSelectAdapter proxyProvideAdapter(UpdateProfileSymptomsModule module, Context context) {
    return Preconditions.checkNotNull(
        module.provideAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
