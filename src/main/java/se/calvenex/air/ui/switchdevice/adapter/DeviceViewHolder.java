/*
 * Holds one row of the device list: ButterKnife fills the MAC address label from the row layout,
 * and the row's root view is kept in view.
 */
package se.calvenex.air.ui.switchdevice.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import se.calvenex.air.R;

public class DeviceViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.textViewMacAddress)
    TextView textViewMacAddress;
    View view;

    DeviceViewHolder(View itemView) {
        super(itemView);
        // Must run after super so the holder is attached to itemView; a layout without
        // textViewMacAddress throws here.
        ButterKnife.bind(this, itemView);
        view = itemView;
    }

}
