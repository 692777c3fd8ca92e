package com.gallavio.features.data

import com.gallavio.core.extension.body
import com.gallavio.core.extension.getMonthDate
import com.gallavio.core.extension.invoke
import com.gallavio.core.extension.query
import com.gallavio.core.extension.toRequestBody
import com.gallavio.features.domain.bean.AccountInfo
import com.gallavio.features.domain.bean.AnswerRewardInfo
import com.gallavio.features.domain.bean.BankCardInfo
import com.gallavio.features.domain.bean.CashCountInfo
import com.gallavio.features.domain.bean.ExpressDetailInfo
import com.gallavio.features.domain.bean.GoodsDetailInfo
import com.gallavio.features.domain.bean.IncomeDetailInfo
import com.gallavio.features.domain.bean.IncomeModuleInfo
import com.gallavio.features.domain.bean.IncomeRecordInfo
import com.gallavio.features.domain.bean.IntegralInfo
import com.gallavio.features.domain.bean.OrderAddressInfo
import com.gallavio.features.domain.bean.OrderInfo
import com.gallavio.features.domain.bean.ProductionRewardInfo
import com.gallavio.features.domain.bean.SubmitOrderAddressInfo
import com.gallavio.features.domain.bean.SubmitOrderInfo
import com.gallavio.features.domain.bean.SubmitOrderResultInfo
import com.gallavio.features.domain.bean.ToCompleteFishpondList
import java.util.Date

interface RemoteRepository {
    companion object {
        // 创建时间Order by
        const val TIME_ORDER_BY = "create_time desc"
    }

    class Network(
            private val modules: List<IncomeModuleInfo>
    ) : RemoteRepository, GlobalInterface {
        companion object

        override fun getExpenseIntegral(page: Int, offset: Int): List<IntegralInfo> {
            return ensure {
                // offset goes out as rows, the page size, not as a skip count. integralType is
                // fixed at 2 for every call.
                api.getAllIntegral(query(
                        "page" to page, "rows" to offset,
                        "integralType" to 2
                )).invoke(emptyList())
            }
        }

        // 获取进行中的放鱼单
        override fun getFishpondToComplete(): ToCompleteFishpondList {
            return ensure {
                api.getFishpondToComplete().invoke(ToCompleteFishpondList.empty())
            }
        }

        // 获取任务积分数
        override fun getTaskCredits(taskId: Int): Int {
            return ensure {
                // Gives the credits of the first task returned, and 0 when no task comes back.
                api.getTaskById(query("id" to taskId)).invoke(emptyList()) { it.firstOrNull()?.credits ?: 0 }
            }
        }
        // 商品列表
        override fun getCreditGoodsList(page: Int, offset: Int): List<GoodsDetailInfo> {
            return ensure {
                api.getGoodsList(
                        query("page" to page, "rows" to offset)).invoke(emptyList())
            }
        }

        // 普通商品详情信息
        override fun getNormalGoodsDetail(id: Int): GoodsDetailInfo {
            return ensure {
                // The trailing lambda hands the response back unchanged.
                api.getGoodsDetail(query("goodsId" to id))
                        .invoke(GoodsDetailInfo.empty()) { it }
            }
        }

        // 提交订单
        override fun submitOrder(form: SubmitOrderInfo): SubmitOrderResultInfo {
            return ensure {
                api.submitOrder(toRequestBody(form))
                        .invoke(SubmitOrderResultInfo.empty())
            }
        }

        // 查询默认收货地址
        override fun getOrderAddress(): OrderAddressInfo {
            return ensure {
                api.getDefaultOrderAddress().invoke(OrderAddressInfo.empty())
            }
        }

        // 查询所有的收货地址
        override fun getOrderAddressList(): List<OrderAddressInfo> {
            return ensure {
                api.getOrderAddressList().invoke(emptyList())
            }
        }

        // 保存收货地址
        override fun addOrderAddress(address: SubmitOrderAddressInfo): OrderAddressInfo {
            return ensure {
                api.addOrderAddress(toRequestBody(address))
                        .invoke(OrderAddressInfo.empty())
            }
        }

        // 修改收货地址
        override fun updateOrderAddress(address: OrderAddressInfo) {
            return ensure {
                // No result is read back; this returns the Unit that ensure gives.
                api.updateOrderAddress(toRequestBody(address)).invoke()
            }
        }

        // 删除收货地址
        override fun deleteOrderAddress(id: Int) {
            return ensure {
                api.deleteOrderAddress(query("id" to id)).invoke()
            }
        }

        // 获取订单列表
        override fun getOrderList(type: OrderPageType, page: Int, offset: Int): List<OrderInfo> {
            return ensure {
                // ALL sends no orderType, so orders of every type come back. Other types filter by
                // their value.
                if (type == OrderPageType.ALL) {
                    api.getOrderList(query("page" to page, "rows" to offset))
                            .invoke(emptyList())
                } else {
                    api.getOrderList(query(
                            "orderType" to type.value,
                            "page" to page, "rows" to offset
                    )).invoke(emptyList())
                }
            }
        }

        // 获取订单详情
        override fun getOrderDetail(id: Int): OrderInfo {
            return ensure {
                api.getOrderDetail(query("orderId" to id))
                        .invoke(OrderInfo.empty())
            }
        }

        // 获取快递信息
        override fun getExpressDetail(orderId: Int, type: BusinessType): ExpressDetailInfo {
            return ensure {
                // Only BusinessType.Order sends the id as orderId; every other type sends it as
                // aftersalesId. businessType goes along in both cases so the server can tell them
                // apart.
                val s = if (type == BusinessType.Order) "orderId" else "aftersalesId"
                api.getExpressDetail(query(
                        s to orderId, "businessType" to type.value
                )).invoke(ExpressDetailInfo.empty())
            }
        }

        // 获取生产积分排行
        override fun getQualityProductionRank(): List<ProductionRewardInfo> {
            return ensure {
                // Always asks for page 1 with 10 rows, so only the top ten are shown.
                api.getQualityProductionRank(query(
                        "page" to 1, "rows" to 10
                )).invoke(emptyList())
            }
        }

        // 获取答题积分排行
        override fun getQualityAnswerRank(): List<AnswerRewardInfo> {
            return ensure {
                // Always asks for page 1 with 10 rows, so only the top ten are shown.
                api.getQualityAnswerRank(query(
                        "page" to 1, "rows" to 10
                )).invoke(emptyList())
            }
        }

        /**
         * 获取账户信息
         */
        override fun getAccount(): AccountInfo {
            return ensure {
                api.getAccount().invoke(AccountInfo.empty())
            }
        }

        /**
         * 当前支持的收益模块
         */
        override fun getIncomeModuleList(): List<IncomeModuleInfo> {
            // ALL always sits at index 0, with the given modules after it in their order. A new
            // list is built on each call, so callers may change it without touching modules.
            val list = mutableListOf(IncomeModuleInfo.ALL)
            list.addAll(modules)
            return list
        }

        /**
         * 收益记录
         */
        override fun getIncomeRecordList(module: IncomeModuleInfo, date: Date): List<IncomeRecordInfo> {
            return ensure {
                // An id of -1 sends no dealType, so the records of every deal type for the month
                // come back; any other id narrows the query to that deal type.
                val map = if (module.id == -1) {
                    query("dateTime" to date.getMonthDate())
                } else {
                    query("dealType" to module.id, "dateTime" to date.getMonthDate())
                }
                api.getIncomeRecordList(map).invoke(emptyList())
            }
        }

        /**
         * 收益详情
         */
        override fun getIncomeDetailInfo(incomeId: Int): IncomeDetailInfo {
            return ensure {
                api.getIncomeDetailInfo(query("id" to incomeId)).invoke(IncomeDetailInfo.empty())
            }
        }

        /**
         * 提现金额列表
         */
        override fun getCashCountList(): List<CashCountInfo> {
            return ensure {
                api.getCashCountList().invoke(emptyList())
            }
        }

        /**
         * 最后添加的银行账号
         */
        override fun getLastBankCard(): BankCardInfo {
            return ensure {
                api.getLastBankCard().invoke(BankCardInfo.empty())
            }
        }

        /**
         * 申请提现
         */
        override fun applyCashOut(count: CashCountInfo, card: BankCardInfo) {
            ensure {
                // Unlike the other calls, this one sends its fields in a request body, not in a
                // query. paymentType is always 1, and the amount comes from count.count.
                api.applyCashOut(body(
                        "paymentType" to 1,
                        "bankCardId" to card.id,
                        "withdrawAmount" to count.count
                )).invoke()
            }
        }

    }

}
