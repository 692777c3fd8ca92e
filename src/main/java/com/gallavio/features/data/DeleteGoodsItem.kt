/*
 * Carries the SKU id of one goods item to delete.
 */
package com.gallavio.features.data

data class DeleteGoodsItem(val skuId: Int)
