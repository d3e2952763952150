/*
 * Builds RecyclerViewMultiSelectAdapter instances for Dagger. The factory keeps a Context
 * provider, and each get() takes a Context from it and passes it to the adapter constructor.
 */
package se.calvenex.air.ui.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecyclerViewMultiSelectAdapter_Factory implements Factory<RecyclerViewMultiSelectAdapter> {
  private final Provider<Context> contextProvider;

  public RecyclerViewMultiSelectAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerViewMultiSelectAdapter get() {
    // Goes through the static provideInstance, so get() and callers that hold only a provider
    // build the adapter the same way.
    return provideInstance(contextProvider);
  }

  public static RecyclerViewMultiSelectAdapter provideInstance(Provider<Context> contextProvider) {
    return new RecyclerViewMultiSelectAdapter(contextProvider.get());
  }

  public static RecyclerViewMultiSelectAdapter_Factory create(Provider<Context> contextProvider) {
    return new RecyclerViewMultiSelectAdapter_Factory(contextProvider);
  }

  public static RecyclerViewMultiSelectAdapter newRecyclerViewMultiSelectAdapter(Context context) {
    return new RecyclerViewMultiSelectAdapter(context);
  }
}
