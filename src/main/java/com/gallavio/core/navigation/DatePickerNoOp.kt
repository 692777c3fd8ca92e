/*
 * Date callback that does nothing with the date it is given.
 */
package com.gallavio.core.navigation

import java.util.Date

internal object DatePickerNoOp : (Date) -> Unit {

    override fun invoke(date: Date) {
    }
}
