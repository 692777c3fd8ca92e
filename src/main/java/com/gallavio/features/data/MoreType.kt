/*
 * Lists the actions offered in a "more" menu, each a title string and a 48dp icon exposed as a
 * module item. Ids are ordinals, parcelling stores the constant's name, and navigation does
 * nothing, so selecting a MoreType triggers no navigation through this type.
 */
package com.gallavio.features.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.gallavio.R
import com.gallavio.core.navigation.Navigator
import com.gallavio.features.domain.bean.ModuleItemInfo

/**
 * Some actions share an icon: Edit and EditQuestion, Delete and DeleteQuestion, CancelTop and
 * CancelCollect.
 */
enum class MoreType(
    @StringRes override val title: Int,
    @DrawableRes override val icon: Int
) : ModuleItemInfo {
    ImageShare(
        R.string.action_share_image,
        R.drawable.ic_share_image_icon_48dp
    ),
    SaveToGallery(
        R.string.action_save_to_gallery,
        R.drawable.ic_save_to_gallery_icon_48dp
    ),
    Edit(
        R.string.action_edit,
        R.drawable.ic_edit_icon_48dp
    ),
    Delete(
        R.string.action_delete,
        R.drawable.ic_delete_icon_48dp
    ),
    EditQuestion(
        R.string.action_edit_question,
        R.drawable.ic_edit_icon_48dp
    ),
    DeleteQuestion(
        R.string.action_delete_question,
        R.drawable.ic_delete_icon_48dp
    ),
    IncreaseReward(
        R.string.action_increase_reward,
        R.drawable.ic_increase_reward_icon_48dp
    ),
    SetTop(
        R.string.action_set_top,
        R.drawable.ic_set_top_icon_48dp
    ),
    CancelTop(
        R.string.action_cancel_top,
        R.drawable.ic_cancel_icon_48dp
    ),
    ModifyDesc(
        R.string.action_modify_desc,
        R.drawable.ic_modify_desc_icon_48dp
    ),
    Feedback(
        R.string.action_feedback,
        R.drawable.ic_feedback_icon_48dp
    ),
    CollectQuestion(
        R.string.action_collect_question,
        R.drawable.ic_collect_question_icon_48dp
    ),
    CancelCollect(
        R.string.action_cancel_collect,
        R.drawable.ic_cancel_icon_48dp
    ),
    Adopt(
        R.string.action_adopt,
        R.drawable.ic_adopt_icon_48dp
    ),
    Report(
        R.string.action_report,
        R.drawable.ic_report_icon_48dp
    ),
    PermissionSetting(
        R.string.action_permissions_setting,
        R.drawable.ic_permission_setting_icon_48dp
    ),
    ExitFishpond(
        R.string.action_exit_fishpond,
        R.drawable.ic_exit_circle_icon_48dp
    ),
    CollectionManage(
        R.string.action_collection_manage,
        R.drawable.ic_collection_manage_icon_48dp
    );

    /**
     * Ids are ordinal-based, so ImageShare is 0 and CollectionManage is 17; reordering constants
     * shifts these ids.
     */
    override fun id(): Int = ordinal

    /**
     * Left empty: no screen is opened for any MoreType from here.
     */
    override fun navigation(navigator: Navigator, fragment: Fragment) {}

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoreType> = object : Parcelable.Creator<MoreType> {
            override fun createFromParcel(source: Parcel): MoreType {
                // Resolves the name stored by writeToParcel. A null string throws
                // NullPointerException and an unknown name throws IllegalArgumentException, so
                // renaming a constant breaks reading parcels written under the old name.
                return MoreType.valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<MoreType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Writes only the name, which createFromParcel turns back into the same constant.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
