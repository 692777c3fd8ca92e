/*
 * Enumerates the policy and info pages the app can open, each pairing a provider string resource,
 * a title string resource and a page URL.
 */
package com.gallavio.features.domain.bean

import androidx.annotation.StringRes
import com.gallavio.R

enum class LinkInfo(@StringRes val provider: Int, @StringRes val title: Int, val url: String) {
    USER(R.string.app_name, R.string.text_user_agreement, "http://api.app.example/policy.html#/userPolicy"),
    PRIVACY(R.string.app_name, R.string.text_privacy_policy, "http://api.app.example/policy.html#/privacyPolicy"),
    ABOUT(R.string.app_name, R.string.text_about, "http://api.app.example/about.html"),
    REAL_NAME_AUTH(
        R.string.app_name,
        R.string.text_real_name_auth_policy,
        "http://api.app.example/policy.html#/realNamePolicy",
    ),

    /**
     * The three carrier entries pass their own provider string instead of app_name, so their
     * provider label differs from the app's own pages.
     */
    CMCC(
        R.string.text_cmcc_provide_auth, R.string.text_mobile_policy,
        "http://wap.cmpassport.com/resources/html/contract.html",
    ),

    CUCC(
        R.string.text_cucc_provide_auth, R.string.text_unicom_policy,
        "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true",
    ),

    CTCC(
        R.string.text_ctcc_provide_auth, R.string.text_telecom_policy,
        "https://e.189.cn/sdk/agreement/detail.do",
    ),
}
