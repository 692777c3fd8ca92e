/*
 * Wraps a list of cart items so they are submitted as one batch.
 */
package com.gallavio.features.data

data class BatchPutCartInfo(
  val shoppingCartList: List<PutCartInfo>
)
