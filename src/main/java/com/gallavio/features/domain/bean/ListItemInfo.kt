/*
 * Fixed text rows, some with icons, exposed as BaseItem entries for the shared list adapter and
 * grouped by prefix into account-cancel conditions, descriptions, reasons and creator-auth
 * conditions.
 */
package com.gallavio.features.domain.bean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.gallavio.R
import com.gallavio.core.ui.adapter.BaseItem

/**
 * Entries that pass no drawable keep icon at 0, which here is every entry before the
 * CREATOR_AUTH_COND ones.
 */
enum class ListItemInfo(@StringRes val title: Int, @DrawableRes val icon: Int = 0) : BaseItem {
    CONDITION_1(R.string.text_cancel_account_condition_1),
    CONDITION_2(R.string.text_cancel_account_condition_2),
    CONDITION_3(R.string.text_cancel_account_condition_3),
    DESC_1(R.string.text_cancel_account_desc_1),
    DESC_2(R.string.text_cancel_account_desc_2),
    DESC_3(R.string.text_cancel_account_desc_3),
    REASON_1(R.string.title_cancel_account_reason_1),
    REASON_2(R.string.title_cancel_account_reason_2),
    REASON_3(R.string.title_cancel_account_reason_3),
    REASON_4(R.string.title_cancel_account_reason_4),
    REASON_5(R.string.title_cancel_account_reason_5),
    REASON_6(R.string.title_cancel_account_reason_6),
    /**
     * Declaration order sets each ordinal and the order of values(), so moving an entry changes
     * the order for any caller that lists them that way.
     */
    CREATOR_AUTH_COND_1(
        R.string.text_creator_auth_condition_1,
        R.drawable.ic_creator_auth_condition_1
    ),
    CREATOR_AUTH_COND_2(
        R.string.text_creator_auth_condition_2,
        R.drawable.ic_creator_auth_condition_2
    ),
    CREATOR_AUTH_COND_3(
        R.string.text_creator_auth_condition_3,
        R.drawable.ic_creator_auth_condition_3
    ),
    CREATOR_AUTH_COND_4(
        R.string.text_creator_auth_condition_4,
        R.drawable.ic_creator_auth_condition_4
    ),
}
