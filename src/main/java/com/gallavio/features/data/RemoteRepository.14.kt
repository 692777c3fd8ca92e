package com.gallavio.features.data

import com.gallavio.core.extension.body
import com.gallavio.core.extension.invoke
import com.gallavio.core.extension.query
import com.gallavio.core.extension.toRequestBody
import com.gallavio.features.domain.bean.AfterSaleModifyInfo
import com.gallavio.features.domain.bean.AfterSaleSubmitInfo
import com.gallavio.features.domain.bean.CancelReasonInfo
import com.gallavio.features.domain.bean.GlobalConfigInfo
import com.gallavio.features.domain.bean.GoodsDetailInfo
import com.gallavio.features.domain.bean.GroupGoodsInfo
import com.gallavio.features.domain.bean.HaggleGoodsInfo
import com.gallavio.features.domain.bean.LotteryConfigInfo
import com.gallavio.features.domain.bean.PayInfo
import com.gallavio.features.domain.bean.PayStatus
import com.gallavio.features.domain.bean.PayType
import com.gallavio.features.domain.bean.PurchaseType
import com.gallavio.features.domain.bean.ReasonInfo
import com.gallavio.features.domain.bean.SpikeActivityInfo
import com.gallavio.features.domain.bean.SpikeGoodsInfo
import com.gallavio.features.domain.bean.SubmitGroupOrderInfo
import com.gallavio.features.domain.bean.SubmitOrderResultInfo

interface RemoteRepository {

    /**
     * 网络请求实现
     */
    class Network : RemoteRepository, GlobalInterface {

        /**
         * An empty companion lets extension members be declared on Network.Companion.
         */
        companion object

        override fun getLotteryConfig(): LotteryConfigInfo {
            return ensure {
                getApi().getLotteryConfig().invoke(LotteryConfigInfo.empty())
            }
        }

        override fun getTopHaggleGoodsList(page: Int, offset: Int): List<HaggleGoodsInfo> {
            return ensure {
                // The offset argument is sent as "rows", so it is a page size. For example, page 2
                // with offset 20 asks for the second block of 20.
                getApi().getTopHaggleGoodsList(query("page" to page, "rows" to offset)).invoke(emptyList())
            }
        }

        override fun getGroupGoodsList(page: Int, offset: Int): List<GroupGoodsInfo> {
            return ensure {
                getApi().getGroupGoodsList(query("page" to page, "rows" to offset)).invoke(emptyList())
            }
        }

        override fun getGroupGoodsDetail(goodsId: Int): GoodsDetailInfo {
            return ensure {
                getApi().getGroupGoodsDetail(query("goodsId" to goodsId)).invoke(GoodsDetailInfo.empty()) { it }
            }
        }

        override fun checkBuyGoodsCondition(goodsId: Int, goodsGroupId: Int, purchaseType: PurchaseType) {
            return ensure {
                // A negative group id means no group, so groupBuyId is left out of the query and
                // only the goods id and purchase type are sent.
                if (goodsGroupId < 0) {
                    getApi().checkBuyGoodsCondition(query("goodsId" to goodsId, "groupBuyType" to purchaseType.value)).invoke()
                } else {
                    getApi().checkBuyGoodsCondition(query("goodsId" to goodsId, "groupBuyId" to goodsGroupId, "groupBuyType" to purchaseType.value)).invoke()
                }
            }
        }

        override fun submitGroupOrder(submit: SubmitGroupOrderInfo): SubmitOrderResultInfo {
            return ensure {
                getApi().submitGroupOrder(toRequestBody(submit)).invoke(SubmitOrderResultInfo.empty())
            }
        }

        override fun getOrderCancelReasonList(vendorId: Int): List<CancelReasonInfo> {
            // Vendor 3 gets its own fixed list, built locally with no request. Ids 1 to 5 exist in
            // both lists with different texts for 1 to 3, so a cause id only has meaning together
            // with the vendor it came from.
            if (vendorId == 3) {
                return listOf(
                    CancelReasonInfo(1, "订单不能按预计时间送达"),
                    CancelReasonInfo(2, "其他渠道价格更低"),
                    CancelReasonInfo(3, "该商品降价了"),
                    CancelReasonInfo(4, "不想买了"),
                    CancelReasonInfo(5, "其他原因"),
                    CancelReasonInfo(6, "操作有误（商品、地址等选错）"),
                    CancelReasonInfo(7, "商品无货"),
                    CancelReasonInfo(100, "其他")
                )
            }
            // 默认订单原因列表
            return listOf(
                CancelReasonInfo(1, "收货地址或手机号码填错了"),
                CancelReasonInfo(2, "余额不足/忘记支付密码"),
                CancelReasonInfo(3, "无法正常支付"),
                CancelReasonInfo(4, "不想买了"),
                CancelReasonInfo(5, "其他原因")
            )
        }

        override fun cancelOrder(orderId: Int, orderCancelCauseId: Int, reason: String) {
            return ensure {
                // Both the chosen cause id and the free-text reason are sent in the body.
                getApi().cancelOrder(body("orderId" to orderId, "orderCancelCauseId" to orderCancelCauseId, "orderCancelCause" to reason)).invoke()
            }
        }

        override fun removeOrder(orderId: Int) {
            return ensure {
                getApi().removeOrder(body("orderId" to orderId)).invoke()
            }
        }

        override fun getPayInfo(orderId: Int, payType: PayType): PayInfo {
            return ensure {
                getApi().getPayInfo(query("orderId" to orderId, "payType" to payType.value)).invoke(PayInfo.empty())
            }
        }

        override fun getPayStatus(payOrderNo: String, payType: PayType): PayStatus {
            return ensure {
                getApi().getPayStatus(query("payOrderNo" to payOrderNo, "payType" to payType.value)).invoke(PayStatus.empty())
            }
        }

        override fun getAfterSaleReasonList(type: AfterSaleType): List<ReasonInfo> {
            return ensure {
                // reportSource is always 1 for every after-sale reason request; only reportType
                // changes with the type.
                getApi().getReportReasonList(query("reportType" to type.reportType, "reportSource" to 1)).invoke(emptyList()) { it }
            }
        }

        override fun getAfterSaleList(page: Int, offset: Int): List<AfterSaleInfo> {
            return ensure {
                getApi().getAfterSaleList(query("page" to page, "rows" to offset)).invoke(emptyList())
            }
        }

        override fun applyAfterSale(submit: AfterSaleSubmitInfo): Int {
            return ensure {
                // -1 is the fallback value handed to invoke for the returned id.
                getApi().applyAfterSale(toRequestBody(submit)).invoke(-1)
            }
        }

        override fun modifyAfterSale(submit: AfterSaleModifyInfo): Int {
            return ensure {
                getApi().applyAfterSale(toRequestBody(submit)).invoke(-1)
            }
        }

        override fun getAfterSaleDetail(applyId: Int): AfterSaleDetailInfo {
            return ensure {
                getApi().getAfterSaleDetail(query("aftersalesApplyId" to applyId)).invoke(AfterSaleDetailInfo.empty())
            }
        }

        override fun getGlobalConfigs(): GlobalConfigInfo {
            // Unlike the other calls, this one is not wrapped in ensure. The fetched value is also
            // pushed into getGlobalConfigs_2, which is what getSavedGlobalConfigs reads back.
            return getApi().getGlobalConfigs().invoke(GlobalConfigInfo.empty()) { information ->
                information.also { getGlobalConfigs_2().postValue(it) }
            }
        }

        /**
         * Makes no request; it returns whatever getGlobalConfigs last stored.
         */
        override fun getSavedGlobalConfigs(): GlobalConfigInfo = getGlobalConfigs_2().value

        override fun getSpikeActivityList(): List<SpikeActivityInfo> {
            return ensure {
                getApi().getSpikeActivityList().invoke(emptyList())
            }
        }

        override fun getSpikeGoodsList(activityId: Int, page: Int, offset: Int): List<SpikeGoodsInfo> {
            return ensure {
                getApi().getSpikeGoodsList(query("id" to activityId, "page" to page, "rows" to offset)).invoke(emptyList())
            }
        }

    }

    companion object {
        /**
         * Sort clause for newest first by create_time.
         */
        const val TIME_ORDER_BY = "create_time desc"
    }
}
