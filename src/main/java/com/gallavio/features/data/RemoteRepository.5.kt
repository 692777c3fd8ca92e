package com.gallavio.features.data

import android.util.Log
import com.gallavio.core.extension.body
import com.gallavio.core.extension.invoke
import com.gallavio.core.extension.query
import com.gallavio.core.extension.toRequestBody
import com.gallavio.core.utils.Json
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.EditAnswerInfo
import com.gallavio.features.domain.bean.EditProductionInfo
import com.gallavio.features.domain.bean.EditQuestionInfo
import com.gallavio.features.domain.bean.FishpondDetailInfo
import com.gallavio.features.domain.bean.FishpondInfo
import com.gallavio.features.domain.bean.FishpondListInfo
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.PublishAnswerInfo

interface RemoteRepository {
    companion object {
        /**
         * Sort clause for newest first by create_time.
         */
        const val TIME_ORDER_BY = "create_time desc"
    }

    /**
     * Each call goes through getApi() from GlobalInterface. prefs is read only for visitor
     * fishpond interests.
     */
    class Network(private val prefs: GlobalPrefs) : RemoteRepository, GlobalInterface {
        /**
         * The returned info has its user set to the user that ensure hands to the block, so the
         * result carries that user. updateQuestion, updateAnswer and publishAnswer do the same.
         */
        override fun updateProduction(production: EditProductionInfo): ProductionInfo = ensure { user ->
            getApi().updateProduction(production.toRequestBody())(ProductionInfo.empty()) { info ->
                info.apply { this.user = user }
            }
        }

        override fun updateQuestion(question: EditQuestionInfo): ProductionInfo = ensure { user ->
            getApi().updateQuestion(question.toRequestBody())(ProductionInfo.empty()) { info ->
                info.apply { this.user = user }
            }
        }

        override fun updateAnswer(answer: EditAnswerInfo): AnswerInfo = ensure { user ->
            getApi().updateAnswer(answer.toRequestBody())(AnswerInfo.empty()) { info ->
                info.apply { this.user = user }
            }
        }

        /**
         * The id travels as the query parameter "id". The call's result is not returned, so
         * callers get no confirmation value.
         */
        override fun deleteProduction(id: Int) {
            getApi().deleteProduction(query("id" to id))()
        }

        override fun deleteQuestion(id: Int) {
            getApi().deleteQuestion(query("id" to id))()
        }

        override fun deleteAnswer(id: Int) {
            getApi().deleteAnswer(query("id" to id))()
        }

        override fun publishAnswer(answer: PublishAnswerInfo): AnswerInfo = ensure { user ->
            getApi().publishAnswer(answer.toRequestBody())(AnswerInfo.empty()) { info ->
                info.apply { this.user = user }
            }
        }

        /**
         * With fromRecommend, the body gains browseType 1. Otherwise the fields are the same: id,
         * toUserId and an operationType of "LIKE" or "NOTLIKE".
         */
        override fun likeProduction(id: Int, toUserId: Int, isLike: Boolean, fromRecommend: Boolean) {
            ensure {
                getApi().likeProduction(if (fromRecommend) body(
                    "id" to id,
                    "toUserId" to toUserId,
                    "operationType" to if (isLike) "LIKE" else "NOTLIKE",
                    "browseType" to 1
                ) else body(
                    "id" to id,
                    "toUserId" to toUserId,
                    "operationType" to if (isLike) "LIKE" else "NOTLIKE"
                ))()
            }
        }

        /**
         * Every like call maps isLike to the operationType string "LIKE" or "NOTLIKE".
         * Reply-comment and evaluation likes send no toUserId.
         */
        override fun likeEvaluation(id: Int, isLike: Boolean) {
            ensure {
                getApi().likeEvaluation(
                    body(
                        "id" to id,
                        "operationType" to if (isLike) "LIKE" else "NOTLIKE"
                    )
                )()
            }
        }

        /**
         * Answer likes also send questionId alongside the answer id and target user.
         */
        override fun likeAnswer(id: Int, questionId: Int, toUserId: Int, isLike: Boolean) {
            ensure {
                getApi().likeAnswer(
                    body(
                        "id" to id,
                        "questionId" to questionId,
                        "toUserId" to toUserId,
                        "operationType" to if (isLike) "LIKE" else "NOTLIKE"
                    )
                )()
            }
        }

        override fun likeProductionComment(id: Int, toUserId: Int, isLike: Boolean) {
            ensure {
                getApi().likeProductionComment(
                    body(
                        "id" to id,
                        "toUserId" to toUserId,
                        "operationType" to if (isLike) "LIKE" else "NOTLIKE"
                    )
                )()
            }
        }

        override fun likeProductionReplyComment(id: Int, isLike: Boolean) {
            ensure {
                getApi().likeProductionReplyComment(
                    body(
                        "id" to id,
                        "operationType" to if (isLike) "LIKE" else "NOTLIKE"
                    )
                )()
            }
        }

        override fun likeAnswerComment(id: Int, toUserId: Int, isLike: Boolean) {
            ensure {
                getApi().likeAnswerComment(
                    body(
                        "id" to id,
                        "toUserId" to toUserId,
                        "operationType" to if (isLike) "LIKE" else "NOTLIKE"
                    )
                )()
            }
        }

        override fun likeAnswerReplyComment(id: Int, isLike: Boolean) {
            ensure {
                getApi().likeAnswerReplyComment(
                    body(
                        "id" to id,
                        "operationType" to if (isLike) "LIKE" else "NOTLIKE"
                    )
                )()
            }
        }

        override fun likeEvaluationComment(id: Int, toUserId: Int, isLike: Boolean) {
            getApi().likeEvaluationComment(
                body(
                    "id" to id,
                    "toUserId" to toUserId,
                    "operationType" to if (isLike) "LIKE" else "NOTLIKE"
                )
            )()
        }

        override fun likeEvaluationReplyComment(id: Int, isLike: Boolean) {
            ensure {
                getApi().likeEvaluationReplyComment(
                    body(
                        "id" to id,
                        "operationType" to if (isLike) "LIKE" else "NOTLIKE"
                    )
                )()
            }
        }

        override fun likeFishpondActivityComment(id: Int, toUserId: Int, isLike: Boolean) {
            getApi().likeFishpondActivityComment(
                body(
                    "id" to id,
                    "toUserId" to toUserId,
                    "operationType" to if (isLike) "LIKE" else "NOTLIKE"
                )
            )()
        }

        override fun likeFishpondActivityReplyComment(id: Int, isLike: Boolean) {
            ensure {
                getApi().likeFishpondActivityReplyComment(
                    body(
                        "id" to id,
                        "operationType" to if (isLike) "LIKE" else "NOTLIKE"
                    )
                )()
            }
        }

        /**
         * Visitors never call the server here; their interests come from prefs. A missing key or
         * unparsable JSON yields FishpondListInfo.empty().list instead of an error.
         */
        override fun getFishpondInterested(): List<FishpondInfo> = ensure {
            if (it.isVisitor) {
                // Visitors keep their interests locally as JSON
                var info = FishpondListInfo.empty()
                // The key "fishpondVisitorInterest" must hold FishpondListInfo JSON for the
                // visitor path to return anything.
                val text = prefs.getString("fishpondVisitorInterest", null)
                if (text != null) {
                    // A parse failure is only logged, so info keeps its empty value and the caller
                    // still gets a list.
                    try {
                        info = Json.gson.fromJson(text, FishpondListInfo::class.java)
                    } catch (e: Exception) {
                        Log.w("RocWorld", "Read fishpondVisitorInterest failed: ${e.message}", e)
                    }
                }
                info.list
            } else {
                // Signed-in users get their interests from the server, with emptyList() given to
                // the call.
                getApi().getFishpondInterested()(emptyList())
            }
        }

        override fun getFishpondList(): List<FishpondDetailInfo> = ensure {
            getApi().getFishpondList()(emptyList())
        }

        override fun getHomeFishpondList(): List<FishpondDetailInfo> = ensure {
            getApi().getHomeFishpondList()(emptyList())
        }

        override fun getFishpondById(id: Int): FishpondDetailInfo = ensure {
            getApi().getFishpondById(query("id" to id))(FishpondDetailInfo.empty())
        }
    }
}
