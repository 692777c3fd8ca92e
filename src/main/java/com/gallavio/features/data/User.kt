/*
 * Route constants for user screens, nested by area: profile, settings, and account binding under
 * settings. Each nested object builds its PATH from its parent's PATH, and its entries append to
 * that.
 */
package com.gallavio.features.data

object User : FragmentModule {

    const val PATH = "user"

    /**
     * 修改个人信息页面的路径
     */
    const val EDIT = "$PATH/edit"

    /**
     * 等级页面的路径
     */
    const val LEVEL = "$PATH/level"

    /**
     * Following and blacklist routes sit directly under user, giving user/attention and
     * user/blacklist.
     */
    const val ATTENTION = "$PATH/attention"

    const val BLACKLIST = "$PATH/blacklist"

    object Profile : FragmentModule {

        /**
         * User.PATH must be qualified here, since a bare PATH would mean the constant being
         * declared. Later entries use the bare PATH, meaning Profile's, so CHANGE_AVATAR is
         * user/profile/changeAvatar.
         */
        const val PATH = "${User.PATH}/profile"

        const val CHANGE_AVATAR = "$PATH/changeAvatar"
    }

    object Settings : FragmentModule {

        /**
         * All settings entries below append to this, so CANCEL_ACCOUNT_1 resolves to
         * user/settings/cancel_account_1.
         */
        const val PATH = "${User.PATH}/settings"

        /**
         * 获取验证码页
         */
        const val GET_CAPTCHA = "$PATH/getCaptcha"

        /**
         * 重置 / 修改密码页
         */
        const val MODIFY_PASSWORD = "$PATH/password/modify"

        /**
         * 隐私文档
         */
        const val PRIVATE = "$PATH/private"

        /**
         * 用户反馈页面
         */
        const val FEEDBACK = "$PATH/feedback"

        /**
         * 推送设置路径
         */
        const val PUSH = "$PATH/push"

        /**
         * 反馈成功
         */
        const val FEEDBACK_SUCCESS = "$PATH/feedback/success"

        /**
         * Real-name screen route: user/settings/realName.
         */
        const val REAL_NAME = "$PATH/realName"

        /**
         * 注销账号 第一步
         */
        const val CANCEL_ACCOUNT_1 = "$PATH/cancel_account_1"

        /**
         * 注销账号 第二步
         */
        const val CANCEL_ACCOUNT_2 = "$PATH/cancel_account_2"

        /**
         * 注销账号 第三步
         */
        const val CANCEL_ACCOUNT_3 = "$PATH/cancel_account_3"

        /**
         * 注销账号 第四步
         */
        const val CANCEL_ACCOUNT_4 = "$PATH/cancel_account_4"

        /**
         * 注销账号 完成
         */
        const val CANCEL_ACCOUNT_SUCCESS = "$PATH/cancel_account_success"

        object Binding : FragmentModule {

            /**
             * Adds two segments, so MOBILE resolves to user/settings/account/binding/mobile.
             */
            const val PATH = "${Settings.PATH}/account/binding"

            const val MOBILE = "$PATH/mobile"
        }
    }
}
