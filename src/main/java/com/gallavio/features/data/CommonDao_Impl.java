/*
 * Implements CommonDao on a Room database over four tables: search_history, craft, tools_history
 * and adv_statistics. The constructor prepares insertion adapters, key-matching deletion adapters
 * and three shared statements. Each write method runs one of them inside its own transaction, and
 * each read method binds a query, walks the cursor and rebuilds the entities. Craft fields are
 * stored as strings through one shared PublishCraftInfo.TypeConverters instance, and tools dates
 * go through DateConverter. recordAdv only increments a row that insertAdv has already added.
 */
package com.gallavio.features.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gallavio.core.utils.DateConverter;
import com.gallavio.features.domain.bean.AdvStatisticsInfo;
import com.gallavio.features.domain.bean.CollectionInfo;
import com.gallavio.features.domain.bean.FishpondInfo;
import com.gallavio.features.domain.bean.LocationInfo;
import com.gallavio.features.domain.bean.PublishCraftInfo;
import com.gallavio.features.domain.bean.SearchRecordInfo;
import com.gallavio.features.domain.bean.SpanText;
import com.gallavio.features.domain.bean.ThumbnailInfo;
import com.gallavio.features.domain.bean.ToolsRecordInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class CommonDao_Impl implements CommonDao {
  /**
   * Every adapter and statement below is bound to this database, and all transactions begin and
   * end on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSearchRecordInfo;

  private final EntityInsertionAdapter __insertionAdapterOfPublishCraftInfo;

  /**
   * A single converter instance serves both craft insertion and getAllPublishCrafts, so stored
   * strings are decoded by the same rules that encoded them.
   */
  private final PublishCraftInfo.TypeConverters __typeConverters = new PublishCraftInfo.TypeConverters();

  private final EntityInsertionAdapter __insertionAdapterOfToolsRecordInfo;

  /**
   * Turns tools-history dates into timestamps on insert and back into Dates in getAllToolsRecords.
   */
  private final DateConverter __dateConverter = new DateConverter();

  private final EntityInsertionAdapter __insertionAdapterOfAdvStatisticsInfo;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPublishCraftInfo;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfToolsRecordInfo;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAdvStatisticsInfo;

  /**
   * These statements are compiled once and reused: acquire() hands out the cached statement, and
   * each method gives it back with release() in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSearchRecords;

  private final SharedSQLiteStatement __preparedStmtOfRecordAdv;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAdvStatistics;

  /**
   * All adapters and shared statements are built once here; the DAO methods only bind values and
   * execute them.
   */
  public CommonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchRecordInfo = new EntityInsertionAdapter<SearchRecordInfo>(__db) {
      @Override
      public String createQuery() {
        // With REPLACE, a row that collides with an existing key replaces it instead of failing.
        // nullif turns an id of 0 into NULL so that SQLite chooses the key, while any other id is
        // written as given.
        return "INSERT OR REPLACE INTO `search_history`(`id`,`text`,`type`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchRecordInfo value) {
        // Bind positions follow the column order of the query; a null text is bound as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        stmt.bindLong(3, value.getType());
      }
    };
    this.__insertionAdapterOfPublishCraftInfo = new EntityInsertionAdapter<PublishCraftInfo>(__db) {
      @Override
      public String createQuery() {
        // With ABORT, a key collision throws out of insertAndReturnId, so insertPublishCraft's
        // transaction ends without being committed.
        return "INSERT OR ABORT INTO `craft`(`id`,`userId`,`type`,`cover`,`content`,`thumbnails`,`fishpond`,`location`,`permission`,`collection`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PublishCraftInfo value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        // Each object field is flattened to a string by the shared converter. A null result is
        // stored as NULL, and getAllPublishCrafts later hands that null back to the matching
        // converter.
        final String _tmp = __typeConverters.toString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = __typeConverters.toString(value.getCover());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __typeConverters.toString(value.getContent());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3 = __typeConverters.toString(value.getThumbnails());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        final String _tmp_4 = __typeConverters.toString(value.getFishpond());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
        final String _tmp_5 = __typeConverters.toString(value.getLocation());
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_5);
        }
        final String _tmp_6 = __typeConverters.toString(value.getPermission());
        if (_tmp_6 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_6);
        }
        final String _tmp_7 = __typeConverters.toString(value.getCollection());
        if (_tmp_7 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_7);
        }
        stmt.bindLong(11, __typeConverters.toString(value.getCreatedAt()));
      }
    };
    this.__insertionAdapterOfToolsRecordInfo = new EntityInsertionAdapter<ToolsRecordInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `tools_history`(`id`,`type`,`arguments`,`description`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ToolsRecordInfo value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        if (value.getArguments() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArguments());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // Dates are stored as long timestamps, which lets getAllToolsRecords sort by createdAt
        // numerically.
        stmt.bindLong(5, __dateConverter.toTimestamp(value.getCreatedAt()));
      }
    };
    this.__insertionAdapterOfAdvStatisticsInfo = new EntityInsertionAdapter<AdvStatisticsInfo>(__db) {
      @Override
      public String createQuery() {
        // With IGNORE, a row that breaks a table constraint is skipped instead of replacing the
        // existing row, so a stored count is not reset. insertAndReturnId then reports -1 rather
        // than throwing.
        return "INSERT OR IGNORE INTO `adv_statistics`(`userId`,`id`,`type`,`count`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdvStatisticsInfo value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getType());
        stmt.bindLong(4, value.getCount());
      }
    };
    this.__deletionAdapterOfPublishCraftInfo = new EntityDeletionOrUpdateAdapter<PublishCraftInfo>(__db) {
      @Override
      public String createQuery() {
        // Only the id is used to match; the craft's other fields play no part in deletion.
        return "DELETE FROM `craft` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PublishCraftInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfToolsRecordInfo = new EntityDeletionOrUpdateAdapter<ToolsRecordInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tools_history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ToolsRecordInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfAdvStatisticsInfo = new EntityDeletionOrUpdateAdapter<AdvStatisticsInfo>(__db) {
      @Override
      public String createQuery() {
        // A row is identified by the userId, id and type triple, the same triple recordAdv
        // updates; count is not compared.
        return "DELETE FROM `adv_statistics` WHERE `userId` = ? AND `id` = ? AND `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdvStatisticsInfo value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getType());
      }
    };
    this.__preparedStmtOfDeleteAllSearchRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_history WHERE type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRecordAdv = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The increment happens in SQL, so there is no separate read and write. It touches only
        // existing rows, so a missing triple updates nothing and inserts nothing.
        final String _query = "UPDATE adv_statistics SET count = count + 1 "
                + " WHERE userId = ? AND id = ? AND type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAdvStatistics = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this clears the statistics of every user.
        final String _query = "DELETE FROM adv_statistics";
        return _query;
      }
    };
  }

  @Override
  public long insertSearchRecord(final SearchRecordInfo firstRecord) {
    // The insert runs in a transaction: if anything throws before setTransactionSuccessful,
    // endTransaction rolls it back. The returned value is the row id of the insert.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSearchRecordInfo.insertAndReturnId(firstRecord);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertPublishCraft(final PublishCraftInfo firstCraft) {
    __db.beginTransaction();
    try {
      // On an id collision the ABORT query throws here, so setTransactionSuccessful is skipped and
      // nothing is committed.
      long _result = __insertionAdapterOfPublishCraftInfo.insertAndReturnId(firstCraft);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertToolsRecord(final ToolsRecordInfo firstRecord) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfToolsRecordInfo.insertAndReturnId(firstRecord);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertAdv(final AdvStatisticsInfo firstAdv) {
    __db.beginTransaction();
    try {
      // A row skipped by OR IGNORE makes this -1 rather than raising an exception.
      long _result = __insertionAdapterOfAdvStatisticsInfo.insertAndReturnId(firstAdv);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deletePublishCrafts(final List<PublishCraftInfo> crafts) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the delete once per element and sums the affected rows, so only crafts
      // whose id matched are counted, and an empty list gives 0. All deletions commit together or
      // not at all.
      _total += __deletionAdapterOfPublishCraftInfo.handleMultiple(crafts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteToolsRecords(final List<ToolsRecordInfo> records) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // Same batch delete keyed by id; a record with no stored row adds 0 to the total.
      _total += __deletionAdapterOfToolsRecordInfo.handleMultiple(records);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAdvStatistics(final List<AdvStatisticsInfo> items) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // Each item removes only the rows matching its triple, whatever its count.
      _total += __deletionAdapterOfAdvStatisticsInfo.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllSearchRecords(final int type) {
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSearchRecords.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, type);
      // Returns the number of rows of this type deleted; it is 0 when none exist.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSearchRecords.release(_stmt);
    }
  }

  @Override
  public long recordAdv(final int userId, final int id, final int type) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfRecordAdv.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, userId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, id);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, type);
      // The number of updated rows, widened to long: 0 when insertAdv never added this triple, so
      // nothing was counted.
      final long _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfRecordAdv.release(_stmt);
    }
  }

  @Override
  public int deleteAllAdvStatistics() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAdvStatistics.acquire();
    __db.beginTransaction();
    try {
      // The number of rows removed across all users.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAdvStatistics.release(_stmt);
    }
  }

  @Override
  public List<SearchRecordInfo> getAllSearchRecords(final int type) {
    final String _sql = "SELECT * FROM search_history WHERE type = ? ORDER BY id DESC";
    // A pooled query object sized for one argument; it is released in finally, after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong slot.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      // The list is pre-sized to the row count; with no rows an empty list is returned, not null.
      final List<SearchRecordInfo> _result = new ArrayList<SearchRecordInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchRecordInfo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpText;
        // A NULL text comes back as null from getString and is passed to the record unchanged.
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item = new SearchRecordInfo(_tmpId,_tmpText,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PublishCraftInfo> getAllPublishCrafts(final int userId) {
    // Rows are returned highest id first, limited to one user.
    final String _sql = "SELECT * FROM craft WHERE userId = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfCover = _cursor.getColumnIndexOrThrow("cover");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfThumbnails = _cursor.getColumnIndexOrThrow("thumbnails");
      final int _cursorIndexOfFishpond = _cursor.getColumnIndexOrThrow("fishpond");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfPermission = _cursor.getColumnIndexOrThrow("permission");
      final int _cursorIndexOfCollection = _cursor.getColumnIndexOrThrow("collection");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
      final List<PublishCraftInfo> _result = new ArrayList<PublishCraftInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PublishCraftInfo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final PublishType _tmpType;
        final String _tmp;
        // Each stored string is decoded by the counterpart of the converter used in the insertion
        // adapter; a NULL column reaches the converter as null.
        _tmp = _cursor.getString(_cursorIndexOfType);
        _tmpType = __typeConverters.toPublishType(_tmp);
        final ThumbnailInfo _tmpCover;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCover);
        _tmpCover = __typeConverters.toThumbnail(_tmp_1);
        final SpanText _tmpContent;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfContent);
        _tmpContent = __typeConverters.toContent(_tmp_2);
        final List<ThumbnailInfo> _tmpThumbnails;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfThumbnails);
        _tmpThumbnails = __typeConverters.toThumbnails(_tmp_3);
        final FishpondInfo _tmpFishpond;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfFishpond);
        _tmpFishpond = __typeConverters.toFishpond(_tmp_4);
        final LocationInfo _tmpLocation;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfLocation);
        _tmpLocation = __typeConverters.toLocation(_tmp_5);
        final PrivateSettings _tmpPermission;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfPermission);
        _tmpPermission = __typeConverters.toPermission(_tmp_6);
        final CollectionInfo _tmpCollection;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfCollection);
        _tmpCollection = __typeConverters.toCollection(_tmp_7);
        final Date _tmpCreatedAt;
        final long _tmp_8;
        _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedAt);
        // createdAt is read as a long and turned into a Date by the craft converter, not by
        // DateConverter.
        _tmpCreatedAt = __typeConverters.toDate(_tmp_8);
        _item = new PublishCraftInfo(_tmpId,_tmpUserId,_tmpType,_tmpCover,_tmpContent,_tmpThumbnails,_tmpFishpond,_tmpLocation,_tmpPermission,_tmpCollection,_tmpCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getPublishCraftsCount(final int userId) {
    // COUNT yields one row even for a user with no crafts, giving 0; the else branch covers a
    // cursor with no row at all.
    final String _sql = "SELECT COUNT(id) FROM craft WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ToolsRecordInfo> getAllToolsRecords(final int type) {
    // Rows are ordered by timestamp, newest first, not by id.
    final String _sql = "SELECT * FROM tools_history WHERE type = ? ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfArguments = _cursor.getColumnIndexOrThrow("arguments");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
      final List<ToolsRecordInfo> _result = new ArrayList<ToolsRecordInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ToolsRecordInfo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpArguments;
        _tmpArguments = _cursor.getString(_cursorIndexOfArguments);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final Date _tmpCreatedAt;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        // DateConverter reverses the toTimestamp conversion applied when the record was inserted.
        _tmpCreatedAt = __dateConverter.toDate(_tmp);
        _item = new ToolsRecordInfo(_tmpId,_tmpType,_tmpArguments,_tmpDescription,_tmpCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AdvStatisticsInfo> getAllAdvStatistics() {
    final String _sql = "SELECT * FROM adv_statistics";
    // There are no bind arguments, so every row of the table is returned, across all users.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final List<AdvStatisticsInfo> _result = new ArrayList<AdvStatisticsInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdvStatisticsInfo _item;
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        // count holds the value set by insertAdv plus one for each successful recordAdv on the
        // same triple.
        _item = new AdvStatisticsInfo(_tmpUserId,_tmpId,_tmpType,_tmpCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
