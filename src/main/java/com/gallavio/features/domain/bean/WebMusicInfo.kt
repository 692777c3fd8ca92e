/*
 * Represents server music that can be downloaded to local storage. Creator restores the JSON
 * fields in the order they are parceled. The mutable status is neither parceled nor part of
 * equals, so it is Normal again after unparceling. The lazy task fixes the saved file behind
 * savedFile, savedPath and savedTime, while status drives isDownloaded, isDownloading and
 * progress.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty

import java.io.File

import zlc.season.rxdownload4.manager.Completed
import zlc.season.rxdownload4.manager.Normal
import zlc.season.rxdownload4.manager.Status
import zlc.season.rxdownload4.manager.isEndStatus
import zlc.season.rxdownload4.task.Task

data class WebMusicInfo(
    val id: Int = -1,
    @SerializedName("musicName")
    val title: String = String.empty(),
    val cover: String = String.empty(),
    @SerializedName("quoteNumber")
    val quoteCount: Int = 0,
    @SerializedName("resUrl")
    val url: String = String.empty(),
    @SerializedName("musicTime")
    val duration: Long = 0
) : ItemInfo, PoJoClass {

    var status: Status = Normal()

    /**
     * This is built on first use, so id 7 with a url ending in a.mp3 gives music_7.mp3. The
     * extension is whatever follows the last dot anywhere in the url.
     */
    val task: Task by lazy { Task(url, saveName = "music_" + id + "." + url.substringAfterLast('.', "")) }

    /**
     * This is computed once on first access and cached, so it stays 0 if the file is saved later.
     */
    val savedTime: Long by lazy {
        if (savedFile.exists()) savedFile.lastModified() else 0L
    }

    override fun id(): Int {
        return id
    }

    fun thumb(): Any {
        return cover
    }

    fun isDownloaded(): Boolean {
        return status is Completed
    }

    fun isDownloading(): Boolean {
        // Reading the var into a local once means both checks test the same status object.
        val status = status
        return !status.isEndStatus && status !is Normal
    }

    /**
     * Adding 0.5 before truncating rounds the percent to the nearest int, so 42.6 becomes 43.
     */
    val progress: Int
        get() = (status.progress.percent() + 0.5).toInt()

    fun savedPath(): String {
        return savedFile.path
    }

    val savedFile: File
        get() = File(task.savePath, task.saveName)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(id)
            writeString(title)
            writeString(cover)
            writeInt(quoteCount)
            writeString(url)
            writeLong(duration)
        }
    }

    class Creator : Parcelable.Creator<WebMusicInfo> {
        override fun createFromParcel(source: Parcel): WebMusicInfo {
            return source.run {
                WebMusicInfo(
                    readInt(),
                    readString()!!,
                    readString()!!,
                    readInt(),
                    readString()!!,
                    readLong()
                )
            }
        }

        override fun newArray(size: Int): Array<WebMusicInfo?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField
        val CREATOR = Creator()
    }
}
