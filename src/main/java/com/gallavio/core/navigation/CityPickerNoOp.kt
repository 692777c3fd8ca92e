/*
 * City callback that discards the province and city it receives.
 */
package com.gallavio.core.navigation

internal object CityPickerNoOp : (String, String) -> Unit {

    override fun invoke(province: String, city: String) {
    }
}
