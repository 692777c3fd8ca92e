/*
 * Shows one product's detail page and handles the buy, cart, haggle, lottery, chat and reservation
 * actions started from it. The goods type in the arguments picks a LayoutBinder that renders the
 * screen. This class is the IPresent those binders call back into, and it holds the shared state:
 * the loaded GoodsDetailInfo, the selected SKU, the selected delivery area, the saved addresses
 * and the stock and distribution flags. initializeData issues the detail, recommendation and
 * address requests, then RxBus events and a TimeTicker keep the address, cart count and countdown
 * views current. Each purchase path needs a selected area, then goes through the shared purchase
 * popup to order submission.
 */
package com.gallavio.features.presentation.goods

import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.notifyResponseError
import com.gallavio.core.extension.setTopMargin
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.platform.Cache
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.utils.Json
import com.gallavio.core.utils.TimeTicker
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.data.GlobalInterface
import com.gallavio.features.data.GoodsType
import com.gallavio.features.domain.bean.BaseAreaInfo
import com.gallavio.features.domain.bean.CustomMessageInfo
import com.gallavio.features.domain.bean.GoodsDetailInfo
import com.gallavio.features.domain.bean.GoodsGroupInfo
import com.gallavio.features.domain.bean.GoodsInfo
import com.gallavio.features.domain.bean.OrderAddressInfo
import com.gallavio.features.domain.bean.PurchaseType
import com.gallavio.features.domain.bean.ShoppingCartInfo
import com.gallavio.features.domain.bean.SkuInfo
import com.gallavio.features.domain.bean.UserProfileInfo
import com.gallavio.features.domain.usecase.AddToShoppingCart
import com.gallavio.features.domain.usecase.BeginHaggling
import com.gallavio.features.domain.usecase.BeginLottery
import com.gallavio.features.domain.usecase.BindByMobile
import com.gallavio.features.domain.usecase.CheckBuyGoodsCondition
import com.gallavio.features.domain.usecase.CheckSupportDistribution
import com.gallavio.features.domain.usecase.GetGoodsDetail
import com.gallavio.features.domain.usecase.GetGoodsStockState
import com.gallavio.features.domain.usecase.GetOrderAddressList
import com.gallavio.features.domain.usecase.GetRecommendGoodsInDetail
import com.gallavio.features.domain.usecase.GetUserProfile
import com.gallavio.features.presentation.settings.AuthBindingHelper
import com.gallavio.features.utils.aliasId
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * Registers the page under the same route string that path() returns, with id and type as its
 * arguments.
 */
@FragmentDestination(
    url = "market/goods_detail",
    args = ["id", "type"],
    group = "market"
)
class GoodsDetailFragment : BaseFragment(), IPresent {

    val goodsId by lazy {
        // The id travels as a string (see arguments()), so it is parsed here; a missing or
        // non-numeric id throws on first access.
        arguments?.getString(PARAMS_ID)?.toIntOrNull() ?: throw IllegalArgumentException("Need params id")
    }

    val type by lazy {
        // valueOf throws for a name that matches no GoodsType constant; only a missing type falls
        // back to NORMAL.
        arguments?.getString(PARAMS_TYPE)?.let { GoodsType.valueOf(it) } ?: GoodsType.NORMAL
    }

    /**
     * Bundle.getInt yields 0 when the bundle exists but lacks the key; -1 applies only when there
     * are no arguments at all.
     */
    private val activityId by lazy { arguments?.getInt(PARAMS_ACTIVITY_ID) ?: -1 }

    /**
     * When true, toShoppingCart and toReservation go back up the stack instead of opening a new
     * page.
     */
    private val popUp by lazy { arguments?.getBoolean(PARAMS_POP_UP, false) ?: false }

    val purchasePopup by lazy(PurchasePopupFactory(this))

    @Inject
    lateinit var global: GlobalInterface

    @Inject
    lateinit var cache: Cache

    @Inject
    lateinit var addToShoppingCart: AddToShoppingCart

    @Inject
    lateinit var beginHaggling: BeginHaggling

    @Inject
    lateinit var beginLottery: BeginLottery

    @Inject
    lateinit var bindByMobile: BindByMobile

    @Inject
    lateinit var checkBuyGoodsCondition: CheckBuyGoodsCondition

    @Inject
    lateinit var checkSupportDistribution: CheckSupportDistribution

    @Inject
    lateinit var getGoodsDetail: GetGoodsDetail

    @Inject
    lateinit var getGoodsStockState: GetGoodsStockState

    @Inject
    lateinit var getOrderAddressList: GetOrderAddressList

    @Inject
    lateinit var getRecommendGoodsInDetail: GetRecommendGoodsInDetail

    @Inject
    lateinit var getUserProfile: GetUserProfile

    val helper by lazy { AuthBindingHelper(navigator, this@GoodsDetailFragment, bindByMobile) }

    private val bindMobilePopup: AlertPopup by lazy(BindMobilePopupFactory(this))

    private val ticker by lazy {
        TimeTicker { onTimeChanged() }
    }

    /**
     * The goods start out empty; onTimeChanged, onShown and notSelectedAddress-style checks rely
     * on isEmpty until the detail request posts real data.
     */
    val goods by lazy(EmptyGoodsObservableFactory)

    /**
     * The binder is built on first access and immediately initialises views under rootLayout, so
     * it must not be touched before the view exists, because requireView throws.
     */
    val binder by lazy { getLayoutBinder().apply { initializeViews(rootLayout) } }

    override val selectedSku by lazy(SelectedSkuProvider(this))

    private val isSupportDistribution by lazy(SupportDistributionObservableFactory(this))

    val isGoodsStockAvailable by lazy(StockAvailableObservableFactory(this))

    var addresses = emptyList<OrderAddressInfo>()

    val selectedArea by lazy(SelectedAreaProvider(this))

    private val addressAlertPopup by lazy(AddressAlertPopupFactory(this))

    val addressSelectPopup by lazy(AddressSelectPopupFactory(this))

    /**
     * Each of these view getters looks the view up again on every access and throws once the view
     * is gone, which is why callbacks check view != null first.
     */
    private val rootLayout
        get() = requireView().findViewById<ConstraintLayout>(R.id.rootLayout)

    private val backButton
        get() = requireView().findViewById<AppCompatImageView>(R.id.backButton)

    private val statusBarMark
        get() = requireView().findViewById<View>(R.id.statusBarMark)

    private val scrollView
        get() = requireView().findViewById<NestedScrollView>(R.id.scrollView)

    /**
     * The observer body is empty; isLightStatusBar simply reads the current value when the base
     * class asks.
     */
    private var lightStatusBar: Boolean by Delegates.observable(true) { _, _, _ ->
    }

    override fun isLightStatusBar(): Boolean = lightStatusBar

    override fun isLightNavigationBar(): Boolean = binder.isLightNavigationBar()

    override fun onInsetsChanged(insets: Rect) {
        view?.also {
            // The back button sits 16dp below the status bar inset, and the mark is sized to
            // exactly that inset so the scroll listener can compare against it.
            backButton.setTopMargin(insets.top + 16.dp)
            statusBarMark.layout { it.height = insets.top }
            binder.onInsetsChanged(rootLayout, insets)
        }
    }

    override fun layoutId(): Int = R.layout.layout_fragment_goods

    override fun path(): String = "market/goods_detail"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }

    private fun initializeViewModel() {
        // Observations are registered with this fragment as owner and delivered on the main thread
        // so they can update view-bound state.
        RxBus.instance.observe(this, Event.SetOrderAddress::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { selectedArea.postValue(it.address) }
        RxBus.instance.observe(this, Event.UpdateOrderAddress::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // An address was edited elsewhere, so the whole list is fetched again and handed
                // to the selection popup.
                getOrderAddressList().async(this) { list ->
                    addresses = list
                    addressSelectPopup.withAddressList(list)
                }
            }
        RxBus.instance.observe(this, Event.ShoppingCartChanged::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { updateShoppingCartCount() }
        // The ticker is started with each new view and stopped in onDestroyView.
        ticker.start()
    }

    private fun initializeViews() {
        backButton.click { findNavController().navigateUp() }
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (view != null) {
                // Example: with a 72px top inset, scrolling to 80px shows the mark and switches to
                // a dark status bar; scrolling back above 72px hides it again.
                lightStatusBar = if (scrollY >= statusBarMark.layoutParams.height) {
                    statusBarMark.visible()
                    false
                } else {
                    statusBarMark.gone()
                    true
                }
            }
        })
    }

    override fun initializeData() {
        super.initializeData()
        // The stored address id is read up front, before the address list request's result uses
        // it.
        val addressId = global.addressId
        selectedArea.postValue(global.selectArea)
        // The three requests below run independently; the selected area may be set by any of them,
        // and the address list result wins when it arrives last.
        getGoodsDetail(GetGoodsDetail.Params(goodsId, type, activityId)).async(this, true) {
            goods.postValue(it)
            // Falls back to the product's default address only when neither the global selection
            // nor an earlier result supplied an area.
            if (selectedArea.value.isEmpty()) {
                selectedArea.postValue(it.defaultAddr)
            }
            binder.bind(rootLayout, it)
            binder.onTimeChanged(rootLayout, it)
            // Bottom-bar and stock state depend on both the loaded goods and the selected area, so
            // they are evaluated after binding.
            binder.updateBottomStatus(rootLayout, isBottomEnable())
            binder.updateGoodsStockState(rootLayout, isStockAvailable())
            updateShoppingCartCount()
        }

        getRecommendGoodsInDetail(GetRecommendGoodsInDetail.Params(goodsId, type)).async(this) {
            binder.setRecommendList(rootLayout, it)
        }

        getOrderAddressList().async(this, true) {
            this.addresses = it
            // Chooses the saved address whose id matches the global one, else the default saved
            // address, else the global selected area.
            selectedArea.postValue(it.find { it.id == addressId } ?: it.find { it.isDefault } ?: global.selectArea)
            addressSelectPopup.select(selectedArea.value.asAddress()).withAddressList(addresses)
        }
    }

    /**
     * Types without a dedicated binder, including NORMAL, get the normal layout.
     */
    private fun getLayoutBinder(): LayoutBinder = when (type) {
        GoodsType.HAGGLE -> HaggleLayoutBinder(this)
        GoodsType.CREDIT -> CreditLayoutBinder(this)
        GoodsType.LOTTERY -> LotteryLayoutBinder(this)
        GoodsType.RESERVATION -> ReservationLayoutBinder(this)
        GoodsType.SPIKE -> SpikeLayoutBinder(this)
        GoodsType.GROUP -> GroupLayoutBinder(this)
        else -> NormalLayoutBinder(this)
    }

    override fun ensureUserProfile(action: (UserProfileInfo) -> Unit) {
        // Always loads the profile by the current user's id; action runs from the request's result
        // callback.
        getUserProfile(GetUserProfile.Params(remote.userInfo.id)).async(this) { action(it) }
    }

    /**
     * The price argument is not sent; only the goods id starts the haggle, and the page is
     * reloaded afterwards.
     */
    override fun beginHaggling(price: Int) {
        ensureBindMobile {
            beginHaggling.invoke(BeginHaggling.Params(goodsId)).async(this, true) { refresh(null) }
        }
    }

    private fun ensureBindMobile(callback: () -> Unit) {
        // Without a bound mobile number the popup is shown and the callback is dropped, not
        // queued, so the user must start the action again.
        if (remote.userInfo.isMobileBind()) {
            callback()
        } else {
            bindMobilePopup.showPopupWindow()
        }
    }

    override fun beginLottery(goods: GoodsDetailInfo, price: Int, callback: Callback<Unit>) {
        // Uses the first SKU, so the goods must have at least one; the activity id comes from the
        // arguments, not from the goods.
        beginLottery(BeginLottery.Params(activityId, goods.id, goods.skuList[0].id, price)).async(this, callback)
    }

    /**
     * Unlike initializeData this calls binder.update rather than bind, and it leaves the selected
     * area and addresses untouched.
     */
    override fun refresh(callback: ((GoodsDetailInfo) -> Unit)?) {
        getGoodsDetail.invoke(GetGoodsDetail.Params(goodsId, type, activityId)).async(this, true) {
            goods.postValue(it)
            binder.update(rootLayout, it)
            binder.onTimeChanged(rootLayout, it)
            callback?.invoke(it)
        }
    }

    override fun onShown() {
        super.onShown()
        // Ticks that arrive while hidden still advance escapedTime but are not drawn, so the
        // countdown is redrawn once the page is shown again.
        if (isResumed && view != null && goods.value.isNotEmpty()) {
            binder.onTimeChanged(rootLayout, goods.value)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ticker.stop()
    }

    fun onTimeChanged() {
        if (goods.value.isEmpty()) {
            return
        }

        // The elapsed time is counted inside the shared goods object on each tick, even when
        // hidden, so countdowns stay in step with real time.
        goods.value.escapedTime++
        if (isHidden) {
            return
        }

        if (view != null) {
            binder.onTimeChanged(rootLayout, goods.value)
        }
    }

    fun checkAddress(area: BaseAreaInfo) {
        // The result feeds isSupportDistribution, which isBottomEnable combines with stock
        // availability.
        checkSupportDistribution(CheckSupportDistribution.Params(goodsId, area)).async(this) {
            isSupportDistribution.postValue(it)
        }
    }

    override fun joinGroup(group: GoodsGroupInfo) {
        checkToPurchase(PurchaseType.JOIN_GROUP, group.id())
    }

    override fun escapedTime(): Long = goods.value.escapedTime

    override fun beginSpike(item: GoodsDetailInfo) {
        // Spike purchases skip the server-side buy-condition check and go straight to the popup
        // with no group (-1).
        if (notSelectedAddress()) {
            showAddressAlertPopup()
            return
        }
        purchasePopup
            .withSku(selectedSku.value)
            .withAction { _, skuInfo, goodCount, purchaseType ->
                navigator.toOrderSubmitFragment(this, item, skuInfo, -1, goodCount, type, purchaseType)
            }
            .show(PurchaseType.SPIKE)
    }

    override fun checkToPurchase(purchaseType: PurchaseType, goodsGroupId: Int) {
        if (notSelectedAddress()) {
            showAddressAlertPopup()
            return
        }
        // Only the three group/single types send a click event; the others fall through silently.
        when (purchaseType) {
            PurchaseType.SINGLE -> {
                UmengUtils.send(requireContext(), UEvent.ClickSingleBuy)
            }
            PurchaseType.CREATE_GROUP -> {
                UmengUtils.send(requireContext(), UEvent.ClickCreateGroup)
            }
            PurchaseType.JOIN_GROUP -> {
                UmengUtils.send(requireContext(), UEvent.ClickJoinGroup)
            }
            else -> {
            }
        }
        // The popup opens only after the server accepts the buy condition; otherwise the error is
        // reported and nothing else happens.
        checkBuyGoodsCondition(CheckBuyGoodsCondition.Params(goodsId, goodsGroupId, purchaseType)).async(this, object : Callback<Unit> {
            override fun success(result: Unit) {
                purchasePopup.withSku(selectedSku.value)
                    .withAction { goods, sku, goodCount, selectedType ->
                        navigator.toOrderSubmitFragment(this@GoodsDetailFragment, goods, sku, goodsGroupId, goodCount, type, selectedType)
                    }
                    .show(purchaseType)
            }

            override fun failed(throwable: Throwable) {
                notifyResponseError(throwable)
            }
        })
    }

    override fun purchase() {
        // Same address gate as the other buy paths; the order is submitted with no group id (-1)
        // and the type chosen in the popup.
        if (notSelectedAddress()) {
            showAddressAlertPopup()
            return
        }
        //有sku的  就选择sku   确定进行跳转购买
        purchasePopup.withSku(selectedSku.value)
            .withAction { goods, sku, goodCount, purchaseType ->
                navigator.toOrderSubmitFragment(this, goods, sku, -1, goodCount, type, purchaseType)
            }.show()
    }

    override fun updatePurchase(item: GoodsDetailInfo) {
        // The popup receives the new detail first, then the page's selected SKU is synced with
        // whatever the popup now selects.
        purchasePopup.update(item)
        this.selectedSku.postValue(purchasePopup.selectedSku())
    }

    override fun notifyResponseError(throwable: Throwable) {
        // Passes false as the second argument to the two-argument notifyResponseError for every
        // error raised through IPresent.
        notifyResponseError(throwable, false)
    }


    override fun toAssistant(item: GoodsDetailInfo) {
        // Chat opens only when the goods carry a non-empty assistant; the goods themselves are
        // attached as a custom message.
        item.assistant.takeIf { it.isNotEmpty() }?.also {
            navigator.toChatFragment(
                this,
                item.assistant.id.aliasId(),
                item.assistant.name,
                item.assistant.avatar,
                message = CustomMessageInfo.from(item)
            )
        }
    }

    override fun toShoppingCart() {
        if (popUp) {
            findNavController().navigateUp()
        } else {
            navigator.toShoppingCartFragment(this)
        }
    }

    override fun putShoppingCart(item: GoodsDetailInfo) {
        if (notSelectedAddress()) {
            showAddressAlertPopup()
            return
        }
        // With several SKUs the user picks SKU and count in the popup; with one SKU it is added
        // directly with count 1, which assumes skuList is not empty.
        if (item.skuList.size > 1) {
            purchasePopup.withSku(selectedSku.value)
                .withAction { _, selected, goodCount, _ ->
                    addToShoppingCart(AddToShoppingCart.Params(goodsId, item.activityId, selected.id, goodCount))
                        .async(this) {
                            // On success the SKU id is remembered in the per-user cart cache
                            // before the toast is shown.
                            cacheSelectedGoods(selected.id)
                            toast(R.string.text_put_shopping_cart_success)
                        }
                }
                .show()
        } else {
            val sku = item.skuList[0]
            addToShoppingCart(AddToShoppingCart.Params(goodsId, item.activityId, sku.id, 1))
                .async(this) {
                    cacheSelectedGoods(sku.id)
                    toast(R.string.text_put_shopping_cart_success)
                }
        }
    }

    override fun showSkuSelectPopup(purchaseType: PurchaseType) {
        // Here the popup only records the chosen SKU; count and purchase type are ignored and
        // nothing is bought.
        purchasePopup.withSku(selectedSku.value, true)
            .withAction { _, skuInfo, _, _ ->
                selectedSku.postValue(skuInfo)
            }
            .updateStockState(isStockAvailable())
            .show(purchaseType, false)
    }

    /**
     * && binds tighter than ||, so this is notSelectedAddress() || (supported && in stock);
     * without an area the bar stays enabled so a tap can raise the address alert.
     */
    override fun isBottomEnable() = notSelectedAddress() || isSupportDistribution.value && isStockAvailable()

    /**
     * Offline goods are never in stock; ordinary online goods use stockTotal; isJdGoods goods
     * count as available until an area is chosen, then use the last stock query result.
     */
    override fun isStockAvailable(): Boolean = goods.value.let {
        when {
            it.isOnline -> {
                when {
                    it.isJdGoods -> {
                        when {
                            notSelectedAddress() -> true
                            else -> isGoodsStockAvailable.value
                        }
                    }
                    else -> it.stockTotal > 0
                }
            }
            else -> false
        }
    }

    override fun toAddressDetail() {
        // With no saved addresses the area picker is opened and its pick becomes the selected
        // area; otherwise the saved-address popup is shown.
        if (addresses.isEmpty()) {
            navigator.toAreaPicker(requireActivity()) { selectedArea.postValue(it) }
        } else {
            addressSelectPopup.showPopupWindow()
        }
    }

    override fun toSubmitOrderFragment(info: GoodsDetailInfo, sku: SkuInfo, goodsCount: Int, type: GoodsType, purchaseType: PurchaseType) {
        // No group id is passed here, and type and purchaseType come from the caller rather than
        // from this page.
        navigator.toOrderSubmitFragment(this@GoodsDetailFragment, info, sku, goodsCount, type = type, purchaseType = purchaseType)
    }

    override fun toGoodsDetail(item: GoodsInfo) {
        navigator.toGoodsDetailFragment(this, item.goodsId)
    }

    override fun toReservation(item: GoodsDetailInfo) {
        if (popUp) {
            findNavController().navigateUp()
        } else {
            navigator.toReservationPanicBuyingFragment(this, item.activityId)
        }
    }

    override fun toPanicBuying(item: GoodsDetailInfo) {
        // Buys the first SKU with count 1 and no group.
        navigator.toOrderSubmitFragment(this, item, item.skuList[0], -1, 1, type)
    }

    fun cacheSelectedGoods(skuId: Int) {
        // Selected SKU ids are kept per user under a key built from the user id.
        val key = "cart#${remote.userInfo.id}"
        var selected: Set<*> = emptySet<Int>()
        val text = cache.prefs.getString(key, null)
        if (text != null) {
            try {
                // Gson reads untyped numbers as Double, hence the Number cast and toInt below; a
                // parse failure is logged and the stored ids are replaced by just this one.
                selected = Json.gson.fromJson(text, Set::class.java)
            } catch (e: Exception) {
                Log.w("ShopApp", "Read $key failed: ${e.message}", e)
            }
        }
        // A HashSet makes a repeated id a no-op: stored {3, 7} plus skuId 7 stays {3, 7}.
        val skuIds = selected.map { (it as Number).toInt() }.toHashSet()
        skuIds.add(skuId)
        cache.put(key, skuIds)
    }

    fun showGoodsNeedPayPopup(orderId: Int) {
        AlertPopup(requireContext())
            .title(R.string.title_alert_goods_need_pay)
            .message(R.string.text_alert_goods_need_pay)
            .cancelText(R.string.action_cancel)
            .confirmText(R.string.action_ok)
            .withConfirmAction { navigator.toOrderDetailFragment(this, orderId) }
            .showPopupWindow()
    }

    fun updateShoppingCartCount() {
        // Called from RxBus and request callbacks, so it skips updating while no view exists.
        if (view != null) {
            binder.onShoppingCartCountChanged(rootLayout, ShoppingCartInfo.count.value.toInt())
        }
    }

    fun updateGoodsStockStatus() {
        when {
            // For isJdGoods goods a stock query runs only once a SKU is selected, with count 1;
            // other goods are marked available without a request.
            goods.value.isJdGoods -> {
                when {
                    selectedSku.value.isNotEmpty() -> updateGoodsStockStatus(selectedSku.value.id)
                }
            }
            else -> isGoodsStockAvailable.postValue(true)
        }
    }

    fun updateGoodsStockStatus(skuId: Int) {
        updateGoodsStockStatus(skuId, 1) {
            isGoodsStockAvailable.postValue(it)
        }
    }

    /**
     * For isJdGoods goods the answer reaches action: false without an area, otherwise the server
     * result, or false after the failure is rendered; for other goods the answer goes into
     * isGoodsStockAvailable rather than through action.
     */
    override fun updateGoodsStockStatus(skuId: Int, skuNumber: Int, action: (Boolean) -> Unit) {
        when {
            goods.value.isJdGoods -> {
                when {
                    notSelectedAddress() -> action(false)
                    else -> getGoodsStockState.invoke(GetGoodsStockState.Params(goodsId, skuId, skuNumber, selectedArea.value)).async(this@GoodsDetailFragment, object : Callback<Boolean> {
                        override fun success(inStock: Boolean) {
                            action(inStock)
                        }

                        override fun failed(throwable: Throwable) {
                            renderFailureState(throwable)
                            action(false)
                        }
                    })
                }
            }
            else -> isGoodsStockAvailable.postValue(true)
        }
    }

    fun updatePurchaseState(isAvailable: Boolean, skuNumber: Int) {
        // The count is remembered in the popup only when that quantity is in stock; the
        // availability flag is updated either way.
        if (isAvailable) {
            purchasePopup.lastSelectNumber.postValue(skuNumber)
        }
        purchasePopup.isStockAvailable.postValue(isAvailable)
    }

    private fun showAddressAlertPopup() {
        addressAlertPopup.showPopupWindow()
    }

    /**
     * An empty selected area is the single test used by every purchase path and by the stock and
     * bottom-bar checks.
     */
    private fun notSelectedAddress() = selectedArea.value.isEmpty()

    companion object {

        private const val PARAMS_ID = "id"

        private const val PARAMS_ACTIVITY_ID = "activity_id"

        private const val PARAMS_TYPE = "type"

        private const val PARAMS_POP_UP = "pop_up"

        // Builds the argument bundle in the forms the lazy readers above expect: the id as a
        // string and the type as its enum name.
        fun arguments(id: Int, type: GoodsType, activityId: Int = -1, popUp: Boolean = false) = bundleOf(
            PARAMS_ID to id.toString(),
            PARAMS_TYPE to type.name,
            PARAMS_ACTIVITY_ID to activityId,
            PARAMS_POP_UP to popUp
        )
    }
}
