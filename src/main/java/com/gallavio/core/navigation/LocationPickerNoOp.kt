/*
 * Province, city and district callback that ignores all three AreaInfo values it receives.
 */
package com.gallavio.core.navigation

import com.gallavio.features.domain.bean.AreaInfo

internal object LocationPickerNoOp : (AreaInfo, AreaInfo, AreaInfo) -> Unit {

    override fun invoke(province: AreaInfo, city: AreaInfo, district: AreaInfo) {
    }
}
