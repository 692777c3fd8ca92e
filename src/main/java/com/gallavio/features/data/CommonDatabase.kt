/*
 * Defines the Room database kept in common.db, which holds the four entity tables and exposes
 * CommonDao, together with the upgrade path from schema version 1 to 7. create registers one
 * Migration per step, and Room runs them in order when an older file is opened. After the last
 * step, Room checks that the tables and indices match the entity classes and refuses to open
 * otherwise. Each migration must therefore produce exactly the columns, defaults and index names
 * the entities declare.
 */
package com.gallavio.features.data

import com.gallavio.core.utils.DateConverter
import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.gallavio.features.domain.bean.AdvStatisticsInfo
import com.gallavio.features.domain.bean.PublishCraftInfo
import com.gallavio.features.domain.bean.SearchRecordInfo
import com.gallavio.features.domain.bean.ToolsRecordInfo

/**
 * Raising version requires adding a Migration from the previous number in create. No destructive
 * fallback is configured, so Room throws when it finds no path from the installed version.
 */
@Database(
    entities = [SearchRecordInfo::class, PublishCraftInfo::class, ToolsRecordInfo::class, AdvStatisticsInfo::class],
    version = 7,
    exportSchema = false
)
/**
 * Conversions in DateConverter apply to every entity and DAO in this database.
 */
@TypeConverters(DateConverter::class)
abstract class CommonDatabase : RoomDatabase() {

    /* -- Version Control -- */

    companion object {
        /**
         * Migrations chain: a version 3 file is upgraded by 3→4, 4→5, 5→6 and 6→7 in turn. No
         * allowMainThreadQueries call is made, so queries must run off the main thread.
         */
        fun create(application: Application): CommonDatabase = Room.databaseBuilder(application, CommonDatabase::class.java, "common.db")
            .addMigrations(createMigrationV1toV2())
            .addMigrations(createMigrationV2toV3())
            .addMigrations(createMigrationV3toV4())
            .addMigrations(createMigrationV4toV5())
            .addMigrations(createMigrationV5toV6())
            .addMigrations(createMigrationV6toV7())
            .build()

        private fun createMigrationV1toV2() = object : Migration(1, 2) {

            override fun migrate(database: SupportSQLiteDatabase) {
                database.run {
                    execSQL(
                        """
                            CREATE TABLE IF NOT EXISTS `craft` (
                                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                                `userId` INTEGER NOT NULL,
                                `type` TEXT NOT NULL,
                                `cover` TEXT NOT NULL,
                                `content` TEXT NOT NULL,
                                `thumbnails` TEXT NOT NULL,
                                `fishpond` TEXT NOT NULL,
                                `location` TEXT NOT NULL,
                                `createdAt` INTEGER NOT NULL
                            )
                        """.trimIndent()
                    )
                    // The index name must match the one Room expects from the entity, or the
                    // post-migration schema check fails.
                    execSQL(
                        """
                            CREATE UNIQUE INDEX `index_craft_id` ON `craft` (`id`)
                        """.trimIndent()
                    )
                }
            }
        }

        private fun createMigrationV2toV3() = object : Migration(2, 3) {

            override fun migrate(database: SupportSQLiteDatabase) {
                database.run {
                    execSQL(
                        """
                            CREATE TABLE IF NOT EXISTS `tools_history` (
                                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                                `type` INTEGER NOT NULL,
                                `arguments` TEXT NOT NULL,
                                `description` TEXT NOT NULL,
                                `createdAt` INTEGER NOT NULL
                            )
                        """.trimIndent()
                    )
                    execSQL(
                        """
                            CREATE UNIQUE INDEX `index_tools_history_id` ON `tools_history` (`id`)
                        """.trimIndent()
                    )
                }
            }
        }

        /**
         * SQLite only allows adding a NOT NULL column with a default, so every existing craft
         * becomes 'Public'.
         */
        private fun createMigrationV3toV4() = object : Migration(3, 4) {

            override fun migrate(database: SupportSQLiteDatabase) {
                database.run {
                    execSQL(
                        """
                            ALTER TABLE `craft` ADD COLUMN `permission` TEXT NOT NULL DEFAULT 'Public'
                        """.trimIndent()
                    )
                }
            }
        }

        /**
         * Existing crafts receive the string '{}' in the new column.
         */
        private fun createMigrationV4toV5() = object : Migration(4, 5) {

            override fun migrate(database: SupportSQLiteDatabase) {
                database.run {
                    execSQL(
                        """
                            ALTER TABLE `craft` ADD COLUMN `collection` TEXT NOT NULL DEFAULT '{}'
                        """.trimIndent()
                    )
                }
            }
        }

        /**
         * The composite primary key allows one row per (userId, id, type) combination, which is
         * what insertAdv's IGNORE and recordAdv's count work on; count defaults to 0.
         */
        private fun createMigrationV5toV6() = object : Migration(5, 6) {

            override fun migrate(database: SupportSQLiteDatabase) {
                database.run {
                    execSQL(
                        """
                            CREATE TABLE IF NOT EXISTS `adv_statistics` (
                                `userId` INTEGER NOT NULL,
                                `id` INTEGER NOT NULL,
                                `type` INTEGER NOT NULL,
                                `count` INTEGER NOT NULL DEFAULT 0,
                                PRIMARY KEY(`userId`, `id`, `type`)
                            )
                        """.trimIndent()
                    )
                    // Covers all three key columns in the same order as the primary key.
                    execSQL(
                        """
                            CREATE UNIQUE INDEX `index_adv_statistics_id_type` ON `adv_statistics` (`userId`, `id`, `type`)
                        """.trimIndent()
                    )
                }
            }
        }

        private fun createMigrationV6toV7() = object : Migration(6, 7) {

            override fun migrate(database: SupportSQLiteDatabase) {
                database.run {
                    // Existing search rows all receive type 1, so history saved before this
                    // version is read back under type 1.
                    execSQL(
                        """
                            ALTER TABLE `search_history` ADD COLUMN `type` INTEGER NOT NULL DEFAULT 1
                        """.trimIndent()
                    )
                    // Creating this unique index fails if the table already holds two rows with
                    // the same text, since they now share type 1. Once created, it is the conflict
                    // that insertSearchRecord's REPLACE resolves.
                    execSQL(
                        """
                            CREATE UNIQUE INDEX `index_search_history_text_type` ON `search_history` (`text`, `type`)
                        """.trimIndent()
                    )
                }
            }
        }
    }

    /* ========================
     * Data Access Object
     * ======================== */

    abstract fun commonDao(): CommonDao
}
