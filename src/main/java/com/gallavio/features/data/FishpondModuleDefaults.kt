/*
 * Passes server-provided fishpond modules through unchanged and substitutes four built-in modules
 * only when the list is empty.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.FishpondModuleInfo

object FishpondModuleDefaults : (List<FishpondModuleInfo>) -> List<FishpondModuleInfo> {

    override fun invoke(modules: List<FishpondModuleInfo>): List<FishpondModuleInfo> {
        // Fall back to the built-in modules when the server returns none
        return if (modules.isEmpty()) {
            // The first argument runs from 0 to 3 in list order. A non-empty server list, even one
            // with a single item, replaces all four defaults.
            listOf(
                FishpondModuleInfo(0, 2, "活动"),
                FishpondModuleInfo(1, 1, "活跃榜"),
                FishpondModuleInfo(2, 4, "百科"),
                FishpondModuleInfo(3, 3, "公告")
            )
        } else {
            modules
        }
    }


}
