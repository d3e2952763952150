/*
 * Supplies the bluetooth screen's view and its presenter to the dependency graph, handing out the
 * constructor's view as it stands and a presenter already attached to that same view.
 */
package se.calvenex.air.ui.permissions.turnonbluetooth.di;

import dagger.Module;
import dagger.Provides;

import se.calvenex.air.ui.permissions.turnonbluetooth.TurnOnBluetoothContract;
import se.calvenex.air.ui.permissions.turnonbluetooth.TurnOnBluetoothPresenter;

@Module
public class TurnOnBluetoothModule {

    private final TurnOnBluetoothContract.View view;

    public TurnOnBluetoothModule(TurnOnBluetoothContract.View view) {
        this.view = view;
    }

    @Provides
    @TurnOnBluetoothScope
    public TurnOnBluetoothContract.View provideView() {
        return view;
    }

    @Provides
    @TurnOnBluetoothScope
    public TurnOnBluetoothContract.Presenter providePresenter(TurnOnBluetoothPresenter presenter) {
        // Attaching the view here means callers receive a presenter that already holds its view.
        presenter.setView(view);
        return presenter;
    }
}
