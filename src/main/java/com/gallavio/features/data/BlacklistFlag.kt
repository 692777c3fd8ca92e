/*
 * Sets inBlacklist to true on every entry of the list, mutating it in place and returning it.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.BlacklistUserInfo

object BlacklistFlag : (List<BlacklistUserInfo>) -> List<BlacklistUserInfo> {

    override fun invoke(blacklist: List<BlacklistUserInfo>): List<BlacklistUserInfo> {
        blacklist.forEach { item -> item.inBlacklist = true }
        return blacklist
    }


}
