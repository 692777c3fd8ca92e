/*
 * Pairs an icon Int and a title Int as one BaseItem entry.
 */
package com.gallavio.features.domain.bean

import com.gallavio.core.ui.adapter.BaseItem

data class MainMenuInfo(val icon: Int, val title: Int) : BaseItem
