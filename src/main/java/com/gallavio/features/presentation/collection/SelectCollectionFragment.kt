/*
 * Shows the user's collections so they can pick one, in one of two modes set by the production id
 * argument. Without a production id, tapping a row or the "not join" action selects it, sends a
 * SelectCollection event over RxBus and goes back at once. With one, tapping a different row asks
 * for confirmation in a popup, and the toolbar save button joins the production to the selected
 * collection before going back. The selected id lives in an ObservableData whose change action
 * redraws only the old and new rows. The list loads in initializeData and reloads whenever a
 * CollectionChanged event arrives.
 */
package com.gallavio.features.presentation.collection

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.features.data.EditType
import com.gallavio.features.domain.bean.CollectionInfo
import com.gallavio.features.domain.usecase.GetCollectionList
import com.gallavio.features.domain.usecase.JoinToCollection
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.layout_fragment_collection_select.view.*
import javax.inject.Inject

@FragmentDestination(
    group = "collection",
    url = "collection"
)
class SelectCollectionFragment : BaseFragment() {

    companion object {
        private const val PATH = "collection"

        private const val PARAMS_SELECTED_ID = "selected_id"
        private const val PARAMS_PRODUCTION_ID = "production_id"

        /**
         * Builds the bundle that selectedId and productionId read lazily; a missing key falls back
         * to -1.
         */
        fun arguments(selectedId: Int, productionId: Int) =
            bundleOf(
                PARAMS_SELECTED_ID to selectedId,
                PARAMS_PRODUCTION_ID to productionId
            )
    }

    @Inject
    lateinit var getCollectionList: GetCollectionList

    @Inject
    lateinit var joinToCollection: JoinToCollection

    /**
     * A value of -1 counts as no selection in save and as select-only mode in toManage.
     */
    private val selectedId: Int by lazy { arguments?.getInt(PARAMS_SELECTED_ID, -1) ?: -1 }
    private val productionId: Int by lazy { arguments?.getInt(PARAMS_PRODUCTION_ID, -1) ?: -1 }

    // A production id means the fragment manages that production's collection membership
    private val toManage: Boolean
        get() = productionId > 0

    /**
     * The popup is built once and reused; withConfirmAction is set again on each tap, so
     * confirming selects the row tapped last.
     */
    private val appendPopup by lazy {
        AlertPopup(requireContext())
            .title(R.string.title_alert_add_to_collection)
            .withoutMessage()
            .cancelText(R.string.action_cancel)
            .confirmText(R.string.action_ok)
    }

    /**
     * Both rows are rebound with the SelectChanged payload only when the id really changes. For
     * example, moving from 3 to 7 rebinds the rows for 7 and 3, so each binder can redraw its
     * check mark without a full rebind.
     */
    private val selected by lazy {
        ObservableData(selectedId)
            .withChangedAction { newId, oldId ->
                if (newId != oldId) {
                    notify(newId, PayloadsType.SelectChanged)
                    notify(oldId, PayloadsType.SelectChanged)
                }
            }
    }

    private val adapter by lazy {
        RecyclerViewAdapter()
            .register(CollectionInfo::class.java, CollectionBinder(
                toManage = toManage, selected = selected
            ) { view, item ->
                if (view.id == R.id.editButton) {
                    navigator.toEditFragment(
                        this@SelectCollectionFragment,
                        EditType.EditCollection, item.id, item.title
                    )
                } else {
                    if (toManage) {
                        // Tapping the row that is already selected does nothing in manage mode;
                        // the selection changes only once the popup is confirmed and dismissed.
                        if (selected.value != item.id) {
                            appendPopup.withConfirmAction {
                                it.dismissWith {
                                    select(item)
                                }
                            }
                                .showPopupWindow()
                        }
                    } else {
                        // In select-only mode the choice is broadcast and the screen closes
                        // immediately.
                        select(item)
                        findNavController().navigateUp()
                    }
                }
            })
    }

    override fun layoutId(): Int = R.layout.layout_fragment_collection_select

    override fun path(): String = PATH

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }

    private fun initializeViews() {
        setOnBackPressed {
            findNavController().navigateUp()
        }
        requireView().apply {

            backButton.click { findNavController().navigateUp() }
            toolbarTitle.setText(R.string.title_select_collection)

            // Manage mode hides the "not join" option and its divider and turns the toolbar button
            // into save. Otherwise "not join" selects CollectionInfo.empty() and goes back.
            if (toManage) {
                actionNotJoin.gone()
                divider1.gone()

                toolbarButton.setText(R.string.action_save)
                toolbarButton.click { save() }
            } else {
                actionNotJoin.visible()
                divider1.visible()

                actionNotJoin.click {
                    select(CollectionInfo.empty())
                    findNavController().navigateUp()
                }
            }

            actionCreate.click {
                navigator.toEditFragment(this@SelectCollectionFragment, EditType.CreateCollection)
            }

            itemList.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@SelectCollectionFragment.adapter
            }
        }
    }

    override fun initializeData() {
        super.initializeData()
        updateCollectionList()
    }

    private fun updateCollectionList() {
        getCollectionList()
            .async(this) {
                adapter.refresh = true
                adapter.collection = it
            }
    }

    private fun save() {
        when {
            // Only a positive id triggers a join; otherwise the screen just closes. If the id is
            // not in the loaded list, find returns null and the screen stays open.
            selected.value > 0 -> {
                adapter.collection
                    .filterIsInstance<CollectionInfo>()
                    .find { it.id == selected.value }
                    ?.let { info ->
                        joinToCollection(JoinToCollection.Params(info.id, productionId))
                            .async(this) {
                                // The event is sent only after the join succeeds, carrying the
                                // production id and the chosen collection.
                                RxBus.send(Event.CollectionItemsChanged(productionId, info))
                                findNavController().navigateUp()
                            }
                    }
            }
            else -> {
                findNavController().navigateUp()
            }
        }
    }

    private fun select(item: CollectionInfo) {
        // Setting the value runs the change action that redraws rows. The selection event is sent
        // even when the id did not change.
        selected.value = item.id
        RxBus.send(Event.SelectCollection(item))
    }

    /**
     * Finds the row by linear search; the cast requires every adapter item to be a CollectionInfo.
     * An id not in the list, such as -1, leaves the index at -1, so no row is notified.
     */
    private fun notify(id: Int, payloads: Any?) {
        var index = -1
        for ((i, item) in adapter.collection.withIndex()) {
            if ((item as CollectionInfo).id == id) {
                index = i
                break
            }
        }
        if (index >= 0) {
            adapter.notifyItemChanged(index, payloads)
        }
    }

    private fun initializeViewModel() {
        // Each CollectionChanged event is handled on the main thread and reloads the whole list.
        RxBus.instance.observe(this, Event.CollectionChanged::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateCollectionList()
            }
    }
}
