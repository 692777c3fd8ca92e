/*
 * Shows one collection's title, item count and item list, and lets the user remove one production
 * from that collection after confirming in a popup. Both ids come from the arguments bundle that
 * the companion's arguments helper builds. initializeData loads the collection header and the item
 * list through the injected use cases. onViewCreated subscribes to RxBus so that a
 * CollectionChanged event for this collection retitles the toolbar. Removal only runs once
 * getCollection has stored a non-empty collection; it then posts CollectionItemsChanged and
 * navigates up.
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
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.features.data.EditType
import com.gallavio.features.data.ProductionType
import com.gallavio.features.domain.bean.CollectionInfo
import com.gallavio.features.domain.usecase.GetCollection
import com.gallavio.features.domain.usecase.GetCollectionItemList
import com.gallavio.features.domain.usecase.RemoveFromCollection
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.layout_fragment_collenction_detail.*
import javax.inject.Inject

@FragmentDestination(group = "collection", url = "collection/detail")
class CollectionDetailFragment : BaseFragment() {
    /**
     * Read lazily on first use. Bundle.getInt returns 0 for an absent key, so the exception fires
     * only when the fragment has no arguments bundle at all.
     */
    private val collectionId by lazy {
        arguments?.getInt(PARAMS_COLLECTION_ID)
            ?: throw IllegalArgumentException("Need params $PARAMS_COLLECTION_ID")
    }

    /**
     * Falls back to -1 when the key is absent; like collectionId, it throws only when the whole
     * arguments bundle is null.
     */
    private val productionId by lazy {
        arguments?.getInt(PARAMS_PRODUCTION_ID, -1)
            ?: throw IllegalArgumentException("Need params $PARAMS_PRODUCTION_ID")
    }

    /**
     * Starts empty so that remove does nothing until getCollection replaces this with the loaded
     * value.
     */
    private var collection: CollectionInfo = CollectionInfo.empty()

    @Inject lateinit var getCollection: GetCollection
    @Inject lateinit var getCollectionItemList: GetCollectionItemList
    @Inject lateinit var removeFromCollection: RemoveFromCollection

    /**
     * One binder instance serves both the Image and Video view types, so both kinds of production
     * are bound the same way with the same productionId.
     */
    private val binder by lazy { CollectionItemBinder(productionId) }

    private val adapter by lazy {
        RecyclerViewAdapter()
            .register(ProductionType.Image.name, binder)
            .register(ProductionType.Video.name, binder)
    }

    /**
     * Confirm dismisses the popup and calls remove from the dismiss callback, so removal starts
     * only after the popup has closed.
     */
    private val removePopup by lazy {
        AlertPopup(requireContext())
            .title(R.string.title_alert_remove_from_collection)
            .withoutMessage()
            .cancelText(R.string.action_cancel)
            .confirmText(R.string.action_ok)
            .withConfirmAction { popup -> popup.dismissWith { remove() } }
    }

    override fun layoutId() = R.layout.layout_fragment_collenction_detail
    override fun path(): String = "collection/detail"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }

    private fun initializeViews() {
        setOnBackPressed { findNavController().navigateUp() }
        backButton.click { findNavController().navigateUp() }
        itemList.layoutManager = LinearLayoutManager(requireContext())
        itemList.adapter = adapter
        submitButton.click { removePopup.showPopupWindow() }
    }

    override fun initializeData() {
        super.initializeData()
        getCollection()
        getItemList()
    }

    private fun getCollection() {
        getCollection.invoke(GetCollection.Params(collectionId))
            .async(this, true) { collection ->
                this.collection = collection
                toolbarTitle.text = collection.title
                toolbarButton.setText(R.string.action_edit)
                // The edit action is wired only here, after loading, so it always passes the
                // loaded collection's id and title rather than the empty placeholder.
                toolbarButton.click {
                    navigator.toEditFragment(
                        this,
                        EditType.EditCollection,
                        collection.id,
                        collection.title
                    )
                }
                itemCount.text = getString(R.string.text_updated_item_count, collection.itemCount)
            }
    }

    private fun getItemList() {
        getCollectionItemList.invoke(GetCollectionItemList.Params(collectionId))
            .async(this, true) {
                // Replaces the adapter's whole list with the loaded items instead of appending to
                // it.
                adapter.collection = it
            }
    }

    fun remove() {
        // Guards against a tap that arrives before getCollection has finished; in that case the
        // tap is silently ignored.
        if (collection.isNotEmpty()) {
            removeFromCollection.invoke(
                RemoveFromCollection.Params(
                    collectionId,
                    productionId
                )
            )
                .async(this) {
                    // Sends the event before leaving the screen, so subscribers elsewhere receive
                    // the production id and the loaded collection.
                    RxBus.send(
                        Event.CollectionItemsChanged(
                            productionId,
                            collection,
                            true
                        )
                    )
                    findNavController().navigateUp()
                }
        }
    }

    private fun initializeViewModel() {
        RxBus.instance.observe(this, Event.CollectionChanged::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Events for other collections are ignored; only a matching id updates the title.
                if (it.item.id == collectionId) {
                    runOnUiThread {
                        toolbarTitle.text = it.item.title
                    }
                }
            }
    }

    companion object {
        private const val PARAMS_COLLECTION_ID = "collection_id"
        private const val PARAMS_PRODUCTION_ID = "production_id"

        /**
         * Builds the bundle that the lazy fields read. For example, arguments(5, 12) stores
         * collection_id=5 and production_id=12.
         */
        fun arguments(
            collectionId: Int,
            productionId: Int
        ) = bundleOf(
            PARAMS_COLLECTION_ID to collectionId,
            PARAMS_PRODUCTION_ID to productionId
        )
    }
}
