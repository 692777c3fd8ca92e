/*
 * Requests a cash-out to a bank card by passing the amount and the card straight to the
 * repository.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.BankCardInfo
import com.gallavio.features.domain.bean.CashCountInfo
import javax.inject.Inject

/**
 * 申请提现
 */
class ApplyCashOut @Inject constructor(private val repository: RemoteRepository) : UseCase<Unit, ApplyCashOut.Params>() {

    /**
     * Resolves to the applyCashOut overload that takes a BankCardInfo, while ApplyCashOutByThird
     * calls the one that takes an Int channel.
     */
    override fun run(params: Params) = repository.applyCashOut(params.count, params.bank)


    data class Params(
        /*
        提现个数
         */
        val count: CashCountInfo,
        /*
        银行卡
         */
        val bank: BankCardInfo)
}
