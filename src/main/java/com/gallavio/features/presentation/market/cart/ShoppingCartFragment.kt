/*
 * Runs the shopping cart screen: it loads the cart for the selected delivery area and shows its
 * goods, plus recommended goods, in a two-column grid. It also keeps a selection, recalculates the
 * total price and starts checkout or deletion. Cart data flows from updateShoppingCart into
 * updateCartShopInfo, which replaces cartGoods, restores the previous selection by sku id,
 * rebuilds the adapter and refreshes the bottom bar. The selection the code acts on depends on
 * edit mode: one collection is used for deleting in edit mode and another for checkout otherwise.
 * Total recalculation requests go through a throttled and debounced subject, so bursts of count or
 * selection changes end in one server call. A ticker refreshes the countdown texts on the rows and
 * reloads the cart when any item reports that it needs a refresh.
 */
package com.gallavio.features.presentation.market.cart

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.isVisible
import com.gallavio.core.extension.marginStart
import com.gallavio.core.extension.observeGlobalLayout
import com.gallavio.core.extension.price
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setMarginEnd
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.extension.textColor
import com.gallavio.core.extension.toHtml
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.IObservableCollection
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.popup.SimpleLoadingPopup
import com.gallavio.core.utils.TimeTicker
import com.gallavio.features.data.GlobalInterface
import com.gallavio.features.domain.bean.BaseAreaInfo
import com.gallavio.features.domain.bean.CartAmountInfo
import com.gallavio.features.domain.bean.CartGoodsInfo
import com.gallavio.features.domain.bean.CartShopInfo
import com.gallavio.features.domain.bean.GoodsAmountInfo
import com.gallavio.features.domain.bean.GoodsClassifyInfo
import com.gallavio.features.domain.bean.GoodsInfo
import com.gallavio.features.domain.bean.OrderAddressInfo
import com.gallavio.features.domain.bean.ShoppingCartInfo
import com.gallavio.features.domain.bean.SubmitGoodsInfo
import com.gallavio.features.domain.usecase.DeleteFromShoppingCart
import com.gallavio.features.domain.usecase.GetCartAmount
import com.gallavio.features.domain.usecase.GetOrderAddressList
import com.gallavio.features.domain.usecase.GetRecommendGoodsInCart
import com.gallavio.features.domain.usecase.GetShoppingCart
import com.gallavio.features.domain.usecase.SetCartGoodsCount
import com.gallavio.features.presentation.goods.AddressSelectPopup
import com.gallavio.features.presentation.market.PayloadsType
import com.gallavio.features.utils.CachedObservableSet
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.layout_fragment_shopping_cart.*

@FragmentDestination(group = "market", url = "market/shopping_cart")
class ShoppingCartFragment : BaseFragment(), IPresent {

    @Inject
    lateinit var getCartAmount: GetCartAmount
    @Inject
    lateinit var getShoppingCart: GetShoppingCart
    @Inject
    lateinit var getRecommendGoodsInCart: GetRecommendGoodsInCart
    @Inject
    lateinit var getOrderAddressList: GetOrderAddressList
    @Inject
    lateinit var deleteFromShoppingCart: DeleteFromShoppingCart
    @Inject
    lateinit var setCartGoodsCount: SetCartGoodsCount

    @Inject
    lateinit var global: GlobalInterface

    // Each tick increments escapedTimeCount before refreshing the rows, so rows always see the
    // updated count; updateCartShopInfo resets the count to 0, making it the time elapsed since
    // the last cart load.
    private val ticker: TimeTicker by lazy {
        TimeTicker {
            escapedTimeCount++
            onTimeChanged()
        }
    }
    // Carries only "recalculate total" signals; the Unit values themselves are ignored.
    private val subject: PublishSubject<Unit> by lazy { PublishSubject.create<Unit>() }
    private val editModeHelper: EditModeHelper<CartGoodsInfo> by lazy(EditModeHelperFactory(this))
    internal val normalSelected: CachedObservableSet<CartGoodsInfo> by lazy(NormalSelectedProvider(this))
    private val amountList: SparseArray<GoodsAmountInfo> by lazy { SparseArray<GoodsAmountInfo>() }
    // Re-evaluated on every read, so it switches collections as soon as edit mode changes; code
    // that needs one consistent collection copies it into a local first.
    private val selected: IObservableCollection<CartGoodsInfo>
        get() {
            return if (editModeHelper.isInMode())
                editModeHelper.selected
            else
                normalSelected
        }
    // Uses the cached ids when the selection is a CachedObservableSet, and otherwise builds a new
    // set from each item's key().
    private val selectedIds: Set<Int>
        get() {
            val selected = this.selected
            return if (selected is CachedObservableSet<*>) {
                selected.cacheIds
            } else {
                selected.map { it.key() }.toHashSet()
            }
        }
    // Starts empty, so recommendations that arrive before the first cart load are only stored and
    // are added to the list later by updateCartShopInfo.
    private var cartShop = CartShopInfo.empty()
    // Holds only the total-amount subscription and is disposed in onDestroyView.
    private var disposable: Disposable? = null
    // Goods of the first shop from the last load; select-all and submit filter against this list,
    // not against the adapter rows.
    private var cartGoods: List<CartGoodsInfo> = emptyList()
    private var recommendList: List<GoodsInfo> = emptyList()
    internal var escapedTimeCount: Long = 0

    internal val binder: GoodsRecordBinder by lazy { GoodsRecordBinder(this) }
    private val adapter: RecyclerViewAdapter by lazy(CartAdapterFactory(this))
    private val deletePopup: AlertPopup by lazy {
        AlertPopup(requireContext())
            .withoutMessage()
            .cancelText(R.string.action_cancel)
            .confirmText(R.string.action_ok)
    }
    private val loadingPopup: SimpleLoadingPopup by lazy { SimpleLoadingPopup(requireContext()) }
    private val addOnTipsPopup: AlertPopup by lazy {
        AlertPopup(requireContext())
            .title(R.string.title_freight_rule)
            .message(getString(R.string.text_freight_rule).toHtml())
            .style { }
            .confirmText(R.string.action_confirm)
            .withConfirmAction { }
    }
    // Filled by initializeData and handed to addressSelectPopup.
    internal var addresses = emptyList<OrderAddressInfo>()
    internal val selectedArea: ObservableData<BaseAreaInfo> by lazy(SelectedAreaProvider(this))
    internal val addressSelectPopup: AddressSelectPopup by lazy(AddressSelectPopupFactory(this))
    // Keeps the last window insets so updateShoppingCartCount can reapply the bottom inset outside
    // onInsetsChanged.
    private val insets: Rect by lazy {
        Rect()
    }

    override fun layoutId(): Int {
        return R.layout.layout_fragment_shopping_cart
    }

    override fun progress(): View {
        return loading
    }

    override fun path(): String {
        return "market/shopping_cart"
    }

    // An empty cart hides bottomLayout (see updateShoppingCartCount), so the list itself takes the
    // bottom inset plus 12dp; otherwise bottomLayout takes the inset and the list keeps only 12dp.
    override fun onInsetsChanged(rect: Rect) {
        if (view == null) {
            return
        }
        toolbar.setTopPadding(rect.top)
        if (ShoppingCartInfo.count.value == 0) {
            itemList.setBottomPadding(rect.bottom + 12.dp)
        } else {
            itemList.setBottomPadding(12.dp)
        }
        bottomLayout.setBottomPadding(rect.bottom)

        insets.set(rect)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initializeViewModel()
        initializeViews()
    }

    // Stops the ticker and the amount subscription so that no tick or debounced recalculation
    // touches views after they are destroyed.
    override fun onDestroyView() {
        super.onDestroyView()
        ticker.stop()
        disposable?.dispose()
    }

    private fun initializeViewModel() {
        // Refreshes the toolbar and bottom-bar visibility for the new count first, then reloads
        // the cart contents.
        RxBus.instance.observe(this, Event.ShoppingCartChanged::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateShoppingCartCount()
                updateShoppingCart()
            }
        RxBus.instance.observe(this, Event.SetOrderAddress::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Both address events only update selectedArea; the cart itself is not reloaded
                // here.
                selectedArea.postValue(it.address)
            }
        RxBus.instance.observe(this, Event.UpdateOrderAddress::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                selectedArea.postValue(it.address)
            }
        // throttleLast passes on the last signal of each 200 ms window, and debounce waits until
        // 300 ms pass with no new signal; for example, signals at 0, 100 and 250 ms are sampled at
        // 200 and 400 ms, and one request starts at about 700 ms.
        disposable = subject.throttleLast(200, TimeUnit.MILLISECONDS)
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateTotalAmountSync()
            }
        ticker.start()
    }

    private fun initializeViews() {
        // Back press leaves edit mode first and only navigates up when not in edit mode.
        setOnBackPressed { navigationUp() }

        backButton.click { findNavController().navigateUp() }

        updateShoppingCartCount()
        toolbarButton.setText(R.string.action_edit)
        toolbarButton.setTextColor(requireContext().textColor)
        toolbarButton.click { editModeHelper.toggle() }
        itemList.layoutManager = GridLayoutManager(requireContext(), 2)
        itemList.adapter = adapter
        // The checkbox has already toggled when this runs; the selection is cleared and then, if
        // the box is checked, refilled with valid, online goods only, after which every row and
        // the bottom bar are redrawn.
        selectAll.setOnClickListener {
            selected.apply {
                clear()
                if (selectAll.isChecked) {
                    addAll(cartGoods.filter { it.isValid && it.isOnline() })
                }
                commit()
            }
            notifySelectedChanged()
            updateBottomLayoutState()
        }
        updateBottomLayoutState()
        submitButton.click {
            if (!editModeHelper.isInMode()) {
                // Ids come from the selection, but the goods come from cartGoods, so only items
                // from the current load are submitted, in cart order, each with num set to the
                // count chosen in the cart.
                val ids = selected.filter { it.isValid && it.isOnline() }.map { it.key() }
                // Submit copies of the selected goods carrying the count chosen in the cart
                val submitGoods = cartGoods
                    .filter { it.isValid && it.isOnline() && ids.contains(it.key()) }
                    .map { it.copy(num = it.setCount) }
                // With no valid selection the button does nothing in normal mode.
                if (submitGoods.isNotEmpty()) {
                    navigator.toOrderSubmitFragment(this, submitGoods)
                }
            } else {
                // In edit mode the same button deletes the whole selection after a confirmation
                // popup.
                delete(selected.toList())
            }
        }
        addOnButton.click {
            navigator.toClassifyGoodsListFragment(this, GoodsClassifyInfo.HotSale, 3)
        }
        addOnTips.gone()
        selectAreaButton.observeGlobalLayout {
            // Keep the area button clear of the toolbar views on both sides
            val margin = (backButton.width + backButton.marginStart +
                    toolbarTitle.width + toolbarTitle.marginStart)
                .coerceAtLeast(toolbarButton.width) + 4.dp
            // The same margin is applied on both sides so that the area button stays centred; for
            // example, back 40+8 px and title 80+8 px give 136 px, which beats a 60 px toolbar
            // button, so each side gets 136 px + 4dp.
            selectAreaButton.marginStart = margin
            selectAreaButton.setMarginEnd(margin)
        }
        selectAreaButton.click { addressSelectPopup.showPopupWindow() }
    }

    override fun onLazyLoad() {
        // When shouldLazyLoad() is true the full load (recommendations and addresses) runs;
        // otherwise only the cart is reloaded.
        if (shouldLazyLoad()) {
            initializeData()
        } else {
            updateShoppingCart()
        }
    }

    override fun initializeData() {
        super.initializeData()
        showProgress()
        // Recommendations and the cart load independently; if the cart arrived first the list is
        // rebuilt here, otherwise updateCartShopInfo adds recommendList when the cart arrives.
        getRecommendGoodsInCart()
            .async(this) {
                recommendList = it
                if (cartShop.isNotEmpty()) {
                    adapter.refresh = true
                    adapter.collection = cartShop.items(recommendList)
                }
            }
        // Distinguish address to see if it exists
        val addressId = global.addressId
        getOrderAddressList.invoke()
            .async(this, true) {
                addresses = it
                // Prefers the address whose id matches global.addressId, then the default address,
                // then global.selectArea.
                selectedArea.postValue(
                    it.firstOrNull { it.id == addressId }
                        ?: it.firstOrNull { it.isDefault }
                        ?: global.selectArea
                )
                addressSelectPopup
                    .select(selectedArea.value.asAddress())
                    .withAddressList(addresses)
            }
    }

    internal fun updateShoppingCart() {
        // Uses the area selected at call time, so prices and availability follow the current
        // selectedArea.
        getShoppingCart.invoke(GetShoppingCart.Params(selectedArea.value))
            .async(this, true) {
                updateCartShopInfo(it)
            }
    }

    private fun updateCartShopInfo(info: ShoppingCartInfo) {
        // Only the first shop is shown; a response with no shops becomes an empty shop.
        val shop = info.shopList.getOrNull(0) ?: CartShopInfo.empty()
        hideProgress(shop.isEmpty())
        cartShop = shop
        // Fills the area from the server default only when none is chosen, so a user's choice is
        // never overwritten.
        if (selectedArea.value.isEmpty()) {
            selectedArea.postValue(info.defaultAddr)
        }
        // Counts are initialised before selection and totals use setCount.
        shop.goodsList.forEach { it.initCount() }
        escapedTimeCount = 0
        cartGoods = shop.goodsList
        // Restores the previous selection by sku id; items that are no longer valid or online drop
        // out of it.
        updateSelectedState(shop.goodsList)
        adapter.refresh = true
        adapter.collection = shop.items(recommendList)
        updateBottomLayoutState()
    }

    // The list fades in from alpha 0 and scales up from 0.8 only the first time it becomes
    // visible; any running animation is cancelled first so the start values are applied cleanly.
    private fun hideProgress(itemVisibility: Boolean) {
        hideProgress()
        if (!itemList.isVisible()) {
            itemList.visible()
            itemList.animate()
                .cancel()

            itemList.alpha = 0f
            itemList.scaleX = 0.8f
            itemList.scaleY = 0.8f
            itemList.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .start()
        }
    }

    override fun context(): Context {
        return requireContext()
    }

    override fun selected(item: CartGoodsInfo) {
        selected.apply {
            toggle(item)
            commit()
        }
    }

    override fun inEditMode(): Boolean {
        return editModeHelper.isInMode()
    }

    override fun isItemSelected(item: CartGoodsInfo): Boolean {
        return selected.contains(item)
    }

    override fun escapedTime(): Long {
        return escapedTimeCount
    }

    // updateCount is set before the request; success stores the count and recalculates the total,
    // while failure shows the error, puts both updateCount and setCount back to the previous value
    // and redraws the amounts on all rows.
    override fun setCartGoodsCount(item: CartGoodsInfo, count: Int) {
        val lastCount = item.setCount
        item.updateCount = count
        setCartGoodsCount.invoke(SetCartGoodsCount.Params(item.skuId, count, selectedArea.value))
            .async(this, object : Callback<Unit> {
                override fun success(result: Unit) {
                    super.success(result)
                    updateTotalAmount(item, count)
                }

                override fun failed(throwable: Throwable) {
                    super.failed(throwable)
                    renderFailureState(throwable)
                    item.updateCount = lastCount
                    item.setCount = lastCount
                    adapter.notifyItemRangeChanged(0, adapter.itemCount, PayloadsType.AmountChanged)
                }
            })
    }

    override fun toGoodsDetail(item: CartGoodsInfo) {
        navigator.toGoodsDetailFragment(this, item.goodsId, item.goodsType, item.activityId, true)
    }

    override fun updateTotalAmount(item: CartGoodsInfo, count: Int) {
        // setCount is always stored, but a recalculation is requested only when the item is part
        // of the current selection.
        item.setCount = count
        if (selected.contains(item)) {
            updateTotalAmount()
        }
    }

    override fun delete(item: CartGoodsInfo) {
        // Deletes one item with no confirmation, unlike the bulk delete, then reloads the cart.
        deleteFromShoppingCart.invoke(DeleteFromShoppingCart.Params(listOf(item.skuId)))
            .async(this) {
                updateShoppingCart()
            }
    }

    override fun getGoodsAmount(skuId: Int): GoodsAmountInfo? {
        // Returns null for skus missing from the last amount response or after clearAmountList.
        return if (amountList.indexOfKey(skuId) >= 0) {
            amountList.get(skuId)
        } else null
    }

    private fun updateSelectedState(items: List<CartGoodsInfo>) {
        // The ids must be read before clear(), because selectedIds is derived from the same
        // collection and would be empty afterwards.
        val selected = selected
        val ids = selectedIds
        selected.clear()
        for (item in items) {
            // Restored items are matched by item.skuId against the saved ids.
            if (ids.contains(item.skuId) && item.isValid && item.isOnline()) {
                selected.add(item)
            }
        }
        selected.commit()
    }

    internal fun updateTotalAmount() {
        // Totals are neither shown nor requested in edit mode, where the bottom button deletes.
        if (editModeHelper.isInMode()) {
            return
        }
        updateSubmitButton()
        // With no valid, online selection the total is reset to zero locally without a request;
        // otherwise the subject schedules updateTotalAmountSync.
        if (selected.filter { it.isValid && it.isOnline() }.isEmpty()) {
            clearAmountList()
            totalAmount.text = getString(
                R.string.text_cash_count,
                BigDecimal.ZERO.price
            )
            addOnLayout.gone()
        } else {
            subject.onNext(Unit)
        }
    }

    // On failure, the error is shown; the next change of the selection sends the request again.
    private fun updateTotalAmountSync() {
        // Each selected valid, online item is sent with the count chosen in the cart.
        val list = selected
            .filter { it.isValid && it.isOnline() }
            .map {
                SubmitGoodsInfo(it.goodsId, it.skuId, it.setCount)
            }
        if (list.isEmpty()) {
            clearAmountList()
            totalAmount.text = getString(
                R.string.text_cash_count,
                BigDecimal.ZERO.price
            )
            addOnLayout.gone()
        } else {
            // The loading popup is dismissed in both the success and the failure callback.
            loadingPopup.showPopupWindow()
            getCartAmount.invoke(GetCartAmount.Params(list))
                .async(this, object : Callback<CartAmountInfo> {
                    override fun success(result: CartAmountInfo) {
                        loadingPopup.dismiss()
                        updateAmountList(result)
                        // When the response has no per-goods amounts, the total is computed
                        // locally from salePrice; otherwise the server's totalAmount is shown.
                        if (result.goodsList.isEmpty()) {
                            calculateTotalAmount()
                        } else
                            totalAmount.text = getString(
                                R.string.text_cash_count,
                                result.totalAmount.price
                            )
                        // When showTip() is true, the add-on bar shows how much more must be spent
                        // to reach free freight.
                        if (result.showTip()) {
                            addOnLayout.visible()
                            addOnAmount.text = getString(
                                R.string.text_add_on_amount,
                                result.freeFreightGapAmount.price
                            )
                        } else {
                            addOnLayout.gone()
                        }
                    }

                    override fun failed(throwable: Throwable) {
                        loadingPopup.dismiss()
                        renderFailureState(throwable)
                    }
                })
        }
    }

    // Replaces the sku-keyed amounts with the response, copies the server price, preferential
    // price and skuNumber into the matching adapter items, and redraws only the amount parts of
    // the rows.
    @Synchronized
    private fun updateAmountList(amount: CartAmountInfo) {
        amountList.clear()
        for (item in amount.goodsList) {
            amountList.put(item.skuId, item)
        }
        for (item in adapter.collection) {
            if (item is CartGoodsInfo) {
                amountList.get(item.skuId)?.also {
                    item.salePrice = it.goodsPrice
                    item.preferentialPrice = it.preferentialPrice
                    item.num = it.skuNumber
                }
            }
        }
        adapter.notifyItemRangeChanged(0, adapter.itemCount, PayloadsType.AmountChanged)
    }

    @Synchronized
    private fun clearAmountList() {
        amountList.clear()
        adapter.notifyItemRangeChanged(0, adapter.itemCount, PayloadsType.AmountChanged)
    }

    private fun calculateTotalAmount() {
        // Sums salePrice times setCount for valid, online selected items; for example, 12.50 × 2
        // plus 3.00 × 1 gives 28.00.
        var totalAmount = BigDecimal("0.00")
        for (item in selected) {
            if (item.isValid && item.isOnline()) {
                totalAmount = totalAmount.add(item.salePrice.multiply(BigDecimal(item.setCount)))
            }
        }
        this.totalAmount.text = getString(
            R.string.text_cash_count,
            totalAmount.price
        )
        // A locally computed total has no freight information, so the add-on bar is hidden.
        addOnLayout.gone()
    }

    private fun updateSubmitButton() {
        // Counts units, not items; for example, quantities 60 and 45 give 105, shown as "99+".
        var setCount = 0
        for (item in selected) {
            if (item.isValid && item.isOnline()) {
                setCount += item.setCount
            }
        }
        if (setCount > 0) {
            submitButton.text = getString(
                R.string.action_settlement_count,
                if (setCount > 99) "99+" else setCount.toString()
            )
        } else {
            submitButton.text = getString(R.string.action_settlement)
        }
    }

    internal fun onTimeChanged() {
        // Skipped while the fragment is hidden; only attached rows are updated, found through the
        // CartGoodsInfo stored in each view's tag.
        if (isHidden) {
            return
        }
        itemList.children.forEach {
            val item = it.tag
            if (item is CartGoodsInfo) {
                binder.updateTimeText(it, item)
            }
        }
        // If any cart item reports that it needs a refresh at the current elapsed count, the whole
        // cart is reloaded, which also resets the count.
        if (adapter.collection.firstOrNull { it is CartGoodsInfo && it.needRefresh(escapedTimeCount) } != null) {
            updateShoppingCart()
        }
    }

    private fun notifySelectedChanged() {
        adapter.notifyItemRangeChanged(0, adapter.itemCount, PayloadsType.SelectedChanged)
    }

    internal fun notifyEditModeChanged() {
        adapter.notifyItemRangeChanged(0, adapter.itemCount, PayloadsType.EditModeChanged)
    }

    internal fun notifySelectedChanged(item: CartGoodsInfo) {
        // Rows not in the current collection are ignored.
        val index = adapter.collection.indexOf(item)
        if (index >= 0) {
            adapter.notifyItemChanged(index, PayloadsType.SelectedChanged)
        }
    }

    internal fun updateBottomLayoutState() {
        updateTotalAmount()
        // The button is enabled for any selection, including invalid or offline items, while the
        // total counts only valid, online ones.
        submitButton.isEnabled = selected.isNotEmpty()
        submitButton.isActivated = selected.isNotEmpty()
        selectAll.isChecked = isSelectAll()
        selectAll.isEnabled = canSelectAll()
    }

    // In edit mode, every valid, online cart good must be selected. In normal mode, only
    // the numbers of valid, online items are compared, not which items they are.
    private fun isSelectAll(): Boolean {
        // An empty list never shows select-all as checked.
        if (adapter.itemCount <= 0) return false

        return if (editModeHelper.isInMode())
            cartGoods.filter { it.isValid && it.isOnline() }
                .let { goods -> goods.isNotEmpty() && goods.all { selected.contains(it) } }
        else {
            val list = adapter.collection.filterIsInstance<CartGoodsInfo>()
            list.count { it.isValid && it.isOnline() } == selected.count {
                it.isValid && it.isOnline()
            }
        }
    }

    // In edit mode select-all is enabled whenever the list has any rows, recommendations included;
    // in normal mode it needs at least one valid, online cart good.
    private fun canSelectAll(): Boolean {
        return if (editModeHelper.isInMode())
            adapter.collection.isNotEmpty()
        else
            adapter.collection
                .filterIsInstance<CartGoodsInfo>()
                .any { it.isValid && it.isOnline() }
    }

    private fun navigationUp() {
        if (editModeHelper.isInMode()) {
            editModeHelper.exit()
        } else {
            findNavController().navigateUp()
        }
    }

    internal fun updateShoppingCartCount() {
        // Also called from RxBus events, which may arrive when there is no view, so it returns
        // without touching views.
        if (view == null) return
        // An empty cart hides the edit button and the bottom bar, moves the bottom inset onto the
        // list and leaves edit mode.
        if (ShoppingCartInfo.count.value == 0) {
            toolbarButton.gone()
            bottomLayout.gone()
            itemList.setBottomPadding(insets.bottom + 12.dp)
            if (editModeHelper.isInMode()) {
                editModeHelper.exit()
            }
        } else {
            toolbarButton.visible()
            bottomLayout.visible()
            itemList.setBottomPadding(12.dp)
        }
    }

    private fun delete(items: List<CartGoodsInfo>) {
        // The title includes the number of items to delete; the request runs only after
        // confirmation and is followed by a cart reload.
        deletePopup
            .title(getString(R.string.title_alert_delete_goods, items.size))
            .withConfirmAction {
                deleteFromShoppingCart.invoke(DeleteFromShoppingCart.Params(items.map { it.skuId }))
                    .async(this) {
                        updateShoppingCart()
                    }
            }
            .showPopupWindow()
    }
}
