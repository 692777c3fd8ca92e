/*
 * Order route strings, spelled out in full rather than built from PATH; the address and express
 * routes nest under "order/address" and "order/express".
 */
package com.gallavio.features.data

object Order : FragmentModule {
    const val PATH: String = "order"

    const val DETAIL = "order/detail"
    const val SUBMIT = "order/submit"
    const val GROUP = "order/group"
    const val ADD_ADDRESS = "order/address/add"
    const val ADDRESS_LIST = "order/address/list"
    const val EXPRESS_DETAIL = "order/express/detail"
    const val LIST = "order/list"
    const val SUBMIT_SUCCESS = "order/submit/success"
}
