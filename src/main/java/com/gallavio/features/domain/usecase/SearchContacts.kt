/*
 * Passes a contact search text, along with its page and offset, straight to the remote repository
 * and returns the contact list it gives back.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.ContactInfo
import javax.inject.Inject

class SearchContacts @Inject constructor(private val repository: RemoteRepository): UseCase<List<ContactInfo>, SearchContacts.Params>(){
    override fun run(params: Params): List<ContactInfo> = params.run {
        repository.searchContacts(text,page,offset)
    }

    data class Params(val text:String,val page:Int,val offset:Int)
}
