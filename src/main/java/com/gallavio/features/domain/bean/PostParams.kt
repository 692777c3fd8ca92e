/*
 * Bundles an id (default -2), an address, a location, a type, a fromOther flag and a fishpondId
 * into a value that can be passed through a Parcel. The shared empty() instance is the
 * all-defaults value.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.gallavio.core.extension.empty

data class PostParams(
        val id: Int = -2,
        val address: String = String.empty(),
        val location: String = String.empty(),
        val type: Int = 0,
        val fromOther: Boolean = false,
        val fishpondId: Int = -1
) : Parcelable {

    /**
     * Only id, address and location take part; for example, id 5, address "A" and location "B"
     * give "5_A_B".
     */
    override fun toString() = "${id}_$address"+"_$location"

    companion object {
        private val EMPTY = PostParams()

        @JvmField
        val CREATOR = Creator()

        fun empty() = EMPTY
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(address)
        parcel.writeString(location)
        parcel.writeInt(type)
        // The flag is stored as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (fromOther)1 else 0)
        parcel.writeInt(fishpondId)
    }

    class Creator : Parcelable.Creator<PostParams> {
        override fun createFromParcel(parcel: Parcel): PostParams {
            return PostParams(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PostParams?> {
            return arrayOfNulls(size)
        }
    }
}
