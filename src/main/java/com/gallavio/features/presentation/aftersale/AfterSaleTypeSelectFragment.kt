/*
 * Shows the goods that an after-sale request concerns and lists the after-sale types that can be
 * chosen for it. Choosing a type opens the submit screen with the same order, detail, vendor and
 * after-sale ids. Arguments built by the companion's arguments() are read lazily by the fields.
 * initializeViews sets up the toolbar and a hidden type list. initializeData then starts two
 * independent async requests: the order detail fills the goods panel and reveals the list, and the
 * type list fills the adapter.
 */
package com.gallavio.features.presentation.aftersale

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.getPrice
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.load
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.extension.visible
import com.gallavio.core.navigator.popBackStack
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.data.AfterSaleType
import com.gallavio.features.data.OrderActivityType
import com.gallavio.features.domain.usecase.GetAfterSaleTypeList
import com.gallavio.features.domain.usecase.GetOrderDetail
import javax.inject.Inject

@FragmentDestination(url = "after_sale/select_type", group = "after_sale")
class AfterSaleTypeSelectFragment : BaseFragment() {

    companion object {

        private const val PARAMS_ORDER_ID = "order_id"
        private const val PARAMS_DETAIL_ID = "detail_id"
        private const val PARAMS_VENDOR_ID = "vendor_id"
        private const val PARAMS_POPUP_TO = "popup_to"
        private const val PARAMS_AFTER_SALE_ID = "after_sale_id"

        /**
         * afterSaleId defaults to -1 and popupTo to an empty string, matching the fallbacks the
         * fragment uses when reading them back.
         */
        fun arguments(orderId: Int,
                      detailId: Int,
                      vendorId: Int,
                      afterSaleId: Int = -1,
                      popupTo: String = String.empty()): Bundle {
            return bundleOf(PARAMS_ORDER_ID to orderId,
                    PARAMS_DETAIL_ID to detailId,
                    PARAMS_VENDOR_ID to vendorId,
                    PARAMS_POPUP_TO to popupTo,
                    PARAMS_AFTER_SALE_ID to afterSaleId)
        }

    }

    @Inject
    lateinit var getOrderDetail: GetOrderDetail

    @Inject
    lateinit var getAfterSaleTypeList: GetAfterSaleTypeList

    /**
     * The exception is thrown only when the fragment has no arguments bundle at all; a bundle
     * lacking the key makes getInt return 0 instead.
     */
    private val orderId: Int by lazy {
        arguments?.getInt(PARAMS_ORDER_ID)
                ?: throw IllegalArgumentException("Need params order_id")
    }
    private val detailId: Int by lazy {
        arguments?.getInt(PARAMS_DETAIL_ID)
                ?: throw IllegalArgumentException("Need params detail_id")
    }
    private val vendorId: Int by lazy {
        arguments?.getInt(PARAMS_VENDOR_ID)
                ?: throw IllegalArgumentException("Need params vendor_id")
    }
    private val popupTo: String by lazy { arguments?.getString(PARAMS_POPUP_TO) ?: String.empty() }
    /**
     * The same applies here: -1 comes back only when there is no bundle, and a missing key inside
     * a bundle gives 0.
     */
    private val afterSaleId: Int by lazy {
        arguments?.getInt(PARAMS_AFTER_SALE_ID) ?: -1
    }

    /**
     * Built on first access from initializeViews. Each AfterSaleType row's callback forwards the
     * tapped type together with the fragment's ids to the submit screen.
     */
    private val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter().register(AfterSaleType::class.java, AfterSaleTypeBinder { afterSaleType ->
            navigator.toAfterSaleSubmitFragment(this,
                    orderId,
                    detailId,
                    vendorId,
                    afterSaleType,
                    afterSaleId)
        })
    }

    override fun layoutId(): Int {
        return R.layout.layout_fragment_after_sale_type_select
    }

    /**
     * view can be null when insets arrive while no view exists, so the padding is skipped then.
     */
    override fun onInsetsChanged(insets: Rect) {
        view?.let { view ->
            view.findViewById<View>(R.id.toolbar).setTopPadding(insets.top)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeViews()
    }

    private fun initializeViews() {
        requireView().findViewById<AppCompatImageView>(R.id.backButton).click { navigateUp() }
        // The toolbar button and the system back action both route through navigateUp, so popupTo
        // is honoured either way.
        setOnBackPressed { navigateUp() }
        requireView().findViewById<View>(R.id.toolbar).setBackgroundResource(R.color.colorPrimary)
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).setText(R.string.title_after_sale_type_select)

        requireView().findViewById<RecyclerView>(R.id.typeList).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.typeList).adapter = adapter
        // The list stays invisible until the order detail callback makes it visible. If the types
        // arrive first, they are bound to the adapter but not yet shown.
        requireView().findViewById<RecyclerView>(R.id.typeList).invisible()
    }

    override fun initializeData() {
        super.initializeData()
        // The goods panel is filled only from this result. For example, with goods ids 3 and 7, a
        // detailId of 7 selects the second item, while a detailId of 5 falls back to the first. An
        // empty goods list makes the [0] fallback throw.
        getOrderDetail(GetOrderDetail.Params(orderId)).async(this, true) { order ->
            // Fall back to the first goods when the detail id is not in the order
            val goods = order.goodsList.firstOrNull { it.id == detailId } ?: order.goodsList[0]
            // Tapping the panel opens the goods detail screen for the goods that was selected
            // above.
            requireView().findViewById<ConstraintLayout>(R.id.goodsPanel).click {
                navigator.toGoodsDetailFragment(this,
                        goods.goodsId,
                        goods.goodsType,
                        goods.recordId)
            }
            requireView().findViewById<AppCompatImageView>(R.id.cover)
                    .load(goods.goodsImg, GlideRequestOptions.coverRound(requireContext(), 4))
            requireView().findViewById<AppCompatTextView>(R.id.title).text = goods.goodsName
            requireView().findViewById<AppCompatTextView>(R.id.categories).text = goods.attrs
            requireView().findViewById<AppCompatTextView>(R.id.count).text = getString(R.string.text_goods_count, goods.buyCount)
            // CREDIT goods show their credit count. Every other activity type shows goodsPrice,
            // passed through getPrice into the cash string.
            if (goods.activityType == OrderActivityType.CREDIT) {
                requireView().findViewById<AppCompatTextView>(R.id.price).text = getString(R.string.text_credits_count, goods.credits)
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.price).text = getString(R.string.text_cash_count, getPrice(goods.goodsPrice))
            }

            requireView().findViewById<RecyclerView>(R.id.typeList).visible()
        }

        // This request does not wait for the order request, so the two callbacks may run in either
        // order.
        getAfterSaleTypeList(GetAfterSaleTypeList.Params(orderId, detailId)).async(this, true) { list ->
            adapter.collection = list
        }
    }

    /**
     * If popupTo is blank, the fragment goes up one destination. Otherwise it pops the back stack
     * to the destination named by popupTo, which can skip several screens at once.
     */
    private fun navigateUp() {
        if (popupTo.isBlank()) {
            findNavController().navigateUp()
        } else {
            findNavController().popBackStack(popupTo)
        }
    }

    override fun path(): String = "after_sale/select_type"

}
