/*
 * Describes each kind of paged post list: its tab title, the text and icon shown when the list is
 * empty, a request path, whether it can refresh and load more, whether it appears in the main
 * fragment, and a key. Entries take the defaults unless they name a value, so most lists refresh
 * and load more and show the empty-productions icon. emptyText resolves the empty message and
 * fills in a name for the user-centred lists.
 */
package com.gallavio.features.data

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.gallavio.R
import com.gallavio.core.extension.empty

/**
 * key is set only by the coupon entries, which number themselves 0 to 3; every other entry keeps
 * 0.
 */
enum class PostType(
    @StringRes val title: Int,
    @StringRes val emptyText: Int,
    @DrawableRes val emptyIcon: Int = R.drawable.ic_empty_productions,
    val path: String = String.empty(),
    val shouldRefresh: Boolean = true,
    val shouldLoadMore: Boolean = true,
    val inMainFragment: Boolean = false,
    val key: Int = 0,
) {
    /**
     * None carries 0 for both string resources and keeps every other default.
     */
    None(0, 0),

    // 首页
    HomeAttention(R.string.title_attention, R.string.text_empty_home_attention, path = "home/attention/list", inMainFragment = true),     // 关注
    HomeRecommend(R.string.title_recommend, R.string.text_empty_home_recommend, path = "home/recommend/list", inMainFragment = true),    // 推荐
    HomeQuestion(R.string.label_answer_question, R.string.text_empty_question, R.drawable.ic_empty_questions, path = "home/question/list", inMainFragment = true),
    HomeEvaluation(R.string.title_evaluation, R.string.text_empty_home_evaluation, path = "home/evaluation/list", inMainFragment = true),
    /**
     * ChosenWeekly has 0 as its empty text and does not load more pages.
     */
    ChosenWeekly(R.string.text_chosen_weekly, 0, shouldLoadMore = false, inMainFragment = true),

    // 个人中心
    UserProduction(R.string.label_publish_production_count, R.string.text_empty_user_production, inMainFragment = true),
    UserLike(R.string.label_like_production_count, R.string.text_empty_user_like, R.drawable.ic_empty_likes, inMainFragment = true),
    UserQuestion(R.string.label_question_count, R.string.text_empty_user_question, R.drawable.ic_empty_questions, inMainFragment = true),
    UserAnswer(R.string.label_answer_count, R.string.text_empty_user_answer, R.drawable.ic_empty_answers, inMainFragment = true),
    UserCollect(R.string.label_collect_count, R.string.text_empty_user_collect_production, inMainFragment = true),
    FishHot(R.string.label_hot, R.string.text_empty_hot_production, inMainFragment = true),
    FishNewest(R.string.label_newest, R.string.text_empty_newest_production, inMainFragment = true),
    FishOptimization(R.string.label_optimization, R.string.text_empty_optimization_production, inMainFragment = true),
    FishQuestion(R.string.label_question_answer, R.string.text_empty_question, R.drawable.ic_empty_questions, inMainFragment = true),
    ChooseBuy(R.string.label_choose_buy, R.string.text_empty_goods, R.drawable.ic_empty_default, inMainFragment = true),

    // 粉丝列表
    UserFans(R.string.title_fans, R.string.text_empty_user_fans, R.drawable.ic_empty_fans, path = "user/fans/list"),
    UserAttention(R.string.title_attention, R.string.text_empty_user_attention, R.drawable.ic_empty_attentions, path = "user/attention/list"),

    // 标签发现
    LocationHot(R.string.label_hotest, R.string.text_empty_production),
    LocationNewest(R.string.label_newest, R.string.text_empty_production),
    TopicHot(R.string.label_hotest, R.string.text_empty_production),
    TopicNewest(R.string.label_newest, R.string.text_empty_production),

    // 稻谷明细
    IntegralAll(R.string.title_all, R.string.text_empty_integral_detail, R.drawable.ic_empty_default, shouldRefresh = false),
    IntegralIncome(R.string.title_income, R.string.text_empty_integral_detail, R.drawable.ic_empty_default, shouldRefresh = false),
    IntegralExpense(R.string.title_expense, R.string.text_empty_integral_detail, R.drawable.ic_empty_default, shouldRefresh = false),

    // 优质榜
    QualityProduction(R.string.title_quality_production_rank, R.string.text_empty_quality_production, shouldLoadMore = false),
    QualityAnswer(R.string.title_quality_answer_rank, R.string.text_empty_quality_answer, R.drawable.ic_empty_answers, shouldLoadMore = false),

    // 头衔等级勋章
    MedalOwner(R.string.title_medal_owner_list, R.string.text_empty_medal_owners),

    // 抽奖专区
    LotteryInProcess(R.string.title_lottery_in_process, R.string.text_empty_lotteries, R.drawable.ic_empty_goods),
    LotteryAward(R.string.title_lottery_my_awards, R.string.text_empty_lotteries, R.drawable.ic_empty_goods),

    // 原创秀
    ExhibitionHotest(R.string.label_hotest, R.string.text_empty_newest_production, shouldRefresh = false),
    ExhibitionNewest(R.string.label_newest, R.string.text_empty_newest_production, shouldRefresh = false),

    // 优惠券
    CouponAll(R.string.title_all, R.string.text_empty_coupons, R.drawable.ic_empty_goods, shouldRefresh = true, shouldLoadMore = false, key = 0),
    CouponUnused(R.string.title_unused, R.string.text_empty_coupons, R.drawable.ic_empty_goods, shouldRefresh = true, shouldLoadMore = false, key = 1),
    CouponUsed(R.string.title_used, R.string.text_empty_coupons, R.drawable.ic_empty_goods, shouldRefresh = true, shouldLoadMore = false, key = 2),
    CouponExpired(R.string.title_expired, R.string.text_empty_coupons, R.drawable.ic_empty_goods, shouldRefresh = true, shouldLoadMore = false, key = 3),

    // 爆料
    Raider(0, R.string.text_empty_raider, R.drawable.ic_empty_productions, shouldRefresh = true, shouldLoadMore = true),
    ;

    /**
     * Returns the empty-list message. For the six user-centred entries, the string is formatted
     * with a name: text_named_other when isOther is true, otherwise text_named_user. For example,
     * UserFans with isOther = true fills text_named_other into text_empty_user_fans. Every other
     * entry reads its emptyText with no arguments.
     */
    fun emptyText(context: Context, isOther: Boolean = false): String {
        val name = context.getString(if (isOther) R.string.text_named_other else R.string.text_named_user)
        return when (this) {
            UserProduction,
            UserLike,
            UserQuestion,
            UserAnswer,
            UserFans,
            UserAttention -> context.getString(emptyText, name)
            else -> context.getString(emptyText)
        }
    }
}
