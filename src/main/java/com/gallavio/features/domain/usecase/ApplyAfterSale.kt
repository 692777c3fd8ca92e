/*
 * Uploads each after-sale photo, then either submits a new after-sale request or modifies an
 * existing one with the uploaded URLs, and emits the repository's Int result. Photos go through
 * the injected UploadFile use case and are gathered into one list. Only then is a single
 * repository call made, so no request is sent until every upload has finished. afterSaleId chooses
 * between the submit and modify paths.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.ObservableUseCase
import com.gallavio.features.data.AfterSaleType
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.AfterSaleModifyInfo
import com.gallavio.features.domain.bean.AfterSaleOrderInfo
import com.gallavio.features.domain.bean.AfterSaleResourceInfo
import com.gallavio.features.domain.bean.AfterSaleSubmitInfo
import com.gallavio.features.domain.bean.ReasonInfo
import com.gallavio.features.domain.bean.ThumbnailInfo
import io.reactivex.Observable
import java.math.BigDecimal
import javax.inject.Inject

/**
 * 发起售后请求
 */
class ApplyAfterSale @Inject constructor(private val uploadFile: UploadFile, private val repository: RemoteRepository) :
    ObservableUseCase<Int, ApplyAfterSale.Params>() {
    public override fun run(params: Params): Observable<Int> {
        // flatMap merges the uploads as they complete, so the URL list follows completion order
        // rather than the order of resource. Any failed upload errors the whole chain, and nothing
        // is submitted.
        return Observable.fromIterable(params.resource)
            .flatMap { uploadFile(UploadFile.Params(it, false)) }
            .toList()
            .toObservable()
            .switchMap {
                // With an empty resource list, toList still emits an empty list, so the request is
                // sent with no resources. fromCallable defers the repository call until
                // subscription.
                Observable.fromCallable {
                    val list = it.map {
                        AfterSaleResourceInfo(
                            it.url
                        )
                    }
                    // -1 means no after-sale exists yet, so a new one is submitted instead of modified
                    if (params.afterSaleId == -1) {
                        return@fromCallable repository.applyAfterSale(
                            AfterSaleSubmitInfo(
                                params.orderId,
                                params.type,
                                params.applyCount,
                                params.applyAmount,
                                params.reason.id,
                                params.reason.title,
                                params.description,
                                list,
                                params.orderList
                            )
                        )
                    } else {
                        // The modify path sends only the reason title and adds afterSaleId, while
                        // the submit path above also sends reason.id.
                        return@fromCallable repository.modifyAfterSale(
                            AfterSaleModifyInfo(
                                params.orderId,
                                params.type,
                                params.afterSaleId,
                                params.applyCount,
                                params.applyAmount,
                                params.reason.title,
                                params.description,
                                list,
                                params.orderList
                            )
                        )
                    }
                }
            }
    }

    /**
     * Inputs for one call: afterSaleId selects submit versus modify, and resource holds the photos
     * to upload before anything is sent.
     */
    data class Params(
        /*
         订单编号
         */
        val orderId: Int,

        /*
        售后编号
         */
        val afterSaleId: Int,

        /**
        售后类型
         */
        val type: AfterSaleType,

        /**
        退货数量
         */
        val applyCount: Int,

        /**
         退款金额
         */
        val applyAmount: BigDecimal,

        /*
         退货原因
         */
        val reason: ReasonInfo,

        /*
        问题描述
         */
        val description: String,

        /*
        对商品描述照片
         */
        val resource: List<ThumbnailInfo>,

        /*
        退货商品列表
         */
        val orderList: List<AfterSaleOrderInfo>

    )
}
