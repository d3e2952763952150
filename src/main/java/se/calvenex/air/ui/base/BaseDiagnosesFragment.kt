/*
 * Base for fragments that show the fixed diagnosis list from Constants.Lists.DIAGNOSIS as a
 * multi-select RecyclerView and pass the selection to subclasses. The layout is inflated in
 * onCreateView, the list is set up and filled once the activity exists, and from each resume the
 * adapter's selection stream is forwarded to listSelectionUpdated. Subclasses decide what a
 * selection change means.
 */
package se.calvenex.air.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_edit_multiselection.*
import se.calvenex.air.R
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.ui.adapter.RecyclerViewMultiSelectAdapter
import se.calvenex.domain.Constants

abstract class BaseDiagnosesFragment : BaseUpdateFragment() {

    @Inject
    lateinit var adapter: RecyclerViewMultiSelectAdapter

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }

    override fun showValidationError() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_edit_multiselection, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initRecyclerView()
        showList()
    }

    private fun initRecyclerView() {
        // Skips setup when the fragment is not attached, since requireActivity would throw.
        if (activity != null && isAdded) {
            val layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            fragment_edit_multiselection_list.layoutManager = layoutManager
            // The list's own size does not depend on its contents, so RecyclerView can skip
            // relayout on item changes.
            fragment_edit_multiselection_list.setHasFixedSize(true)
            fragment_edit_multiselection_list.adapter = adapter
        }
    }

    private fun showList() {
        adapter.setItems(Constants.Lists.DIAGNOSIS)
    }

    override fun onResume() {
        super.onResume()
        // Subscribed again on every resume; bindToLifecycle ties each subscription to the
        // fragment's lifecycle.
        adapter
            .listObservable
            .compose(bindToLifecycle())
            .subscribe {
                this.listSelectionUpdated(it)
            }
    }

    /**
     * Receives each selection the adapter emits, as the list of selected strings.
     */
    protected abstract fun listSelectionUpdated(result: List<String>)

}
