/*
 * Pairs each sign-in platform with a label string and picks that platform's unique id field from a
 * UserInfo. The exhaustive when needs a branch for each new constant.
 */
package com.gallavio.features.data

import androidx.annotation.StringRes
import com.gallavio.R
import com.gallavio.features.domain.bean.UserInfo

enum class LoginPlatform(@StringRes val label: Int) {
    WEIXIN(R.string.label_wx),
    QQ(R.string.label_qq),
    WEIBO(R.string.label_weibo),
    ALI(R.string.label_ali_pay);

    fun getOpenId(user: UserInfo): String? {
        return when (this) {
            WEIXIN -> user.wxUnique
            QQ -> user.qqUnique
            WEIBO -> user.wbUnique
            ALI -> user.aliUnique
        }
    }
}
