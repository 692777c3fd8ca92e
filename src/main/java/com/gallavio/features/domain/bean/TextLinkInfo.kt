/*
 * A list item holding only a piece of text.
 */
package com.gallavio.features.domain.bean

import com.gallavio.core.ui.adapter.BaseItem

data class TextLinkInfo(val text: CharSequence) : BaseItem
