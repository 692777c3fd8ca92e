/*
 * Binds a third-party login account through the remote repository, choosing which repository call
 * to make from the platform.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.LoginPlatform
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

class BindAccount @Inject constructor(private val repository: RemoteRepository) : UseCase<Unit, BindAccount.Params>() {

    data class Params(val openId: String, val accessToken: String, val platform: LoginPlatform)

    override fun run(params: Params) {
        /**
         * WEIXIN binds with only the access token, ALI uses the separate bindAliPay call with the
         * token, and every other platform also sends openId, so openId is ignored for the first
         * two.
         */
        if (params.platform == LoginPlatform.WEIXIN)
            repository.bindAccount(params.accessToken, params.platform)
        else if (params.platform == LoginPlatform.ALI)
            repository.bindAliPay(params.accessToken)
        else
            repository.bindAccount(params.openId, params.accessToken, params.platform)
    }
}
