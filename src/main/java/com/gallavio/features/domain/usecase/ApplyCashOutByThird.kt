/*
 * Requests a cash-out to a third-party channel, identified by an Int, and returns the repository's
 * Int result.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.CashCountInfo
import javax.inject.Inject

/**
 * 申请提现到第三方
 */
class ApplyCashOutByThird @Inject constructor(private val repository: RemoteRepository) : UseCase<Int, ApplyCashOutByThird.Params>() {

    /**
     * This uses the same repository method name as ApplyCashOut, but the Int second argument
     * selects a different overload.
     */
    override fun run(params: Params) = repository.applyCashOut(params.count, params.paymentType)


    data class Params(
        /*
        提现个数
         */
        val count: CashCountInfo,
        /*
        提现渠道
         */
        val paymentType: Int)
}
