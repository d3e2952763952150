/*
 * Shows scanned AirNext devices as rows of their addresses and reports a tapped row's address
 * through clickObservable.
 */
package se.calvenex.air.ui.switchdevice.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callefen.sdk.AirNextDevice
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import se.calvenex.air.R
import javax.inject.Inject

class SwitchDeviceAdapter @Inject constructor(context: Context) : RecyclerView.Adapter<DeviceViewHolder>() {

    private val layoutInflater: LayoutInflater
    /**
     * A PublishSubject passes on only the clicks made while someone is subscribed; earlier clicks
     * are lost.
     */
    private val publishSubject: PublishSubject<String> = PublishSubject.create()
    private var deviceList: MutableList<AirNextDevice> = ArrayList()

    val clickObservable: Observable<String>
        get() = publishSubject

    init {
        this.layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    fun setDeviceCollection(deviceCollection: MutableList<AirNextDevice>) {
        // Keeps the caller's list itself rather than a copy, and redraws every row.
        deviceList = deviceCollection
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return deviceList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val view = layoutInflater.inflate(R.layout.ble_device_list_item, parent, false)
        return DeviceViewHolder(view)
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val device = deviceList[position]
        holder.textViewMacAddress.text = device.address
        // The listener is set again on each bind, so a recycled row emits the address of the
        // device it now shows.
        holder.view.setOnClickListener { publishSubject.onNext(device.address) }
    }
}
