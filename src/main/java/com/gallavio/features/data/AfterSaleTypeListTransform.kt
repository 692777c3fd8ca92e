/*
 * Returns the support list that SupportAfterSaleTypeInfo itself supplies, with no further change.
 */
package com.gallavio.features.data

object AfterSaleTypeListTransform : (SupportAfterSaleTypeInfo) -> List<AfterSaleType> {

    override fun invoke(supportInfo: SupportAfterSaleTypeInfo): List<AfterSaleType> {
        return supportInfo.getSupportList()
    }


}
