/*
 * List item for one cash-out step; apart from icon and title, the defaults describe an active step
 * with a hint that is followed by another step.
 */
package com.gallavio.features.domain.bean

import com.gallavio.core.extension.emptyDate
import com.gallavio.core.ui.adapter.BaseItem
import java.util.Date

data class CashOutStepInfo(
    val icon: Int,
    val title: Int,
    val hint: Int = 0,
    val date: Date = emptyDate(),
    val isActive: Boolean = true,
    val nextActive: Boolean = true,
    val hasNext: Boolean = true,
    val hasHint: Boolean = true
) : BaseItem
