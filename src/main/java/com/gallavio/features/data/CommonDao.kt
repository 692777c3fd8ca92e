/*
 * Provides Room access to four local tables (search history, published crafts, tools history and
 * ad statistics), plus a wrapper that defers each query. Impl is built by injection around a
 * CommonDatabase. For each operation it returns a Call whose execute gets the DAO and runs the
 * matching method only at that moment, wrapping the result in Optional. Nothing touches the
 * database until execute is called.
 */
package com.gallavio.features.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.gallavio.core.extension.Call
import com.gallavio.core.utils.Optional
import com.gallavio.features.domain.bean.AdvStatisticsInfo
import com.gallavio.features.domain.bean.PublishCraftInfo
import com.gallavio.features.domain.bean.SearchRecordInfo
import com.gallavio.features.domain.bean.ToolsRecordInfo
import com.gallavio.features.domain.bean.ToolsType
import javax.inject.Inject

@Dao
interface CommonDao {

    /**
     * REPLACE deletes a conflicting row and inserts the new one. Because of the unique index on
     * text and type, repeating a search of the same text under the same type replaces the earlier
     * row instead of adding a second one; the new row id is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSearchRecord(item: SearchRecordInfo): Long

    /**
     * Clears history for one type only and returns the number of rows removed, 0 if none matched.
     */
    @Query("""
        DELETE FROM search_history
        WHERE type = :type
        """)
    fun deleteAllSearchRecords(type: Int): Int

    /**
     * Newest first; an unknown type yields an empty list.
     */
    @Query("""
        SELECT * FROM search_history
        WHERE type = :type
        ORDER BY searchedAt DESC
        """)
    fun getAllSearchRecords(type: Int): List<SearchRecordInfo>

    /**
     * Saving an item whose primary key already exists overwrites that craft row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPublishCraft(item: PublishCraftInfo): Long

    /**
     * Rows are matched by primary key, and items not in the table are skipped. The result is the
     * count actually deleted, so an empty list gives 0.
     */
    @Delete
    fun deletePublishCrafts(items: List<PublishCraftInfo>): Int

    @Query("""
        SELECT * FROM craft
        WHERE userId = :userId
        ORDER BY createdAt DESC
        """)
    fun getAllPublishCrafts(userId: Int): List<PublishCraftInfo>

    @Query("""
        SELECT count(*) FROM craft
        WHERE userId = :userId
        """)
    fun getPublishCraftsCount(userId: Int): Int

    /**
     * No conflict strategy, so Room's default ABORT applies and inserting an existing id throws
     * instead of replacing.
     */
    @Insert
    fun insertToolsRecord(item: ToolsRecordInfo): Long

    @Delete
    fun deleteToolsRecords(items: List<ToolsRecordInfo>): Int

    @Query("""
        SELECT * FROM tools_history
        WHERE type = :type
        ORDER BY createdAt DESC
        """)
    fun getAllToolsRecords(type: Int): List<ToolsRecordInfo>

    /**
     * Counts rows matching the full key. Since (userId, id, type) is the primary key, the result
     * is 0 or 1.
     */
    @Query("""
        SELECT count(*) FROM adv_statistics
        WHERE id = :id AND type = :type AND userId = :userId
        """)
    fun recordAdv(userId: Int, id: Int, type: Int): Long

    /**
     * IGNORE leaves an existing row with the same key untouched, and Room then returns -1 instead
     * of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAdv(item: AdvStatisticsInfo): Long

    /**
     * Empties the table for every user and key at once.
     */
    @Query("""
        DELETE FROM adv_statistics
        """)
    fun deleteAllAdvStatistics(): Int

    /**
     * Rows are matched by their key (userId, id, type); rows of other keys stay.
     */
    @Delete
    fun deleteAdvStatistics(items: List<AdvStatisticsInfo>): Int

    @Query("""
        SELECT * FROM adv_statistics
        """)
    fun getAllAdvStatistics(): List<AdvStatisticsInfo>

    /**
     * Building a Call performs no I/O. The database builder does not allow main-thread queries, so
     * Room throws if execute runs on the main thread.
     */
    class Impl @Inject constructor(
        private val db: CommonDatabase
    ) {

        fun insertSearchRecord(item: SearchRecordInfo): Call<Long> = object : Call<Long> {

            override fun execute(): Optional<Long> {
                return Optional.of(db.commonDao().insertSearchRecord(item))
            }
        }

        fun deleteAllSearchRecords(type: Int): Call<Int> = object : Call<Int> {

            override fun execute(): Optional<Int> {
                return Optional.of(db.commonDao().deleteAllSearchRecords(type))
            }
        }

        fun getAllSearchRecords(type: Int): Call<List<SearchRecordInfo>> = object : Call<List<SearchRecordInfo>> {

            override fun execute(): Optional<List<SearchRecordInfo>> {
                return Optional.of(db.commonDao().getAllSearchRecords(type))
            }
        }

        fun insertPublishCraft(item: PublishCraftInfo): Call<Long> = object : Call<Long> {

            override fun execute(): Optional<Long> {
                return Optional.of(db.commonDao().insertPublishCraft(item))
            }
        }

        fun deletePublishCrafts(items: List<PublishCraftInfo>): Call<Int> = object : Call<Int> {

            override fun execute(): Optional<Int> {
                return Optional.of(db.commonDao().deletePublishCrafts(items))
            }
        }

        fun getAllPublishCrafts(userId: Int): Call<List<PublishCraftInfo>> = object : Call<List<PublishCraftInfo>> {

            override fun execute(): Optional<List<PublishCraftInfo>> {
                return Optional.of(db.commonDao().getAllPublishCrafts(userId))
            }
        }

        fun getPublishCraftsCount(userId: Int): Call<Int> = object : Call<Int> {

            override fun execute(): Optional<Int> {
                return Optional.of(db.commonDao().getPublishCraftsCount(userId))
            }
        }

        fun insertToolsRecord(item: ToolsRecordInfo): Call<Long> = object : Call<Long> {

            override fun execute(): Optional<Long> {
                return Optional.of(db.commonDao().insertToolsRecord(item))
            }
        }

        fun deleteToolsRecords(items: List<ToolsRecordInfo>): Call<Int> = object : Call<Int> {

            override fun execute(): Optional<Int> {
                return Optional.of(db.commonDao().deleteToolsRecords(items))
            }
        }

        // The enum's ordinal is the stored type value, so reordering ToolsType's constants would
        // make existing tools_history rows match a different type.
        fun getAllToolsRecords(type: ToolsType): Call<List<ToolsRecordInfo>> = object : Call<List<ToolsRecordInfo>> {

            override fun execute(): Optional<List<ToolsRecordInfo>> {
                return Optional.of(db.commonDao().getAllToolsRecords(type.ordinal))
            }
        }

        // Inserts first so the row exists, then counts it. The first call for a key adds the row
        // and returns 1; a repeat call leaves the row as is and again returns 1.
        fun recordAdv(userId: Int, id: Int, type: Int): Call<Long> = object : Call<Long> {

            override fun execute(): Optional<Long> {
                db.commonDao().insertAdv(AdvStatisticsInfo(userId, id, type))
                return Optional.of(db.commonDao().recordAdv(userId, id, type))
            }
        }

        fun deleteAllAdvStatistics(): Call<Int> = object : Call<Int> {

            override fun execute(): Optional<Int> {
                return Optional.of(db.commonDao().deleteAllAdvStatistics())
            }
        }

        fun deleteAdvStatistics(items: List<AdvStatisticsInfo>): Call<Int> = object : Call<Int> {

            override fun execute(): Optional<Int> {
                return Optional.of(db.commonDao().deleteAdvStatistics(items))
            }
        }

        fun getAllAdvStatistics(): Call<List<AdvStatisticsInfo>> = object : Call<List<AdvStatisticsInfo>> {

            override fun execute(): Optional<List<AdvStatisticsInfo>> {
                return Optional.of(db.commonDao().getAllAdvStatistics())
            }
        }
    }
}
