/*
 * Defines the contract between the settings screen and its presenter. The presenter receives four
 * edit-click events from the view. The view exposes two calls: navigateTo for a NavigationEvent,
 * and renderView for a SettingsModel.
 */
package se.calvenex.air.ui.settings;

import se.calvenex.air.base.PresenterNew;
import se.calvenex.air.base.bus.NavigationEvent;
import se.calvenex.domain.interactor.v2.SettingsModel;

public interface SettingsContract {
    /**
     * Extends PresenterNew parameterized with this contract's View, which ties every settings
     * presenter to this view type.
     */
    interface Presenter extends PresenterNew<View> {

        void onEditCompatibilityClicked();
        void onEditAppUnitsClicked();
        void onEditTurbineClick();
        void onEditSpirometerClick();
    }

    interface View {
        void navigateTo(NavigationEvent event);
        void renderView(SettingsModel model);
    }
}
