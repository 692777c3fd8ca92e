/*
 * Visibility choices for content, each bundling label, hint, description and flag strings; numbers
 * go out 1-based through value and come back 0-based through valueOf.
 */
package com.gallavio.features.data

import androidx.annotation.StringRes
import com.gallavio.R

enum class PrivateSettings(
    @StringRes val label: Int,
    @StringRes val hint: Int,
    @StringRes val description: Int,
    @StringRes val flag: Int
) {
    Public(R.string.label_permission_public, R.string.hint_permission_public, R.string.text_permission_public, R.string.text_flag_permission_public),
    Private(R.string.label_permission_private, R.string.hint_permission_private, R.string.text_permission_private, R.string.text_flag_permission_private),
    ;

    val value: Int get() = ordinal + 1

    /**
     * True only for Private, the sole entry after Public.
     */
    fun shouldDisplay(): Boolean = ordinal > Public.ordinal

    companion object {

        /**
         * 索引从 0 开始
         */
        fun valueOf(index: Int): PrivateSettings {
            val values = enumValues<PrivateSettings>()
            // Any index outside 0..1 falls back to Public.
            return values.getOrElse(index) { Public }
        }
    }
}
