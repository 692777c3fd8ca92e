/*
 * Turns user profiles into mention entries holding id, userId, nickname and avatar, keeping only
 * profiles whose nickname contains the text, or all of them when the text is empty.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.AtUserInfo
import com.gallavio.features.domain.bean.UserProfileInfo

class AtUserListFilter(private val text: String) :
    (List<UserProfileInfo>) -> List<AtUserInfo> {

    override fun invoke(profiles: List<UserProfileInfo>): List<AtUserInfo> {
        // The match is case-sensitive: with text "li", "Alice" is kept but "LILY" is dropped.
        val matched = if (text.isNotEmpty()) profiles.filter { item -> item.nickname.contains(text) } else profiles
        return matched.map { item ->
            AtUserInfo(
                item.id,
                item.userId,
                item.nickname,
                item.avatar
            )
        }
    }


}
