/*
 * Lists the recommendation entries, each pairing an icon drawable with a title string so it can be
 * shown as a BaseItem; navigation turns the chosen entry into the matching Navigator call for the
 * host fragment.
 */
package com.gallavio.features.domain.bean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.gallavio.R
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.BaseItem

enum class SwitchItem(@DrawableRes val icon: Int, @StringRes val title: Int) :
    BaseItem {

    GroupBuy(
        R.drawable.ic_recommend_group_buy,
        R.string.title_recommend_group_buy
    ),
    ChooseBuy(
        R.drawable.ic_recommend_choose_buy,
        R.string.title_recommend_choose_buy
    ),
    HotSales(
        R.drawable.ic_recommend_hot_sales,
        R.string.title_recommend_hot_sales
    ),
    NewProduction(
        R.drawable.ic_recommend_new_production,
        R.string.title_recommend_new_production
    ),
    Lottery(
        R.drawable.ic_recommend_lottery,
        R.string.title_recommend_lottery
    );

    /**
     * HotSales and NewProduction open the same classify list screen and differ only in the
     * GoodsClassifyInfo value they pass.
     */
    fun navigation(navigator: Navigator, fragment: BaseFragment) {
        when (this) {
            GroupBuy -> navigator.toGroupGoodsListFragment(fragment)
            ChooseBuy -> {
            }
            HotSales -> navigator.toClassifyGoodsListFragment(
                fragment,
                GoodsClassifyInfo.HotSale
            )
            NewProduction -> navigator.toClassifyGoodsListFragment(
                fragment,
                GoodsClassifyInfo.NewProducts
            )
            Lottery -> navigator.toLotteryDetailFragment(fragment)
        }
    }

}
