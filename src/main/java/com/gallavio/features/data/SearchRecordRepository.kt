/*
 * Keeps search history grouped by an integer type. An interface is paired with a database
 * implementation that hands each call to CommonDao.Impl. Each DAO method returns a function, and
 * that function is invoked right away.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.SearchRecordInfo

import javax.inject.Inject

interface SearchRecordRepository {

    fun insert(text: String, type: Int)

    fun clear(type: Int)

    fun getAll(type: Int): List<SearchRecordInfo>

    class Database @Inject constructor(private val dao: CommonDao.Impl) : SearchRecordRepository {

        override fun insert(text: String, type: Int) {
            val info = SearchRecordInfo.from(text, type)
            // The record is built from the text and type by SearchRecordInfo.from before it is
            // stored.
            dao.insertSearchRecord(info)()
        }

        override fun clear(type: Int) {
            dao.deleteAllSearchRecords(type)()
        }

        override fun getAll(type: Int): List<SearchRecordInfo> {
            // The returned function is given emptyList() as its argument, and its result is
            // returned as the history for that type.
            return dao.getAllSearchRecords(type)(emptyList())
        }

    }

}
