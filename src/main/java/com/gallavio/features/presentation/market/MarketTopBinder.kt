/*
 * Binds the top block of a market detail list: an advert carousel, a five-column grid of goods
 * categories followed by fixed classify entries, and a list of activities. The activity list
 * switches between one and two columns. Clicks from every sub-item go to the IPresent delegate's
 * onClick. The payload bind handles two cases: destroying the advert view, and passing time
 * changes on to each activity row.
 */
package com.gallavio.features.presentation.market

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.SpaceDecoration
import com.gallavio.features.domain.bean.GoodsCategoryInfo
import com.gallavio.features.domain.bean.GoodsClassifyInfo
import com.gallavio.features.domain.bean.MarketActivityInfo
import com.gallavio.features.domain.bean.MarketDetailInfo

import kotlinx.android.synthetic.main.layout_fragment_market_detail_goods_category.view.*
import kotlinx.android.synthetic.main.layout_fragment_market_detail_top_layout.view.*

class MarketTopBinder(present: IPresent) : BaseItemBinder<MarketDetailInfo>, IPresent by present {

  override fun layoutId() = R.layout.layout_fragment_market_detail_top_layout

  // The same adapter is reused across binds: init attaches it once, and bind only replaces its
  // collection.
  private val categoriesAdapter by lazy {
    RecyclerViewAdapter()
        .register(GoodsCategoryInfo::class.java, GoodsCategoryBinder())
        .register(GoodsClassifyInfo::class.java, GoodsClassifyBinder())
  }

  // Spacing between the two columns of the activity grid
  private val decoration by lazy {
    // Even positions get a 6dp right inset and odd positions a 6dp left inset, so the two columns
    // end up 12dp apart.
    SpaceDecoration { _, outRect, position, _ ->
      if (position % 2 == 0) {
        outRect.set(0, 0, 6.dp, 0)
      } else {
        outRect.set(6.dp, 0, 0, 0)
      }
    }
  }

  override fun spanCount(manager: GridLayoutManager): Int = manager.spanCount

  override fun init(itemView: View) {
    itemView.goodsCategories.layoutManager = GridLayoutManager(itemView.context, 5)
    itemView.goodsCategories.adapter = categoriesAdapter
  }

  override fun bind(itemView: View, item: MarketDetailInfo, position: Int) {
    if (item.advList.isNotEmpty()) {
      itemView.advList.visible()
      itemView.advList.setItem(item.advList, ::onClick)
    } else {
      itemView.advList.gone()
    }
    categoriesAdapter.refresh = true
    // Server categories come first, then three fixed entries, then ChooseProducts only when
    // chooseBuyMarketSwitch is set. For example, 6 categories give 9 cells, or 10 with the switch
    // on.
    categoriesAdapter.collection = (mutableListOf<BaseItem>().apply {
      addAll(item.goodsCategories)
      add(GoodsClassifyInfo.SelfSupport)
      add(GoodsClassifyInfo.NewProducts)
      add(GoodsClassifyInfo.HotSale)
      if (item.chooseBuyMarketSwitch) {
        add(GoodsClassifyInfo.ChooseProducts)
      }
    })

    // A fresh adapter is built on every bind, and ActivityBinder receives the current activity
    // count.
    val adapter = RecyclerViewAdapter().register(
        MarketActivityInfo::class.java, ActivityBinder(item.activities.size, ::onClick)
    )

    // With two or more activities the rows use a two-column grid. The count check stops the
    // spacing decoration from being stacked again on each rebind.
    if (item.activities.size > 1) {
      itemView.activities.layoutManager = GridLayoutManager(itemView.context, 2)
      itemView.activities.adapter = adapter
      if (itemView.activities.itemDecorationCount < 1) {
        itemView.activities.addItemDecoration(decoration)
      }
    } else {
      itemView.activities.layoutManager = LinearLayoutManager(itemView.context)
      itemView.activities.adapter = adapter
      // With one activity or none, the list is linear and the column spacing is removed.
      itemView.activities.removeItemDecoration(decoration)
    }
    adapter.refresh = true
    adapter.collection = item.activities
  }

  override fun bind(itemView: View, item: MarketDetailInfo, payloads: List<Any>, position: Int) {
    // Only the first payload is examined, and other payload values do nothing.
    when (payloads[0]) {
      PayloadsType.OnViewDestroyed -> {
        itemView.advList.destroy()
      }
      PayloadsType.TimeChanged -> {
        // TimeChanged is forwarded as a payload to every activity row, so the rows take the
        // partial-bind path.
        itemView.activities.adapter?.let {
          it.notifyItemRangeChanged(0, it.itemCount, PayloadsType.TimeChanged)
        }
      }
    }
  }

  // This is an inner class so that its clicks reach the outer class's onClick delegate.
  inner class GoodsCategoryBinder : BaseItemBinder<GoodsCategoryInfo> {

    override fun layoutId() = R.layout.layout_fragment_market_detail_goods_category

    override fun bind(itemView: View, item: GoodsCategoryInfo, position: Int) {
      itemView.icon.lazyLoad(item.icon, GlideRequestOptions.ICON_CIRCLE)
      itemView.name.text = item.name
      itemView.click {
        onClick(item)
      }
    }
  }


  // It shares the category cell layout but takes its icon and title from resources.
  inner class GoodsClassifyBinder : BaseItemBinder<GoodsClassifyInfo> {

    override fun layoutId() = R.layout.layout_fragment_market_detail_goods_category

    override fun bind(itemView: View, item: GoodsClassifyInfo, position: Int) {
      itemView.icon.setImageResource(item.icon)
      itemView.name.setText(item.title)
      itemView.click {
        onClick(item)
      }
    }
  }
}
