/*
 * Lists the message categories shown as module items, each with a title, icon, empty-state text
 * and icon, and a route path. A constant is identified by its ordinal and parcelled by its name.
 * It navigates either to the shared comment-and-at route or through Navigator.toMessageFragment.
 * modules() supplies the five categories for the module list, and valueOf(Int) maps an index back
 * to a constant.
 */
package com.gallavio.features.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.gallavio.R
import com.gallavio.core.extension.empty
import com.gallavio.core.navigation.Navigator
import com.gallavio.features.domain.bean.ModuleItemInfo

enum class MessageModule(
    @StringRes override val title: Int,
    @DrawableRes override val icon: Int,
    @StringRes val emptyText: Int,
    @DrawableRes val emptyIcon: Int,
    val path: String = String.empty()
) : ModuleItemInfo {
    /**
     * Fallback returned by valueOf(Int) for an index outside 0..lastIndex; its resource ids are
     * all zero and it passes no path.
     */
    None(0, 0, 0, 0),

    Like(
        R.string.title_like,
        R.drawable.ic_message_like,
        R.string.text_empty_like_message,
        R.drawable.ic_empty_likes,
        "message/like/list"
    ),

    CommentAndAt(
        R.string.title_comment_and_at,
        R.drawable.ic_message_comment,
        R.string.text_empty_comment_and_at,
        R.drawable.ic_empty_comments,
        "message/commentAndAt/list"
    ),

    Attention(
        R.string.title_attention,
        R.drawable.ic_message_attention,
        R.string.text_empty_attention_message,
        R.drawable.ic_empty_attentions,
        "message/attention/list"
    ),

    Answer(
        R.string.title_answer,
        R.drawable.ic_message_answer,
        R.string.text_empty_answer_message,
        R.drawable.ic_empty_answers,
        "message/answer/list"
    ),

    System(
        R.string.title_system_message,
        R.drawable.ic_message_system,
        R.string.text_empty_system_message,
        R.drawable.ic_empty_messages,
        "message/system/list"
    ),

    Private(
        R.string.title_message,
        R.drawable.ic_message_answer,
        R.string.text_empty_private_message,
        R.drawable.ic_empty_messages,
        "main/message/list"
    ),

    FocusProduction(
        0,
        0,
        0,
        0
    ),

    Comment(
        R.string.title_comment,
        R.drawable.ic_message_comment,
        R.string.text_empty_comment,
        R.drawable.ic_empty_comments,
        "message/comment/list"
    ),

    AtMe(
        R.string.title_at_me,
        R.drawable.ic_message_comment,
        R.string.text_empty_at_me,
        R.drawable.ic_empty_comments,
        "message/at/list"
    ),

    Assistant(
        R.string.title_app_assistant,
        R.drawable.ic_message_system,
        R.string.text_empty_system_message,
        R.drawable.ic_empty_messages,
        "message/assistant/list"
    );

    /**
     * As a tab, CommentAndAt shows the generic "all" title; every other entry reuses its own
     * title.
     */
    fun tabTitle() = if (this == CommentAndAt) R.string.title_all else title

    /**
     * Ids follow declaration order, so inserting or reordering constants changes later ids and
     * what valueOf(Int) returns for them.
     */
    override fun id() = ordinal

    /**
     * CommentAndAt opens Message.COMMENT_AND_AT; every other entry, None included, goes through
     * toMessageFragment with itself.
     */
    override fun navigation(navigator: Navigator, fragment: Fragment) {
        if (this == CommentAndAt) {
            navigator.toFragment(fragment, Message.COMMENT_AND_AT)
        } else {
            navigator.toMessageFragment(fragment, this)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageModule> = object : Parcelable.Creator<MessageModule> {
            override fun createFromParcel(source: Parcel): MessageModule {
                // Reads back the name written by writeToParcel. A null string throws
                // NullPointerException and an unknown name throws IllegalArgumentException.
                return MessageModule.valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<MessageModule?>? {
                return arrayOfNulls(size)
            }
        }

        /**
         * Private, FocusProduction, Comment, AtMe, Assistant and None are left out of this list.
         */
        fun modules() = listOf(Like, CommentAndAt, Attention, Answer, System)

        /**
         * Example: 10 gives Assistant, while -1 or 11 give None.
         */
        fun valueOf(index: Int): MessageModule {
            return values().let { if (index >= 0 && index <= it.lastIndex) it[index] else None }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
