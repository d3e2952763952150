/*
 * Supplies a RecyclerViewMultiSelectAdapter for the symptoms step. get() delegates to
 * provideInstance, which resolves a Context from contextProvider and then calls
 * proxyProvideAdapter, where CreateProfileSymptomsModule.provideAdapter builds the adapter and a
 * null result is rejected.
 */
package se.calvenex.air.ui.createprofile.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.adapter.RecyclerViewMultiSelectAdapter;

public final class CreateProfileSymptomsModule_ProvideAdapterFactory implements Factory<RecyclerViewMultiSelectAdapter> {
  private final CreateProfileSymptomsModule module;

  private final Provider<Context> contextProvider;

  public CreateProfileSymptomsModule_ProvideAdapterFactory(CreateProfileSymptomsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerViewMultiSelectAdapter get() {
    return provideInstance(module, contextProvider);
  }

  public static RecyclerViewMultiSelectAdapter provideInstance(CreateProfileSymptomsModule module,
      Provider<Context> contextProvider) {
    // Context is resolved on each call and before the module runs, so every get() yields whatever
    // provideAdapter returns for the current Context.
    return proxyProvideAdapter(module, contextProvider.get());
  }

  public static CreateProfileSymptomsModule_ProvideAdapterFactory create(
      CreateProfileSymptomsModule module, Provider<Context> contextProvider) {
    return new CreateProfileSymptomsModule_ProvideAdapterFactory(module, contextProvider);
  }

  public static RecyclerViewMultiSelectAdapter proxyProvideAdapter(
      CreateProfileSymptomsModule instance, Context context) {
    // A null adapter from the module is not passed on: checkNotNull throws a NullPointerException
    // with this message instead.
    return Preconditions.checkNotNull(instance.provideAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
