package com.gallavio.features.presentation.post

import android.view.View
import com.gallavio.features.domain.bean.ProductionRewardInfo

// Opens the rewarded production the way any post row opens, with the row's cover as shared element.
class ProductionRewardClick(private val fragment: PostListFragment) : (ProductionRewardInfo, View) -> Unit {
    override fun invoke(item: ProductionRewardInfo, contentView: View) {
        fragment.clickPostItem(item, contentView)
    }
}
