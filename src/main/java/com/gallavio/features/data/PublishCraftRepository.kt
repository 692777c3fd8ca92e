/*
 * Stores, removes, lists and counts PublishCraftInfo items per user id. Database implements each
 * call by delegating to CommonDao.Impl and invoking the result the DAO returns.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.PublishCraftInfo
import javax.inject.Inject

interface PublishCraftRepository {

    fun insert(item: PublishCraftInfo)

    fun delete(items: List<PublishCraftInfo>)

    fun getAll(userId: Int): List<PublishCraftInfo>

    fun getCount(userId: Int): Int

    class Database @Inject constructor(private val dao: CommonDao.Impl) : PublishCraftRepository {

        override fun insert(item: PublishCraftInfo) {
            dao.insertPublishCraft(item).invoke()
        }

        override fun delete(items: List<PublishCraftInfo>) {
            dao.deletePublishCrafts(items).invoke()
        }

        override fun getAll(userId: Int): List<PublishCraftInfo> {
            // The read calls pass emptyList() here, and 0 in getCount, to the invoked result.
            return dao.getAllPublishCrafts(userId).invoke(emptyList())
        }

        override fun getCount(userId: Int): Int {
            return dao.getPublishCraftsCount(userId).invoke(0)
        }
    }
}
