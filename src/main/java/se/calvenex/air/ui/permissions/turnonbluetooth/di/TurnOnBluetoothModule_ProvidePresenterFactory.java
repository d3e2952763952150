/*
 * Builds the presenter binding on demand. get() pulls a TurnOnBluetoothPresenter from its provider
 * and passes it through the module's providePresenter, which attaches the view. The static methods
 * let callers build the factory or the presenter without holding a factory instance.
 */
package se.calvenex.air.ui.permissions.turnonbluetooth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.permissions.turnonbluetooth.TurnOnBluetoothContract;
import se.calvenex.air.ui.permissions.turnonbluetooth.TurnOnBluetoothPresenter;

public final class TurnOnBluetoothModule_ProvidePresenterFactory implements Factory<TurnOnBluetoothContract.Presenter> {
  private final TurnOnBluetoothModule module;

  private final Provider<TurnOnBluetoothPresenter> presenterProvider;

  public TurnOnBluetoothModule_ProvidePresenterFactory(TurnOnBluetoothModule module,
      Provider<TurnOnBluetoothPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TurnOnBluetoothContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static TurnOnBluetoothContract.Presenter provideInstance(TurnOnBluetoothModule module,
      Provider<TurnOnBluetoothPresenter> presenterProvider) {
    // presenterProvider.get() is called on every invocation, so whether the same presenter comes
    // back depends on that provider, not on this factory.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static TurnOnBluetoothModule_ProvidePresenterFactory create(TurnOnBluetoothModule module,
      Provider<TurnOnBluetoothPresenter> presenterProvider) {
    return new TurnOnBluetoothModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static TurnOnBluetoothContract.Presenter proxyProvidePresenter(TurnOnBluetoothModule instance,
      TurnOnBluetoothPresenter presenter) {
    // A null from providePresenter fails here with a NullPointerException carrying this message
    // instead of reaching injection sites.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
