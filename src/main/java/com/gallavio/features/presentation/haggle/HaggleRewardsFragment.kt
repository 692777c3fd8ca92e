/*
 * Screen for claiming a haggle reward: it shows the goods, lets the user pick or add a shipping
 * address, and submits the order. initializeData loads the address list and selects the default
 * entry. Address events from RxBus keep both the local list and the selected address current.
 * Every change to `data` updates the address views and turns submitting on or off. On submit,
 * SubmitHaggleOrder runs and the screen is dismissed in favour of the order success screen.
 */
package com.gallavio.features.presentation.haggle

import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.load
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseDragFragment
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.data.OrderGoodsType
import com.gallavio.features.domain.bean.HaggleGoodsInfo
import com.gallavio.features.domain.bean.OrderAddressInfo
import com.gallavio.features.domain.usecase.GetOrderAddressList
import com.gallavio.features.domain.usecase.SubmitHaggleOrder
import com.gallavio.features.presentation.order.OrderSubmitSuccessFragment

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import kotlin.properties.Delegates

import kotlinx.android.synthetic.main.layout_fragment_haggle_rewards.*

@FragmentDestination(group = "haggle", url = "haggle/rewards")
class HaggleRewardsFragment: BaseDragFragment() {

    @Inject
    lateinit var getOrderAddressList: GetOrderAddressList
    @Inject
    lateinit var submitHaggleOrder: SubmitHaggleOrder

    // Local copy of the user's addresses. It only decides whether the add button opens the address
    // list or the add-address screen, and the RxBus handlers keep it in step.
    private var addresses by Delegates.observable(emptyList<OrderAddressInfo>()) { _, _, _ -> }
    // Shows either the add-address button or the selected address, and enables submitting only with an address
    private val data: ObservableData<OrderAddressInfo> by lazy {
        // The initial value is the empty address, so no address id is usable until the list loads
        // or an address event arrives.
        ObservableData(OrderAddressInfo.empty()).withChangedAction { item, _ ->
            if(item.isEmpty()){
                addAddress.visible()
                addAddress.click {
                    // The choice is made when tapped, not when bound. With no saved addresses, the
                    // user goes straight to adding one and `setting = true` is passed.
                    if(addresses.isNotEmpty())
                        navigator.toAddressListFragment(this)
                    else
                        navigator.toAddAddressFragment(this, setting = true)
                }

                addressLayout.gone()
            } else {
                addAddress.gone()
                addressLayout.visible()
                addressLayout.click {
                    navigator.toAddressListFragment(this)
                }

                name.text = item.name
                phoneNumber.text = item.phoneNumber
                address.text = item.address()
            }

            // The step indicator and the submit button follow the same rule: enabled only when an
            // address is selected.
            arrow2.isEnabled = item.isNotEmpty()
            step3.isEnabled = item.isNotEmpty()
            submitButton.isEnabled = item.isNotEmpty()
        }
    }
    // The goods argument is required. The first access, in initializeViews, throws if the fragment
    // was opened without it.
    private val goods by lazy { arguments?.getParcelable<HaggleGoodsInfo>(PARAMS_GOODS)
        ?: throw IllegalArgumentException("Need params $PARAMS_GOODS") }
    // Defaults to an empty string when no origin path was passed.
    private val fromPath by lazy {
        arguments?.getString(PARAMS_FROM_PATH) ?: String.empty()
    }

    override fun path(): String = "haggle/rewards"
    override fun layoutId(): Int = R.layout.layout_fragment_haggle_rewards

    override fun isLightStatusBar(): Boolean = false

    override fun onInsetsChanged(insets: Rect) {
        // Insets can arrive while no view exists, and touching the synthetic view properties then
        // would fail.
        if(view == null) return
        rootLayout.setBottomPadding(insets.bottom)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Event subscriptions are registered before the views are bound.
        initializeViewModel()
        initializeViews()
    }

    private fun initializeViews() {
        cover.load(goods.cover, GlideRequestOptions.coverRound(requireContext(), 4))
        title.text = goods.title

        // Disabled until the data change action sees a non-empty address.
        submitButton.isEnabled = false
        submitButton.click {
            // Sends the goods' goodsId, the selected address id and the goods' own id. The
            // returned order id goes to the success screen, with popupTo set to fromPath.
            submitHaggleOrder(SubmitHaggleOrder.Params(goods.goodsId, data.value.id, goods.id))
                .async (this) { id ->
                    dismissWith { navigator.toFragment(this, "order/submit/success",
                    OrderSubmitSuccessFragment.arguments(id, OrderGoodsType.HAGGLE, popupTo = fromPath)) }
                }
        }
    }

    override fun initializeData() {
        super.initializeData()

        getOrderAddressList().async (this, true) { list ->
            addresses = list
            // With addresses but none marked default, this selects the empty address. The add
            // button then shows and opens the address list, because `addresses` is non-empty.
            data.value = list.firstOrNull { it.isDefault } ?: OrderAddressInfo.empty()
        }
    }

    companion object {
        private const val PARAMS_GOODS: String = "goods"
        private const val PARAMS_FROM_PATH: String = "fromPath"

        /**
         * Builds the arguments this fragment reads; fromPath may be omitted.
         */
        fun arguments(goods: HaggleGoodsInfo, fromPath: String = String.empty()): Bundle
            = bundleOf(PARAMS_GOODS to goods
            , PARAMS_FROM_PATH to fromPath
        )
    }

    private fun initializeViewModel() {
        RxBus.instance.observe(this, Event.SetOrderAddress::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                val item = event.address
                runOnUiThread {
                    // Replaces any entry with the same id by the event's address, appending it at
                    // the end, then selects that address.
                    addresses = addresses.filter { it.id != item.id } + event.address
                    data.value = item
                }
            }

        RxBus.instance.observe(this, Event.UpdateOrderAddress::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                val item = event.address
                runOnUiThread {
                    // A delete drops the entry, and any other update replaces it. The selection
                    // then falls back to the default address, not the edited one, so a non-default
                    // pick is reset.
                    addresses = if(event.isDelete) addresses.filter { it.id != item.id }
                    else addresses.filter { it.id != item.id } + event.address

                    data.value =
                        addresses.firstOrNull { it.isDefault } ?: OrderAddressInfo.empty()
                }
            }
    }
}
