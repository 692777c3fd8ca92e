/*
 * Share destinations, each giving ModuleItemInfo a title string and an icon drawable. Instances
 * are parcelled by constant name, and forwardType maps each one onto a ShareForwardType channel.
 */
package com.gallavio.features.data

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.gallavio.R
import com.gallavio.core.extension.comingSoon
import com.gallavio.core.navigation.Navigator
import com.gallavio.features.domain.bean.ModuleItemInfo

enum class ShareType(
        override val title: Int,
        override val icon: Int
) : ModuleItemInfo {
    Message(R.string.text_message_to_friend, R.drawable.ic_message_icon_48dp),
    Weibo(R.string.text_share_to_weibo, R.drawable.ic_weibo_icon_48dp),
    FriendCircle(R.string.text_share_to_friend_circle, R.drawable.ic_friend_circle_icon_48dp),
    WeiChat(R.string.text_share_to_weichat, R.drawable.ic_weichat_icon_48dp),
    QQ(R.string.text_share_to_qq, R.drawable.ic_qq_icon_48dp);

    /**
     * Ids follow declaration order, so moving a constant changes the id of every constant after
     * it.
     */
    override fun id() = ordinal

    override fun navigation(navigator: Navigator, fragment: Fragment) {
        // Every destination reacts the same way, by calling fragment.comingSoon(); the navigator
        // is not used.
        fragment.comingSoon()
    }

    companion object CREATOR : Parcelable.Creator<ShareType> {
        /**
         * Reads back the name that writeToParcel stored; valueOf throws if no constant has that
         * name, so renaming a constant breaks parcels that were already written.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString())

        override fun newArray(size: Int): Array<ShareType?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    /**
     * The when is an expression, so a new constant will not compile until it gets a branch here.
     */
    val forwardType get() = when(this){
        Message -> ShareForwardType.PRIVATE_FORWARD_TYPE
        QQ -> ShareForwardType.QQ_FORWARD_TYPE
        WeiChat -> ShareForwardType.WX_FORWARD_TYPE
        Weibo -> ShareForwardType.SINA_FORWARD_TYPE
        FriendCircle -> ShareForwardType.WECHAT_MOMENTS_FORWARD_TYPE
    }

    override fun describeContents(): Int {
        return 0
    }

}
