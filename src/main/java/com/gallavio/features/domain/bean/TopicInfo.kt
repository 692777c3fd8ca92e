/*
 * Carries a topic's id, display text and quote count, and also acts as a text span: as a
 * CharacterStyle it draws the text it covers in a fixed colour and applies the bold extension. It
 * travels as a Parcel, written as id, text, quoteCount and read back by CREATOR in that same
 * order.
 */
package com.gallavio.features.domain.bean

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import com.gallavio.core.extension.bold
import com.gallavio.core.extension.empty
import com.gallavio.core.ui.eastat.span.DataBindingSpan

data class TopicInfo(
    val id: Int = -1,
    override var text: String = String.empty(),
    val quoteCount: Int = 0
) : CharacterStyle(), UpdateAppearance, ItemInfo, PoJoClass, DataBindingSpan {

    override fun id(): Int {
        return id
    }

    /**
     * This is the same '#' that TopicDetailInfo.toSpanText puts before a topic name.
     */
    override val rule: Char = '#'

    override fun updateDrawState(tp: TextPaint) {
        tp.color = COLOR
        tp.bold()
    }

    companion object {

        private val EMPTY = TopicInfo()
        /**
         * Parsed once in the companion, not on each updateDrawState call.
         */
        private val COLOR =
            Color.parseColor("#4065E0")

        @JvmField
        val CREATOR: Parcelable.Creator<TopicInfo> = object : Parcelable.Creator<TopicInfo> {
            override fun createFromParcel(source: Parcel): TopicInfo {
                return TopicInfo(source.readInt(), source.readString(), source.readInt())
            }

            override fun newArray(size: Int): Array<TopicInfo?> {
                return arrayOfNulls(size)
            }
        }

        fun empty(): TopicInfo {
            return EMPTY
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(text)
        dest.writeInt(quoteCount)
    }
}
