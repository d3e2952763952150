/*
 * Supplies a RecyclerViewMultiSelectAdapter for the diagnoses step by resolving a Context from its
 * provider and handing it to CreateProfileDiagnosesModule.provideAdapter. get() delegates to the
 * static provideInstance, which resolves the Context and then calls proxyProvideAdapter, where a
 * null result from the module is turned into an exception.
 */
package se.calvenex.air.ui.createprofile.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.adapter.RecyclerViewMultiSelectAdapter;

public final class CreateProfileDiagnosesModule_ProvideAdapterFactory implements Factory<RecyclerViewMultiSelectAdapter> {
  private final CreateProfileDiagnosesModule module;

  private final Provider<Context> contextProvider;

  public CreateProfileDiagnosesModule_ProvideAdapterFactory(CreateProfileDiagnosesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerViewMultiSelectAdapter get() {
    return provideInstance(module, contextProvider);
  }

  public static RecyclerViewMultiSelectAdapter provideInstance(
      CreateProfileDiagnosesModule module, Provider<Context> contextProvider) {
    // The Context is fetched on every call, before the module runs; this class keeps no adapter,
    // so each get() asks the module for a new one.
    return proxyProvideAdapter(module, contextProvider.get());
  }

  public static CreateProfileDiagnosesModule_ProvideAdapterFactory create(
      CreateProfileDiagnosesModule module, Provider<Context> contextProvider) {
    return new CreateProfileDiagnosesModule_ProvideAdapterFactory(module, contextProvider);
  }

  public static RecyclerViewMultiSelectAdapter proxyProvideAdapter(
      CreateProfileDiagnosesModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
