/*
 * Declares the actions an after-sale detail view can ask for: copying labelled text, opening
 * express details for a business type, submitting a chosen express company and tracking number,
 * and modifying or cancelling an application.
 */
package com.gallavio.features.presentation.aftersale

import com.gallavio.features.data.AfterSaleDetailInfo
import com.gallavio.features.data.BusinessType
import com.gallavio.features.domain.bean.ExpressCompanyInfo

interface IPresent {

    fun copy(label: String, text: String)

    fun toExpressDetail(item: AfterSaleDetailInfo, type: BusinessType)

    fun submitExpressInfo(
        item: AfterSaleDetailInfo,
        expressCompany: ExpressCompanyInfo,
        expressNo: String
    )

    fun modifyApply(item: AfterSaleDetailInfo)

    fun cancelApply(item: AfterSaleDetailInfo)
}
