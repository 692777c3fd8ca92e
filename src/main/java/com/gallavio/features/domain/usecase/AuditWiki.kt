/*
 * Forwards an audit decision, the audit id and a pass flag, to the remote repository and returns
 * nothing.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

class AuditWiki @Inject constructor(private val repository: RemoteRepository) : UseCase<Unit, AuditWiki.Params>() {

    data class Params(val auditId: Int, val pass: Boolean)

    override fun run(params: Params) {
        /**
         * Both values go through unchanged, with no range check on the id.
         */
        repository.auditWiki(params.auditId, params.pass)
    }
}
