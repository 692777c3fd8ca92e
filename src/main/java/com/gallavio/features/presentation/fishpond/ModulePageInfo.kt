/*
 * Holds the fishpond modules for one page, of which ModulePageBinder shows four.
 */
package com.gallavio.features.presentation.fishpond

import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.features.domain.bean.FishpondModuleInfo

data class ModulePageInfo(val modules: List<FishpondModuleInfo>) : BaseItem
