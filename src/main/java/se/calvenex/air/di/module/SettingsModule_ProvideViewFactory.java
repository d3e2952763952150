/*
 * Supplies SettingsContract.View by asking the held SettingsModule for provideView on each get,
 * with no caching. A null result becomes a NullPointerException rather than being passed on.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.settings.SettingsContract;

public final class SettingsModule_ProvideViewFactory implements Factory<SettingsContract.View> {
  private final SettingsModule module;

  public SettingsModule_ProvideViewFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public SettingsContract.View get() {
    return provideInstance(module);
  }

  public static SettingsContract.View provideInstance(SettingsModule module) {
    return proxyProvideView(module);
  }

  public static SettingsModule_ProvideViewFactory create(SettingsModule module) {
    return new SettingsModule_ProvideViewFactory(module);
  }

  /**
   * Both get and provideInstance end here; checkNotNull throws NullPointerException carrying the
   * message when provideView returns null.
   */
  public static SettingsContract.View proxyProvideView(SettingsModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
