package com.gallavio.features.data

/**
 * 验证码类型
 * 0 登录 1 更新密码 2 更新手机号 3 提现 4 销户
 */
enum class CaptchaType {
    /**
     * No explicit codes, so the 0–4 codes above follow declaration order.
     */
    LOGIN,
    UPPWD,
    UPMOBILE,
    WITHDRAW,
    CANCELLATION
}
