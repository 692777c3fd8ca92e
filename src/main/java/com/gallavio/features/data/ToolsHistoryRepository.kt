/*
 * Stores and fetches calculator history records, filtered by ToolsType. Database forwards each
 * call to the injected CommonDao.Impl and calls invoke on what the dao returns.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.ToolsRecordInfo
import com.gallavio.features.domain.bean.ToolsType
import javax.inject.Inject

interface ToolsHistoryRepository {

    fun insert(item: ToolsRecordInfo): Unit

    fun delete(items: List<ToolsRecordInfo>): Unit

    fun getAll(type: ToolsType): List<ToolsRecordInfo>

    /**
     * Holds no state beyond the dao.
     */
    class Database @Inject constructor(private val dao: CommonDao.Impl) :
        ToolsHistoryRepository {
        override fun insert(item: ToolsRecordInfo) {
            dao.insertToolsRecord(item).invoke()
        }

        override fun delete(items: List<ToolsRecordInfo>) {
            dao.deleteToolsRecords(items).invoke()
        }

        override fun getAll(type: ToolsType): List<ToolsRecordInfo> {
            // The dao's result is invoked with an empty list as its argument, and whatever invoke
            // returns is handed back as the records.
            return dao.getAllToolsRecords(type).invoke(listOf())
        }

    }

}
