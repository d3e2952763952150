/*
 * Base for single-choice ethnicity screens. It inflates a list layout, fills an injected
 * single-select adapter with SDKFormatter's ethnicity list and forwards the picked string to a
 * subclass hook. Both the information icon and its label route to one subclass click hook. Setup
 * waits for onActivityCreated, when the inflated view that the synthetic properties read already
 * exists.
 */
package se.calvenex.air.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_edit_singleselection.*

import se.calvenex.air.R
import se.calvenex.air.ui.adapter.RecyclerViewSingleSelectAdapter
import se.calvenex.air.util.SDKFormatter

abstract class BaseEthnicityFragment : BaseUpdateFragment() {

    @Inject
    lateinit var adapter: RecyclerViewSingleSelectAdapter

    @Inject
    lateinit var SDKFormatter: SDKFormatter

    /**
     * Passes each selected value straight to listSelectionUpdated.
     */
    private val onItemClickListener = RecyclerViewSingleSelectAdapter.OnItemClickListener { result ->
        listSelectionUpdated(result)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_edit_singleselection, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initRecyclerView()
        showList()

        iv_fragment_ethnicity_information.setOnClickListener {
            performClickEthnicityInformation()
        }

        tv_fragment_ethnicity_information.setOnClickListener {
            performClickEthnicityInformation()
        }
    }

    private fun initRecyclerView() {
        // When detached, the list view is left without a layout manager or adapter, though
        // showList still fills the adapter.
        if (activity == null || !isAdded) {
            return
        }

        fragment_edit_ethnicity_list.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        fragment_edit_ethnicity_list.setHasFixedSize(true)

        // The listener is set before the adapter is attached, so the first click is already
        // forwarded.
        adapter.setOnItemClickListener(onItemClickListener)
        fragment_edit_ethnicity_list.adapter = adapter
    }

    private fun showList() {
        val list = SDKFormatter.getEthnicityList()

        adapter.setItems(list)
    }

    /**
     * Empty override: a validation error shows nothing on this screen.
     */
    override fun showValidationError() {

    }

    protected abstract fun listSelectionUpdated(result: String)

    abstract fun navigateToEthnicityInformation()

    protected abstract fun performClickEthnicityInformation()
}
