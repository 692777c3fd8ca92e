package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.AgreementInfo
import com.gallavio.features.domain.bean.AgreementType
import com.gallavio.features.domain.bean.LinkInfo
import javax.inject.Inject

/**
 * The server's text of the agreement a link shows; empty for a link that is no agreement, which the
 * caller then loads as a page.
 */
class GetUserAgreement @Inject constructor(private val repository: RemoteRepository) :
    UseCase<AgreementInfo, GetUserAgreement.Params>() {

    override fun run(params: Params): AgreementInfo {
        val type = when (params.url) {
            LinkInfo.USER.url -> AgreementType.User
            LinkInfo.PRIVACY.url -> AgreementType.PrivatePolicy
            LinkInfo.REAL_NAME_AUTH.url -> AgreementType.RealNameAuthPolicy
            else -> return AgreementInfo.empty()
        }
        return repository.getAllAgreement().firstOrNull { it.type == type } ?: AgreementInfo.empty()
    }

    data class Params(val url: String?)
}
