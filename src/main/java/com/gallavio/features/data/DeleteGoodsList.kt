/*
 * Holds the list of SKU items to delete together in one object.
 */
package com.gallavio.features.data

data class DeleteGoodsList(val skuList: List<DeleteGoodsItem>) {
    companion object
}
