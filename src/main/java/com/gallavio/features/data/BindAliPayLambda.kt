/*
 * Copies an Alipay account's third-party user id and nickname onto the UserInfo given at
 * construction, changing that object in place.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.AliPayAccountInfo
import com.gallavio.features.domain.bean.UserInfo

/**
 * 支付宝绑定逻辑。
 */
class BindAliPayLambda(
    private val user: UserInfo
) : (AliPayAccountInfo) -> Unit {
    /**
     * 执行
     */
    override fun invoke(account: AliPayAccountInfo) {
        user.aliUnique = account.thirdUserId
        user.aliUserName = account.nickName
    }
}
