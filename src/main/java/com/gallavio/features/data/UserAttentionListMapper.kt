/*
 * Flags each followed user profile whose userId equals the given user's id as the current user,
 * mutating profiles in place and returning the same list.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.UserInfo
import com.gallavio.features.domain.bean.UserProfileInfo

/**
 * RemoteRepository.Network.getUserAttentionList
 *
 * @param it 用户信息列表
 * @return 转换后数据列表
 */
internal class UserAttentionListMapper(private val user: UserInfo) :
    (List<UserProfileInfo>) -> List<UserProfileInfo> {

    override fun invoke(profiles: List<UserProfileInfo>): List<UserProfileInfo> {
        profiles.forEach { data ->
            data.isCurrentUser = data.userId == user.id
        }
        return profiles
    }

}
