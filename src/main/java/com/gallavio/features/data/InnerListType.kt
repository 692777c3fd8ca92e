/*
 * All four entries keep the defaults: no empty text, the default empty icon, pageOffset 10, and
 * both refresh and load-more enabled.
 */
package com.gallavio.features.data

import com.gallavio.R

enum class InnerListType(val emptyText: Int = 0, val emptyIcon: Int = R.drawable.ic_empty_default, val pageOffset: Int = 10, val enableRefresh: Boolean = true, val enableLoadMore: Boolean = true) {
    None,

    WikiVersion,
    WikiAudit,
    UpdateRequest,
}
