/*
 * Supplies SchedulerProvider from the ApplicationModule the factory was built with. get delegates
 * to the static provideInstance, which can also be called without a factory. That chain ends in
 * proxyProvideScheduler, which calls the module.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.domain.schedulers.SchedulerProvider;

/**
 * Supplies the scheduler provider from the module; each get() calls provideScheduler again, so
 * one shared instance relies on the component's scoping.
 */
public final class ApplicationModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSchedulerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return provideInstance(module);
  }

  public static SchedulerProvider provideInstance(ApplicationModule module) {
    return proxyProvideScheduler(module);
  }

  public static ApplicationModule_ProvideSchedulerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSchedulerFactory(module);
  }

  public static SchedulerProvider proxyProvideScheduler(ApplicationModule instance) {
    // A module returning null fails here, before null can reach an injected field.
    return Preconditions.checkNotNull(instance.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
