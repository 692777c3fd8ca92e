/*
 * Month callback that does nothing with the Date it is given.
 */
package com.gallavio.core.navigation

import java.util.Date

internal object MonthPickerNoOp : (Date) -> Unit {

    override fun invoke(date: Date) {
    }
}
