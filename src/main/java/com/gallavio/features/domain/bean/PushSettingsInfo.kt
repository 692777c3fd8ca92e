/*
 * Holds the per-category push notification flags read from JSON, each "has…Msg" key mapped to a
 * boolean through BooleanTypeAdapter, and turns them into switch menu items whose getter and
 * setter lambdas read and write this same instance, so toggling an item changes the object in
 * place.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.R
import com.gallavio.core.utils.BooleanTypeAdapter
import com.gallavio.features.domain.bean.MenuItemInfo.Companion.Switch

//消息推送设置信息
data class PushSettingsInfo(
    //，收到对应类型消息时，如果该字段的值为true,则收到推送
    @JsonAdapter(BooleanTypeAdapter::class)
    @SerializedName("hasAllMsg") var all: Boolean = false,//全部推送：
    @JsonAdapter(BooleanTypeAdapter::class)
    @SerializedName("hasPraiseMsg")
    var like: Boolean = false, //点赞通知
    @JsonAdapter(BooleanTypeAdapter::class)
    @SerializedName("hasRemarkMsg")
    var comment: Boolean = false, //评论通知
    @JsonAdapter(BooleanTypeAdapter::class)
    @SerializedName("hasFocusMsg")
    var attention: Boolean = false, //关注通知
    @JsonAdapter(BooleanTypeAdapter::class)
    @SerializedName("hasReplyMsg")
    var answer: Boolean = false, //提问回复通知
    @JsonAdapter(BooleanTypeAdapter::class)
    @SerializedName("hasPrivateMsg")
    var `private`: Boolean = false, //私信提醒
    @JsonAdapter(BooleanTypeAdapter::class)
    @SerializedName("hasSystemMsg")
    var system: Boolean = false, //系统提醒
    @JsonAdapter(BooleanTypeAdapter::class)
    @SerializedName("hasProductionMsg")
    var focusProduction: Boolean = false//关注作品消息通知
) : PoJoClass {


    /**
     * Data-class equality compares all eight flags with the all-false defaults, so any instance
     * with every flag false, even one parsed from JSON, counts as empty.
     */
    fun isEmpty(): Boolean = this == EMPTY

    companion object {
        /**
         * A single shared instance; because the fields are var, setting a flag on it changes what
         * later empty() and isEmpty() calls see.
         */
        private val EMPTY = PushSettingsInfo()
        fun empty() = EMPTY
    }

    /**
     * Items run all, like, comment, attention, answer, system, private, focusProduction, so system
     * comes before private, unlike in the constructor; only the first passes an extra true.
     */
    fun toMenuItems() = listOf(
        Switch(R.string.label_push_settings_all, { all }, true, { all = it }),//全部推送：
        Switch(R.string.label_push_settings_like, { like }) { like = it },//点赞通知
        Switch(
            R.string.label_push_settings_comment,
            { comment }
        ) { comment = it },//评论通知
        Switch(
            R.string.label_push_settings_attention,
            { attention }
        ) { attention = it },//关注通知
        Switch(
            R.string.label_push_settings_answer,
            { answer }
        ) { answer = it },//提问回复通知
        Switch(
            R.string.label_push_settings_system,
            { system }
        ) { system = it },//系统提醒
        Switch(
            R.string.label_push_settings_private,
            { `private` }
        ) { `private` = it },//私信提醒
        Switch(
            R.string.label_push_settings_focus_production,
            { focusProduction }
        ) { focusProduction = it }//关注作品消息通知
    )
}
