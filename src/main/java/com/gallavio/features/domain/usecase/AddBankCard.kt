/*
 * Use case that submits a bank card through the remote repository and returns the card info the
 * repository gives back, with Params wrapping the data being submitted.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.BankCardInfo
import com.gallavio.features.domain.bean.SubmitBankCardInfo
import javax.inject.Inject

class AddBankCard @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<BankCardInfo, AddBankCard.Params>() {

    override fun run(params: Params): BankCardInfo = repository.addBankCard(params.submit)

    data class Params(val submit: SubmitBankCardInfo)
}
