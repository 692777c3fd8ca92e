/*
 * Builds a LinkEntry from a string resource for LinkTextView; with no URL the entry is shown as
 * plain text.
 */
@file:JvmName("LinkTextViewKt")

package com.gallavio.core.ui.widget

import android.content.Context
import androidx.annotation.StringRes

fun Context.linkEntry(@StringRes text: Int, url: String? = null): LinkEntry {
    return LinkEntry(getString(text), url)
}
