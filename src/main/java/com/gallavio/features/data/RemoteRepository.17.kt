package com.gallavio.features.data

import com.gallavio.core.extension.body
import com.gallavio.core.extension.invoke
import com.gallavio.core.extension.query
import com.gallavio.core.extension.toRequestBody
import com.gallavio.features.domain.bean.AskTicketInfo
import com.gallavio.features.domain.bean.BaseSkuInfo
import com.gallavio.features.domain.bean.BaseWikiSubmitInfo
import com.gallavio.features.domain.bean.CartAmountInfo
import com.gallavio.features.domain.bean.ChosenWeeklyInfo
import com.gallavio.features.domain.bean.CouponInfo
import com.gallavio.features.domain.bean.CouponPageInfo
import com.gallavio.features.domain.bean.FishpondDetailInfo
import com.gallavio.features.domain.bean.GoodsInfo
import com.gallavio.features.domain.bean.GoodsStockInfo
import com.gallavio.features.domain.bean.HotTopicListInfo
import com.gallavio.features.domain.bean.OrderFreightInfo
import com.gallavio.features.domain.bean.ReasonInfo
import com.gallavio.features.domain.bean.SubmitGoodsInfo
import com.gallavio.features.domain.bean.SubmitGoodsListInfo
import com.gallavio.features.domain.bean.WikiAuditDetailInfo
import com.gallavio.features.domain.bean.WikiAuditRecordInfo
import com.gallavio.features.domain.bean.WikiVersionInfo

interface RemoteRepository {

    /**
     * page and offset are sent as page and rows, so offset acts as the page size.
     */
    fun getNewbieGoodsList(page: Int,offset: Int): List<GoodsInfo>

    fun getCartAmount(goodsList: List<SubmitGoodsInfo>): CartAmountInfo

    /**
     * This overload posts the goods list in a JSON body. The Int overload filters by coupon state
     * through the query.
     */
    fun getCouponList(goodsList: List<SubmitGoodsInfo>): CouponPageInfo

    fun getCouponList(type: Int): List<CouponInfo>

    fun getCouponInfo(couponId: Int): CouponInfo

    fun getCouponGoodsList(couponId: Int, page: Int,offset: Int): List<GoodsInfo>

    fun getHotTopicList(): HotTopicListInfo

    fun submitWiki(submit: BaseWikiSubmitInfo)

    fun getWikiVersionList(wikiId: Int, page: Int,offset: Int): List<WikiVersionInfo>

    fun getWikiAuditRecordList(page: Int,offset: Int): List<WikiAuditRecordInfo>

    fun getWikiAuditDetail(auditId: Int): WikiAuditDetailInfo

    fun auditWiki(auditId: Int, pass: Boolean)

    fun getChosenWeeklyInfo(): ChosenWeeklyInfo

    fun getSearchFishpondList(text: String): List<FishpondDetailInfo>

    //获取单个商品的库存
    fun getGoodsStockState(sku : BaseSkuInfo ): Boolean

    fun getOrderFreight(submit: SubmitGoodsListInfo): OrderFreightInfo

    //获取详情页推荐商品
    fun getRecommendGoodsInDetail(goodsId : Int): List<GoodsInfo>

    //获取购物车页推荐商品
    fun getRecommendGoodsInCart(): List<GoodsInfo>

    fun getJDAfterSaleReasonList(detailId: Int, type: AfterSaleType): List<ReasonInfo>

    // 向京东推送售后单物流信息
    fun submitExpressInfoToJD(afterSaleId: Int, expressId: Int, expressNo: String)

    fun getAskTicket(questionnaireId: Long, sourceId: Long, sourceType: Int) : AskTicketInfo

    companion object {
        /**
         * Sort clause that lists the newest create_time first.
         */
        const val TIME_ORDER_BY = "create_time desc"
    }

    /**
     * Each method sends one api request and returns the decoded result. The value passed to invoke
     * is the empty instance of the expected type.
     */
    class Network(private val userSource: UserSource): RemoteRepository, GlobalInterface {
        override fun getNewbieGoodsList(page: Int, offset: Int): List<GoodsInfo> = ensure {
            // The offset argument is sent under the key rows, next to page. The same mapping is
            // used by every paged call below.
            api.getNewbieGoodsList(query("page" to page,"rows" to offset)).invoke(emptyList())
        }

        override fun getCartAmount(goodsList: List<SubmitGoodsInfo>) = ensure {
            api.getCartAmount(body("goodsList" to goodsList)).invoke(CartAmountInfo.empty())
        }

        override fun getCouponList(goodsList: List<SubmitGoodsInfo>) = ensure {
            api.getGoodsCouponList(body("goodsList" to goodsList)).invoke(CouponPageInfo.empty())
        }

        /**
         * Only a positive type is sent as couponState. Zero or a negative type sends an empty
         * query, so the server applies no state filter.
         */
        override fun getCouponList(type: Int): List<CouponInfo> = ensure {
            when {
                type > 0 -> api.getCouponList(query("couponState" to type))
                else -> api.getCouponList(emptyMap())
            }.invoke(emptyList())
        }

        override fun getCouponInfo(couponId: Int): CouponInfo = ensure {
            // The id is sent as userCouponId. It identifies the user's copy of a coupon, unlike
            // couponId in getCouponGoodsList.
            api.getCouponInfo(query("userCouponId" to couponId)).invoke(CouponInfo.empty())
        }

        override fun getCouponGoodsList(couponId: Int, page: Int,offset: Int): List<GoodsInfo> = ensure {
            api.getCouponGoodsList(query("couponId" to couponId, "page" to page,"rows" to offset)).invoke(emptyList())
        }

        override fun getHotTopicList(): HotTopicListInfo = ensure {
            // HotTopicListMapper builds the HotTopicListInfo result from the list response.
            api.getHotTopicList().invoke(emptyList(), HotTopicListMapper)
        }

        /**
         * The block body keeps the return type Unit, whatever ensure yields.
         */
        override fun submitWiki(submit: BaseWikiSubmitInfo) {
            ensure { api.submitWiki(submit.toRequestBody()).invoke() }
        }

        override fun getWikiVersionList(wikiId: Int, page: Int,offset: Int) = ensure {
            // The server names this parameter baikeId, not wikiId.
            api.getWikiVersionList(query("baikeId" to wikiId, "page" to page,"rows" to offset)).invoke(emptyList())
        }

        override fun getWikiAuditRecordList(page: Int,offset: Int) = ensure {
            api.getWikiAuditRecordList(query("page" to page,"rows" to offset)).invoke(emptyList())
        }

        override fun getWikiAuditDetail(auditId: Int) = ensure {
            api.getWikiAuditDetail(query("id" to auditId)).invoke(WikiAuditDetailInfo.empty())
        }

        override fun auditWiki(auditId: Int, pass: Boolean) {
            if (pass) {
                // The review outcome travels only as auditStatus on the same endpoint: 2 when
                // passed, 4 when rejected.
                ensure { api.auditWiki(body("id" to auditId,"auditStatus" to 2)).invoke() }
            } else {
                ensure { api.auditWiki(body("id" to auditId,"auditStatus" to 4)).invoke() }
            }
        }

        override fun getChosenWeeklyInfo(): ChosenWeeklyInfo = ensure {
            api.getChosenWeeklyInfo().invoke(ChosenWeeklyInfo.empty())
        }

        override fun getSearchFishpondList(text: String): List<FishpondDetailInfo>  = ensure {
            api.getSearchFishpondList(query("param" to text)).invoke(emptyList())
        }

        override fun getGoodsStockState(sku: BaseSkuInfo): Boolean  = ensure {
            // GoodsStockStateMapper turns the GoodsStockInfo response into the Boolean this method
            // returns.
            api.getGoodsStockState(sku.toRequestBody()).invoke(GoodsStockInfo.empty(),GoodsStockStateMapper)
        }

        override fun getOrderFreight(submit: SubmitGoodsListInfo): OrderFreightInfo = ensure {
            api.getOrderFreight(submit.toRequestBody()).invoke(OrderFreightInfo.empty())
        }

        override fun getRecommendGoodsInDetail(goodsId: Int): List<GoodsInfo> = ensure {
            // The page size is fixed at 18 here. Callers cannot choose how many recommendations
            // come back.
            api.getRecommendGoodsInDetail(query("goodsId" to goodsId,"rows" to 18)).invoke(emptyList())
        }

        override fun getRecommendGoodsInCart(): List<GoodsInfo> = ensure{
            api.getRecommendGoodsInCart().invoke(emptyList())
        }

        override fun getJDAfterSaleReasonList(detailId: Int, type: AfterSaleType): List<ReasonInfo> = ensure {
            // The enum's value field is sent, not its name.
            api.getJDAfterSaleReasonList(query("orderDetailId" to detailId,"aftersalesType" to type.value)).invoke(emptyList())
        }

        override fun submitExpressInfoToJD(afterSaleId: Int, expressId: Int, expressNo: String) {
            ensure {
                api.submitExpressInfoToJD(body("id" to afterSaleId,"returnExpressId" to expressId,"returnExpressNo" to expressNo)).invoke()
            }
        }

        override fun getAskTicket(questionnaireId: Long, sourceId: Long, sourceType: Int): AskTicketInfo = ensure {
            api.getAskTicket(query("questionnaireId" to questionnaireId , "sourceId" to sourceId , "sourceType" to sourceType)).invoke(AskTicketInfo.empty())
        }

        companion object
    }
}
