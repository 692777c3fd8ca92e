/*
 * Medal routes built from PATH by templates, so DETAIL is "medal/detail".
 */
package com.gallavio.features.data

object Medal : FragmentModule {
    const val PATH: String = "medal"

    const val DETAIL: String = "$PATH/detail"
    const val LIST: String = "$PATH/list"
    const val OWNER_LIST: String = "$PATH/owner_list"
}
