/*
 * Shows a fishpond's goods categories in one list and the selected category's goods in another,
 * lets the user pick goods, and sends the picked set to the shopping cart. loadData fetches the
 * categories, fills categoryAdapter and posts a selected category. The change action on that
 * category swaps the goods list's content and redraws the old and new category rows. Both binders
 * share selectedGoods, and each change to it redraws the changed goods' category row and rebuilds
 * the bottom bar. The bar's height feeds bottomPadding, which sets the padding of the lists.
 */
package com.gallavio.features.presentation.market.choose

import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getPrice
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.observeGlobalLayout
import com.gallavio.core.extension.observePreDraw
import com.gallavio.core.extension.setBottomMargin
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.platform.Cache
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.ObservableSet
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.utils.Json
import com.gallavio.features.domain.bean.CategoryGoodsInfo
import com.gallavio.features.domain.bean.FishpondGoodsCategoryInfo
import com.gallavio.features.domain.usecase.GetChooseGoodsList
import com.gallavio.features.domain.usecase.PushToShoppingCart
import kotlinx.android.synthetic.main.layout_fragment_choose_product.*
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.properties.Delegates

class ChooseProductFragment : BaseFragment() {

    @Inject
    lateinit var getChooseGoodsList: GetChooseGoodsList

    @Inject
    lateinit var pushToShoppingCart: PushToShoppingCart

    @Inject
    lateinit var cache: Cache

    /**
     * False until the first fetch returns, so only the first load shows the loading state and the
     * fade-in, while pull-to-refresh reloads skip both.
     */
    private var isLoaded = false

    private val fishpondId: Int by lazy {
        // Read lazily from the bundle built by newInstance; the exception is thrown only when
        // there are no arguments at all, since getInt gives 0 for a missing key.
        arguments?.getInt(PARAMS_FISHPOND_ID) ?: throw IllegalArgumentException("Need params $PARAMS_FISHPOND_ID")
    }

    internal val selectedCategory: ObservableData<FishpondGoodsCategoryInfo> by lazy {
        // Starts with an empty placeholder so loadData always has an id to compare against when it
        // picks which category to keep.
        ObservableData(
            FishpondGoodsCategoryInfo.empty()
        ).withChangedAction { value, old ->
            if (value !== old) {
                // The refresh flag is set before the new collection is assigned, the same order
                // loadData uses for the category adapter.
                goodsAdapter.refresh = true
                goodsAdapter.collection = value.fishGoodsList
                // Both the new and the old row are redrawn with the CATEGORY_CHANGED payload, so
                // their selected look changes together.
                notifyCategoryChanged(value)
                notifyCategoryChanged(old)
            }
        }
    }

    internal val selectedGoods: ObservableSet<CategoryGoodsInfo> by lazy {
        ObservableSet<CategoryGoodsInfo>().withChangedAction {
            // Any add or remove redraws the goods count on the category row the item belongs to,
            // and also recomputes the bottom bar.
            notifyGoodsCountChanged(it.categoryId)
        }
    }

    internal val categoryAdapter by lazy {
        RecyclerViewAdapter().register(
            FishpondGoodsCategoryInfo::class.java,
            CategoryBinder(selectedCategory, selectedGoods)
        )
    }

    internal val goodsAdapter by lazy {
        RecyclerViewAdapter().register(
            CategoryGoodsInfo::class.java,
            GoodsBinder(selectedGoods) {
                navigator.toGoodsDetailFragment(this, it.goodsId, it.goodsType, it.activityId)
            }
        )
    }

    /**
     * Pushes the padding to the views only when the value really changes; onInsetsChanged calls
     * updateBottomPadding directly because a change in the blur view's height leaves this value
     * the same.
     */
    private var bottomPadding: Int by Delegates.observable(0) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            updateBottomPadding(newValue)
        }
    }

    override fun progress(): View? {
        return loading
    }

    override fun innerFragment(): Boolean {
        return true
    }

    override fun shouldLazyLoad(): Boolean {
        return true
    }

    override fun layoutId(): Int {
        return R.layout.layout_fragment_choose_product
    }

    override fun onInsetsChanged(insets: Rect) {
        if (view != null) {
            // Waits for the next layout pass, so the blur view's new height can be measured before
            // the padding is applied again.
            requireActivity().findViewById<View>(R.id.bottomBlurView)?.observeGlobalLayout {
                updateBottomPadding(bottomPadding)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {
        categoryList.layoutManager = LinearLayoutManager(requireContext())
        categoryList.adapter = categoryAdapter
        goodsList.layoutManager = LinearLayoutManager(requireContext())
        goodsList.adapter = goodsAdapter

        refreshLayout.setOnRefreshListener {
            loadData()
        }


        addToCartButton.isActivated = true
        addToCartButton.click {
            pushToShoppingCart(PushToShoppingCart.Params(selectedGoods)).async(this) {
                // 缓存已加入购物车的商品 skuId
                cacheSelectedGoods(
                    selectedGoods.map { it.skuId }
                )
                // The sku ids are cached before the set is cleared, because clearing first would
                // give the cache an empty list.
                selectedGoods.clear()
                // Both lists are redrawn in full so that every selection mark and count resets
                // after the clear.
                categoryAdapter.notifyDataSetChanged()
                goodsAdapter.notifyDataSetChanged()
                updateBottomLayout()
                navigator.toShoppingCartFragment(this)
            }
        }
    }

    override fun initializeData() {
        super.initializeData()
        loadData()
    }

    private fun loadData() {
        if (!isLoaded) {
            // Only the first load hides the content; a pull-to-refresh keeps the current lists on
            // screen while it fetches.
            renderLoadingState()
        }
        getChooseGoodsList(GetChooseGoodsList.Params(fishpondId)).async(this, true) { categories ->
            if (!isLoaded) {
                hideProgress(categories.isEmpty())
            }
            isLoaded = true

            if (refreshLayout.isRefreshing) {
                refreshLayout.finishRefresh()
            }
            // Turns pull-to-refresh back on after renderLoadingState turned it off.
            refreshLayout.setEnableRefresh(true)


            categoryAdapter.refresh = true
            categoryAdapter.collection = categories

            if (categories.isNotEmpty()) {
                emptyPage.gone()
                categoryList.visible()

                // Keeps the user's category if the new list has one with the same id and it is not
                // empty; otherwise the first category is chosen. For example, if id 5 was selected
                // and the reload still holds a non-empty id 5, that new object is posted, and
                // because it is a different reference the goods list refreshes.
                categories.firstOrNull {
                    it.id == selectedCategory.value.id
                }?.takeIf {
                    it.isNotEmpty()
                }.let {
                    if (it != null) {
                        selectedCategory.postValue(it)
                    } else {
                        selectedCategory.postValue(categories[0])
                    }
                }

                // Once the category list has been measured, mask1 is given the same width.
                categoryList.observePreDraw {
                    mask1.layout {
                        it.width = categoryList.width
                    }
                }
            } else {
                renderEmptyState()
            }
            updateBottomLayout()
        }
    }

    private fun renderLoadingState() {
        showProgress()
        emptyPage.invisible()
        categoryList.invisible()
        goodsList.invisible()
        bottomLayout.invisible()
        refreshLayout.setEnableRefresh(false)
    }

    internal fun renderEmptyState() {
        emptyPage.visible()
        goodsList.visible()
        emptyText.setText(R.string.text_empty_goods)
        emptyIcon.setImageResource(R.drawable.ic_empty_default)
        refreshLayout.setEnableLoadMore(false)
    }


    internal fun hideProgress(empty: Boolean) {
        hideProgress()
        // Fades in the empty page or the goods list, whichever matches the result.
        val target: View = if (empty) {
            emptyPage
        } else {
            goodsList
        }
        // Runs only if the target is hidden, going from alpha 0 and scale 0.8 up to 1, so a view
        // that is already visible does not flicker.
        if (target.visibility != View.VISIBLE) {
            target.visible()
            target.animate().cancel()
            target.alpha = 0f
            target.scaleX = 0.8f
            target.scaleY = 0.8f
            target.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .start()
        }
    }

    internal fun notifyCategoryChanged(category: FishpondGoodsCategoryInfo) {
        // Finds the row through indexOf, which matches the category by equality.
        categoryAdapter.notifyItemChanged(
            categoryAdapter.collection.indexOf(category),
            PayloadsType.CATEGORY_CHANGED
        )
    }

    internal fun notifyGoodsCountChanged(categoryId: Int) {
        categoryAdapter.notifyItemChanged(
            categoryAdapter.collection.indexOfFirst {
                // Finds the category's row by id, because a goods item carries only its
                // categoryId.
                it is FishpondGoodsCategoryInfo && it.id == categoryId
            },
            PayloadsType.GOODS_COUNT_CHANGED
        )
        updateBottomLayout()
    }

    internal fun updateBottomLayout() {
        if (selectedGoods.isNotEmpty()) {
            bottomLayout.visible()
            // Sets the lists' padding to the bar's height so the last rows can scroll out from
            // under the bar.
            bottomPadding = bottomLayout.height
            goodsCount.text =
                getString(R.string.text_total_goods_count, selectedGoods.size)
            // Adds up activitySalePrice for every selected item; for example, 12.50 and 3.00 give
            // 15.50, which getPrice then formats.
            var sum = BigDecimal("0.0")
            selectedGoods.forEach {
                sum = sum.add(it.activitySalePrice)
            }
            totalAmount.text = getPrice(sum)
            addToCartButton.text =
                getString(R.string.action_add_to_cart, selectedGoods.size)
        } else {
            bottomLayout.invisible()
            // With nothing selected, the bar is hidden and only the blur view's height is left as
            // padding.
            bottomPadding = 0
        }
    }

    internal fun updateBottomPadding(padding: Int) {
        val bottomBlurView = requireActivity().findViewById<View>(R.id.bottomBlurView)
        val blurViewHeight = bottomBlurView.height
        // For example, a 120 px bar over an 80 px blur view pads both lists by 200, while the bar,
        // the empty page and the loader are offset by 80 only.
        val totalPadding = padding + blurViewHeight
        if (view != null) {
            categoryList.setBottomPadding(totalPadding)
            goodsList.setBottomPadding(totalPadding)
            bottomLayout.setBottomMargin(blurViewHeight)

            emptyPage.setBottomPadding(blurViewHeight)

            loading.setBottomMargin(blurViewHeight)
        }
    }

    internal fun cacheSelectedGoods(ids: List<Int>) {
        // The cart cache is kept separately for each user.
        val key = "cart#${remote.userInfo.id}"

        // The ids are stored as JSON; Gson reads them back as generic numbers
        var cached: Set<*> = emptySet<Int>()
        val text = cache.prefs.getString(key, null)
        if (text != null) {
            try {
                cached = Json.gson.fromJson(text, Set::class.java)
            } catch (e: Exception) {
                // A cached value that fails to parse is logged, and the merge goes on from an
                // empty set.
                Log.w("RocWorld", "Read $key failed: ${e.message}", e)
            }
        }
        // The cached ids are turned back into Ints and joined with the new ones, so a cache of [1,
        // 2] plus ids [2, 3] is stored as {1, 2, 3}.
        val cachedSet = cached.map {
            (it as Number).toInt()
        }.toHashSet()
        cachedSet.addAll(ids)
        cache.put(key, cachedSet)
    }

    companion object {
        private const val PARAMS_FISHPOND_ID = "fishpond_id"

        /**
         * This is the only place that builds the arguments bundle that fishpondId reads.
         */
        fun newInstance(fishpondId: Int): ChooseProductFragment {
            return ChooseProductFragment().apply {
                arguments = bundleOf(
                    PARAMS_FISHPOND_ID to fishpondId
                )
            }
        }
    }
}
