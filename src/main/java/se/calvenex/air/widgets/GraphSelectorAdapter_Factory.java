/*
 * Dagger factory: get() and both static methods build a new GraphSelectorAdapter with its
 * no-argument constructor, while create() always returns the single shared factory.
 */
package se.calvenex.air.widgets;

import dagger.internal.Factory;

public final class GraphSelectorAdapter_Factory implements Factory<GraphSelectorAdapter> {
  private static final GraphSelectorAdapter_Factory INSTANCE =
      new GraphSelectorAdapter_Factory();

  @Override
  public GraphSelectorAdapter get() {
    return provideInstance();
  }

  public static GraphSelectorAdapter provideInstance() {
    return new GraphSelectorAdapter();
  }

  public static GraphSelectorAdapter_Factory create() {
    return INSTANCE;
  }

  public static GraphSelectorAdapter newGraphSelectorAdapter() {
    return new GraphSelectorAdapter();
  }
}
