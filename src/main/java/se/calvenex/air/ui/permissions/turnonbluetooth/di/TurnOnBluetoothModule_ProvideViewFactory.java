/*
 * Exposes the module's view as a Factory. get(), provideInstance and proxyProvideView all end in
 * module.provideView(), so every call returns the view object the module was built with.
 */
package se.calvenex.air.ui.permissions.turnonbluetooth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.permissions.turnonbluetooth.TurnOnBluetoothContract;

public final class TurnOnBluetoothModule_ProvideViewFactory implements Factory<TurnOnBluetoothContract.View> {
  private final TurnOnBluetoothModule module;

  public TurnOnBluetoothModule_ProvideViewFactory(TurnOnBluetoothModule module) {
    this.module = module;
  }

  @Override
  public TurnOnBluetoothContract.View get() {
    return provideInstance(module);
  }

  public static TurnOnBluetoothContract.View provideInstance(TurnOnBluetoothModule module) {
    return proxyProvideView(module);
  }

  public static TurnOnBluetoothModule_ProvideViewFactory create(TurnOnBluetoothModule module) {
    return new TurnOnBluetoothModule_ProvideViewFactory(module);
  }

  public static TurnOnBluetoothContract.View proxyProvideView(TurnOnBluetoothModule instance) {
    // If the module was constructed with a null view, this throws a NullPointerException at
    // injection time rather than handing null out.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
