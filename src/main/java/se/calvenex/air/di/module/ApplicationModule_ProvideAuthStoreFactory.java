/*
 * Dagger factory that builds an AuthStore by resolving a Context and passing it to
 * ApplicationModule.provideAuthStore.
 */
package se.calvenex.air.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.data.store.AuthStore;

public final class ApplicationModule_ProvideAuthStoreFactory implements Factory<AuthStore> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAuthStoreFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthStore get() {
    // No caching here: each get() resolves the Context and calls the module method again, so this
    // factory alone does not make the AuthStore shared.
    return provideInstance(module, contextProvider);
  }

  public static AuthStore provideInstance(ApplicationModule module,
      Provider<Context> contextProvider) {
    return proxyProvideAuthStore(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideAuthStoreFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    // Stores the module and provider unchanged; nothing is resolved at creation.
    return new ApplicationModule_ProvideAuthStoreFactory(module, contextProvider);
  }

  public static AuthStore proxyProvideAuthStore(ApplicationModule instance, Context context) {
    // Null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAuthStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
