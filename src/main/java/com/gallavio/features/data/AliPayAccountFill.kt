/*
 * Copies the Alipay account's thirdUserId and nickName onto the held UserInfo as aliUnique and
 * aliUserName, then returns the same account object unchanged.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.AliPayAccountInfo
import com.gallavio.features.domain.bean.UserInfo

class AliPayAccountFill(private val user: UserInfo) : (AliPayAccountInfo) -> AliPayAccountInfo {

    override fun invoke(account: AliPayAccountInfo): AliPayAccountInfo {
        user.aliUnique = account.thirdUserId
        user.aliUserName = account.nickName
        return account
    }


}
