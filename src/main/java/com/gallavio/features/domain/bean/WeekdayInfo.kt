/*
 * Holds one calendar day's sign-in state and almanac text, filled by Gson, where
 * BooleanTypeAdapter reads the flag fields and some JSON keys differ from the property names.
 * Instances travel through a Parcel, so writeToParcel and Creator must keep the same field order.
 * Equality and hashing use only year, month and day. descYi and descJi format the lists for
 * display.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.utils.BooleanTypeAdapter

//年份,1~12月,月中的日
data class WeekdayInfo(val year: Int = 0,val month: Int= 0,
                       val day: Int= 0,
                       @SerializedName("hasSameDay")
                        @JsonAdapter(value = BooleanTypeAdapter::class) val isToday:Boolean = false,
                        @JsonAdapter(value = BooleanTypeAdapter::class) val hasSignIn: Boolean = false,
                       @SerializedName("hasSupplementSign")
                       @JsonAdapter(value = BooleanTypeAdapter::class) val canSupplementary:Boolean = false,
                       val image:String=String.empty(),@SerializedName("nongLi") val lunar:String=String.empty(),
                       val suiCiList:List<String> = emptyList(),val yiList:List<String> = emptyList(),
                       val jiList:List<String> = emptyList(),val tips:String=String.empty(),val signInContent:String=String.empty(),
                       val hasShared: Boolean = false) :PoJoClass,Parcelable{
    companion object {
        /**
         * Shared default instance. Because equality checks only the date, any instance whose year,
         * month and day are all 0 counts as empty.
         */
        private val EMPTY = WeekdayInfo()
        @JvmField val CREATOR: Parcelable.Creator<WeekdayInfo> = Creator()
        fun empty() = EMPTY
    }

    class Creator : Parcelable.Creator<WeekdayInfo> {
        /**
         * Reads fields in exactly the order writeToParcel writes them. Booleans arrive as ints,
         * where any nonzero value is true. A change to either side must be mirrored in the other.
         */
        override fun createFromParcel(source: Parcel): WeekdayInfo = WeekdayInfo(source.readInt(), source.readInt(),
                source.readInt(), source.readInt() != 0, source.readInt() != 0, source.readInt() != 0,
                source.readString()!!, source.readString()!!, source.createStringArrayList()!!,
                source.createStringArrayList()!!, source.createStringArrayList()!!, source.readString()!!,
                source.readString()!!, source.readInt() != 0)

        override fun newArray(size: Int): Array<WeekdayInfo?> = arrayOfNulls(size)
    }

    val isNotEmpty get() = this != Companion.empty()
    val isEmpty get() = this == Companion.empty()
    /**
     * Zero-pads each part; year 7, month 5, day 3 gives "0007-05-03".
     */
    val date get() = """%04d-%02d-%02d""".format(year,month,day)
    /**
     * signInContent takes precedence whenever it is non-empty.
     */
    fun tips() = if (signInContent.isNotEmpty()) signInContent else tips
    // at most four entries, two per line
    val descYi: String get() {
        val sb=StringBuilder()
        // Keeps only the first four entries; subList returns a view of yiList, not a copy.
        val shownYi = if (yiList.size>4) yiList.subList(0,4) else yiList
        for ((index,value) in shownYi.withIndex()){
            if (index>0){
                if (index % 2 ==1){
                    sb.append("　")
                }else{
                    sb.append("\n")
                }
            }
            sb.append(value)
        }
        return sb.toString()
    }



    val descJi: String get() {
        val sb=StringBuilder()
        // Same truncation and two-per-line layout as descYi, applied to jiList.
        val shownJi =if (jiList.size>4) jiList.subList(0,4)  else jiList
        for ((index,value) in shownJi.withIndex()){
            if (index>0){
                if (index % 2 ==1){
                    sb.append("　")
                }else{
                    sb.append("\n")
                }
            }
            sb.append(value)
        }
        return sb.toString()
    }

    fun image() = image

    /**
     * Compares only the date. Two records for the same day with different sign-in flags or text
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WeekdayInfo
        if (year != other.year) return false
        if (month != other.month) return false
        if (day != other.day) return false
        return true
    }

    /**
     * Uses the same three fields as equals, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = year
        result = 31 * result + month
        result = 31 * result + day
        return result
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(year)
        writeInt(month)
        writeInt(day)
        writeInt((if (isToday) 1 else 0))
        writeInt((if (hasSignIn) 1 else 0))
        writeInt((if (canSupplementary) 1 else 0))
        writeString(image)
        writeString(lunar)
        writeStringList(suiCiList)
        writeStringList(yiList)
        writeStringList(jiList)
        writeString(tips)
        writeString(signInContent)
        writeInt(if (hasShared) 1 else 0)
        // Yields Unit so the with block matches the Unit return of writeToParcel.
        Unit
    }
}
