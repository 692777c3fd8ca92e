/*
 * Checks a bank card through the remote repository and returns the CheckBankCardResult unchanged.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.CheckBankCardResult

import javax.inject.Inject

class CheckBankCard @Inject constructor(private val repository: RemoteRepository)
    : UseCase<CheckBankCardResult, CheckBankCard.Params>() {

    override fun run(params: Params): CheckBankCardResult {
        return repository.checkBankCard(params.bankCardId)
    }

    /**
     * The card id is a String, and as a plain class Params lacks data-class equality and toString.
     */
    class Params(val bankCardId: String) {}
}
