/*
 * Returns a new empty map from string keys to production lists on every call.
 */
package com.gallavio.features.presentation.production

import com.gallavio.features.domain.bean.ProductionInfo

internal object SavedItemsFactory : () -> HashMap<String, ArrayList<ProductionInfo>> {

    override fun invoke() = HashMap<String, ArrayList<ProductionInfo>>()
}
