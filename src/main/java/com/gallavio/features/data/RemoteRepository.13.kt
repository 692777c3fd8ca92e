package com.gallavio.features.data

import com.gallavio.core.extension.body
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.invoke
import com.gallavio.core.extension.query
import com.gallavio.core.extension.toRequestBody
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.GoodsDetailInfo
import com.gallavio.features.domain.bean.GroupChatStatusInfo
import com.gallavio.features.domain.bean.HaggleConfigInfo
import com.gallavio.features.domain.bean.HaggleGoodsInfo
import com.gallavio.features.domain.bean.HaggleRecordInfo
import com.gallavio.features.domain.bean.LotteryGoodsInfo
import com.gallavio.features.domain.bean.LotteryTicketInfo
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.QuestionMsgStatusInfo
import com.gallavio.features.domain.bean.SubmitLotteryOrderInfo
import com.gallavio.features.domain.bean.SubmitOrderResultInfo

interface RemoteRepository {

    companion object {
        /**
         * SQL-style ordering clause that puts the newest rows first by create_time.
         */
        const val TIME_ORDER_BY = "create_time desc"
    }

    fun getGroupNoticeTemplate(): String?

    fun forbiddenGroupMember(groupId: Int, userId: Int, type: Int, count: Int, unit: Int)

    fun removeFromGroup(groupId: Int, userId: Int)

    fun offShelfMessage(groupId: Int, msgSeq: String)

    fun getQuestionByMsgSeq(groupId: Int, msgSeq: String): ProductionInfo?

    fun getAnswerByMsgSeq(groupId: Int, msgSeq: String): AnswerInfo?

    fun getGroupChatStatus(): GroupChatStatusInfo

    fun setGroupNotice(groupId: Int, notice: String)

    fun updateMsgRevokeStatus(groupId: Int, msgSeq: String)

    fun getQuestionMsgStatus(groupId: Int, msgSeq: String): QuestionMsgStatusInfo?

    fun getHaggleGoodsList(): List<HaggleGoodsInfo>

    fun getHaggleConfig(): HaggleConfigInfo?

    fun getHaggleGoodsDetail(goodsId: Int): GoodsDetailInfo?

    fun getHaggleDetail(id: Int): HaggleGoodsInfo?

    fun beginHaggling(goodsId: Int): HaggleGoodsInfo?

    fun submitHaggleOrder(goodsId: Int, addressId: Int, haggleId: Int): Int

    fun getHaggleRecordList(haggleId: Int): List<HaggleRecordInfo>

    /**
     * offset is a page size, not a start index. It is sent as rows, so page 2 with offset 20 sends
     * page=2 and rows=20.
     */
    fun getInLotteryList(page: Int, offset: Int): List<LotteryGoodsInfo>

    fun getLotteryGoodsDetail(goodsId: Int, lotteryId: Int): GoodsDetailInfo?

    fun beginLottery(lotteryId: Int, goodsId: Int, skuId: Int, count: Int): Int

    fun getLotteryTicketList(page: Int, offset: Int): List<LotteryTicketInfo>

    fun submitLotteryOrder(form: SubmitLotteryOrderInfo): SubmitOrderResultInfo

    class Network : RemoteRepository, GlobalInterface {

        companion object

        override fun getGroupNoticeTemplate(): String? = ensure {
            invoke(api.getGroupNoticeTemplate(), String.empty())
        }

        /**
         * The notice text is stored as the group's notification field through the general
         * group-info update.
         */
        override fun setGroupNotice(groupId: Int, notice: String) = ensure {
            invoke(
                api.modifyChatGroupInfo(
                    body(
                        "id" to groupId,
                        "notification" to notice
                    )
                )
            )
        }

        override fun forbiddenGroupMember(
            groupId: Int,
            userId: Int,
            type: Int,
            count: Int,
            unit: Int
        ) = ensure {
            // operateType 2 is the ban action on the shared endpoint. The ban lasts count of the
            // given unit, sent as bannedDuration and bannedDurationType.
            invoke(
                api.setGroupMemberForbiddenState(
                    body(
                        "groupChatId" to groupId,
                        "userId" to userId,
                        "operateType" to 2,
                        "bannedType" to type,
                        "bannedDuration" to count,
                        "bannedDurationType" to unit
                    )
                )
            )
        }

        /**
         * operateType 3 on the shared forbidden-state endpoint removes the member. No ban fields
         * are sent.
         */
        override fun removeFromGroup(groupId: Int, userId: Int) = invoke(
            api.setGroupMemberForbiddenState(
                body(
                    "groupChatId" to groupId,
                    "userId" to userId,
                    "operateType" to 3
                )
            )
        )

        /**
         * Same endpoint as banning and removal; operateType 1 targets one message by msgSeq, so no
         * userId is sent.
         */
        override fun offShelfMessage(groupId: Int, msgSeq: String) {
            ensure {
                invoke(
                    api.setGroupMemberForbiddenState(
                        body(
                            "groupChatId" to groupId,
                            "msgSeq" to msgSeq,
                            "operateType" to 1
                        )
                    )
                )
            }
        }

        /**
         * Goes through the ensure overload that takes a request object built from api and the ids,
         * rather than a lambda.
         */
        override fun getQuestionByMsgSeq(groupId: Int, msgSeq: String) = ensure(
            QuestionByMsgSeqRequest(
                api,
                groupId,
                msgSeq
            )
        )

        override fun getAnswerByMsgSeq(groupId: Int, msgSeq: String) = ensure(
            AnswerByMsgSeqRequest(
                api,
                groupId,
                msgSeq
            )
        )

        override fun getGroupChatStatus(): GroupChatStatusInfo = ensure {
            invoke(api.getGroupChatStatus(), GroupChatStatusInfo.empty())
        }

        override fun updateMsgRevokeStatus(groupId: Int, msgSeq: String) = ensure {
            invoke(api.updateMsgRevokeStatus(body("groupChatId" to groupId, "msgSeq" to msgSeq)))
        }

        /**
         * Reads send their parameters with query, while updates such as updateMsgRevokeStatus send
         * them with body.
         */
        override fun getQuestionMsgStatus(groupId: Int, msgSeq: String): QuestionMsgStatusInfo? =
            ensure {
                invoke(
                    api.getQuestionMsgStatus(query("groupChatId" to groupId, "msgSeq" to msgSeq)),
                    QuestionMsgStatusInfo.empty()
                )
            }

        override fun getHaggleGoodsList(): List<HaggleGoodsInfo> = ensure {
            invoke(api.getAllHaggleGoodsList(), emptyList())
        }

        override fun getHaggleConfig(): HaggleConfigInfo? = ensure {
            invoke(api.getHaggleConfig(), HaggleConfigInfo.empty())
        }

        /**
         * The raw response passes through HaggleGoodsDetailMapper to become a GoodsDetailInfo;
         * lottery detail uses its own mapper.
         */
        override fun getHaggleGoodsDetail(goodsId: Int) = ensure {
            invoke(
                api.getHaggleGoodsDetail(query("goodsId" to goodsId)),
                GoodsDetailInfo.empty(),
                HaggleGoodsDetailMapper
            )
        }

        /**
         * A haggle id is the server's bargainRecordId; getHaggleRecordList and submitHaggleOrder
         * send it under the same key.
         */
        override fun getHaggleDetail(id: Int) = ensure {
            invoke(
                api.getHaggleDetail(query("bargainRecordId" to id)),
                HaggleGoodsInfo.empty()
            )
        }

        override fun beginHaggling(goodsId: Int) = ensure {
            invoke(api.beginHaggling(body("goodsId" to goodsId)), HaggleGoodsInfo.empty())
        }

        /**
         * The interface returns Int, so SubmitHaggleOrderMapper turns the order result into that
         * Int. addressId travels as addrId.
         */
        override fun submitHaggleOrder(goodsId: Int, addressId: Int, haggleId: Int) = ensure {
            invoke(
                api.submitHaggleOrder(
                    body(
                        "goodsId" to goodsId,
                        "addrId" to addressId,
                        "bargainRecordId" to haggleId
                    )
                ), SubmitOrderResultInfo.empty(), SubmitHaggleOrderMapper
            )
        }

        override fun getHaggleRecordList(haggleId: Int): List<HaggleRecordInfo> = ensure {
            invoke(api.getHaggleRecordList(query("bargainRecordId" to haggleId)), emptyList())
        }

        override fun getInLotteryList(page: Int, offset: Int): List<LotteryGoodsInfo> = ensure {
            invoke(api.getInLotteryList(query("page" to page, "rows" to offset)), emptyList())
        }

        override fun getLotteryGoodsDetail(goodsId: Int, lotteryId: Int) = ensure {
            invoke(
                api.getLotteryGoodsDetail(
                    query(
                        "goodsId" to goodsId,
                        "lotteryId" to lotteryId
                    )
                ),
                GoodsDetailInfo.empty(),
                LotteryGoodsDetailMapper
            )
        }

        /**
         * The server names lotteryId lotteryDrawId here, while the detail query sends it as
         * lotteryId. count is sent as partakeNumber.
         */
        override fun beginLottery(lotteryId: Int, goodsId: Int, skuId: Int, count: Int) =
            ensure {
                // Each call passes an empty value of its return type to invoke; here that value is
                // -1 for an Int.
                invoke(
                    api.beginLottery(
                        body(
                            "lotteryDrawId" to lotteryId,
                            "goodsId" to goodsId,
                            "skuId" to skuId,
                            "partakeNumber" to count
                        )
                    ), -1
                )
            }

        override fun getLotteryTicketList(page: Int, offset: Int): List<LotteryTicketInfo> = ensure {
            invoke(api.getLotteryTicketList(query("page" to page, "rows" to offset)), emptyList())
        }

        override fun submitLotteryOrder(form: SubmitLotteryOrderInfo) = ensure {
            invoke(api.submitLotteryOrder(form.toRequestBody()), SubmitOrderResultInfo.empty())
        }
    }

}
