/*
 * A selectable income module item with an id and a name, made Parcelable by hand. writeToParcel
 * writes id then name, and CREATOR reads them back in that same order.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.gallavio.core.extension.empty

data class IncomeModuleInfo(
    val id: Int = -1,
    val name: String = String.empty()
) : ItemInfo, PoJoClass {

    override fun id(): Int = id

    companion object {

        /**
         * Keeps the default id -1.
         */
        val ALL = IncomeModuleInfo(name = "全部")

        @JvmField
        val CREATOR: Parcelable.Creator<IncomeModuleInfo> =
            object : Parcelable.Creator<IncomeModuleInfo> {
                override fun createFromParcel(source: Parcel) = IncomeModuleInfo(
                    source.readInt(),
                    source.readString()!!
                )

                override fun newArray(size: Int): Array<IncomeModuleInfo?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(name)
    }
}
