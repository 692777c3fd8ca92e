/*
 * Maps request failures to user feedback and holds the server's response codes with their message
 * texts. isUserBannedError checks a Throwable against the ban code alone. The notify overloads
 * switch on the Failure subtype. Timeouts and lost connections show either a notice with an action
 * or a toast, depending on needReload. Each ResponseError code picks its own reaction, such as a
 * warning, a jump to login, an exit alert or an RxBus event, and unmatched codes fall back to
 * toasting the server's message. The dialog-fragment and context versions only toast.
 */
package com.gallavio.core.utils

import com.gallavio.core.exception.Failure
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.defaultTimeFormat
import com.gallavio.core.extension.toast
import com.gallavio.core.platform.BaseActivity
import com.gallavio.core.platform.BaseDialogFragment
import com.gallavio.core.platform.BaseFragment

/**
 *  Determine if the user is a banned user
 *
 */
fun Throwable.isUserBannedError() = this is Failure.ResponseError && code == ResponseCode.USER_BANNED_ERROR_CODE

/**
 * 响应码说明
 */
object ResponseCode {

    /**
     * Codes come in pairs: each *_CODE is matched against Failure.ResponseError.code, and the
     * *_MSG beside it is a fixed text for that code. Only some codes have a branch in notify.
     */
    const val USER_CONTENT_VIOLATION_CODE = 9999 //内容违规

    /**
     * For this code, notify shows its own string resource instead of this text.
     */
    const val USER_CONTENT_VIOLATION_MSG = "内容违规."

    const val SYSTEM_SUCCESS_CODE = 200

    const val SYSTEM_SUCCESS_MSG = "请求成功."

    const val SYSTEM_ERROR_CODE = 500

    const val SYSTEM_ERROR_MSG = "系统错误，请重试."

    const val SYSTEM_OPERATOR_TOO_CODE = 998

    const val SYSTEM_OPERATOR_TOO_MSG = "你操作的太频繁了"

    const val SYSTEM_IP_FORBID_CODE = 997

    const val SYSTEM_IP_FORBID_MSG = "您好，您频繁的非正常操作导致您的帐号 IP 已被封禁，无法进行任何操作，请等待解封。"

    const val TOKEN_EXPIRE_CODE = 9000

    const val TOKEN_EXPIRE_MSG = "token已过期,请重新登录."

    const val AUTH_PARAM_NONE_CODE = 9002

    const val AUTH_PARAM_NONE_MSG = "鉴权参数必须传递."

    const val PARAM_TOKEN_NOT_EXIST_CODE = 10007

    const val PARAM_TOKEN_NOT_EXIST_MSG = "Header中未发现Token存在."

    const val LOGIN_TO_OTHER_CODE = 9001

    const val LOGIN_TO_OTHER_MSG = "您的账号在其它设备登录，需重新登录."

    const val FILE_FORMAT_ERROR_CODE = 1000

    const val FILE_FORMAT_ERROR_MSG = "请上传符合格式的文件."

    const val SEND_SMS_CODE_OVER_COUNT_CODE = 10001

    const val SEND_SMS_CODE_OVER_COUNT_MSG = "发送短信验证码超过次数."

    const val USER_NOT_EXIST_CODE = 10002

    const val USER_NOT_EXIST_MSG = "用户不存在."

    const val CAPTCHA_EXPIRE_OR_DO_NOT_EXIST_CODE = 10003

    const val CAPTCHA_EXPIRE_OR_DO_NOT_EXIST_MSG = "验证码已过期或不存在."

    const val CAPTCHA_ERROR_CODE = 10004

    const val CAPTCHA_ERROR_MSG = "验证码错误."

    const val USER_INFO_DO_NOT_CODE = 10005

    const val USER_INFO_DO_NOT_MSG = "用户信息不存在."

    const val USER_INFO_EXIST_CODE = 10006

    const val USER_INFO_EXIST_MSG = "用户信息已存在."

    const val THIRD_ACCOUNT_EXIST_BIND_CODE = 10008

    const val THIRD_ACCOUNT_EXIST_BIND_MSG = "第三方账号已经已被绑定."

    const val USER_NUMBER_EXIST_BIND_CODE = 10009

    /**
     * The {} is a placeholder inside the text; nothing in this object fills it.
     */
    const val USER_NUMBER_EXIST_BIND_MSG = "用户号: {} 已存在."

    const val USER_MOBILE_EXIST_BIND_CODE = 10010

    const val USER_MOBILE_EXIST_BIND_MSG = "手机号: {} 已存在."

    const val USER_EXIST_FOCUS_CODE = 10013

    const val USER_EXIST_FOCUS_MSG = "已关注该用户"

    const val LOGIN_COUNT_OVER_LIMIT_CODE = 10014

    const val LOGIN_COUNT_OVER_LIMIT_MSG = "登录次数超过限制"

    const val PASSWORD_ERROR_CODE = 10015

    const val PASSWORD_ERROR_MSG = "密码错误"

    /**
     * Tested by isUserBannedError and by the ban branches in notify, which read the ban end time
     * from the error result.
     */
    const val USER_BANNED_ERROR_CODE = 10058

    const val USER_BANNED_ERROR_MSG = "该用户已被封禁,禁止登陆."

    const val SYS_MY_FISHCACLE_CODE = 10020

    const val SYS_MY_FISHCACLE_MSG = "该用户已加入本鱼圈."

    const val SYS_MY_FISHCACLE_SUM_CODE = 10021

    const val SYS_MY_FISHCACLE_SUM_MSG = "用户加入鱼圈数不能大于五."

    const val USER_INTEGRAL_LACK_CODE = 10042

    const val USER_INTEGRAL_LACK_MSG = "用户积分不足."

    const val SYS_GOODS_SOLD_OUT_CODE = 10040

    const val SYS_GOODS_SOLD_OUT_MSG = "该商品已下架或库存不足."

    const val SYS_CUSTOMER_ADDRESS_NOT_EXIST_CODE = 10041

    const val SYS_CUSTOMER_ADDRESS_NOT_EXIST_MSG = "客户地址不存在."

    const val PURCHASE_GROUP_FULL_ERROR_CODE = 30034

    const val PURCHASE_GROUP_FULL_ERROR_MSG = "团长人气太高,该团已满员."

    const val PURCHASE_GOODS_IN_GROUPING_ERROR_CODE = 30035

    const val PURCHASE_GOODS_IN_GROUPING_ERROR_MSG = "商品正在拼团中."

    const val PURCHASE_GOODS_NEED_PAY_ERROR_CODE = 30036

    const val PURCHASE_GOODS_NEED_PAY_ERROR_MSG = "该商品有待支付的拼团订单."

    const val PURCHASE_GROUP_OVER_LIMIT_ERROR_CODE = 30037

    const val PURCHASE_GROUP_OVER_LIMIT_ERROR_MSG = "可拼次数已达上限,选择其他商品试试."

    const val NOT_SUPPORT_DISTRIBUTION_ERROR_CODE = 30040

    const val NOT_SUPPORT_DISTRIBUTION_ERROR_MSG = "所选地址不支持配送"

    const val MARKET_SEARCH_HAS_NO_RESULTS_ERROR_CODE = 30047

    const val MARKET_SEARCH_HAS_NO_RESULTS_ERROR_MSG = "鱼市搜索无结果"

    const val PRODUCTION_ONLY_MD5_CODE_ERROR_CODE = 30006

    const val PRODUCTION_ONLY_MD5_CODE_ERROR_MSG = "当前作品已存在，发布失败."

    const val SUBMIT_WIKI_AUDITED_CODE = 40003

    const val SUBMIT_WIKI_AUDITED_MSG = "百科审核状态已改变,请刷新页面"

    const val SUBMIT_WIKI_AUDITING_ERROR_CODE = 40001

    const val SUBMIT_WIKI_AUDITING_ERROR_MSG = "当前百科内容贡献太火热啦，上一位百科贡献者提供的内容正在审核中，暂不支持继续提交内容。已为您复制当前内容，请您隔日再尝试提交哦，感谢您对示例平台的支持"

    const val ORDER_SUBMIT_GOODS_UNDERCARRIAGE_CODE = 30050

    const val ORDER_SUBMIT_GOODS_UNDERCARRIAGE_MSG = "抱歉，您本单购买的商品已下架"

    const val ORDER_SUBMIT_GOODS_NOT_STOCK_CODE = 30051

    const val ORDER_SUBMIT_GOODS_NOT_STOCK_MSG = "抱歉，您本单购买的商品库存不足"

    const val ORDER_SUBMIT_ACTIVITY_GOODS_NOT_STOCK_CODE = 30052

    const val ORDER_SUBMIT_ACTIVITY_GOODS_NOT_STOCK_MSG = "抱歉，您本单购买的秒杀商品已售罄"

    const val ORDER_SUBMIT_ACTIVITY_GOODS_END_CODE = 30053

    const val ORDER_SUBMIT_ACTIVITY_GOODS_END_MSG = "抱歉，您本单购买的秒杀商品已结束"

    const val LOTTERY_COUNT_OVER_LIMIT_ERROR_CODE = 10123

    const val LOTTERY_COUNT_OVER_LIMIT_ERROR_MSG = "本期参与该商品抽奖次数已达上限啦"

    /**
     * 10123 and 10124 carry the same message text, so a caller showing the *_MSG cannot tell the
     * two apart.
     */
    const val LOTTERY_COUNT_OVER_TOTAL_ERROR_CODE = 10124

    const val LOTTERY_COUNT_OVER_TOTAL_ERROR_MSG = "本期参与该商品抽奖次数已达上限啦"


    /**
     * This is the action behind the connect button of the no-connection notice; it starts the
     * system Wi-Fi settings screen on top of the given activity.
     */
    internal fun toConnectNetwork(activity: Activity) {
        activity.apply {
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
    }

    /**
     * The default needReload comes from the fragment. On a timeout or a lost connection, the value
     * used is written back to fragment.needReload before choosing between a notice with an action
     * and a plain toast. Any Throwable that is not one of the three Failure types is ignored
     * without feedback.
     */
    fun notify(fragment: BaseFragment, throwable: Throwable, needReload: Boolean = fragment.needReload()) {
        when (throwable) {
            is Failure.RequestTimeOut -> {
                fragment.needReload = needReload
                if (needReload) {
                    fragment.notify(R.string.warning_request_time_out, R.string.action_retry) {
                        fragment.dismissNotify()
                        fragment.reloadData()
                    }
                } else {
                    fragment.toast(R.string.warning_request_time_out)
                }
            }
            is Failure.NetworkConnection -> {
                fragment.needReload = needReload
                if (needReload) {
                    // The connect action leaves the notice in place and only opens Wi-Fi settings;
                    // unlike the timeout retry, it triggers no reload.
                    fragment.notify(R.string.warning_no_connect_network, R.string.action_connect) {
                        toConnectNetwork(fragment.requireActivity())
                    }
                } else {
                    fragment.toast(R.string.warning_no_connect_network)
                }
            }
            is Failure.ResponseError -> {
                when (throwable.code) {
                    SYSTEM_IP_FORBID_CODE -> {
                        // An IP ban is broadcast on RxBus rather than shown here, so whichever
                        // subscriber handles Event.IPBan owns the UI.
                        RxBus.send(Event.IPBan)
                    }
                    // A missing token header gives no feedback at all.
                    PARAM_TOKEN_NOT_EXIST_CODE -> Unit
                    TOKEN_EXPIRE_CODE -> {
                        fragment.toast(R.string.warning_token_expire_code)
                        fragment.toLogin()
                    }
                    LOGIN_TO_OTHER_CODE -> {
                        fragment.alertExit(R.string.title_alert_login_by_other_device, R.string.text_alert_login_by_other_device)
                    }
                    AUTH_PARAM_NONE_CODE -> {
                        // Missing auth parameters send only visitors to login; a signed-in user
                        // gets no feedback for this code.
                        if (fragment.isVisitor()) {
                            //没有授权,跳转到登录界面
                            fragment.toLogin()
                        }
                    }
                    SEND_SMS_CODE_OVER_COUNT_CODE -> fragment.warning(R.string.warning_captcha_over_the_limit)
                    USER_NOT_EXIST_CODE -> fragment.warning(R.string.warning_user_not_exist)
                    CAPTCHA_EXPIRE_OR_DO_NOT_EXIST_CODE -> fragment.warning(R.string.warning_captcha_expire_or_not_exist)
                    CAPTCHA_ERROR_CODE -> fragment.warning(R.string.warning_captcha_error)
                    USER_MOBILE_EXIST_BIND_CODE -> fragment.warning(R.string.warning_user_mobile_was_bound)
                    LOGIN_COUNT_OVER_LIMIT_CODE -> fragment.warning(R.string.warning_login_count_over_limit)
                    PASSWORD_ERROR_CODE -> {
                        // For a wrong password, the result carries a Number that is formatted into
                        // the message; a result of 3 fills the placeholder with 3. A non-numeric
                        // or null result shows nothing.
                        val code = (throwable.result as? Number)?.toInt()
                        code?.let {
                            fragment.warning(fragment.getString(R.string.warning_password_error, it))
                        }
                    }
                    //封号
                    USER_BANNED_ERROR_CODE -> throwable.run {
                        (result as? Map<*, *>)?.run {
                            // The result must be a map whose bannedEndTime is a String readable by
                            // defaultTimeFormat. A non-map result skips the event, while a missing
                            // or non-string value makes the cast throw.
                            val banDate = defaultTimeFormat.parse(get("bannedEndTime") as String)
                            RxBus.send(Event.AccountBan(banDate))
                        }

                    }
                    // Content that fails review shows a fixed warning rather than the server text;
                    // every code without a branch toasts throwable.msg.
                    USER_CONTENT_VIOLATION_CODE -> fragment.warning(R.string.warning_content_audit_not_pass)
                    else -> fragment.toast(throwable.msg)
                }
            }
        }
    }


    /**
     * Same dispatch as the fragment overload, with three differences: needReload is only read and
     * never stored on the activity, retry calls reload, and the visitor check uses the isVisitor
     * property.
     */
    fun notify(activity: BaseActivity, throwable: Throwable, needReload: Boolean = activity.needReload()) {
        when (throwable) {
            is Failure.RequestTimeOut -> {
                if (needReload) {
                    activity.notify(R.string.warning_request_time_out, R.string.action_retry) {
                        activity.dismissNotify()
                        activity.reload()
                    }
                } else {
                    activity.toast(R.string.warning_request_time_out)
                }
            }
            is Failure.NetworkConnection -> {
                if (needReload) {
                    activity.notify(R.string.warning_no_connect_network, R.string.action_connect) {
                        toConnectNetwork(activity)
                    }
                } else {
                    activity.toast(R.string.warning_no_connect_network)
                }
            }
            is Failure.ResponseError -> {
                when (throwable.code) {
                    SYSTEM_IP_FORBID_CODE -> {
                        RxBus.send(Event.IPBan)
                    }
                    PARAM_TOKEN_NOT_EXIST_CODE -> Unit
                    TOKEN_EXPIRE_CODE -> {
                        activity.toast(R.string.warning_token_expire_code)
                        activity.toLogin()
                    }
                    LOGIN_TO_OTHER_CODE -> {
                        activity.alertExit(R.string.title_alert_login_by_other_device, R.string.text_alert_login_by_other_device)
                    }
                    AUTH_PARAM_NONE_CODE -> {
                        if (activity.isVisitor) {
                            //没有授权,跳转到登录界面
                            activity.toLogin()
                        }
                    }
                    SEND_SMS_CODE_OVER_COUNT_CODE -> activity.warning(R.string.warning_captcha_over_the_limit)
                    USER_NOT_EXIST_CODE -> activity.warning(R.string.warning_user_not_exist)
                    CAPTCHA_EXPIRE_OR_DO_NOT_EXIST_CODE -> activity.warning(R.string.warning_captcha_expire_or_not_exist)
                    CAPTCHA_ERROR_CODE -> activity.warning(R.string.warning_captcha_error)
                    USER_MOBILE_EXIST_BIND_CODE -> activity.warning(R.string.warning_user_mobile_was_bound)
                    LOGIN_COUNT_OVER_LIMIT_CODE -> activity.warning(R.string.warning_login_count_over_limit)
                    PASSWORD_ERROR_CODE -> {
                        val code = (throwable.result as? Number)?.toInt()
                        code?.let {
                            activity.warning(activity.getString(R.string.warning_password_error, it))
                        }
                    }
                    //封号
                    USER_BANNED_ERROR_CODE -> throwable.run {
                        (result as? Map<*, *>)?.run {
                            // Same parsing and cast behaviour as the fragment branch; the parsed
                            // end date travels in Event.AccountBan to its subscribers.
                            val banDate = defaultTimeFormat.parse(get("bannedEndTime") as String)
                            RxBus.send(Event.AccountBan(banDate))
                        }

                    }
                    USER_CONTENT_VIOLATION_CODE -> activity.warning(R.string.warning_content_audit_not_pass)
                    else -> activity.toast(throwable.msg)
                }
            }
        }
    }

    /**
     * Uses requireContext, so calling this on a fragment that is not attached to a context throws
     * IllegalStateException; otherwise it behaves like the context overload.
     */
    fun notify(fragment: BaseDialogFragment, throwable: Throwable) = fragment.requireContext().run {
        notify(this, throwable)
    }

    /**
     * Toast-only handling with no reload, login or ban logic: a ResponseError of any code,
     * including token or ban codes, just shows its msg. Other Throwables are ignored.
     */
    fun notify(context: Context, throwable: Throwable) {

        when (throwable) {
            is Failure.RequestTimeOut -> context.toast(R.string.warning_request_time_out)
            is Failure.NetworkConnection -> context.toast(R.string.warning_no_connect_network)
            is Failure.ResponseError -> context.toast(throwable.msg)
        }
    }
}
