/*
 * Each call creates a fresh RecyclerViewAdapter and registers binders chosen by the fragment's
 * PostType. Productions are keyed by ProductionType name strings (Video, Image, Question), while
 * other beans are keyed by their Java class. Most click handlers wrap this factory, which also
 * implements PostAdapterCallbacks over the fragment. Video and image productions share the
 * fragment's single postBinder. Types without their own branch get only the video and image
 * binders.
 */
package com.gallavio.features.presentation.post

import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.features.data.PostType
import com.gallavio.features.data.ProductionType
import com.gallavio.features.domain.bean.AdvListInfo
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.AnswerRewardInfo
import com.gallavio.features.domain.bean.ChosenWeeklyInfo
import com.gallavio.features.domain.bean.CouponInfo
import com.gallavio.features.domain.bean.CraftCountInfo
import com.gallavio.features.domain.bean.EvaluationInfo
import com.gallavio.features.domain.bean.IntegralInfo
import com.gallavio.features.domain.bean.LotteryGoodsInfo
import com.gallavio.features.domain.bean.LotteryTicketInfo
import com.gallavio.features.domain.bean.PickItemInfo
import com.gallavio.features.domain.bean.ProductionRewardInfo
import com.gallavio.features.domain.bean.RecommendHeadInfo
import com.gallavio.features.domain.bean.UserProfileInfo
import com.gallavio.features.presentation.common.ProductionBinder
import com.gallavio.features.presentation.lottery.LotteryGoodsBinder
import com.gallavio.features.presentation.lottery.LotteryTicketBinder

// Builds the list adapter with the item binders that fit the fragment's post type.
internal class PostListAdapterFactory(
    override val fragment: PostListFragment
) : () -> RecyclerViewAdapter, PostAdapterCallbacks {

    override fun invoke(): RecyclerViewAdapter {
        val adapter = RecyclerViewAdapter()
        when (fragment.type) {
            // Home recommend mixes several item kinds, so five binders are registered: video,
            // image, question, ad list and recommend head.
            PostType.HomeRecommend -> {
                adapter.register(ProductionType.Video.name, fragment.postBinder)
                adapter.register(ProductionType.Image.name, fragment.postBinder)
                // Questions here use the recommend binder with a publish answer click, not the
                // QuestionBinder of the home question tab.
                adapter.register(
                    ProductionType.Question.name,
                    RecommendQuestionBinder(PublishAnswerClick(this))
                )
                adapter.register(AdvListInfo::class.java, AdvPostBinder(AdvClick(this)))
                adapter.register(
                    RecommendHeadInfo::class.java,
                    RecommendHeadBinder(ItemClick(this))
                )
            }
            // QuestionBinder takes the navigator and fragment directly instead of a click object.
            PostType.HomeQuestion -> {
                adapter.register(
                    ProductionType.Question.name,
                    QuestionBinder(fragment.navigator, fragment)
                )
            }
            PostType.HomeEvaluation -> {
                adapter.register(
                    EvaluationInfo::class.java,
                    EvaluationBinder(fragment, fragment.like, EvaluationClick(this))
                )
            }
            // User questions are keyed by type name like the other question lists, but use their
            // own binder and click.
            PostType.UserQuestion -> {
                adapter.register(
                    ProductionType.Question.name,
                    UserQuestionBinder(ProductionQuestionClick(this))
                )
            }
            // Fishpond questions, like home questions, get the navigator and fragment directly.
            PostType.FishQuestion -> {
                adapter.register(
                    ProductionType.Question.name,
                    FishpondQuestionBinder(fragment.navigator, fragment)
                )
            }
            // User productions add a craft count item bound to the fragment's view model, next to
            // the shared video and image binders.
            PostType.UserProduction -> {
                adapter.register(ProductionType.Video.name, fragment.postBinder)
                adapter.register(ProductionType.Image.name, fragment.postBinder)
                adapter.register(
                    CraftCountInfo::class.java,
                    CraftCountBinder(fragment.viewModel, CraftBoxClick(this))
                )
            }
            PostType.UserAnswer -> {
                adapter.register(AnswerInfo::class.java, UserAnswerBinder(AnswerClick(this)))
            }
            // Collections register all four kinds: videos and images through postBinder, questions
            // by type name and answers by class.
            PostType.UserCollect -> {
                adapter.register(ProductionType.Video.name, fragment.postBinder)
                adapter.register(ProductionType.Image.name, fragment.postBinder)
                adapter.register(
                    ProductionType.Question.name,
                    CollectQuestionBinder(QuestionDetailClick(this))
                )
                adapter.register(
                    AnswerInfo::class.java,
                    CollectAnswerBinder(AnswerDetailClick(this))
                )
            }
            // Fans, followings and medal owners all list UserProfileInfo through the attention
            // binder, which also receives the fragment's attention.
            PostType.UserFans, PostType.UserAttention, PostType.MedalOwner -> {
                adapter.register(
                    UserProfileInfo::class.java,
                    UserAttentionBinder(fragment, fragment.attention, UserClick(this))
                )
            }
            // The three integral filters share IntegralBinder, which is given no click handler.
            PostType.IntegralAll, PostType.IntegralIncome, PostType.IntegralExpense -> {
                adapter.register(IntegralInfo::class.java, IntegralBinder())
            }
            // ProductionRewardClick is the only click here built from the fragment instead of this
            // factory.
            PostType.QualityProduction -> {
                adapter.register(
                    ProductionRewardInfo::class.java,
                    ProductionRewardBinder(ProductionRewardClick(fragment))
                )
            }
            PostType.QualityAnswer -> {
                adapter.register(
                    AnswerRewardInfo::class.java,
                    AnswerRewardBinder(AnswerRewardClick(this))
                )
            }
            // Lottery goods and lottery tickets both take the navigator and fragment rather than a
            // click object.
            PostType.LotteryInProcess -> {
                adapter.register(
                    LotteryGoodsInfo::class.java,
                    LotteryGoodsBinder(fragment.navigator, fragment)
                )
            }
            PostType.LotteryAward -> {
                adapter.register(
                    LotteryTicketInfo::class.java,
                    LotteryTicketBinder(fragment.navigator, fragment)
                )
            }
            // All four coupon filters share one binder with the same click.
            PostType.CouponAll, PostType.CouponUnused, PostType.CouponUsed, PostType.CouponExpired -> {
                adapter.register(
                    CouponInfo::class.java,
                    CouponBinder(CouponClick(this))
                )
            }
            // Picked items reuse the common ProductionBinder with fragment::clickPostItem as the
            // click, and the weekly head gets its own binder.
            PostType.ChosenWeekly -> {
                adapter.register(
                    PickItemInfo::class.java,
                    ProductionBinder(fragment::clickPostItem)
                )
                adapter.register(
                    ChosenWeeklyInfo::class.java,
                    ChosenWeeklyHeadBinder()
                )
            }
            else -> {
                // Any PostType not matched above shows only video and image productions.
                adapter.register(ProductionType.Video.name, fragment.postBinder)
                adapter.register(ProductionType.Image.name, fragment.postBinder)
            }
        }
        return adapter
    }

}
