/*
 * Defines the SQLite schema behind CommonDatabase and the hooks around it. createOpenHelper wraps
 * a RoomOpenHelper delegate that creates, drops and checks four tables (search_history, craft,
 * tools_history, adv_statistics) plus room_master_table, then hands that callback to the
 * configured open-helper factory. The same four table names appear again in
 * createInvalidationTracker, clearAllTables and dropAllTables, so adding or renaming a table means
 * editing every one of these lists together. commonDao lazily creates one shared DAO bound to this
 * database. The CREATE statements and the TableInfo expectations in validateMigration must
 * describe the same schema, or validation throws after a migration.
 */
package com.gallavio.features.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class CommonDatabase_Impl extends CommonDatabase {
  /**
   * Cached DAO; volatile so a thread reading it outside the lock in commonDao sees a fully built
   * instance once another thread has assigned it.
   */
  private volatile CommonDao _commonDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 7 is the schema version RoomOpenHelper compares with the file on disk to
    // choose between creating, migrating or just opening; the two strings after the delegate are
    // the identity hashes it checks against the value stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only for a brand-new database file; AUTOINCREMENT makes SQLite hand out increasing
        // row ids that are not reused after rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `type` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_search_history_id` ON `search_history` (`id`)");
        // Unique on text alone, so a given text can be stored only once whatever its type; the
        // insert's conflict strategy decides whether a duplicate fails or replaces the old row.
        _db.execSQL("CREATE UNIQUE INDEX `index_search_history_text` ON `search_history` (`text`)");
        _db.execSQL("CREATE UNIQUE INDEX `index_search_history_text_type` ON `search_history` (`text`, `type`)");
        // Every column is NOT NULL, so each field of an inserted row must be supplied; createdAt
        // is stored as an INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `craft` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `type` TEXT NOT NULL, `cover` TEXT NOT NULL, `content` TEXT NOT NULL, `thumbnails` TEXT NOT NULL, `fishpond` TEXT NOT NULL, `location` TEXT NOT NULL, `permission` TEXT NOT NULL, `collection` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_craft_id` ON `craft` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tools_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `arguments` TEXT NOT NULL, `description` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_tools_history_id` ON `tools_history` (`id`)");
        // No AUTOINCREMENT here: a row is identified by the (userId, id, type) triple, so only one
        // count row can exist per triple.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `adv_statistics` (`userId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`userId`, `id`, `type`))");
        _db.execSQL("CREATE UNIQUE INDEX `index_adv_statistics_userId_id_type` ON `adv_statistics` (`userId`, `id`, `type`)");
        // Bookkeeping table that keeps the identity hash in the single row with id 42; INSERT OR
        // REPLACE keeps it at one row even if this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"4fdf93d6caf1e46f1ae8b4f96168e194\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the four entity tables; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `search_history`");
        _db.execSQL("DROP TABLE IF EXISTS `craft`");
        _db.execSQL("DROP TABLE IF EXISTS `tools_history`");
        _db.execSQL("DROP TABLE IF EXISTS `adv_statistics`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Guards against a null callback list; registered callbacks run in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised and before callbacks
        // run, so both already see the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each expected TableInfo is compared with what TableInfo.read finds in the migrated file;
        // the fourth Column argument is the primary-key position, where 0 means the column is not
        // part of the key.
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSearchHistory.put("text", new TableInfo.Column("text", "TEXT", true, 0));
        _columnsSearchHistory.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(3);
        _indicesSearchHistory.add(new TableInfo.Index("index_search_history_id", true, Arrays.asList("id")));
        _indicesSearchHistory.add(new TableInfo.Index("index_search_history_text", true, Arrays.asList("text")));
        _indicesSearchHistory.add(new TableInfo.Index("index_search_history_text_type", true, Arrays.asList("text", "type")));
        final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        // Any difference in columns, types, nullability, key positions or indices makes equals
        // false and aborts with both descriptions in the message.
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "search_history");
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          throw new IllegalStateException("Migration didn't properly handle search_history(com.gallavio.features.domain.bean.SearchRecordInfo).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        // The capacity of 11 matches the number of craft columns put below.
        final HashMap<String, TableInfo.Column> _columnsCraft = new HashMap<String, TableInfo.Column>(11);
        _columnsCraft.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCraft.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        _columnsCraft.put("type", new TableInfo.Column("type", "TEXT", true, 0));
        _columnsCraft.put("cover", new TableInfo.Column("cover", "TEXT", true, 0));
        _columnsCraft.put("content", new TableInfo.Column("content", "TEXT", true, 0));
        _columnsCraft.put("thumbnails", new TableInfo.Column("thumbnails", "TEXT", true, 0));
        _columnsCraft.put("fishpond", new TableInfo.Column("fishpond", "TEXT", true, 0));
        _columnsCraft.put("location", new TableInfo.Column("location", "TEXT", true, 0));
        _columnsCraft.put("permission", new TableInfo.Column("permission", "TEXT", true, 0));
        _columnsCraft.put("collection", new TableInfo.Column("collection", "TEXT", true, 0));
        _columnsCraft.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCraft = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCraft = new HashSet<TableInfo.Index>(1);
        _indicesCraft.add(new TableInfo.Index("index_craft_id", true, Arrays.asList("id")));
        final TableInfo _infoCraft = new TableInfo("craft", _columnsCraft, _foreignKeysCraft, _indicesCraft);
        final TableInfo _existingCraft = TableInfo.read(_db, "craft");
        if (!_infoCraft.equals(_existingCraft)) {
          throw new IllegalStateException("Migration didn't properly handle craft(com.gallavio.features.domain.bean.PublishCraftInfo).\n"
                  + " Expected:\n" + _infoCraft + "\n"
                  + " Found:\n" + _existingCraft);
        }
        final HashMap<String, TableInfo.Column> _columnsToolsHistory = new HashMap<String, TableInfo.Column>(5);
        _columnsToolsHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsToolsHistory.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsToolsHistory.put("arguments", new TableInfo.Column("arguments", "TEXT", true, 0));
        _columnsToolsHistory.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        _columnsToolsHistory.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysToolsHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesToolsHistory = new HashSet<TableInfo.Index>(1);
        _indicesToolsHistory.add(new TableInfo.Index("index_tools_history_id", true, Arrays.asList("id")));
        final TableInfo _infoToolsHistory = new TableInfo("tools_history", _columnsToolsHistory, _foreignKeysToolsHistory, _indicesToolsHistory);
        final TableInfo _existingToolsHistory = TableInfo.read(_db, "tools_history");
        if (!_infoToolsHistory.equals(_existingToolsHistory)) {
          throw new IllegalStateException("Migration didn't properly handle tools_history(com.gallavio.features.domain.bean.ToolsRecordInfo).\n"
                  + " Expected:\n" + _infoToolsHistory + "\n"
                  + " Found:\n" + _existingToolsHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsAdvStatistics = new HashMap<String, TableInfo.Column>(4);
        // Positions 1, 2 and 3 encode the composite key order (userId first, then id, then type),
        // matching PRIMARY KEY(userId, id, type) in createAllTables; swapping any two would fail
        // validation.
        _columnsAdvStatistics.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1));
        _columnsAdvStatistics.put("id", new TableInfo.Column("id", "INTEGER", true, 2));
        _columnsAdvStatistics.put("type", new TableInfo.Column("type", "INTEGER", true, 3));
        _columnsAdvStatistics.put("count", new TableInfo.Column("count", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdvStatistics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdvStatistics = new HashSet<TableInfo.Index>(1);
        _indicesAdvStatistics.add(new TableInfo.Index("index_adv_statistics_userId_id_type", true, Arrays.asList("userId", "id", "type")));
        final TableInfo _infoAdvStatistics = new TableInfo("adv_statistics", _columnsAdvStatistics, _foreignKeysAdvStatistics, _indicesAdvStatistics);
        final TableInfo _existingAdvStatistics = TableInfo.read(_db, "adv_statistics");
        if (!_infoAdvStatistics.equals(_existingAdvStatistics)) {
          throw new IllegalStateException("Migration didn't properly handle adv_statistics(com.gallavio.features.domain.bean.AdvStatisticsInfo).\n"
                  + " Expected:\n" + _infoAdvStatistics + "\n"
                  + " Found:\n" + _existingAdvStatistics);
        }
      }
    }, "4fdf93d6caf1e46f1ae8b4f96168e194", "c9658807ef1073bc49721937fb50cad3");
    // Builds the open-helper config from the database name and the callback above, so every open
    // of the file passes through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Tables watched for changes; room_master_table is not listed, so writes to it never notify
    // observers.
    return new InvalidationTracker(this, "search_history","craft","tools_history","adv_statistics");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since the deletes, checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The deletes run in one transaction, so either every table is emptied or, if any statement
      // throws, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `search_history`");
      _db.execSQL("DELETE FROM `craft`");
      _db.execSQL("DELETE FROM `tools_history`");
      _db.execSQL("DELETE FROM `adv_statistics`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even when the deletes fail; a full WAL checkpoint pushes the write-ahead log into the
      // main database file before it is compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so compaction is skipped while an outer
      // transaction is still open, for example when this call is nested in one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CommonDao commonDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check inside the lock stops two threads that both saw null from creating two DAOs.
    if (_commonDao != null) {
      return _commonDao;
    } else {
      synchronized(this) {
        if(_commonDao == null) {
          _commonDao = new CommonDao_Impl(this);
        }
        return _commonDao;
      }
    }
  }
}
