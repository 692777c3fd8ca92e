/*
 * Shows the tracking records of one order's shipment. It reads an order id and business type from
 * the arguments, loads the detail through GetExpressDetail and stores the result in an
 * ObservableData. The same instance feeds both the adapter's change listener and each
 * ExpressItemBinder row. The listener is registered in onViewCreated, and the load callback in
 * initializeData sets data.value, so the list fills once loading ends.
 */
package com.gallavio.features.presentation.order

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.widget.ProgressView
import com.gallavio.features.data.BusinessType
import com.gallavio.features.domain.bean.ExpressDetailInfo
import com.gallavio.features.domain.bean.ExpressInfo
import com.gallavio.features.domain.usecase.GetExpressDetail
import kotlinx.android.synthetic.main.layout_fragment_express_detail.*
import javax.inject.Inject

@FragmentDestination(group = "order", url = "order/express/detail")
class ExpressDetailFragment : BaseFragment() {
    @Inject
    lateinit var getExpressDetail: GetExpressDetail

    private val orderId by lazy {
        // Throws only when there are no arguments at all; a bundle without the key makes getInt
        // return 0.
        arguments?.getInt(PARAMS_ORDER_ID) ?: throw IllegalArgumentException("Need params orderId")
    }

    private val type by lazy {
        // A missing type falls back to Order, while a name that matches no constant makes valueOf
        // throw.
        arguments?.getString(PARAMS_TYPE)?.let { BusinessType.valueOf(it) } ?: BusinessType.Order
    }

    /**
     * The binder gets the shared data so each row can see the whole record list, not just its own
     * item.
     */
    private val adapter by lazy { RecyclerViewAdapter().register(ExpressInfo::class.java, ExpressItemBinder(data)) }

    /**
     * Starts from an empty detail so the binder never reads a null value before the load
     * completes.
     */
    private val data by lazy { ObservableData(ExpressDetailInfo.empty()) }

    override fun path() = "order/express/detail"

    override fun layoutId() = R.layout.layout_fragment_express_detail

    override fun progress(): View = requireView().findViewById<ProgressView>(R.id.loading)

    override fun onInsetsChanged(insets: Rect) {
        // Insets can arrive when there is no view, so nothing is padded then; the toolbar takes
        // the top inset and the root the bottom one.
        view?.let {
            toolbar.setTopPadding(insets.top)
            it.setBottomPadding(insets.bottom)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeViewModel()
        initializeViews()
    }

    private fun initializeViewModel() {
        // Every new detail replaces the adapter's whole collection with its records, setting
        // refresh first.
        data.withChangedAction { info, _ ->
            adapter.refresh = true
            adapter.collection = info.records
        }
    }

    private fun initializeViews() {
        requireView().findViewById<View>(R.id.toolbar).setBackgroundResource(R.drawable.bg_border_bottom)

        backButton.click { findNavController().navigateUp() }

        toolbarTitle.setText(R.string.title_logistics_detail)

        // Invisible rather than gone, so the header and list keep their layout space while
        // loading.
        expressInfo.invisible()

        recordList.invisible()
        recordList.layoutManager =
            LinearLayoutManager(requireContext())
        recordList.adapter = adapter
    }

    override fun initializeData() {
        super.initializeData()

        showProgress()
        // On success the progress is hidden, the views are shown and the header text is set before
        // data.value triggers the list update.
        getExpressDetail(GetExpressDetail.Params(orderId, type)).async(this, true) { info ->
            hideProgress()

            expressInfo.visible()
            recordList.visible()

            // Name and number are joined by one space.
            expressInfo.text = "${info.expressName} ${info.expressNo}"
            data.value = info
        }
    }

    companion object {
        private const val PARAMS_ORDER_ID = "orderId"
        private const val PARAMS_TYPE = "type"

        /**
         * Stores the type by name so the lazy type property can rebuild it with valueOf.
         */
        fun arguments(orderId: Int, type: BusinessType) = bundleOf(
            PARAMS_ORDER_ID to orderId,
            PARAMS_TYPE to type.name
        )
    }
}
