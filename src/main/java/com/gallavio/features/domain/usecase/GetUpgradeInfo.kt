/*
 * Use case that sends the installed app version, read from the context through the version
 * extension, to the remote repository and returns the server's upgrade information for that
 * version.
 */
package com.gallavio.features.domain.usecase

import android.content.Context
import com.gallavio.core.extension.version
import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.UpgradeInfo
import javax.inject.Inject

/**
 * Asks the server whether a release newer than the installed version exists.
 */
class GetUpgradeInfo @Inject constructor(private val context: Context, private val repository: RemoteRepository) :
    UseCase<UpgradeInfo, None>() {

    override fun run(params: None): UpgradeInfo = repository.getUpgradeInfo(context.version)
}
