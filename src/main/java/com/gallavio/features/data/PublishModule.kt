/*
 * Lists two publish entry points, each pairing a title string with an icon. navigation records an
 * event and then opens the matching screen through Navigator. A parcel carries only the constant's
 * name, which CREATOR turns back into the constant with valueOf.
 */
package com.gallavio.features.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.gallavio.R
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.domain.bean.ModuleItemInfo

enum class PublishModule(
    @StringRes override val title: Int,
    @DrawableRes override val icon: Int
) : ModuleItemInfo {
    Production(R.string.title_publish_production, R.drawable.ic_publish_production),
    Question(R.string.title_publish_question, R.drawable.ic_publish_question);

    /**
     * Sends the event before navigating. Both steps need an attached fragment, because
     * requireContext throws when it is detached.
     */
    override fun navigation(navigator: Navigator, fragment: Fragment) {
        when (this) {
            Production -> {
                UmengUtils.send(fragment.requireContext(), UEvent.EnterRecord)
                navigator.toVideoRecorder(fragment, RequestType.PublishCamera)
            }
            Question -> {
                UmengUtils.send(fragment.requireContext(), UEvent.EnterQuestionEditor)
                navigator.toPublishActivity(
                    fragment, PublishType.Question
                )
            }
        }
    }

    /**
     * The id follows declaration order (Production 0, Question 1), so reordering the constants
     * changes their ids.
     */
    override fun id(): Int = ordinal

    override fun type(): String = ModuleItemInfo::class.java.name

    override fun describeContents(): Int = 0

    /**
     * Only the name is written, so renaming a constant breaks createFromParcel for that name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PublishModule> {
            override fun createFromParcel(parcel: Parcel): PublishModule {
                // A null string fails at the !! assertion, and an undeclared name makes valueOf
                // throw.
                return PublishModule.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PublishModule?> {
                return arrayOfNulls(size)
            }
        }
    }
}
