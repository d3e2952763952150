/*
 * Base for multi-select medication screens. It binds the list view with ButterKnife, fills an
 * injected multi-select adapter with Constants.Lists.MEDICATIONS and relays the adapter's
 * selection stream to a subclass hook. All view setup runs in onCreateView right after binding,
 * because recyclerView is set only once bind has run.
 */
package se.calvenex.air.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import javax.inject.Inject

import se.calvenex.air.R
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.ui.adapter.RecyclerViewMultiSelectAdapter
import se.calvenex.domain.Constants

abstract class BaseMedicationFragment : BaseUpdateFragment() {

    @Inject
    lateinit var adapter: RecyclerViewMultiSelectAdapter

    @BindView(R.id.fragment_edit_medications_list)
    lateinit var recyclerView: RecyclerView

    private var unbinder: Unbinder? = null

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_edit_multiselection, container, false)

        // The Unbinder is kept for onDestroyView; binding must precede initRecyclerView, which
        // reads recyclerView.
        unbinder = ButterKnife.bind(this, root)
        initRecyclerView()
        showList()

        return root
    }

    private fun initRecyclerView() {
        if (activity == null || !isAdded) {
            return
        }

        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
    }

    private fun showList() {
        adapter.setItems(Constants.Lists.MEDICATIONS)
    }

    override fun onResume() {
        super.onResume()

        // Subscribed on every resume and tied to the lifecycle with bindToLifecycle, so each
        // subscription ends at the matching lifecycle event.
        adapter.listObservable
                .compose(bindToLifecycle())
                .subscribe { result -> listSelectionUpdated(result) }
    }

    /**
     * Empty override: a validation error shows nothing on this screen.
     */
    override fun showValidationError() {

    }

    override fun onDestroyView() {
        // Detaches the adapter, which lives on the fragment beyond its view. This must happen
        // before unbind, after which the bound field is no longer usable.
        recyclerView.adapter = null
        unbinder?.unbind()
        super.onDestroyView()
    }

    protected abstract fun listSelectionUpdated(result: List<String>)
}
