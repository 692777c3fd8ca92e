/*
 * Handles the interest check for a signed-in user: a true result is cached and returned; otherwise
 * any fishpond list saved under "fishpondVisitorInterest" is submitted and the user counts as
 * interested.
 */
package com.gallavio.features.data

import android.util.Log
import com.gallavio.core.utils.Json
import com.gallavio.features.domain.bean.FishpondListInfo
import com.gallavio.features.domain.bean.InterestCheckInfo

/**
 * 对登录用户校验是否是货塘意向客户的结果回调。
 */
class CheckInterestFishpondResultLambda(
    private val network: RemoteRepository.Network
) : (InterestCheckInfo) -> Boolean {
    /**
     * 执行
     */
    override fun invoke(check: InterestCheckInfo) = run {
        if (check.result) {
            network.prefs.write("fishpondInterest", check.result)
            check.result
        } else {
            val interestList = run {
                val value = network.prefs.getString("fishpondVisitorInterest", null)
                if (value != null) {
                    // Stored JSON that cannot be parsed is logged and treated as an empty list
                    // instead of failing the check.
                    try {
                        Json.gson.fromJson<FishpondListInfo>(
                            value, FishpondListInfo::class.java)
                    } catch (e: Exception) {
                        Log.w("RocWorld", "Read fishpondVisitorInterest failed: " + e.message, e)
                        FishpondListInfo.empty()
                    }
                } else {
                    FishpondListInfo.empty()
                }
            }.list
            // The visitor key is removed in both branches, so stored interests are submitted once:
            // for example, two stored entries are both submitted and the result is true, while
            // none gives false.
            if (interestList.count() > 0) {
                network.submitInterestedFishpondList(interestList)
                network.prefs.remove("fishpondVisitorInterest")
                true
            } else {
                network.prefs.remove("fishpondVisitorInterest")
                false
            }
        }
    }
}
