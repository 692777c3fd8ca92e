/*
 * Holds one exhibition entry mapped from JSON, moves it between Android components through a
 * Parcel, and opens its destination through a Navigator. Fields are written and read in one fixed
 * order, so a parceled item rebuilds with the same values.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.platform.BaseFragment

data class ExhibitionItemInfo(
    val id: Int = -1,
    @SerializedName("columnType")
    val type: Int = EXHIBITION_TYPE_NONE,
    @SerializedName("cover")
    val image: String = String.empty(),
    @SerializedName("iconName")
    val name: String = String.empty(),
    @SerializedName("jumpLink")
    val linkUrl: String = String.empty(),
    val topicId: Int = -1,
    val sort: Int = 0
) : ItemInfo, PoJoClass, Parcelable {
    override fun id() = id

    /**
     * A non-empty link wins over the topic; with an empty link and a topicId of 0 or the default
     * -1, nothing is opened.
     */
    fun navigation(navigator: Navigator, fragment: BaseFragment) {
        if (linkUrl.isNotEmpty()) {
            navigator.toLink(fragment, name, linkUrl)
        } else if (topicId > 0) {
            navigator.toTopicFragment(fragment, topicId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order must match the constructor argument order in createFromParcel, or values
     * land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(type)
        dest.writeString(image)
        dest.writeString(name)
        dest.writeString(linkUrl)
        dest.writeInt(topicId)
        dest.writeInt(sort)
    }

    companion object CREATOR : Parcelable.Creator<ExhibitionItemInfo> {
        override fun createFromParcel(src: Parcel): ExhibitionItemInfo {
            return ExhibitionItemInfo(
                src.readInt(),
                src.readInt(),
                src.readString()!!,
                src.readString()!!,
                src.readString()!!,
                src.readInt(),
                src.readInt()
            )
        }

        override fun newArray(size: Int): Array<ExhibitionItemInfo?> {
            return arrayOfNulls(size)
        }
    }
}
