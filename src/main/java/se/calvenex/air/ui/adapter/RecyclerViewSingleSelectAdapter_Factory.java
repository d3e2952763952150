/*
 * Supplies RecyclerViewSingleSelectAdapter to Dagger. The adapter takes no dependencies, so one
 * shared factory instance serves every request.
 */
package se.calvenex.air.ui.adapter;

import dagger.internal.Factory;

public final class RecyclerViewSingleSelectAdapter_Factory implements Factory<RecyclerViewSingleSelectAdapter> {
  private static final RecyclerViewSingleSelectAdapter_Factory INSTANCE = new RecyclerViewSingleSelectAdapter_Factory();

  @Override
  public RecyclerViewSingleSelectAdapter get() {
    // Each call builds a new adapter; only the factory itself is shared.
    return provideInstance();
  }

  public static RecyclerViewSingleSelectAdapter provideInstance() {
    return new RecyclerViewSingleSelectAdapter();
  }

  public static RecyclerViewSingleSelectAdapter_Factory create() {
    return INSTANCE;
  }

  public static RecyclerViewSingleSelectAdapter newRecyclerViewSingleSelectAdapter() {
    return new RecyclerViewSingleSelectAdapter();
  }
}
