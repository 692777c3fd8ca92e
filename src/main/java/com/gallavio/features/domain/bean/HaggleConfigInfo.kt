/*
 * Carries the back-end bargain settings parsed by Gson, where the JSON key ruleExplain fills rule,
 * and lets them travel between Android components as a Parcelable. writeToParcel writes the seven
 * fields in declaration order, and CREATOR reads them back in the same order. A negative id marks
 * the empty value, and empty() hands out one shared default instance.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty

/**
 * 后台配置的参与砍价的配置信息
 */
data class HaggleConfigInfo(
        val id: Int = -1,
        val img: String = String.empty(),
        val bgColor: String = "#ffff7400",
        val shareTitle: String = String.empty(),
        val shareDesc: String = String.empty(),
        @SerializedName("ruleExplain") val rule: String = String.empty(),
        val shareDomain: String = "http://api.example/"
) : PoJoClass, Parcelable {
    /**
     * The default id of -1 makes both a default-constructed object and empty() report true.
     */
    fun isEmpty(): Boolean {
        return id < 0
    }

    companion object {
        private val EMPTY = HaggleConfigInfo()

        fun empty() = EMPTY

        @JvmField
        val CREATOR: Parcelable.Creator<HaggleConfigInfo> = object : Parcelable.Creator<HaggleConfigInfo> {
            // The reads must follow the exact order of writeToParcel; a string written as null
            // fails at the non-null assertion.
            override fun createFromParcel(source: Parcel): HaggleConfigInfo = HaggleConfigInfo(
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
            )
            override fun newArray(size: Int): Array<HaggleConfigInfo?> = arrayOfNulls(size)
        }
    }

    /**
     * Zero declares that no file descriptors are placed in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeString(this.img)
        dest.writeString(this.bgColor)
        dest.writeString(this.shareTitle)
        dest.writeString(this.shareDesc)
        dest.writeString(this.rule)
        dest.writeString(this.shareDomain)
    }
}
