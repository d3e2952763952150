/*
 * Shows the fixed symptom constants as a multi-select list in a RecyclerView, using an injected
 * adapter, and passes each selection change to the subclass. The list is wired up and filled once
 * the activity exists. On every resume the fragment subscribes to the adapter's selection stream,
 * bound to its lifecycle.
 */
package se.calvenex.air.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import se.calvenex.air.R
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.ui.adapter.RecyclerViewMultiSelectAdapter
import se.calvenex.domain.Constants

abstract class BaseSymptomsFragment : BaseUpdateFragment() {

    /**
     * Filled by applicationComponent.inject in injectDependencies, so it must not be read before
     * injection has run.
     */
    @Inject
    lateinit var adapter: RecyclerViewMultiSelectAdapter

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_edit_multiselection, container, false)
    }

    private fun initRecyclerView() {
        // Skips the setup when the fragment has no activity or is not attached, because
        // LinearLayoutManager needs the activity as context.
        if (activity != null && isAdded) {

            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            requireView().findViewById<RecyclerView>(R.id.fragment_edit_multiselection_list).layoutManager = layoutManager
            // Declares that item changes do not alter the list's own size, so RecyclerView can
            // skip some layout passes.
            requireView().findViewById<RecyclerView>(R.id.fragment_edit_multiselection_list).setHasFixedSize(true)
            requireView().findViewById<RecyclerView>(R.id.fragment_edit_multiselection_list).adapter         = adapter
        }
    }

    private fun showList() {
        adapter.setItems(Constants.Lists.SYMPTOMS)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initRecyclerView()
        showList()
    }

    override fun onResume() {
        super.onResume()
        // Each resume subscribes again, and bindToLifecycle ties the end of each subscription to
        // the fragment's lifecycle. Every emitted selection list goes straight to
        // listSelectionUpdated.
        adapter.listObservable
                .compose(bindToLifecycle())
                .subscribe { symptoms -> listSelectionUpdated(symptoms) }
    }

    /**
     * This screen shows no validation error.
     */
    override fun showValidationError() {}

    protected abstract fun listSelectionUpdated(result: List<String>)
}
