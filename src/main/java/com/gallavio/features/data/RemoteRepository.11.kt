package com.gallavio.features.data

import android.os.Build
import com.gallavio.core.extension.body
import com.gallavio.core.extension.invoke
import com.gallavio.core.extension.query
import com.gallavio.core.extension.toInt
import com.gallavio.features.domain.bean.CancelConditionInfo
import com.gallavio.features.domain.bean.CancelReasonInfo
import com.gallavio.features.domain.bean.CollectionInfo
import com.gallavio.features.domain.bean.InviteListInfo
import com.gallavio.features.domain.bean.InviteUserInfo
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.SignInConfigInfo
import com.gallavio.features.domain.bean.UserInfo
import com.gallavio.features.domain.bean.WeekdayInfo

/**
 * 远程仓库
 */
interface RemoteRepository{

    /**
     * 设置关注和粉丝可见性
     */
    fun setAttentionPrivate(isPrivate:Boolean)

    /**
     * 设置点赞可见性
     */
    fun setLikePrivate(isPrivate:Boolean)

    fun adoptAnswer(answerId: Int)

    fun getUser(): UserInfo

   /**
    * Network sends fishpondId as "fishCircleId" and rows under the "rows" key.
    */
   fun getInviteList(questionId: Int, fishpondId: Int, page: Int, rows: Int):List<InviteUserInfo>

    /**
     * 邀请用户
     * @param userId 用户id
     * @param questionId 问题id
     * @param fishpondId 鱼塘id
     */
    fun inviteUser(userId: Int,questionId: Int,fishpondId: Int)

    /**
     * Network sends answerId under the "id" key.
     */
    fun appendReward(answerId: Int,rewardPoints: Int)

    /**
     * 提交制品申诉
     * @param productionId 制品id
     * @param reason 申诉理由
     */

    fun productionAppeal(productionId: Int,reason: String)

    /**
     * 设置制品查看权限
     */
    fun setProductionPermission(productionId: Int,settings: PrivateSettings):ProductionInfo

    /**
     * 获取用户未读点赞数目
     * @return 点赞数目
     */
    fun getCleanLikeCount():Int

    /**
     * 获取收藏夹列表
     */
    fun getCollectionList():List<CollectionInfo>

    /**
     * 创建收藏夹
     * @param title 收藏夹标题
     */
    fun createCollection(title:String):CollectionInfo

    /**
     * 编辑收藏夹
     * @param id 收藏夹id
     * @param title 收藏夹标题
     */
    fun editCollection(id:Int,title:String):CollectionInfo

    /**
     * 获取收藏夹
     * @param id 收藏夹id
     */
    fun getCollectionById(id:Int):CollectionInfo

    /**
     * 获取制品列表
     */
    fun getCollectionItemList(id:Int):List<ProductionInfo>

    /**
     * 添加制品到收藏夹
     */
    fun joinToCollection(id:Int,productionId:Int)

    /**
     * 从收藏夹移除制品
     */
    fun removeFromCollection(id:Int,productionId:Int)


    /**
     * 清理未读点赞数
     */
    fun cleanDisableLike()

    /**
     * 获取注销条件数据
     */
    fun getCancelConditionList():CancelConditionInfo

    /**
     * 获取注销原因列表
     */
    fun getCancelReasonList():List<CancelReasonInfo>

    /**
     * 发起注销账号
     */
    fun checkCancelCaptcha(mobile:String,code:String,captcha:String)

    /**
     * 提交注销原因
     */
    fun submitCancelReason(reasons: String)

    /**
     * 撤销注销账号
     */
    fun revokeCancel()
    //  ------------------------------- 签到api ---------------------------------


    /**
     * 获取连续签到周数据
     */
    fun getSignInWeeks():List<WeekdayInfo>


    /**
     * 获取签到配置数据
     */
    fun getSignInConfig():SignInConfigInfo

    companion object{
        /**
         * 按创建时间倒序排序
         */
        const val TIME_ORDER_BY = "create_time desc"
    }

    /**
     * 网络仓库
     */
    class Network:RemoteRepository, GlobalInterface {

        companion object
        /**
         * The answer id is sent under "id", and the credits under "rewardPoints".
         */
        override fun appendReward(id:Int,credits: Int) = ensure {
           invoke(api.appendReward(body("id" to id,"rewardPoints" to credits)))
        }

        /**
         * The fourth argument is named offset here but is sent under "rows", matching the
         * interface's rows parameter, and fishpondId goes out as "fishCircleId". The raw
         * InviteListInfo is turned into the user list by getInviteListMapper, and the cast to
         * List<InviteUserInfo> is unchecked for element types.
         */
        override fun getInviteList(questionId: Int, fishpondId: Int, page: Int, offset: Int)= ensure {
            invoke(
                api.getInviteList(
                    query(
                        "questionId" to questionId,
                        "fishCircleId" to fishpondId,
                        "page" to page,
                        "rows" to offset
                    )
                ), InviteListInfo.empty(), getInviteListMapper
            )
        } as List<InviteUserInfo>

        /**
         * The invited user's id is sent as "inviteToUserId" and the pond id as "fishCircleId".
         */
        override fun inviteUser(userId: Int,questionId: Int,fishpondId: Int) = ensure {
            invoke(
                api.inviteUser(
                    body(
                        "inviteToUserId" to userId,
                        "questionId" to questionId,
                        "fishCircleId" to fishpondId,
                    )
                )
            )
        }
        override fun adoptAnswer(answerId: Int) = ensure{
            invoke(api.adoptAnswer(body("id" to answerId)))
        }
        override fun setLikePrivate(isPrivate: Boolean) = ensure {
            // The local profile flag is only updated once invoke returns, so the cached setting
            // follows the request; the boolean is sent as an Int through toInt.
            invoke(api.setPrivate(body("likeSetting" to isPrivate.toInt())))
            profile.setLikePrivate(isPrivate)
        }

        override fun setAttentionPrivate(isPrivate: Boolean)= ensure {
            // Same order as setLikePrivate: request first, then the cached followers setting in
            // profile.
            invoke(api.setPrivate(body("followersSetting" to isPrivate.toInt())))
            profile.setAttentionPrivate(isPrivate)
        }
        /**
         * settings.value is sent as "visualRange", and the updated ProductionInfo is returned with
         * ProductionInfo.empty() passed to invoke.
         */
        override fun setProductionPermission(productionId: Int, settings: PrivateSettings) = ensure {
            invoke(
                api.updateProduction(
                    body(
                        "id" to productionId,
                        "visualRange" to settings.value,
                    )
                ), ProductionInfo.empty()
            )
        } as ProductionInfo
        override fun productionAppeal(productionId: Int, reason: String)= ensure{
            // Each appeal carries the device model and a system string built as "Android "
            // followed by Build.VERSION.RELEASE.
            invoke(
                api.productionAppeal(
                    body(
                        "productionId" to productionId,
                        "appealReason" to reason,
                        "equipmentModel" to Build.MODEL,
                        "systemEdition" to "Android ${Build.VERSION.RELEASE}"
                    )
                )
            )
        }

        override fun getCleanLikeCount() = ensure{
            // Visitors get 0 without any request being made.
            if(it.isVisitor()) 0 else
                invoke(api.getCleanLikeCount(), mapOf<String,Int>(),  getCleanLikeCountMapper as (Map<String, Int>) -> Int) as Int
        }

        override fun cleanDisableLike() = ensure{
            invoke(api.cleanDisableLike())
        }
        override fun getCollectionList() = ensure{
            // The cast to List<CollectionInfo> is unchecked, so element types are not verified at
            // runtime.
            invoke(api.getCollectionList(), listOf<CollectionInfo>())
        } as List<CollectionInfo>

        override fun createCollection(title: String)= ensure{
            invoke(api.createCollection(body("title" to title)), CollectionInfo.empty())
        } as CollectionInfo

        override fun editCollection(id: Int, title: String)= ensure{
            invoke(api.editCollection(body("id" to id,"title" to title)), CollectionInfo.empty())
        } as CollectionInfo

        override fun getCollectionById(id: Int) = ensure{
            invoke(api.getCollectionId(query("id" to id)), CollectionInfo.empty())
        } as CollectionInfo

        override fun getCollectionItemList(id: Int)= ensure{
            invoke(api.getCollectionItemList(query("id" to id)), listOf<ProductionInfo>())
        } as List<ProductionInfo>

        override fun joinToCollection(id: Int,productionId:Int) = ensure{
            invoke(api.joinToCollection(body("id" to id,"productionId" to productionId)))
        }

        override fun removeFromCollection(id: Int,productionId:Int) = ensure{
            // The collection id and production id go out as query parameters here, while
            // joinToCollection sends the same pair in a body.
            invoke(api.removeFromCollection(query("id" to id,"productionId" to productionId)))
        }

        override fun getCancelConditionList()= ensure{
            invoke(api.getCancelConditionList(), CancelConditionInfo.empty())
        } as CancelConditionInfo

        override fun getCancelReasonList()= ensure{
            invoke(api.getCancelReasonList(), listOf<CancelReasonInfo>())
        } as List<CancelReasonInfo>

        override fun checkCancelCaptcha(mobile: String, code:String,captcha:String) = ensure{
            invoke(api.checkCancelCaptcha(body("mobile" to mobile,"code" to code,"captcha" to captcha)))
        }

        override fun submitCancelReason(reasons: String) = ensure{
            invoke(api.submitCancelReason(body("reason" to reasons)))
        }

        override fun revokeCancel() = ensure{
            invoke(api.revokeCancel())
            // The local in-cancel flag is cleared only after the revoke request returns.
            user.setInCancel(false)
        }

        override fun getSignInWeeks()= ensure{
            invoke(api.getSignInWeeks(), listOf<WeekdayInfo>())
        } as List<WeekdayInfo>

        override fun getSignInConfig()= ensure{
            invoke(api.getSignInConfig(), SignInConfigInfo.empty())
        } as SignInConfigInfo
    }

}
