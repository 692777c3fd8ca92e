/*
 * Returns the recent contacts list exactly as the remote repository supplies it; the None
 * parameter carries no input, and run adds no filtering or mapping.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.ContactInfo

import javax.inject.Inject

class GetRecentContacts @Inject constructor(private val repository: RemoteRepository) : UseCase<List<ContactInfo>, None>() {

    override fun run(params: None) = repository.getRecentContacts()
}
