/*
 * Fuzzy-matches a query against group member nicknames, drops members with no match indexes, and
 * sorts the rest by keyIndex and then by spelled name.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.extension.lowerCase
import com.gallavio.core.interactor.UseCase
import com.gallavio.core.utils.FuzzyMatcher
import com.gallavio.features.domain.bean.GroupMemberInfo
import com.gallavio.features.domain.bean.MatchResultInfo
import javax.inject.Inject

/**
 * 搜索群成员
 */
class SearchGroupMembers @Inject constructor(): UseCase<List<MatchResultInfo<GroupMemberInfo>>, SearchGroupMembers.Params>() {
    override fun run(params: Params): List<MatchResultInfo<GroupMemberInfo>> = params.run {
        val keyInfo = FuzzyMatcher.getKeyInfo(queryText.lowerCase)
        // One MatcherInfo is reused for every member; map computes each member's indexes before
        // the next member overwrites title and spellName.
        val info = FuzzyMatcher.MatcherInfo()
        matchList.map{
            // Passes true only when the lowercased query holds no Han characters.
            val charList = FuzzyMatcher.getCharList(it.nickName, !keyInfo.hasHanZi)
            info.title = it.nickName
            info.spellName = charList.joinToString("")
            MatchResultInfo(FuzzyMatcher.indexes(keyInfo,info),charList,it)
        }.filter {
            it.indexes.isNotEmpty()
        }.sortedWith { first, next ->
            when {
                first.keyIndex>next.keyIndex -> 1
                first.keyIndex==next.keyIndex -> first.spellName.compareTo(next.spellName)
                else -> -1
            }
        }
    }

    data class Params(val queryText:String,val matchList:List<GroupMemberInfo>)
}
