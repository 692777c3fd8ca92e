/*
 * Requests a page of mention candidates, sending text as nickName, page as page and offset as
 * rows. The response is then filtered and mapped again locally by AtUserListFilter with the same
 * text, and emptyList() is the other value handed to the imported invoke extension.
 */
package com.gallavio.features.data

import com.gallavio.core.extension.invoke
import com.gallavio.core.extension.query
import com.gallavio.features.domain.bean.AtUserInfo
import com.gallavio.features.domain.bean.UserInfo

class AtUserListRequest(
    private val network: RemoteRepository.Network,
    private val text: String,
    private val page: Int,
    private val offset: Int
) : (UserInfo) -> List<AtUserInfo> {

    override fun invoke(user: UserInfo): List<AtUserInfo> {
        return network.api.getAtUserList(
            query(
                "nickName" to text,
                "page" to page,
                "rows" to offset
            )
        )(emptyList(), AtUserListFilter(text))
    }


}
