/*
 * Maps an edit request to the matching remote repository call, picking the call by the edit type
 * and returning the ItemInfo that call gives back.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.EditType
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.ItemInfo
import javax.inject.Inject

class SaveText @Inject constructor(private val repository: RemoteRepository): UseCase<ItemInfo, SaveText.Params>(){
    /**
     * 保存文本
     */
    override fun run(params: Params): ItemInfo = when(params.type){
        EditType.Nickname -> repository.saveNickname(params.text)
        EditType.AccountId -> repository.saveAccountId(params.text)
        EditType.SelfDescribe -> repository.saveSelfDescribe(params.text)
        EditType.CreateCollection -> repository.createCollection(params.text)
        // Only EditCollection reads params.id; the other branches ignore it, so any id may be
        // passed for them.
        EditType.EditCollection -> repository.editCollection(params.id,params.text)
    }

    data class Params(val type: EditType,val id:Int,val text:String)
}
