/*
 * Deletes a bank card by passing the whole BankCardInfo from Params to the remote repository and
 * returning Unit.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.BankCardInfo
import javax.inject.Inject

class DeleteBankCard @Inject constructor(private val repository: RemoteRepository) :
    UseCase<Unit, DeleteBankCard.Params>() {
    override fun run(params: Params) {
        repository.deleteBankCard(params.card)
    }

    data class Params(val card: BankCardInfo)
}
