/*
 * Holds question, user and fishpond ids, a title, content and thumbnails, and carries them through
 * Android Parcels. writeToParcel and Creator.createFromParcel must keep the same field order:
 * three ints, two strings, a thumbnail count, then each thumbnail's own record. A shared
 * all-default instance stands for the empty value.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.gallavio.core.extension.empty

data class PublishAnswerSavedInfo(
        var questionId: Int = -1,
        var toUserId: Int = -1,
        var fishpondId: Int = -1,
        var title: String = String.empty(),
        var content: String = String.empty(),
        var thumbnails: List<ThumbnailInfo> = listOf()
): Parcelable, PoJoClass {

    companion object {
        /**
         * Built from the defaults: -1 for every id, empty strings and an empty list.
         */
        private val EMPTY = PublishAnswerSavedInfo()

        @JvmField
        val CREATOR: Parcelable.Creator<PublishAnswerSavedInfo> = Creator()

        fun empty(): PublishAnswerSavedInfo = EMPTY

    }

    class Creator : Parcelable.Creator<PublishAnswerSavedInfo> {
        override fun createFromParcel(source: Parcel): PublishAnswerSavedInfo {
            val questionId = source.readInt()
            val toUserId = source.readInt()
            val fishpondId = source.readInt()
            // The non-null title and content fields mean writeToParcel writes no null string, so
            // the non-null assertions hold for parcels it wrote.
            val title = source.readString()!!
            val content = source.readString()!!
            // This count comes from writeInt(thumbnails.size). For example, 2 means two
            // ThumbnailInfo records follow.
            val thumbnailsSize = source.readInt()
            val thumbnails = ArrayList<ThumbnailInfo>(thumbnailsSize)
            for (i in 0 until thumbnailsSize) {
                val thumbnailInfo = ThumbnailInfo.CREATOR.createFromParcel(source)
                thumbnails.add(thumbnailInfo)
            }
            return PublishAnswerSavedInfo(
                    questionId,
                    toUserId,
                    fishpondId,
                    title,
                    content,
                    thumbnails
            )
        }

        override fun newArray(size: Int): Array<PublishAnswerSavedInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Data-class equality compares every field, so any instance still holding only default values
     * counts as empty.
     */
    fun isNotEmpty() = this != EMPTY

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(questionId)
        writeInt(toUserId)
        writeInt(fishpondId)
        writeString(title)
        writeString(content)
        writeInt(thumbnails.size)
        thumbnails.forEach {
            it.writeToParcel(dest, 0)
        }
    }

}
