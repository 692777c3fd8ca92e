package com.gallavio.features.data

import android.util.Log
import com.gallavio.core.extension.body
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.invoke
import com.gallavio.core.extension.query
import com.gallavio.core.extension.toRequestBody
import com.gallavio.core.utils.Json
import com.gallavio.features.domain.bean.AgreementInfo
import com.gallavio.features.domain.bean.BankCardInfo
import com.gallavio.features.domain.bean.BlacklistInfo
import com.gallavio.features.domain.bean.BlacklistUserInfo
import com.gallavio.features.domain.bean.CashCountInfo
import com.gallavio.features.domain.bean.CheckBankCardResult
import com.gallavio.features.domain.bean.FaceDataInfo
import com.gallavio.features.domain.bean.PrivateStatusInfo
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.ReasonInfo
import com.gallavio.features.domain.bean.RewardListInfo
import com.gallavio.features.domain.bean.SubmitBankCardInfo
import com.gallavio.features.domain.bean.SubmitBlacklistInfo
import com.gallavio.features.domain.bean.SubmitReportInfo
import com.gallavio.features.domain.bean.UpgradeInfo

/*
 * The RemoteRepository interface with its companion constant and the Network implementation,
 * which calls the server for cash-out, bank cards, reports, blacklist, rewards and upgrade data.
 */
interface RemoteRepository {

    /**
     * Members of GlobalInterface not overridden here are forwarded to global; still holds per-user
     * entries kept locally until they are sent to the server.
     */
    class Network(
        private val global: GlobalInterface,
        private val still: StillPrefs
    ) : RemoteRepository,
        GlobalInterface by global {

        companion object;

        override fun applyCashOut(count: CashCountInfo, paymentType: Int): Int {
            val body = body(
                "paymentType" to paymentType,
                "withdrawAmount" to count.count
            )
            return ensure {
                api.applyCashOut(body).invoke(-1)
            }
        }

        override fun getBankCardList(): List<BankCardInfo> {
            return ensure {
                api.getBankCardList().invoke(emptyList())
            }
        }

        override fun deleteBankCard(card: BankCardInfo) {
            val query = query("id" to card.id)
            ensure {
                api.deleteBankCard(query).invoke()
            }
        }

        override fun addBankCard(submit: SubmitBankCardInfo): BankCardInfo {
            return ensure {
                api.addBankCard(submit.toRequestBody()).invoke(BankCardInfo.empty())
            }
        }

        override fun getFaceId(name: String, idCard: String): FaceDataInfo {
            val body = body(
                "name" to name,
                "idNo" to idCard
            )
            return ensure {
                api.getFaceId(body).invoke(FaceDataInfo.empty())
            }
        }

        override fun submitAuthResult(order: String, success: Boolean) {
            ensure {
                api.submitAuthResult(body("order" to order, "success" to success)).invoke()
            }
        }

        override fun checkBankCard(bankCardId: String): CheckBankCardResult {
            val query = query(
                "bankCard" to bankCardId
            )
            return ensure {
                api.checkBankCard(query).invoke(CheckBankCardResult.empty())
            }
        }

        override fun getReportReasonList(type: ReportType): List<ReasonInfo> {
            val query = query(
                "reportType" to 1,
                "reportSource" to type.ordinal
            )

            return ensure {
                api.getReportReasonList(query).invoke(emptyList()) { reasons -> reasons }
            }
        }

        override fun report(submit: SubmitReportInfo) {
            ensure {
                api.report(submit.toRequestBody()).invoke()
            }
        }

        override fun getBlacklist(): List<BlacklistUserInfo> {
            return ensure {
                api.getBlacklist().invoke(emptyList()) { users -> users }
            }
        }

        override fun pullToBlacklist(userId: Int) {
            // A single user is wrapped in a one-element list so the body has the same
            // userBlackList shape as the batch call.
            val body = body("userBlackList" to listOf(SubmitBlacklistInfo(userId)))
            return ensure {
                api.pullToBlacklist(body).invoke()
            }
        }

        override fun pullToBlacklist(userIds: List<Int>) {
            val body = body("userBlackList" to userIds.map { SubmitBlacklistInfo(it) })
            return ensure {
                api.pullToBlacklist(body).invoke()
            }
        }

        override fun recoverBlacklist() {
            // The key is scoped by user id, so a pending blacklist saved under one account is
            // never sent for another.
            val key = "blacklist#${user.id}"
            if (still.contains(key)) {
                // Stored as JSON; falls back to an empty blacklist when it can't be read
                var info: BlacklistInfo = BlacklistInfo.empty()
                val text = still.getString(key, null)
                if (text != null) {
                    try {
                        info = Json.gson.fromJson(text, BlacklistInfo::class.java)
                    } catch (e: Exception) {
                        Log.w("RocWorld", "Read $key failed: ${e.message}", e)
                    }
                }
                // An unreadable or missing entry leaves info empty, so an empty list is sent and
                // the entry is still discarded below.
                pullToBlacklist(info.userIds)
                // Removal comes after the upload, so if pullToBlacklist throws the entry stays and
                // a later call can retry it.
                still.remove(key)
            }
        }

        override fun removeFromBlacklist(userId: Int) {
            val query = query("toUserId" to userId)
            ensure {
                api.removeFromBlacklist(query).invoke()
            }
        }

        override fun getPrivateStatus(userId: Int): PrivateStatusInfo {
            val query = query("toUserId" to userId)
            return ensure {
                api.getPrivateStatus(query).invoke(PrivateStatusInfo.empty())
            }
        }

        override fun getAllAgreement(): List<AgreementInfo> {
            return ensure { api.getAllAgreement().invoke(emptyList()) }
        }

        private fun getLocationProductions(
            address: String,
            location: String,
            operation: String,
            page: Int,
            offset: Int
        ): List<ProductionInfo> = ensure { user ->
            val query = query(
                "address" to address,
                "locationPoint" to location,
                "operationType" to operation,
                "page" to page,
                "rows" to offset
            )
            api.getLocationProductions(query).invoke(emptyList()) { productions -> productions }
        }

        override fun clear() {
            // Clearing is forwarded explicitly to global instead of being left to delegation.
            global.clear()
        }

        override fun clearUserInfo() = global.clearUserInfo()

        /**
         * The platform value is fixed at 1 for every upgrade check.
         */
        override fun getUpgradeInfo(version: String): UpgradeInfo {
            return ensureNetwork {
                val query = query(
                    "versionStr" to version,
                    "platform" to 1
                )
                api.getUpgradeInfo(query).invoke(UpgradeInfo.empty())
            }
        }

        override fun getMarketAddress(): String {
            return ensureNetwork {
                api.getMarketAddress().invoke(String.empty())
            }
        }

        override fun updateQuestionsInviteStatus() = ensure {
            // Visitors never send the invite status update.
            if (!it.isVisitor) {
                api.updateQuestionsInviteStatus(body("status" to 1)).invoke()
            }
        }

        override fun getInviteAnswersCount(): Int = ensure {
            // Visitors get 0 without a request; otherwise the count is the size of the returned
            // map, and an empty map gives 0.
            if (it.isVisitor) 0
            else api.getInviteAnswersCount().invoke(emptyMap()) { answers -> answers.size }
        }

        override fun getRewardList(): RewardListInfo = ensure {
            // rewardPointsType 1 selects the main reward list; getAppendRewardList uses 2 against
            // the same endpoint.
            val query = query("rewardPointsType" to 1)
            api.getRewardList(query).invoke(RewardListInfo.empty())
        }

        override fun getAppendRewardList(): RewardListInfo = ensure {
            val query = query("rewardPointsType" to 2)
            api.getRewardList(query).invoke(RewardListInfo.empty())
        }

    }

    companion object {
        /**
         * Sort clause for newest-first ordering by creation time.
         */
        const val TIME_ORDER_BY = "create_time desc"
    }
}
