/*
 * Represents a mentioned user that is also a text span. As a CharacterStyle it recolors and bolds
 * the text it covers, and as a DataBindingSpan it gives '@' as its rule and text as its shown
 * string. It is also Parcelable, and empty() returns one shared default instance.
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

/**
 * When no text is passed, text takes the value of name.
 */
data class AtUserInfo(
    val id: Int = -1,
    val userId: Int = -1,
    val name: String = String.empty(),
    val avatar: String = String.empty(),
    override var text: String = name
) : CharacterStyle(), UpdateAppearance, ItemInfo, PoJoClass, DataBindingSpan {

    override val rule: Char = '@'

    override fun id() = id

    override fun inSelection(): Boolean {
        return isNotEmpty()
    }

    /**
     * The color and bold are applied only when isEmpty() is false; otherwise the paint is left as
     * it was.
     */
    override fun updateDrawState(tp: TextPaint) {
        if (!isEmpty()) {
            tp.color = COLOR
            tp.bold()
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(userId)
        dest.writeString(name)
        dest.writeString(avatar)
        dest.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<AtUserInfo> {
        private val COLOR: Int = Color.parseColor("#4065E0")
        /**
         * Built from all the defaults: id and userId are -1, and name, avatar and text are empty
         * strings.
         */
        private val EMPTY: AtUserInfo = AtUserInfo()
        fun empty() = EMPTY
        override fun createFromParcel(parcel: Parcel): AtUserInfo {
            // Reads the five fields in the order writeToParcel wrote them; a null string makes the
            // !! throw.
            return AtUserInfo(parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }
        override fun newArray(size: Int): Array<AtUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
