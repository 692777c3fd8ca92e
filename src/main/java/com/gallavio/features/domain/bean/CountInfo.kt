/*
 * A single shared instance that is a BaseItem and carries no fields.
 */
package com.gallavio.features.domain.bean

import com.gallavio.core.ui.adapter.BaseItem

object CountInfo : BaseItem
