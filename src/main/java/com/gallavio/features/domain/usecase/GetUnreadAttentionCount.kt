/*
 * Returns the unread attention count as an Int straight from RemoteRepository; it takes no input,
 * so params is the None placeholder and is ignored.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import javax.inject.Inject

class GetUnreadAttentionCount @Inject constructor(private val repository: RemoteRepository) : UseCase<Int, None>() {

    override fun run(params: None): Int = repository.getUnreadAttentionCount()
}
