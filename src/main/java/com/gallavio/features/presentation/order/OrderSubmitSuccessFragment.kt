/*
 * Shows the screen that confirms an order was submitted. It reads the order id, credit total,
 * goods type and back target from the bundle built by arguments(). The lazy properties decode that
 * bundle on first use in initializeViews. CREDIT orders show the credit total, while other goods
 * types show a hint text. The jump button opens the order detail or the order list, and back press
 * and the back button both go through navigateUp.
 */
package com.gallavio.features.presentation.order

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.navigator.popBackStack
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.data.OrderGoodsType

@FragmentDestination(url = "order/submit/success", group = "order")
class OrderSubmitSuccessFragment : BaseFragment() {
    companion object {

        private const val PARAMS_ORDER_ID = "orderId"
        private const val PARAMS_TOTAL_CREDITS = "totalCredits"
        private const val PARAMS_GOODS_TYPE = "goodsType"
        private const val PARAMS_POPUP_TO = "popupTo"

        /**
         * Builds the bundle this fragment reads. goodsType is stored by enum name so goodsType
         * below can restore it with valueOf, and popupTo defaults to the "order/submit" route for
         * back navigation.
         */
        fun arguments(
            orderId: Int,
            goodsType: OrderGoodsType,
            totalCredits: Int = 0,
            popupTo: String = "order/submit"
        ): Bundle {
            return bundleOf(
                PARAMS_ORDER_ID to orderId,
                PARAMS_TOTAL_CREDITS to totalCredits,
                PARAMS_GOODS_TYPE to goodsType.name,
                PARAMS_POPUP_TO to popupTo
            )
        }
    }

    /**
     * If arguments exist but lack the key, Bundle.getInt returns 0, so the exception fires only
     * when there is no argument bundle at all. A 0 id later sends the jump button to the order
     * list instead of the detail.
     */
    private val orderId: Int by lazy {
        arguments?.getInt(PARAMS_ORDER_ID) ?: throw IllegalArgumentException("Need params $PARAMS_ORDER_ID")
    }

    private val totalCredits: Int by lazy {
        arguments?.getInt(PARAMS_TOTAL_CREDITS) ?: throw IllegalArgumentException("Need params $PARAMS_ORDER_ID")
    }

    /**
     * A missing name falls back to CREDIT. A stored name that matches no OrderGoodsType constant
     * makes valueOf throw IllegalArgumentException.
     */
    private val goodsType: OrderGoodsType by lazy {
        arguments?.getString(PARAMS_GOODS_TYPE)?.run {
            OrderGoodsType.valueOf(this)
        } ?: OrderGoodsType.CREDIT
    }

    private val popupTo: String by lazy {
        arguments?.getString(PARAMS_POPUP_TO) ?: String.empty()
    }

    override fun layoutId(): Int {
        return R.layout.layout_fragment_order_submit_success
    }

    override fun path(): String {
        return "order/submit/success"
    }

    /**
     * Insets can arrive while no view exists, so the null check keeps requireView from throwing.
     */
    override fun onInsetsChanged(insets: Rect) {
        if (view != null) {
            requireView().findViewById<View>(R.id.toolbar).setTopPadding(insets.top)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeViews()
    }

    private fun initializeViews() {
        requireView().findViewById<View>(R.id.toolbar).setBackgroundResource(R.drawable.bg_border_bottom)
        setOnBackPressed {
            navigateUp()
        }

        requireView().findViewById<AppCompatImageView>(R.id.backButton).click {
            navigateUp()
        }

        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).setText(R.string.title_order_submit_success)

        if (goodsType == OrderGoodsType.CREDIT) {
            requireView().findViewById<AppCompatTextView>(R.id.total).text = getString(
                R.string.text_pay_total,
                totalCredits
            )
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.total).setText(R.string.text_view_detail_in_order_list)
        }

        requireView().findViewById<AppCompatTextView>(R.id.jumpButton).click {
            if (orderId > 0) {
                navigator.toOrderDetailFragment(this, orderId)
            } else {
                navigator.toOrderListFragment(this)
            }
        }
    }

    /**
     * A blank popupTo falls back to a plain navigateUp. Otherwise the back stack is popped to the
     * route named by popupTo.
     */
    private fun navigateUp() {
        if (popupTo.isBlank()) {
            findNavController().navigateUp()
        } else {
            findNavController().popBackStack(popupTo)
        }
    }
}
