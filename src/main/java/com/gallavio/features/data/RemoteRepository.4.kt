package com.gallavio.features.data

import com.gallavio.core.extension.body
import com.gallavio.core.extension.invoke
import com.gallavio.core.extension.query
import com.gallavio.core.extension.toRequestBody
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.EvaluationInfo
import com.gallavio.features.domain.bean.FishSubjectInfo
import com.gallavio.features.domain.bean.FishWikiInfo
import com.gallavio.features.domain.bean.FishpondDetailInfo
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.PublishProductionInfo
import com.gallavio.features.domain.bean.PublishQuestionInfo
import com.gallavio.features.domain.bean.SearchResultInfo
import com.gallavio.features.domain.bean.UserProfileInfo

interface RemoteRepository {

    fun publishProduction(production: PublishProductionInfo): ProductionInfo
    fun publishQuestion(question: PublishQuestionInfo): ProductionInfo

    fun search(text: String): SearchResultInfo

    /**
     * In every paged call the offset argument is sent under the rows key, next to page.
     */
    fun searchProduction(text: String, page: Int, offset: Int): List<ProductionInfo>
    fun searchFishWiki(text: String, page: Int, offset: Int): List<FishSubjectInfo>
    fun searchQuestion(text: String, fishpondId: Int, page: Int, offset: Int): List<ProductionInfo>
    fun searchUser(text: String, page: Int, offset: Int): List<UserProfileInfo>
    fun searchFishpond(text: String, page: Int, offset: Int): List<FishpondDetailInfo>

    fun getFishWikiList(): List<FishWikiInfo>
    fun getEvaluationList(page: Int, offset: Int): List<EvaluationInfo>
    fun getEvaluationById(id: Int): EvaluationInfo
    fun getRecommendList(page: Int, offset: Int): List<ProductionInfo>
    fun getAttentionList(page: Int, offset: Int): List<ProductionInfo>
    fun getUnreadAttentionCount(): Int
    fun getProductionById(id: Int): ProductionInfo
    fun getProductionByIds(ids: List<Int>): List<ProductionInfo>
    fun getQuestionById(id: Int): ProductionInfo
    fun getAnswerList(questionId: Int, answerId: Int, page: Int, offset: Int): List<AnswerInfo>
    fun getAnswerById(id: Int): AnswerInfo

    fun focusOnUser(toUserId: Int)
    fun unfollowUser(toUserId: Int)

    /**
     * Every call runs inside ensure, whose lambda receives the current user; production, answer
     * and user results go through bindUser before they are returned.
     */
    class Network : RemoteRepository, GlobalInterface {

        // The trailing callbacks bind the fetched items to the current user.
        override fun publishProduction(production: PublishProductionInfo): ProductionInfo = ensure { user ->
            api.publishProduction(production.toRequestBody())(ProductionInfo.empty()) { it.bindUser(user) }
        }

        override fun publishQuestion(question: PublishQuestionInfo): ProductionInfo = ensure { user ->
            api.publishQuestion(question.toRequestBody())(ProductionInfo.empty()) { it.bindUser(user) }
        }

        // The combined search result is returned as is, with no bindUser step.
        override fun search(text: String): SearchResultInfo = ensure {
            api.search(query("param" to text))(SearchResultInfo.empty())
        }

        override fun searchProduction(text: String, page: Int, offset: Int): List<ProductionInfo> = ensure { user ->
            api.searchProduction(query("param" to text, "page" to page, "rows" to offset))(emptyList()) { list ->
                list.forEach { item -> item.bindUser(user) }
            }
        }

        override fun searchFishWiki(text: String, page: Int, offset: Int): List<FishSubjectInfo> = ensure {
            api.searchFishWiki(query("param" to text, "page" to page, "rows" to offset))(emptyList())
        }

        override fun searchQuestion(text: String, fishpondId: Int, page: Int, offset: Int): List<ProductionInfo> = ensure { user ->
            api.searchQuestion(
                // Only restrict to a fishpond when one is given
                if (fishpondId > 0) {
                    query("param" to text, "fishCircleId" to fishpondId, "page" to page, "rows" to offset)
                } else {
                    query("param" to text, "page" to page, "rows" to offset)
                }
            )(emptyList()) { list ->
                list.forEach { item -> item.bindUser(user) }
            }
        }

        override fun searchUser(text: String, page: Int, offset: Int): List<UserProfileInfo> = ensure { user ->
            api.searchUser(query("param" to text, "page" to page, "rows" to offset))(emptyList()) { list ->
                list.forEach { item -> item.bindUser(user) }
            }
        }

        override fun searchFishpond(text: String, page: Int, offset: Int): List<FishpondDetailInfo> = ensure {
            api.searchFishpond(query("param" to text, "page" to page, "rows" to offset))(emptyList())
        }

        override fun getFishWikiList(): List<FishWikiInfo> = ensure {
            api.getFishWikiList()(emptyList())
        }

        // Evaluations are not bound to the user, unlike productions and answers.
        override fun getEvaluationList(page: Int, offset: Int): List<EvaluationInfo> = ensure {
            api.getEvaluationList(query("page" to page, "rows" to offset))(emptyList())
        }

        override fun getEvaluationById(id: Int): EvaluationInfo = ensure {
            api.getEvaluationById(query("id" to id))(EvaluationInfo.empty())
        }

        override fun getRecommendList(page: Int, offset: Int): List<ProductionInfo> = ensure { user ->
            api.getRecommendList(query("page" to page, "rows" to offset))(emptyList()) { list ->
                list.forEach { item -> item.bindUser(user) }
            }
        }

        override fun getAttentionList(page: Int, offset: Int): List<ProductionInfo> = ensure { user ->
            api.getAttentionList(query("page" to page, "rows" to offset))(emptyList()) { list ->
                list.forEach { item -> item.bindUser(user) }
            }
        }

        // Visitors get 0 without any request; only non-visitor users query the server.
        override fun getUnreadAttentionCount(): Int = ensure {
            if (!it.isVisitor) {
                api.getUnreadAttentionCount()(0)
            } else {
                0
            }
        }

        override fun getProductionById(id: Int): ProductionInfo = ensure { user ->
            api.getProductionById(query("id" to id))(ProductionInfo.empty()) { it.bindUser(user) }
        }

        // The ids go out as one comma-separated value, so [3, 7, 12] becomes "3,7,12".
        override fun getProductionByIds(ids: List<Int>): List<ProductionInfo> = ensure { user ->
            api.getProductionByIds(query("proIdArr" to ids.joinToString(",")))(emptyList()) { list ->
                list.forEach { item -> item.bindUser(user) }
            }
        }

        override fun getQuestionById(id: Int): ProductionInfo = ensure { user ->
            api.getQuestionById(query("id" to id))(ProductionInfo.empty()) { it.bindUser(user) }
        }

        override fun getAnswerList(questionId: Int, answerId: Int, page: Int, offset: Int): List<AnswerInfo> = ensure { user ->
            api.getAnswerList(
                if (answerId < 0) {
                    // A negative answerId leaves answerId out of the query, but zero is still
                    // sent. This differs from searchQuestion, where a fishpondId of zero is left
                    // out.
                    query("questionId" to questionId, "page" to page, "rows" to offset)
                } else {
                    query("questionId" to questionId, "answerId" to answerId, "page" to page, "rows" to offset)
                }
            )(emptyList()) { list ->
                list.forEach { item -> item.bindUser(user) }
            }
        }

        override fun getAnswerById(id: Int): AnswerInfo = ensure { user ->
            api.getAnswerById(query("id" to id))(AnswerInfo.empty()) { it.bindUser(user) }
        }

        // Following sends toUserId in the request body, while unfollowUser sends it as a query
        // parameter. The explicit Unit argument fixes the override's return type to Unit.
        override fun focusOnUser(toUserId: Int) = ensure<Unit> {
            api.focusOnUser(body("toUserId" to toUserId))()
        }

        override fun unfollowUser(toUserId: Int) = ensure<Unit> {
            api.unfollowUser(query("toUserId" to toUserId))()
        }

        companion object
    }

    companion object {
        /**
         * The ordering clause sorts by create_time in descending order, so the newest rows come
         * first.
         */
        const val TIME_ORDER_BY = "create_time desc"
    }
}
