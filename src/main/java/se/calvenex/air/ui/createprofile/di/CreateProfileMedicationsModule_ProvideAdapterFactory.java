/*
 * Supplies a RecyclerViewMultiSelectAdapter for the medications step: get() calls provideInstance,
 * which resolves a Context from contextProvider and passes it through proxyProvideAdapter to
 * CreateProfileMedicationsModule.provideAdapter. The module's result is checked, so a null adapter
 * becomes an exception rather than a return value.
 */
package se.calvenex.air.ui.createprofile.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.adapter.RecyclerViewMultiSelectAdapter;

public final class CreateProfileMedicationsModule_ProvideAdapterFactory implements Factory<RecyclerViewMultiSelectAdapter> {
  private final CreateProfileMedicationsModule module;

  private final Provider<Context> contextProvider;

  public CreateProfileMedicationsModule_ProvideAdapterFactory(
      CreateProfileMedicationsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerViewMultiSelectAdapter get() {
    return provideInstance(module, contextProvider);
  }

  public static RecyclerViewMultiSelectAdapter provideInstance(
      CreateProfileMedicationsModule module, Provider<Context> contextProvider) {
    return proxyProvideAdapter(module, contextProvider.get());
  }

  public static CreateProfileMedicationsModule_ProvideAdapterFactory create(
      CreateProfileMedicationsModule module, Provider<Context> contextProvider) {
    return new CreateProfileMedicationsModule_ProvideAdapterFactory(module, contextProvider);
  }

  /**
   * Takes an already resolved Context, so code that holds one can reach the module without a
   * Provider; a null from provideAdapter throws a NullPointerException with the given message.
   */
  public static RecyclerViewMultiSelectAdapter proxyProvideAdapter(
      CreateProfileMedicationsModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
