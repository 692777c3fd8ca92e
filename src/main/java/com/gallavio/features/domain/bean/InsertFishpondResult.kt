/*
 * Carries a term key/value pair with a completion flag. It is parsed from JSON, where hasComplete
 * passes through BooleanTypeAdapter, and parcelled with that flag stored as an int. The
 * constructor is internal, so code outside this module obtains instances from JSON, a parcel or
 * empty().
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.utils.BooleanTypeAdapter

data class InsertFishpondResult internal constructor(
    val id: Int = -1,
    @SerializedName("termKey")
    val key: Int = -1,
    @SerializedName("termValue")
    val value: String = String.empty(),
    @JsonAdapter(BooleanTypeAdapter::class)
    @SerializedName("hasComplete")
    val isComplete: Boolean = false
) : ItemInfo, PoJoClass, Parcelable {
    companion object {
        /**
         * empty() returns this one shared instance every time. Its key of -1 is what makes isEmpty
         * true.
         */
        private val EMPTY = InsertFishpondResult()
        fun empty() = EMPTY

        @JvmField
        val CREATOR = object : Parcelable.Creator<InsertFishpondResult> {
            override fun createFromParcel(parcel: Parcel): InsertFishpondResult {
                return InsertFishpondResult(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<InsertFishpondResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun id() = id

    /**
     * Any negative key, including the default -1, counts as empty. id and value are not checked.
     */
    override fun isEmpty(): Boolean = key < 0

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(key)
        dest.writeString(value)
        // Stored as 1 or 0. createFromParcel treats any nonzero int as true.
        dest.writeInt(if (isComplete) 1 else 0)
    }
}
