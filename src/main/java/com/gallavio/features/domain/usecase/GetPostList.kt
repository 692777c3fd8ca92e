/*
 * Turns one list request into exactly one RemoteRepository fetch, chosen by the PostType in
 * Params, and returns the items that fetch yields. Each branch reads only the PostParams fields
 * its call needs, such as the id, fishpondId, type, or address and location. Callers must
 * therefore fill whichever fields the chosen type reads. Most branches forward page and offset
 * unchanged. Any type without a branch ends in IllegalArgumentException instead of an empty list.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.PostType
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.bean.PostParams
import javax.inject.Inject

class GetPostList @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<List<ItemInfo>, GetPostList.Params>() {

    /**
     * type selects the branch in run; post carries the lookup keys that only some branches read,
     * while page and offset are passed through untouched.
     */
    data class Params(val type: PostType, val post: PostParams, val page: Int, val offset: Int)

    /**
     * For example, type UserProduction with post.id 5, page 2 and offset 20 calls
     * getUserProductionList(5, post.fishpondId, 2, 20); adding a PostType value means adding a
     * branch here, or the else throws.
     */
    override fun run(params: Params): List<ItemInfo> {
        return when (params.type) {
            PostType.HomeAttention -> repository.getAttentionList(params.page, params.offset)
            PostType.HomeRecommend -> repository.getRecommendList(params.page, params.offset)
            PostType.HomeQuestion ->
                repository.getQuestionList(params.post.id, params.page, params.offset)
            PostType.HomeEvaluation -> repository.getEvaluationList(params.page, params.offset)
            PostType.UserAnswer ->
                repository.getUserAnswerList(params.post.id, params.page, params.offset)
            PostType.UserLike ->
                repository.getLikeProductionList(params.post.id, params.page, params.offset)
            PostType.UserProduction ->
                repository.getUserProductionList(
                    params.post.id, params.post.fishpondId, params.page, params.offset)
            PostType.UserQuestion ->
                repository.getUserQuestionList(params.post.id, params.page, params.offset)
            PostType.UserCollect ->
                repository.getUserCollectList(params.post.id, params.page, params.offset)
            PostType.FishQuestion ->
                repository.getFishpondQuestionList(params.post.id, params.page, params.offset)
            PostType.FishHot ->
                repository.getFishpondHotProductionList(params.post.id, params.page, params.offset)
            PostType.FishOptimization ->
                repository.getFishpondOptimizationList(params.post.id, params.page, params.offset)
            PostType.FishNewest ->
                repository.getFishpondNewestList(params.post.id, params.page, params.offset)
            PostType.UserFans ->
                repository.getUserFansList(params.post.id, params.page, params.offset)
            PostType.UserAttention ->
                repository.getUserAttentionList(params.post.id, params.page, params.offset)
            // The location lists are keyed by post.address and post.location rather than post.id,
            // so a caller using these types needs those two fields set.
            PostType.LocationNewest ->
                repository.getNewestLocationProductions(
                    params.post.address, params.post.location, params.page, params.offset)
            PostType.LocationHot ->
                repository.getHotLocationProductions(
                    params.post.address, params.post.location, params.page, params.offset)
            PostType.TopicNewest ->
                repository.getNewestTopicProductions(params.post.id, params.page, params.offset)
            PostType.TopicHot ->
                repository.getHotTopicProductions(params.post.id, params.page, params.offset)
            PostType.IntegralAll -> repository.getAllIntegral(params.page, params.offset)
            PostType.IntegralIncome ->
                repository.getIncomeIntegral(params.page, params.offset)
            PostType.IntegralExpense ->
                repository.getExpenseIntegral(params.page, params.offset)
            // The quality rank lists take no paging, so page and offset are ignored and each call
            // returns the same full list.
            PostType.QualityProduction -> repository.getQualityProductionRank()
            PostType.QualityAnswer -> repository.getQualityAnswerRank()
            // post.type is a separate field from params.type; it is handed to the repository as an
            // extra filter next to the id.
            PostType.MedalOwner ->
                repository.getMedalOwnerList(params.post.id, params.post.type,
                    params.page, params.offset)
            PostType.LotteryInProcess -> repository.getInLotteryList(params.page, params.offset)
            PostType.LotteryAward -> repository.getLotteryTicketList(params.page, params.offset)
            // Both exhibition types share one repository call and differ only in the sort key
            // string, "likeCount" for hottest and "newTime" for newest.
            PostType.ExhibitionHotest ->
                repository.getExhibitionProductionList("likeCount", params.page, params.offset)
            PostType.ExhibitionNewest ->
                repository.getExhibitionProductionList("newTime", params.page, params.offset)
            // Every coupon type sends its own PostType key, so the repository is told which coupon
            // state to return; CouponAll behaves the same as the grouped branch below and ignores
            // paging.
            PostType.CouponAll -> repository.getCouponList(params.type.key)
            PostType.CouponUnused, PostType.CouponUsed,
            PostType.CouponExpired -> repository.getCouponList(params.type.key)
            PostType.Raider ->
                repository.getRaiderVideoList(params.post.id, params.page, params.offset)
            PostType.ChosenWeekly -> {
                // The weekly header item comes first, followed by its productions
                val result = repository.getChosenWeeklyInfo()
                // The info object is itself an ItemInfo and is placed first, then its productions
                // follow, so three productions give a four-item list; no paging applies here.
                mutableListOf<ItemInfo>(result).apply { addAll(result.productionList) }
            }
            else -> throw IllegalArgumentException("Not support ${params.type}")
        }
    }
}
