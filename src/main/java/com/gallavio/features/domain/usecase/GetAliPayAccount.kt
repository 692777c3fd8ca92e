/*
 * Returns account info from the remote repository; run ignores the None parameter because the call
 * needs no input.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.AliPayAccountInfo
import javax.inject.Inject

class GetAliPayAccount @Inject constructor(private val remote: RemoteRepository) :
    UseCase<AliPayAccountInfo, None>() {

    override fun run(params: None) = remote.getAliPayAccount()

}
