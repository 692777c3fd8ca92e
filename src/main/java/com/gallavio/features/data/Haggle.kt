/*
 * Route path constants for the haggle screens, each built under the "haggle" prefix.
 */
package com.gallavio.features.data

object Haggle : FragmentModule {
    const val PATH = "haggle"
    /*砍价首页*/
    const val GOODS_LIST = "$PATH/goods_list"
    /*砍价详情*/
    const val DETAIL = "$PATH/detail"
    /*砍价奖励*/
    const val REWARDS = "$PATH/rewards"
}
