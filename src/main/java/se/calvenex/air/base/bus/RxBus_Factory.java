package se.calvenex.air.base.bus;

import dagger.internal.Factory;

public final class RxBus_Factory implements Factory<RxBus> {
  /**
   * There are no dependencies, so one shared factory is enough. get() still builds a new bus each
   * time; the component keeps a single one through its scoped provider.
   */
  private static final RxBus_Factory INSTANCE = new RxBus_Factory();

  @Override
  public RxBus get() {
    return provideInstance();
  }

  public static RxBus provideInstance() {
    return new RxBus();
  }

  public static RxBus_Factory create() {
    return INSTANCE;
  }

  public static RxBus newRxBus() {
    return new RxBus();
  }
}
