package com.gallavio.features.data

import com.gallavio.core.extension.body
import com.gallavio.core.extension.invoke
import com.gallavio.core.extension.query
import com.gallavio.core.extension.toRequestBody
import com.gallavio.features.domain.bean.AdvListInfo
import com.gallavio.features.domain.bean.AdvStatisticsInfo
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.ChatGroupInfo
import com.gallavio.features.domain.bean.CollectCountInfo
import com.gallavio.features.domain.bean.CollectType
import com.gallavio.features.domain.bean.ExpressCompanyInfo
import com.gallavio.features.domain.bean.GoodsDetailInfo
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.bean.MarketSpikeActivityInfo
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.SubmitOrderResultInfo
import com.gallavio.features.domain.bean.SubmitSpikeOrderInfo

interface RemoteRepository {

    companion object {
        /**
         * Sort clause, newest first by create_time.
         */
        const val TIME_ORDER_BY = "create_time desc"
    }

    @Throws(RepositoryException::class)
    fun getSpikeGoodsDetail(goodsId: Int, activityId: Int): GoodsDetailInfo

    @Throws(RepositoryException::class)
    fun submitSpikeOrder(submit: SubmitSpikeOrderInfo): SubmitOrderResultInfo

    @Throws(RepositoryException::class)
    fun getPayOrdersCount(): Int

    @Throws(RepositoryException::class)
    fun getRaceAnswer(): ProductionInfo

    @Throws(RepositoryException::class)
    fun getRecommendAdvList(advType: Int): AdvListInfo

    @Throws(RepositoryException::class)
    fun setTopStatus(id: Int, top: Boolean)

    @Throws(RepositoryException::class)
    fun collectProduction(id: Int, toUserId: Int, isCollect: Boolean)

    @Throws(RepositoryException::class)
    fun collectQuestion(id: Int, toUserId: Int, isCollect: Boolean)

    @Throws(RepositoryException::class)
    fun collectAnswer(id: Int, questionId: Int, toUserId: Int, isCollect: Boolean)

    @Throws(RepositoryException::class)
    fun getUserCollectCounts(): List<CollectCountInfo>

    @Throws(RepositoryException::class)
    fun getUserCollectList(type: Int, page: Int, offset: Int): List<ItemInfo>

    @Throws(RepositoryException::class)
    fun getCollectProductionList(page: Int, offset: Int): List<ProductionInfo>

    @Throws(RepositoryException::class)
    fun getCollectQuestionList(page: Int, offset: Int): List<ProductionInfo>

    @Throws(RepositoryException::class)
    fun getCollectAnswerList(page: Int, offset: Int): List<AnswerInfo>

    @Throws(RepositoryException::class)
    fun getChatGroupList(): List<ChatGroupInfo>

    @Throws(RepositoryException::class)
    fun checkSupportDistribution(goodsId: Int, addressId: Int)

    @Throws(RepositoryException::class)
    fun shareSignIn(): Int

    @Throws(RepositoryException::class)
    fun updateAdvStatistics(items: List<AdvStatisticsInfo>)

    @Throws(RepositoryException::class)
    fun getAfterSaleTypeList(orderId: Int, detailId: Int): List<AfterSaleType>

    @Throws(RepositoryException::class)
    fun getExpressCompanyList(): List<ExpressCompanyInfo>

    @Throws(RepositoryException::class)
    fun submitExpressInfo(afterSaleId: Int, expressId: Int, expressNo: String)

    @Throws(RepositoryException::class)
    fun cancelAfterSaleApply(afterSaleId: Int)

    @Throws(RepositoryException::class)
    fun getSpikeActivityInfo(): MarketSpikeActivityInfo

    /**
     * Every method runs its request inside ensure. Methods with no useful result use block bodies,
     * so they return Unit whatever the call yields.
     */
    class Network : RemoteRepository, GlobalInterface {

        companion object

        /**
         * A positive activityId adds promotionActivityId to the query. Zero or a negative id sends
         * goodsId alone, so only a positive id ties the lookup to an activity.
         */
        override fun getSpikeGoodsDetail(goodsId: Int, activityId: Int) =
            ensure {
                api.getSpikeGoodsDetail(
                    if (activityId > 0) query("goodsId" to goodsId, "promotionActivityId" to activityId)
                    else query("goodsId" to goodsId)
                ).invoke(GoodsDetailInfo.empty()) { bean: GoodsDetailBean ->
                    bean.toInfo(SpikeGoodsDetailBean::class)
                }
            }

        override fun submitSpikeOrder(submit: SubmitSpikeOrderInfo) =
            ensure {
                api.submitSpikeOrder(submit.toRequestBody()).invoke(SubmitOrderResultInfo.empty())
            }

        /**
         * Only the to-pay order type is counted. Other tabs need their own OrderPageType value.
         */
        override fun getPayOrdersCount() =
            ensure {
                api.getOrdersCount(query("orderType" to OrderPageType.ToPay.value)).invoke(0)
            }

        override fun getRaceAnswer() =
            ensure {
                api.getRaceAnswer().invoke(ProductionInfo.empty())
            }

        override fun getRecommendAdvList(advType: Int) =
            ensure {
                api.getRecommendAdvList(query("advertsPosition" to advType)).invoke(emptyList()) { bean: AdvListBean ->
                    bean.toAdvListInfo()
                }
            }

        /**
         * The server takes the strings "TOP" and "NOTTOP" here, not a boolean.
         */
        override fun setTopStatus(id: Int, top: Boolean) {
            ensure {
                api.setTopStatus(body("id" to id, "operationType" to if (top) "TOP" else "NOTTOP")).invoke()
            }
        }

        /**
         * collectOpt is 1 to collect and 2 to remove. The same mapping is used in collectQuestion
         * and collectAnswer, so change all three together.
         */
        override fun collectProduction(id: Int, toUserId: Int, isCollect: Boolean) {
            ensure {
                api.collectProduction(
                    body("id" to id, "collectOpt" to if (isCollect) 1 else 2)
                ).invoke()
            }
        }

        override fun collectQuestion(id: Int, toUserId: Int, isCollect: Boolean) {
            ensure {
                api.collectQuestion(
                    body("id" to id, "collectOpt" to if (isCollect) 1 else 2)
                ).invoke()
            }
        }

        override fun collectAnswer(id: Int, questionId: Int, toUserId: Int, isCollect: Boolean) {
            ensure {
                api.collectAnswer(
                    body("id" to id, "collectOpt" to if (isCollect) 1 else 2)
                ).invoke()
            }
        }

        /**
         * Builds three entries, always in the order Production, Question, Answer. Each one reuses
         * a list call below with page 1 and rows 1, so this makes three requests in sequence, and
         * the first that throws ends the whole call.
         */
        override fun getUserCollectCounts() =
            ensure {
                listOf(
                    CollectCountInfo(CollectType.Production.value, getCollectProductionList(1, 1).size),
                    CollectCountInfo(CollectType.Question.value, getCollectQuestionList(1, 1).size),
                    CollectCountInfo(CollectType.Answer.value, getCollectAnswerList(1, 1).size)
                )
            }

        /**
         * A type outside the three CollectType values returns an empty list without making any
         * request.
         */
        override fun getUserCollectList(type: Int, page: Int, offset: Int) =
            ensure {
                when (type) {
                    CollectType.Production.value -> getCollectProductionList(page, offset)
                    CollectType.Question.value -> getCollectQuestionList(page, offset)
                    CollectType.Answer.value -> getCollectAnswerList(page, offset)
                    else -> emptyList()
                }
            }

        /**
         * The offset argument is sent as "rows", which is a page size, not an item offset. For
         * example, page 2 with offset 20 sends page=2&rows=20.
         */
        override fun getCollectProductionList(page: Int, offset: Int) =
            ensure {
                api.getCollectProductionList(query("page" to page, "rows" to offset)).invoke(emptyList())
            }

        override fun getCollectQuestionList(page: Int, offset: Int) =
            ensure {
                api.getCollectQuestionList(query("page" to page, "rows" to offset)).invoke(emptyList())
            }

        override fun getCollectAnswerList(page: Int, offset: Int) =
            ensure {
                api.getCollectAnswerList(query("page" to page, "rows" to offset)).invoke(emptyList())
            }

        override fun getChatGroupList() =
            ensure {
                api.getChatGroupList().invoke(emptyList())
            }

        override fun checkSupportDistribution(goodsId: Int, addressId: Int) {
            ensure {
                api.checkSupportDistribution(query("goodsId" to goodsId, "addressId" to addressId)).invoke()
            }
        }

        override fun shareSignIn() =
            ensure {
                api.shareSignIn().invoke(0)
            }

        /**
         * The whole list goes in one body under "listReqVo", and an empty list is still sent as a
         * request.
         */
        override fun updateAdvStatistics(items: List<AdvStatisticsInfo>) {
            ensure {
                api.updateAdvStatistics(body("listReqVo" to items)).invoke()
            }
        }

        /**
         * The query keys are orderId and orderDetailId. The detailId argument maps to the second
         * one.
         */
        override fun getAfterSaleTypeList(orderId: Int, detailId: Int) =
            ensure {
                api.getAfterSaleTypeList(
                    query("orderId" to orderId, "orderDetailId" to detailId)
                ).invoke(SupportAfterSaleTypeInfo.empty()) { bean: SupportAfterSaleTypeBean ->
                    bean.toInfo()
                }
            }

        override fun getExpressCompanyList() =
            ensure {
                api.getExpressCompanyList().invoke(emptyList())
            }

        /**
         * The body key is spelled "aftersalesId", and cancelAfterSaleApply uses the same spelling.
         */
        override fun submitExpressInfo(afterSaleId: Int, expressId: Int, expressNo: String) {
            ensure {
                api.submitExpressInfo(
                    body("aftersalesId" to afterSaleId, "expressId" to expressId, "expressNo" to expressNo)
                ).invoke()
            }
        }

        override fun cancelAfterSaleApply(afterSaleId: Int) {
            ensure {
                api.cancelAfterSaleApply(body("aftersalesId" to afterSaleId)).invoke()
            }
        }

        override fun getSpikeActivityInfo() =
            ensure {
                api.getSpikeActivityInfo().invoke(MarketSpikeActivityInfo.empty())
            }
    }
}
