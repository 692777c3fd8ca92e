/*
 * Route names for standalone screens with no PATH prefix. They mix snake_case and camelCase, so
 * each must be matched exactly as written.
 */
package com.gallavio.features.data

object Host : FragmentModule {
    const val COMMENT = "comment"
    const val LINK = "link"
    const val SIMPLE_LINK = "simple_link"
    const val ITEM_LIST = "itemList"

    const val CHOSEN_WEEKLY = "chosen_weekly"
    const val RANKING = "ranking"

    const val ASK_TICKET = "ask_ticket"

    const val CRAFT_BOX = "craftBox"
    const val CROP_IMAGE = "cropImage"
    const val PRODUCTION_APPEAL = "productionAppeal" /*作品维权*/
}
