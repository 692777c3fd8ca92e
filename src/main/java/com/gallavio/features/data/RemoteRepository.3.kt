package com.gallavio.features.data

import com.gallavio.core.extension.body
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.invoke
import com.gallavio.core.extension.query
import com.gallavio.core.extension.toRequestBody
import com.gallavio.core.utils.GenerateTestUserSig
import com.gallavio.core.utils.TUIHelper
import com.gallavio.features.domain.bean.ActivityConfigInfo
import com.gallavio.features.domain.bean.AdvInfo
import com.gallavio.features.domain.bean.AliPayAccountInfo
import com.gallavio.features.domain.bean.FishpondInfo
import com.gallavio.features.domain.bean.FishpondListInfo
import com.gallavio.features.domain.bean.IncomeModuleInfo
import com.gallavio.features.domain.bean.MessageInfo
import com.gallavio.features.domain.bean.PushSettingsInfo
import com.gallavio.features.domain.bean.UnreadInfo
import com.gallavio.features.domain.bean.UserInfo
import com.gallavio.features.utils.Constant
import com.tencent.imsdk.v2.V2TIMCallback
import javax.inject.Inject

interface RemoteRepository {

    companion object {
        /**
         * Order clause for getMessageList: newest first by create_time.
         */
        const val TIME_ORDER_BY = "create_time desc"
    }

    /**
     * 当前已登录的用户
     */
    val currentUser: UserInfo

    /**
     * 检查是否已选择兴趣钓场
     */
    fun checkInterestFishpond(): Boolean

    /**
     * 提交兴趣钓场列表
     */
    fun submitInterestedFishpondList(fishponds: List<FishpondInfo>)

    /**
     * 获取当前选择的钓场 Id
     */
    val fishpondSelected: Int

    /**
     * 选择钓场
     * @param fishpondId 钓场 Id
     */
    fun selectFishpond(fishpondId: Int)

    /**
     * 获取手机短信验证码
     * @param mobile 手机号
     * @param code 国家区域码
     * @param type 验证码类型，参考 CaptchaType
     * @return 验证码
     */
    fun getCaptcha(mobile: String, code: String, type: CaptchaType): String

    /**
     * Access Token 登录
     * @param accessToken access token
     * @return 用户信息
     */
    fun loginByMobile(accessToken: String): UserInfo

    /**
     * 密码登录
     * @param mobile 手机号
     * @param code 国家区域码
     * @param password 密码
     * @return 用户信息
     */
    fun loginByPassword(mobile: String, code: String, password: String): UserInfo

    /**
     * 验证码登录
     * @param mobile 手机号
     * @param code 国家区域码
     * @param captcha 验证码
     * @return 用户信息
     */
    fun loginByCaptcha(mobile: String, code: String, captcha: String): UserInfo

    /**
     * 微信登录
     * @param code 微信授权码
     * @return 用户信息
     */
    fun loginByWX(code: String): UserInfo

    /**
     * QQ 登录
     * @param openId QQ open id
     * @param accessToken QQ access token
     * @return 用户信息
     */
    fun loginByQQ(openId: String, accessToken: String): UserInfo

    /**
     * 微博登录
     * @param openId 微博 open id
     * @param accessToken 微博 access token
     * @return 用户信息
     */
    fun loginByWB(openId: String, accessToken: String): UserInfo

    /**
     * 绑定账户
     * @param openId
     * @param accessToken
     * @param platform 平台类型
     */
    fun bindAccount(openId: String, accessToken: String, platform: LoginPlatform)

    /**
     * 绑定账户
     * @param code 授权码
     * @param platform 平台类型
     */
    fun bindAccount(code: String, platform: LoginPlatform)

    /**
     * 绑定支付宝账户
     * @param authCode 授权码
     */
    fun bindAliPay(authCode: String)

    /**
     * 绑定手机账户
     * @param accessToken 绑定的登录 access token
     */
    fun bindByMobile(accessToken: String)

    /**
     * 解绑账户
     */
    fun unbindAccount(platform: LoginPlatform)

    /**
     * 修改密码
     */
    fun updateUserPwd(mobile: String, code: String, password: String, captcha: String, operator: Int)

    /**
     * 检查验证码
     */
    fun checkCaptcha(mobile: String, code: String, captcha: String)

    /**
     * 更新手机绑定
     */
    fun updateUserMobile(mobile: String, code: String, captcha: String)

    /**
     * 当前消息接收设置
     */
    val pushSettings: PushSettingsInfo

    /**
     * 提交当前消息接收设置
     */
    fun updatePushSettings(): PushSettingsInfo

    /**
     * 退出当前账户
     */
    fun logout()

    /**
     * 获取未读消息总数
     */
    val unreadMsgCount: Int

    /**
     * 获取各模块的未读消息数量
     */
    val moduleUnreadMsgCount: List<UnreadInfo>

    /**
     * 获取消息列表
     */
    fun getMessageList(module: MessageModule, page: Int, offset: Int, orderBy: String): List<MessageInfo>

    /**
     * 设置模块消息为已读
     */
    fun setMessageRead(module: MessageModule)

    /**
     * 设置所有消息为已读
     */
    fun setAllMsgRead()

    class Network @Inject constructor(private val global: GlobalInterface,
                                      private val prefs: GlobalPrefs,
                                      private val still: StillPrefs) : RemoteRepository, GlobalInterface {
        override val userInfo: UserInfo
            get() = user

        override val selectedFishpondId: Int
            get() = fishpondId

        override var currentCompleteTaskCount: Int = 0

        override val currentUser: UserInfo
            get() = ensureNetwork { user }

        override fun checkInterestFishpond(): Boolean = ensure {
            // The elvis operator turns a null read into false.
            prefs.read("fishpondInterest", false) ?: false
        }

        override fun submitInterestedFishpondList(fishponds: List<FishpondInfo>) {
            ensure { user ->
                prefs.write("fishpondInterest", true)
                if (user.isVisitor) {
                    // Visitors keep the whole list locally. Other users send only the ids to the
                    // server.
                    prefs.write("fishpondVisitorInterest", FishpondListInfo(fishponds))
                } else {
                    val arrFishCataId = fishponds.map { it.id }
                    api.commitInterestedFishpondList(body("arrFishCataId" to arrFishCataId)).invoke()
                }
            }
        }

        override val fishpondSelected: Int
            get() = ensure { fishpondId }

        override fun selectFishpond(fishpondId: Int) {
            ensure { user ->
                this.fishpondId = fishpondId
                // Memory and prefs change before the server call, and visitors never reach the
                // server at all.
                prefs.write("fishpondSelected", fishpondId)
                if (!user.isVisitor) api.selectFishpond(body("fishCircleId" to fishpondId)).invoke()
            }
        }

        override fun getCaptcha(mobile: String, code: String, type: CaptchaType) = ensureNetwork {
            // An empty string is passed as the fallback for the captcha result.
            api.getCaptcha(query("mobile" to mobile, "areaCode" to code, "operation" to type.name)).invoke(String.empty())
        }

        override fun loginByMobile(accessToken: String) = ensureNetwork {
            // loginByAccessToken takes no token argument here, so the session set just before is
            // all it has to work with; keep this order.
            setSession(accessToken, false)
            updateLogin(api.loginByAccessToken().invoke())
        }

        override fun loginByPassword(mobile: String, code: String, password: String) = ensureNetwork {
            updateLogin(api.loginByPassword(body("mobile" to mobile, "areaCode" to code, "password" to password)).invoke())
        }

        override fun loginByCaptcha(mobile: String, code: String, captcha: String) = ensureNetwork {
            updateLogin(api.loginByCaptcha(body("mobile" to mobile, "areaCode" to code, "captcha" to captcha)).invoke())
        }

        override fun loginByWX(code: String) = ensureNetwork {
            updateLogin(api.loginByWX(code).invoke())
        }

        override fun loginByQQ(openId: String, accessToken: String) = ensureNetwork {
            updateLogin(api.loginByQQ(body("access_token" to accessToken, "openid" to openId)).invoke())
        }

        override fun loginByWB(openId: String, accessToken: String) = ensureNetwork {
            updateLogin(api.loginByWB(body("access_token" to accessToken, "uid" to openId)).invoke())
        }

        override fun bindAccount(openId: String, accessToken: String, platform: LoginPlatform) {
            ensure { user ->
                with(api) {
                    when (platform) {
                        LoginPlatform.QQ -> bindQQ(body("access_token" to accessToken, "openid" to openId)).invoke()
                        LoginPlatform.WEIBO -> bindWB(body("access_token" to accessToken, "uid" to openId)).invoke()
                        else -> Unit
                    }
                }
                // Unsupported platforms fall through to Unit, but the IM login still runs again
                // for the current user.
                updateLogin(user)
            }
        }

        override fun bindAccount(code: String, platform: LoginPlatform) {
            ensure { user ->
                with(api) {
                    when (platform) {
                        LoginPlatform.WX -> bindWX(code).invoke()
                        else -> Unit
                    }
                }
                updateLogin(user)
            }
        }

        override fun bindAliPay(authCode: String) {
            // The user's token goes out as the OAuth state value. The account info is stored on
            // the current user object by the callback.
            ensure { user ->
                api.bindAliPay(query("auth_code" to authCode, "state" to user.token))
                    .invoke(AliPayAccountInfo.empty()) { info -> user.aliPayAccount = info }
            }
        }

        override fun bindByMobile(accessToken: String) {
            // The token travels in the body as web_token. Unlike loginByMobile, the result is not
            // passed to updateLogin.
            ensure { api.loginByAccessToken(body("web_token" to accessToken)).invoke() }
        }

        override fun unbindAccount(platform: LoginPlatform) {
            ensure { user ->
                with(api) {
                    when (platform) {
                        LoginPlatform.WX -> unbindWX().invoke()
                        LoginPlatform.QQ -> unbindQQ().invoke()
                        LoginPlatform.WEIBO -> unbindWB().invoke()
                        else -> Unit
                    }
                }
                updateLogin(user)
            }
        }

        override fun updateUserPwd(mobile: String, code: String, password: String, captcha: String, operator: Int) {
            ensureNetwork {
                api.updateUserPwd(body("mobile" to mobile, "areaCode" to code, "password" to password, "captcha" to captcha, "operator" to operator)).invoke()
            }
        }

        override fun checkCaptcha(mobile: String, code: String, captcha: String) {
            ensureNetwork {
                api.checkCaptcha(body("mobile" to mobile, "areaCode" to code, "captcha" to captcha)).invoke()
            }
        }

        override fun updateUserMobile(mobile: String, code: String, captcha: String) {
            ensure { user ->
                api.updateUserMobile(body("mobile" to mobile, "areaCode" to code, "oldMobile" to user.mobile, "captcha" to captcha)).invoke()
                // Local mobile and code change only after the request, and oldMobile is read
                // before they are overwritten; swapping these steps would send the new number as
                // the old one.
                user.mobile = mobile
                user.code = code
            }
        }

        override val pushSettings: PushSettingsInfo
            get() = ensure { push }

        override val unreadMsgCount: Int
            get() = ensure {
                // Visitors get 0 without any network call. For others, 0 is the value passed as
                // the fallback.
                if (!it.isVisitor) api.getUnreadMsgCount().invoke(0).toInt() else 0
            }

        override fun logout() {
            ensure {
                // Only the server call happens here; nothing local is cleared in this method.
                api.userLogout().invoke()
            }
        }

        // Release builds use the userSig issued with the user; other builds generate a test
        // signature locally from the alias id. The blacklist is restored only after the IM login
        // call has been made.
        private fun updateLogin(user: UserInfo) = user.apply {
            val uid = user.aliasId()
            val sig = if (Constant.isReleaseEnv()) {
                user.userSig
            } else {
                GenerateTestUserSig.genTestUserSig(uid)
            }
            TUIHelper.login(uid, sig, loginCallback)
            recoverBlacklist()
        }

        companion object

        override val moduleUnreadMsgCount: List<UnreadInfo>
            get() = ensure {
                api.getModuleUnreadMsgCount().invoke(emptyList<UnreadInfo>())
            }

        override fun getMessageList(module: MessageModule, page: Int, offset: Int, orderBy: String): List<MessageInfo> {
            return ensure {
                // The offset parameter is sent under the key rows. An empty list is passed as the
                // fallback.
                api.getMsgList(query("page" to page, "rows" to offset, "orderBy" to orderBy, "msgModule" to module.key())).invoke(emptyList<MessageInfo>())
            }
        }

        override fun setMessageRead(module: MessageModule) {
            ensure {
                api.setMsgRead(body("msgModule" to module.key())).invoke()
            }
        }

        override fun setAllMsgRead() {
            ensure {
                // An empty body, with no msgModule key, marks every module read through the same
                // endpoint that setMessageRead uses.
                api.setMsgRead(body()).invoke()
            }
        }

        //活动配置
        @Volatile
        override var activityConfigs = emptyList<ActivityConfigInfo>()

        // Volatile so that a list replaced on one thread is seen by readers on others.
        @Volatile
        var advList: List<AdvInfo> = emptyList()

        /**
         * 配置
         */
        private val globalConfigs by lazy { mutableMapOf<String, String>() }

        /**
         * 腾讯云 IM 登录回调
         */
        private val loginCallback by lazy {
            object : V2TIMCallback {
                override fun onSuccess() {
                }

                override fun onError(code: Int, desc: String?) {
                }
            }
        }
        // List order is not id order: 6 comes before 5.
        private val modules: List<IncomeModuleInfo> = listOf(
                IncomeModuleInfo(1, "提现"),
                IncomeModuleInfo(2, "作品奖励"),
                IncomeModuleInfo(3, "问答奖励"),
                IncomeModuleInfo(4, "优质奖励榜"),
                IncomeModuleInfo(6, "邀请奖励"),
                IncomeModuleInfo(5, "提现退款")
        )

        override fun updatePushSettings(): PushSettingsInfo {
            return ensure {
                // Returns the same push object that was sent, not a value parsed from the
                // response.
                api.updatePushSettings(push.toRequestBody()).invoke()
                push
            }
        }
    }
}
