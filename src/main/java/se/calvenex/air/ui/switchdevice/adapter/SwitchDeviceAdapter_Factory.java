/*
 * Dagger factory for SwitchDeviceAdapter: get() reads a Context from the provider and builds a new
 * adapter with it, while the static methods either wrap a provider in a factory or build an
 * adapter from a Context the caller already holds.
 */
package se.calvenex.air.ui.switchdevice.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchDeviceAdapter_Factory implements Factory<SwitchDeviceAdapter> {
  private final Provider<Context> contextProvider;

  public SwitchDeviceAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SwitchDeviceAdapter get() {
    return provideInstance(contextProvider);
  }

  public static SwitchDeviceAdapter provideInstance(Provider<Context> contextProvider) {
    // There is no caching, so each get() asks the provider again and constructs a fresh adapter.
    return new SwitchDeviceAdapter(contextProvider.get());
  }

  public static SwitchDeviceAdapter_Factory create(Provider<Context> contextProvider) {
    return new SwitchDeviceAdapter_Factory(contextProvider);
  }

  public static SwitchDeviceAdapter newSwitchDeviceAdapter(Context context) {
    return new SwitchDeviceAdapter(context);
  }
}
