/*
 * Fetches the last bank card from the remote repository; it takes no input, so callers pass None.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.BankCardInfo
import javax.inject.Inject

class GetLastBankCard @Inject constructor(private val repository: RemoteRepository) : UseCase<BankCardInfo, None>() {
    override fun run(params: None): BankCardInfo {
        // Returned as is, with no mapping.
        return repository.getLastBankCard()
    }
}
