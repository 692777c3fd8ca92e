/*
 * Declares storage operations for ad statistics records, with a Database implementation that
 * passes each one to an injected CommonDao.Impl.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.AdvStatisticsInfo

import javax.inject.Inject

interface AdvStatisticsRepository {

    fun getAll(): List<AdvStatisticsInfo>?

    fun record(userId: Int, id: Int, type: Int)

    fun deleteAll()

    fun delete(items: List<AdvStatisticsInfo>)

    class Database @Inject constructor(
        private val dao: CommonDao.Impl
    ) : AdvStatisticsRepository {

        // Each DAO method returns a callable that is invoked at once with (); getAll passes
        // emptyList() to its call.
        override fun record(userId: Int, id: Int, type: Int) =
            dao.recordAdv(userId, id, type)()

        override fun deleteAll() = dao.deleteAllAdvStatistics()()

        override fun delete(items: List<AdvStatisticsInfo>) = dao.deleteAdvStatistics(items)()

        override fun getAll(): List<AdvStatisticsInfo>? =
            dao.getAllAdvStatistics()(emptyList())
    }
}
