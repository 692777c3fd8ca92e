/*
 * Enum of module entries, currently only EMPTY, that can be passed in a Parcel by name; each entry
 * uses its ordinal as its id and does nothing when asked to navigate.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.gallavio.core.navigation.Navigator

enum class CustomType(
    override val title: Int,
    override val icon : Int,
) : ModuleItemInfo, Parcelable {
    EMPTY(0, 0)
 ;


    /**
     * The id follows declaration order, so reordering or inserting entries shifts the ids.
     */
    override fun id() : Int = ordinal


    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    override fun navigation(navigator: Navigator, fragment: Fragment) {
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomType> {
            // The parcel holds the constant name written by writeToParcel; valueOf throws if that
            // name is not an entry of this enum.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<CustomType>(size)
        }
    }
}
