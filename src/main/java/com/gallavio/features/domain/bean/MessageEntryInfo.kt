/*
 * Summarizes one message for list display and passes it between components as a Parcelable. from()
 * copies a MessageInfo and stores its title as the content. Title and fallback text come from
 * string resources attached to the message's module.
 */
package com.gallavio.features.domain.bean

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.gallavio.core.extension.empty
import com.gallavio.features.data.MessageModule

import java.util.Date

@Suppress("PropertyName")
data class MessageEntryInfo(
    val id: Int = -1,
    val module: MessageModule = MessageModule.None,
    val content: String = String.empty(),
    val createdAt: Date = Date(0),
) : ItemInfo {
    companion object {
        fun from(message: MessageInfo) = MessageEntryInfo(
            id = message.id,
            module = message.module,
            content = message.title,
            createdAt = message.createdAt,
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<MessageEntryInfo> {
            override fun createFromParcel(parcel: Parcel) = MessageEntryInfo(
                id = parcel.readInt(),
                module = MessageModule.valueOf(parcel.readString()!!),
                content = parcel.readString()!!,
                createdAt = parcel.readSerializable() as Date,
            )

            override fun newArray(size: Int): Array<MessageEntryInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun id() = id

    override fun describeContents() = 0

    fun title(context: Context) = context.getString(module.title)

    /**
     * Empty content shows the module's empty-state string instead; any non-empty content is
     * returned as stored.
     */
    fun content(context: Context) = if (content.isEmpty()) {
        context.getString(module.emptyText)
    } else {
        content
    }

    /**
     * Write order must match the read order in CREATOR: id, module name, content, date.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(module.name)
        parcel.writeString(content)
        parcel.writeSerializable(createdAt)
    }
}
