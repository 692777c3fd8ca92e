/*
 * Shows one collection's title and its productions in a list, and closes itself when that list
 * comes back empty. The companion's arguments() builds the bundle, and three lazy properties read
 * it back the first time they are used. initializeData starts two separate loads, one for the
 * title and one for the items. RxBus events that name this collection either set the title from
 * the event's item or reload the list. Tapping an audited item either sends a SelectProduction
 * event and closes, or opens the production screen with every audited item.
 */
package com.gallavio.features.presentation.collection

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.platform.BaseDragFragment
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.PercentConstraintLayout
import com.gallavio.features.data.ProductionType
import com.gallavio.features.domain.bean.CollectionInfo
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.usecase.GetCollection
import com.gallavio.features.domain.usecase.GetCollectionItemList
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@FragmentDestination(
    group = "collection",
    url = "collection/drag"
)


class DragCollectionFragment : BaseDragFragment() {

    override fun layoutId(): Int = R.layout.layout_fragment_drag_collection

    @Inject
    lateinit var getCollection: GetCollection

    @Inject
    lateinit var getCollectionItemList: GetCollectionItemList

    /**
     * Throws only when there is no arguments bundle at all; if the key is missing, getInt falls
     * back to 0.
     */
    internal val collectionId: Int by lazy {
        (arguments ?: throw IllegalArgumentException("Need params collection_id"))
            .getInt(PARAMS_COLLECTION_ID)
    }

    /**
     * Throws when there is no bundle; if the key is missing the value is -1. Either way it is
     * passed to the item binder.
     */
    private val productionId: Int by lazy {
        (arguments ?: throw IllegalArgumentException("Need params production_id"))
            .getInt(PARAMS_PRODUCTION_ID, -1)
    }

    /**
     * Unlike the two ids, a missing bundle gives false here instead of throwing.
     */
    private val fromCollection: Boolean by lazy {
        arguments?.getBoolean(PARAMS_FROM_COLLECTION, false) ?: false
    }

    /**
     * One binder instance is registered for both the Image and Video types, so both share the same
     * item layout and click handler.
     */
    private val binder: CollectionItemBinder by lazy {
        CollectionItemBinder(productionId, R.layout.layout_fragment_drag_collection_item, ::clickItem)
    }

    private val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter()
            .register(ProductionType.Image.name, binder)
            .register(ProductionType.Video.name, binder)
    }

    /**
     * Does nothing when the view has not been created yet, because view is null then.
     */
    override fun onInsetsChanged(insets: Rect) {
        view?.apply {
            findViewById<PercentConstraintLayout>(R.id.root).setBottomPadding(insets.bottom)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }

    override fun path(): String = "collection/drag"
    override fun isLightStatusBar(): Boolean = false

    private fun initializeViews() {
        setOnBackPressed { dismiss() }
        // Widens the close button's touch area by 8dp around its bounds.
        view!!.findViewById<AppCompatImageView>(R.id.closeButton).expandTouchDelegate(8.dp)
        view!!.findViewById<AppCompatImageView>(R.id.closeButton).click { dismiss() }

        view!!.findViewById<RecyclerView>(R.id.itemList).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@DragCollectionFragment.adapter
            addItemDecoration(DividerItemDecoration(requireContext()).apply {
                setDrawable(R.drawable.bg_list_divider_padding_24dp)
            })
        }
    }

    /**
     * The two loads do not depend on each other, so the title and the list each fill in whenever
     * their own result arrives.
     */
    override fun initializeData() {
        super.initializeData()
        getCollection()
        getItemList()
    }

    internal fun getTitle(item: CollectionInfo): String =
        getString(R.string.title_drag_collection, item.title, item.itemCount)

    private fun getCollection() {
        getCollection(GetCollection.Params(collectionId))
            .async(this, true) {
                view!!.findViewById<MediumBoldTextView>(R.id.title).text = getTitle(it)
            }
    }

    private fun getItemList() {
        getCollectionItemList(GetCollectionItemList.Params(collectionId))
            .async(this, true) {
                adapter.collection = it
                // This check also runs on each reload started by an event, so deleting the last
                // production in the collection closes the screen.
                if (it.isEmpty()) dismiss()
            }
    }

    internal fun clickItem(v: View, item: ProductionInfo) {
        // Only productions that passed the audit can be opened
        if (!item.isAuditPass()) return

        // When the flag is set, the tapped item is returned through an event instead of being
        // opened here.
        if (fromCollection) {
            RxBus.send(Event.SelectProduction(item))
            dismiss()
        } else {

            // Keeps only audited ProductionInfo entries. For example, if 5 items are shown and 2
            // are not audited, the production screen gets the other 3.
            val list =
                adapter.collection.filterIsInstance<ProductionInfo>().filter { it.isAuditPass() }
                    .toCollection(ArrayList())

            // If there is no primary navigation fragment, the tap has no effect.
            parentFragmentManager.primaryNavigationFragment?.let {
                navigator.toProductionFragment(it, item, list)
            }
        }
    }

    private fun initializeViewModel() {
        // Takes the title straight from the event's item, without fetching it again.
        RxBus.instance.observe(this, Event.CollectionChanged::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.item.id == collectionId) {
                    runOnUiThread {
                        view!!.findViewById<MediumBoldTextView>(R.id.title).text = getTitle(it.item)
                    }
                }
            }

        // A change to this collection's items, or a deleted production that belonged to it,
        // reloads the whole list.
        RxBus.instance.observe(this, Event.CollectionItemsChanged::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.item.id == collectionId) {
                    getItemList()
                }
            }


        RxBus.instance.observe(this, Event.DeleteProduction::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.production.collectionId == collectionId) {
                    getItemList()
                }
            }
    }

    companion object {

        /**
         * The keys here must match the ones the lazy properties read, or those reads fall back to
         * their defaults.
         */
        fun arguments(collectionId: Int, productionId: Int, fromCollection: Boolean) =
            bundleOf(
                PARAMS_COLLECTION_ID to collectionId,
                PARAMS_PRODUCTION_ID to productionId,
                PARAMS_FROM_COLLECTION to fromCollection
            )

        private const val PARAMS_COLLECTION_ID = "collection_id"
        private const val PARAMS_PRODUCTION_ID = "production_id"
        private const val PARAMS_FROM_COLLECTION = "from_collection"
    }
}
