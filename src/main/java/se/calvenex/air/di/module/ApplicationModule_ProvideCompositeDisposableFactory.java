/*
 * Supplies CompositeDisposable to the injection graph from the ApplicationModule it holds. get and
 * provideInstance both end in proxyProvideCompositeDisposable, which calls the module and rejects
 * a null result. create does the same as the constructor and binds a new factory to the module.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Each get() calls provideCompositeDisposable again, so every consumer gets its own
 * CompositeDisposable.
 */
public final class ApplicationModule_ProvideCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCompositeDisposableFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideInstance(module);
  }

  public static CompositeDisposable provideInstance(ApplicationModule module) {
    return proxyProvideCompositeDisposable(module);
  }

  public static ApplicationModule_ProvideCompositeDisposableFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable proxyProvideCompositeDisposable(ApplicationModule instance) {
    // A null from the module fails here, at injection time, instead of surfacing later where the
    // disposable is first used.
    return Preconditions.checkNotNull(instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
