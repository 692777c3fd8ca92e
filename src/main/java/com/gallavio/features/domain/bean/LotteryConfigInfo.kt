/*
 * Holds a lottery activity's id, description, image and rule text for Gson parsing, with the rule
 * read from the ruleExplain key, and can be passed as a Parcelable.
 */
package com.gallavio.features.domain.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LotteryConfigInfo(
    val id: Int = -1,
    val activityDescribe: String = String.empty(),
    val img: String = String.empty(),
    @SerializedName("ruleExplain")
    val rule: String = String.empty()
) : PoJoClass, Parcelable {

    companion object {
        /**
         * One shared default instance: empty() always returns this same object, and its id of -1
         * makes isEmpty() true.
         */
        private val EMPTY = LotteryConfigInfo()

        fun empty() : LotteryConfigInfo = EMPTY
    }

    // A negative id marks the empty placeholder
    fun isEmpty(): Boolean {
        return id < 0
    }
}
