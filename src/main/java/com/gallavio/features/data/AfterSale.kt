/*
 * After-sale keys; SELECT_TYPE, DETAIL and SUBMIT embed PATH, e.g. DETAIL is "after_sale/detail".
 */
package com.gallavio.features.data

object AfterSale : FragmentModule {
    const val APPLY_ID = "apply_id"
    const val PATH = "after_sale"
    const val SELECT_TYPE = "$PATH/select_type"
    const val DETAIL = "$PATH/detail"
    const val SUBMIT = "$PATH/submit"
}
