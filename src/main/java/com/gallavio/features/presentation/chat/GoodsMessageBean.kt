/*
 * Separate RocMessageBean subtype that GoodsMessageBinder checks for.
 */
package com.gallavio.features.presentation.chat

class GoodsMessageBean : RocMessageBean() {

}
