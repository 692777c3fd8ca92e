/*
 * Extends NewLayoutBinder with a paged list of recommended goods. initializeViews runs the parent
 * setup before attaching a lazily built page adapter, which shows six goods per page and opens
 * goods detail on a tap. setRecommendList hides the panel when the list is empty and only wires
 * the page indicator when the goods fill more than one page.
 */
package com.gallavio.features.presentation.goods

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.gallavio.R
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.indicator.LinePageIndicator
import com.gallavio.core.ui.widget.AutoHeightViewPager
import com.gallavio.features.domain.bean.GoodsInfo

abstract class B2CLayoutBinder(present: IPresent) : NewLayoutBinder(present) {

    /**
     * Created on first use with the fixed page size. Each tapped item is passed to toGoodsDetail.
     */
    private val recommendAdapter: GoodsPageAdapter by lazy {
        GoodsPageAdapter(itemsCount) { info ->
            toGoodsDetail(info)
        }
    }

    override fun initializeViews(container: ViewGroup) {
        super.initializeViews(container)
        initRecommendList(container)
    }

    protected fun initRecommendList(itemView: View) {
        itemView.findViewById<AutoHeightViewPager>(R.id.goodsPages).adapter = recommendAdapter
        // Keeps up to three pages on each side of the current one alive, so swiping does not
        // rebuild them.
        itemView.findViewById<AutoHeightViewPager>(R.id.goodsPages).offscreenPageLimit = 3
    }

    override fun setRecommendList(itemView: View, recommendList: List<GoodsInfo>) {
        if (recommendList.isNotEmpty()) {
            itemView.findViewById<LinearLayout>(R.id.recommendPanel).visible()
            recommendAdapter.collection = recommendList
            // Indicator is only needed when the goods span more than one page
            if (recommendList.size > itemsCount) {
                // For example, 7 goods with 6 per page make two pages, so the indicator is bound
                // to the pager. With exactly 6 goods there is one page and the indicator is
                // hidden.
                itemView.findViewById<LinePageIndicator>(R.id.pageIndicator)
                        .setUpViewPager(itemView.findViewById<AutoHeightViewPager>(R.id.goodsPages))
            } else {
                itemView.findViewById<LinePageIndicator>(R.id.pageIndicator).gone()
            }
        } else {
            itemView.findViewById<LinearLayout>(R.id.recommendPanel).gone()
        }
    }

    companion object {
        /**
         * Goods per page. It sizes the adapter's pages and sets the threshold for showing the
         * indicator.
         */
        private const val itemsCount = 6
    }

}
