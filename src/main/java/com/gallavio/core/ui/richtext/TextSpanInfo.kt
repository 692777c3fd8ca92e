/*
 * Parcelable span holding plain text, rendered as one HTML paragraph.
 */
package com.gallavio.core.ui.richtext

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TextSpanInfo(val text: String) : SpanInfo {

    /**
     * Ampersands are escaped first so the entities added afterward aren't escaped again.
     */
    override fun toHtml() = "<p>${text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\n", "<br />")}</p>"
}
