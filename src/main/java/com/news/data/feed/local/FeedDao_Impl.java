/*
 * Stores, updates, deletes and reads news feed rows in a Room database, and pairs each row with
 * its source row when a list is read. Writes run as suspending calls inside a transaction, either
 * through the insert and update adapters built in the constructor or through two shared delete
 * statements. Reads go through one of three paths: a one-shot suspending call, a LiveData that
 * re-runs when the feed or source table changes, or a cold Flow. The list reads scan the cursor
 * twice: first to gather distinct source ids, then to build each feed with its source. The sources
 * for the gathered ids are loaded in batches by the private relation helper, and the whole read
 * sits in one transaction so both tables are seen in one state.
 */
package com.news.data.feed.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.CursorUtil;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.news.data.converters.StringListConverter;
import com.news.data.source.local.Source;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Every method here goes through the single database handle and the adapters and statements the
 * constructor builds, so the instance holds no per-call state beyond pooled statements.
 */
public final class FeedDao_Impl implements FeedDao {
  /**
   * Shared by every method for transactions, raw queries, coroutine dispatch and the invalidation
   * tracker that drives the LiveData and Flow results.
   */
  private final RoomDatabase __db;

  /**
   * Writes all twenty feed columns for each entity in a list; it is used only by insertAll.
   */
  private final EntityInsertionAdapter<Feed> __insertionAdapterOfFeed;

  /**
   * Rewrites every column of one row, matched on id; it is used only by updateFeed.
   */
  private final EntityDeletionOrUpdateAdapter<Feed> __updateAdapterOfFeed;

  /**
   * One converter instance serves both the bind code and the read code, so the keywords and
   * categories lists are stored as one text value each and turned back into lists by the same
   * object.
   */
  private final StringListConverter __stringListConverter = new StringListConverter();

  /**
   * A reusable compiled statement: each call acquires it, runs it and releases it in a finally
   * block, so it never stays checked out after a failure.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Holds the age-based delete; its single placeholder is bound with the cutoff on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldFeeds;

  /**
   * Only builds the adapters and shared statements; no SQL runs until a method is called.
   */
  public FeedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeed = new EntityInsertionAdapter<Feed>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose key conflicts with an incoming feed is replaced by the new
        // values, so flags such as favorite, is_read and liked end up with whatever the incoming
        // object holds, not what the old row had.
        return "INSERT OR REPLACE INTO `feed` (`id`,`sourceId`,`title`,`description`,`language`,`thumbnail`,`created_at`,`modified_at`,`scraped_at`,`hot`,`keywords`,`content_type`,`pos`,`neg`,`comments`,`uri`,`categories`,`favorite`,`is_read`,`liked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feed value) {
        // Bind positions follow the column list of the INSERT exactly: id is 1, sourceId 2, and so
        // on up to liked at 20; reordering one side without the other would write values into the
        // wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSourceId());
        // Nullable text fields are bound as SQL NULL explicitly, because a null cannot be passed
        // to bindString.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLanguage());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThumbnail());
        }
        // The three timestamps and the counters below are primitives, so they are always bound and
        // never NULL.
        stmt.bindLong(7, value.getCreated_at());
        stmt.bindLong(8, value.getModified_at());
        stmt.bindLong(9, value.getScraped_at());
        // Booleans are stored as 0 or 1; the readers below treat any nonzero value as true.
        final int _tmp = value.getHot() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // The keywords list goes through the converter first; only if the converter returns null
        // is the column set to NULL.
        final String _tmp_1 = __stringListConverter.fromList(value.getKeywords());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        if (value.getContent_type() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContent_type());
        }
        stmt.bindLong(13, value.getPos());
        stmt.bindLong(14, value.getNeg());
        stmt.bindLong(15, value.getComments());
        if (value.getUri() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUri());
        }
        // Categories take the same converter path as keywords, into column 17.
        final String _tmp_2 = __stringListConverter.fromList(value.getCategories());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_2);
        }
        final int _tmp_3 = value.getFavorite() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        final int _tmp_4 = value.is_read() ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
        // liked keeps three states: null is stored as NULL, true as 1 and false as 0, so "not
        // rated" stays distinct from "disliked" when read back.
        final Integer _tmp_5 = value.getLiked() == null ? null : (value.getLiked() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_5);
        }
      }
    };
    this.__updateAdapterOfFeed = new EntityDeletionOrUpdateAdapter<Feed>(__db) {
      @Override
      public String createQuery() {
        // SET lists all twenty columns and the WHERE clause adds a twenty-first placeholder for
        // the key; OR ABORT stops the statement on a constraint conflict and leaves the row
        // unchanged.
        return "UPDATE OR ABORT `feed` SET `id` = ?,`sourceId` = ?,`title` = ?,`description` = ?,`language` = ?,`thumbnail` = ?,`created_at` = ?,`modified_at` = ?,`scraped_at` = ?,`hot` = ?,`keywords` = ?,`content_type` = ?,`pos` = ?,`neg` = ?,`comments` = ?,`uri` = ?,`categories` = ?,`favorite` = ?,`is_read` = ?,`liked` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feed value) {
        // id appears in SET too; since it gets the same value as the WHERE key, the row keeps its
        // key.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSourceId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLanguage());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThumbnail());
        }
        // Same bind order as the insert adapter for positions 1 to 20, so the two bodies must
        // change together.
        stmt.bindLong(7, value.getCreated_at());
        stmt.bindLong(8, value.getModified_at());
        stmt.bindLong(9, value.getScraped_at());
        final int _tmp = value.getHot() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final String _tmp_1 = __stringListConverter.fromList(value.getKeywords());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        if (value.getContent_type() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContent_type());
        }
        stmt.bindLong(13, value.getPos());
        stmt.bindLong(14, value.getNeg());
        stmt.bindLong(15, value.getComments());
        if (value.getUri() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUri());
        }
        final String _tmp_2 = __stringListConverter.fromList(value.getCategories());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_2);
        }
        final int _tmp_3 = value.getFavorite() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        final int _tmp_4 = value.is_read() ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
        // Same three-state mapping for liked as on insert: null, 1 or 0.
        final Integer _tmp_5 = value.getLiked() == null ? null : (value.getLiked() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_5);
        }
        // Position 21 is the WHERE key; if no row has this id the update changes nothing and
        // raises no error.
        stmt.bindLong(21, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every feed row, favorites included, unlike the age-based delete below.
        final String _query = "DELETE FROM feed";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldFeeds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a cutoff of 1000, a row with modified_at 1000 and favorite 0 is deleted, a row with
        // modified_at 1000 and favorite 1 is kept, and a row with modified_at 1001 is kept
        // whatever its favorite flag.
        final String _query = "DELETE FROM feed WHERE modified_at <= ? AND favorite != 1";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<Feed> feed,
      final Continuation<? super Unit> continuation) {
    // The true flag runs the block on Room's transaction dispatcher, and the call suspends the
    // caller until the block finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // With the whole list in one transaction, a failure partway through rolls back the rows
        // already written, so the table holds either all of the list or none of it.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFeed.insert(feed);
          // This is reached only after every row is written; endTransaction in the finally block
          // commits when it was set and rolls back otherwise.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateFeed(final Feed item, final Continuation<? super Unit> continuation) {
    // Runs in a transaction on the transaction dispatcher, like insertAll.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, but that count is dropped here, so a feed
          // with no matching row is silently ignored.
          __updateAdapterOfFeed.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken from the shared holder before the transaction begins and is
        // handed back only after the transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing after endTransaction, in the finally block, returns the statement to the
          // holder even when the delete throws.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteOldFeeds(final long cachedMaxTime,
      final Continuation<? super Unit> continuation) {
    // The cutoff is captured here and bound when the block runs.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldFeeds.acquire();
        int _argIndex = 1;
        // The statement has one placeholder, for the modified_at cutoff; rows at or before this
        // value are candidates for deletion.
        _stmt.bindLong(_argIndex, cachedMaxTime);
        __db.beginTransaction();
        try {
          // The number of deleted rows is not returned to the caller.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOldFeeds.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getFeeds(final SupportSQLiteQuery query,
      final Continuation<? super List<FullFeed>> continuation) {
    // Passing the signal lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<FullFeed>>() {
      @Override
      public List<FullFeed> call() throws Exception {
        // The transaction keeps the feed rows and the source rows fetched later in the same
        // database state, so a concurrent write cannot slip in between the two reads.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, query, true);
          try {
            // getColumnIndex gives -1 for a column the caller's query did not select; each field
            // below then falls back to 0, false or null instead of failing.
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfSourceId = CursorUtil.getColumnIndex(_cursor, "sourceId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndex(_cursor, "language");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndex(_cursor, "thumbnail");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
            final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndex(_cursor, "modified_at");
            final int _cursorIndexOfScrapedAt = CursorUtil.getColumnIndex(_cursor, "scraped_at");
            final int _cursorIndexOfHot = CursorUtil.getColumnIndex(_cursor, "hot");
            final int _cursorIndexOfKeywords = CursorUtil.getColumnIndex(_cursor, "keywords");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndex(_cursor, "content_type");
            final int _cursorIndexOfPos = CursorUtil.getColumnIndex(_cursor, "pos");
            final int _cursorIndexOfNeg = CursorUtil.getColumnIndex(_cursor, "neg");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndex(_cursor, "comments");
            final int _cursorIndexOfUri = CursorUtil.getColumnIndex(_cursor, "uri");
            final int _cursorIndexOfCategories = CursorUtil.getColumnIndex(_cursor, "categories");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndex(_cursor, "favorite");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndex(_cursor, "is_read");
            final int _cursorIndexOfLiked = CursorUtil.getColumnIndex(_cursor, "liked");
            // Keys with null values act as a set of distinct source ids: rows with sourceIds 4, 4
            // and 9 leave two keys, so one lookup binds only 4 and 9.
            final LongSparseArray<Source> _collectionSource = new LongSparseArray<Source>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfSourceId);
              _collectionSource.put(_tmpKey, null);
            }
            // Rewinds to before the first row, because the key-gathering loop left the cursor past
            // the end; without this the second loop would build nothing.
            _cursor.moveToPosition(-1);
            // Fills the null placeholders with Source objects; an id with no source row keeps its
            // null value.
            __fetchRelationshipsourceAscomNewsDataSourceLocalSource(_collectionSource);
            // The row count is known after the first pass, so the list is sized once.
            final List<FullFeed> _result = new ArrayList<FullFeed>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Source _tmpSource;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfSourceId);
              // A null here means the feed's source id has no matching source row, and the
              // FullFeed is built with a null source.
              _tmpSource = _collectionSource.get(_tmpKey_1);
              final Feed _item;
              final long _tmpId;
              // A missing id column yields 0 for every row, so rows read without it cannot be told
              // apart by id.
              if (_cursorIndexOfId == -1) {
                _tmpId = 0;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              final int _tmpSourceId;
              if (_cursorIndexOfSourceId == -1) {
                _tmpSourceId = 0;
              } else {
                // The sourceId column is read as a long for the relation key just above, and again
                // here as an int for the Feed field.
                _tmpSourceId = _cursor.getInt(_cursorIndexOfSourceId);
              }
              final String _tmpTitle;
              if (_cursorIndexOfTitle == -1) {
                _tmpTitle = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
              }
              final String _tmpDescription;
              if (_cursorIndexOfDescription == -1) {
                _tmpDescription = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
              }
              final String _tmpLanguage;
              if (_cursorIndexOfLanguage == -1) {
                _tmpLanguage = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                  _tmpLanguage = null;
                } else {
                  _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                }
              }
              final String _tmpThumbnail;
              if (_cursorIndexOfThumbnail == -1) {
                _tmpThumbnail = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                  _tmpThumbnail = null;
                } else {
                  _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                }
              }
              final long _tmpCreated_at;
              if (_cursorIndexOfCreatedAt == -1) {
                _tmpCreated_at = 0;
              } else {
                _tmpCreated_at = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              final long _tmpModified_at;
              if (_cursorIndexOfModifiedAt == -1) {
                _tmpModified_at = 0;
              } else {
                _tmpModified_at = _cursor.getLong(_cursorIndexOfModifiedAt);
              }
              final long _tmpScraped_at;
              if (_cursorIndexOfScrapedAt == -1) {
                _tmpScraped_at = 0;
              } else {
                _tmpScraped_at = _cursor.getLong(_cursorIndexOfScrapedAt);
              }
              final boolean _tmpHot;
              if (_cursorIndexOfHot == -1) {
                _tmpHot = false;
              } else {
                // A nonzero value reads as true, matching the 0/1 written by the adapters.
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHot);
                _tmpHot = _tmp != 0;
              }
              final List<String> _tmpKeywords;
              if (_cursorIndexOfKeywords == -1) {
                _tmpKeywords = null;
              } else {
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfKeywords)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfKeywords);
                }
                // The converter gets the raw text, or null when the column is NULL, and its result
                // becomes the list.
                _tmpKeywords = __stringListConverter.toList(_tmp_1);
              }
              final String _tmpContent_type;
              if (_cursorIndexOfContentType == -1) {
                _tmpContent_type = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfContentType)) {
                  _tmpContent_type = null;
                } else {
                  _tmpContent_type = _cursor.getString(_cursorIndexOfContentType);
                }
              }
              final int _tmpPos;
              if (_cursorIndexOfPos == -1) {
                _tmpPos = 0;
              } else {
                _tmpPos = _cursor.getInt(_cursorIndexOfPos);
              }
              final int _tmpNeg;
              if (_cursorIndexOfNeg == -1) {
                _tmpNeg = 0;
              } else {
                _tmpNeg = _cursor.getInt(_cursorIndexOfNeg);
              }
              final int _tmpComments;
              if (_cursorIndexOfComments == -1) {
                _tmpComments = 0;
              } else {
                _tmpComments = _cursor.getInt(_cursorIndexOfComments);
              }
              final String _tmpUri;
              if (_cursorIndexOfUri == -1) {
                _tmpUri = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfUri)) {
                  _tmpUri = null;
                } else {
                  _tmpUri = _cursor.getString(_cursorIndexOfUri);
                }
              }
              final List<String> _tmpCategories;
              if (_cursorIndexOfCategories == -1) {
                _tmpCategories = null;
              } else {
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCategories)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfCategories);
                }
                // Categories come back through the same converter as keywords, but only if the
                // query selected the column.
                _tmpCategories = __stringListConverter.toList(_tmp_2);
              }
              final boolean _tmpFavorite;
              if (_cursorIndexOfFavorite == -1) {
                _tmpFavorite = false;
              } else {
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfFavorite);
                _tmpFavorite = _tmp_3 != 0;
              }
              final boolean _tmpIs_read;
              if (_cursorIndexOfIsRead == -1) {
                _tmpIs_read = false;
              } else {
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsRead);
                _tmpIs_read = _tmp_4 != 0;
              }
              final Boolean _tmpLiked;
              if (_cursorIndexOfLiked == -1) {
                _tmpLiked = null;
              } else {
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfLiked)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getInt(_cursorIndexOfLiked);
                }
                // A NULL liked column stays null; 0 becomes false and any other number becomes
                // true.
                _tmpLiked = _tmp_5 == null ? null : _tmp_5 != 0;
              }
              // Arguments follow the Feed constructor order, which matches the adapters' column
              // order from id to liked.
              _item = new Feed(_tmpId,_tmpSourceId,_tmpTitle,_tmpDescription,_tmpLanguage,_tmpThumbnail,_tmpCreated_at,_tmpModified_at,_tmpScraped_at,_tmpHot,_tmpKeywords,_tmpContent_type,_tmpPos,_tmpNeg,_tmpComments,_tmpUri,_tmpCategories,_tmpFavorite,_tmpIs_read,_tmpLiked);
              _result.add(new FullFeed(_item,_tmpSource));
            }
            // Marked successful only after every row is built, so an exception during reading ends
            // the read-only transaction without committing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor closes before the transaction ends, since the inner finally runs first.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getFeedById(final long id, final Continuation<? super Feed> continuation) {
    // The id is bound while the call is being set up, before any suspension, so the statement
    // holds its argument when the block runs later.
    final String _sql = "SELECT * FROM feed WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag skips the transaction dispatcher: this is one query on one table, with no
    // relation to keep consistent.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Feed>() {
      @Override
      public Feed call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // The SELECT * text is fixed here, so every column is expected; getColumnIndexOrThrow
          // throws if one is missing instead of using a default.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
          final int _cursorIndexOfScrapedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "scraped_at");
          final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
          final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
          final int _cursorIndexOfNeg = CursorUtil.getColumnIndexOrThrow(_cursor, "neg");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final Feed _result;
          // Only the first row is read; an id with no row returns null to the caller.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpSourceId;
            _tmpSourceId = _cursor.getInt(_cursorIndexOfSourceId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            final long _tmpCreated_at;
            _tmpCreated_at = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpModified_at;
            _tmpModified_at = _cursor.getLong(_cursorIndexOfModifiedAt);
            final long _tmpScraped_at;
            _tmpScraped_at = _cursor.getLong(_cursorIndexOfScrapedAt);
            final boolean _tmpHot;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHot);
            _tmpHot = _tmp != 0;
            final List<String> _tmpKeywords;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfKeywords)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfKeywords);
            }
            // The converter runs even when the column is NULL, receiving null.
            _tmpKeywords = __stringListConverter.toList(_tmp_1);
            final String _tmpContent_type;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContent_type = null;
            } else {
              _tmpContent_type = _cursor.getString(_cursorIndexOfContentType);
            }
            final int _tmpPos;
            _tmpPos = _cursor.getInt(_cursorIndexOfPos);
            final int _tmpNeg;
            _tmpNeg = _cursor.getInt(_cursorIndexOfNeg);
            final int _tmpComments;
            _tmpComments = _cursor.getInt(_cursorIndexOfComments);
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final List<String> _tmpCategories;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCategories);
            }
            _tmpCategories = __stringListConverter.toList(_tmp_2);
            final boolean _tmpFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_3 != 0;
            final boolean _tmpIs_read;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIs_read = _tmp_4 != 0;
            final Boolean _tmpLiked;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLiked)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfLiked);
            }
            _tmpLiked = _tmp_5 == null ? null : _tmp_5 != 0;
            // Same constructor order as the list readers.
            _result = new Feed(_tmpId,_tmpSourceId,_tmpTitle,_tmpDescription,_tmpLanguage,_tmpThumbnail,_tmpCreated_at,_tmpModified_at,_tmpScraped_at,_tmpHot,_tmpKeywords,_tmpContent_type,_tmpPos,_tmpNeg,_tmpComments,_tmpUri,_tmpCategories,_tmpFavorite,_tmpIs_read,_tmpLiked);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in the finally block because this statement runs exactly once per call; after
          // release it must not be reused.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<FullFeed>> observeFeeds(final SupportSQLiteQuery query) {
    // Listing both tables means a change to either one, such as a renamed source, re-runs the
    // query and pushes a new list.
    final String[] _tablesAndViews = new String[]{"source","feed"};
    // The true flag runs each refresh in a transaction, and the callable below re-runs on every
    // invalidation while the LiveData has observers.
    return __db.getInvalidationTracker().createLiveData(_tablesAndViews, true, new Callable<List<FullFeed>>() {
      @Override
      public List<FullFeed> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, query, true);
          try {
            // As in getFeeds, the caller's query may omit columns, so each index may be -1 and
            // every field reader checks for that.
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfSourceId = CursorUtil.getColumnIndex(_cursor, "sourceId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndex(_cursor, "language");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndex(_cursor, "thumbnail");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
            final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndex(_cursor, "modified_at");
            final int _cursorIndexOfScrapedAt = CursorUtil.getColumnIndex(_cursor, "scraped_at");
            final int _cursorIndexOfHot = CursorUtil.getColumnIndex(_cursor, "hot");
            final int _cursorIndexOfKeywords = CursorUtil.getColumnIndex(_cursor, "keywords");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndex(_cursor, "content_type");
            final int _cursorIndexOfPos = CursorUtil.getColumnIndex(_cursor, "pos");
            final int _cursorIndexOfNeg = CursorUtil.getColumnIndex(_cursor, "neg");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndex(_cursor, "comments");
            final int _cursorIndexOfUri = CursorUtil.getColumnIndex(_cursor, "uri");
            final int _cursorIndexOfCategories = CursorUtil.getColumnIndex(_cursor, "categories");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndex(_cursor, "favorite");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndex(_cursor, "is_read");
            final int _cursorIndexOfLiked = CursorUtil.getColumnIndex(_cursor, "liked");
            // A fresh map is built on every refresh, so sources never carry over from an earlier
            // emission.
            final LongSparseArray<Source> _collectionSource = new LongSparseArray<Source>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfSourceId);
              _collectionSource.put(_tmpKey, null);
            }
            // Rewind after gathering keys so the build pass starts at the first row again.
            _cursor.moveToPosition(-1);
            // Runs inside this refresh's transaction, so the sources match the feed rows just
            // scanned.
            __fetchRelationshipsourceAscomNewsDataSourceLocalSource(_collectionSource);
            final List<FullFeed> _result = new ArrayList<FullFeed>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Source _tmpSource;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfSourceId);
              _tmpSource = _collectionSource.get(_tmpKey_1);
              final Feed _item;
              final long _tmpId;
              if (_cursorIndexOfId == -1) {
                _tmpId = 0;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              final int _tmpSourceId;
              if (_cursorIndexOfSourceId == -1) {
                _tmpSourceId = 0;
              } else {
                _tmpSourceId = _cursor.getInt(_cursorIndexOfSourceId);
              }
              final String _tmpTitle;
              if (_cursorIndexOfTitle == -1) {
                _tmpTitle = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
              }
              final String _tmpDescription;
              if (_cursorIndexOfDescription == -1) {
                _tmpDescription = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
              }
              final String _tmpLanguage;
              if (_cursorIndexOfLanguage == -1) {
                _tmpLanguage = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                  _tmpLanguage = null;
                } else {
                  _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                }
              }
              final String _tmpThumbnail;
              if (_cursorIndexOfThumbnail == -1) {
                _tmpThumbnail = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                  _tmpThumbnail = null;
                } else {
                  _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                }
              }
              final long _tmpCreated_at;
              if (_cursorIndexOfCreatedAt == -1) {
                _tmpCreated_at = 0;
              } else {
                _tmpCreated_at = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              final long _tmpModified_at;
              if (_cursorIndexOfModifiedAt == -1) {
                _tmpModified_at = 0;
              } else {
                _tmpModified_at = _cursor.getLong(_cursorIndexOfModifiedAt);
              }
              final long _tmpScraped_at;
              if (_cursorIndexOfScrapedAt == -1) {
                // Any absent timestamp column reads as 0.
                _tmpScraped_at = 0;
              } else {
                _tmpScraped_at = _cursor.getLong(_cursorIndexOfScrapedAt);
              }
              final boolean _tmpHot;
              if (_cursorIndexOfHot == -1) {
                _tmpHot = false;
              } else {
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHot);
                _tmpHot = _tmp != 0;
              }
              final List<String> _tmpKeywords;
              if (_cursorIndexOfKeywords == -1) {
                _tmpKeywords = null;
              } else {
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfKeywords)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfKeywords);
                }
                _tmpKeywords = __stringListConverter.toList(_tmp_1);
              }
              final String _tmpContent_type;
              if (_cursorIndexOfContentType == -1) {
                _tmpContent_type = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfContentType)) {
                  _tmpContent_type = null;
                } else {
                  _tmpContent_type = _cursor.getString(_cursorIndexOfContentType);
                }
              }
              final int _tmpPos;
              if (_cursorIndexOfPos == -1) {
                _tmpPos = 0;
              } else {
                _tmpPos = _cursor.getInt(_cursorIndexOfPos);
              }
              final int _tmpNeg;
              if (_cursorIndexOfNeg == -1) {
                _tmpNeg = 0;
              } else {
                _tmpNeg = _cursor.getInt(_cursorIndexOfNeg);
              }
              final int _tmpComments;
              if (_cursorIndexOfComments == -1) {
                _tmpComments = 0;
              } else {
                _tmpComments = _cursor.getInt(_cursorIndexOfComments);
              }
              final String _tmpUri;
              if (_cursorIndexOfUri == -1) {
                _tmpUri = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfUri)) {
                  _tmpUri = null;
                } else {
                  _tmpUri = _cursor.getString(_cursorIndexOfUri);
                }
              }
              final List<String> _tmpCategories;
              if (_cursorIndexOfCategories == -1) {
                _tmpCategories = null;
              } else {
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCategories)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfCategories);
                }
                _tmpCategories = __stringListConverter.toList(_tmp_2);
              }
              final boolean _tmpFavorite;
              if (_cursorIndexOfFavorite == -1) {
                _tmpFavorite = false;
              } else {
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfFavorite);
                _tmpFavorite = _tmp_3 != 0;
              }
              final boolean _tmpIs_read;
              if (_cursorIndexOfIsRead == -1) {
                _tmpIs_read = false;
              } else {
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsRead);
                _tmpIs_read = _tmp_4 != 0;
              }
              final Boolean _tmpLiked;
              if (_cursorIndexOfLiked == -1) {
                _tmpLiked = null;
              } else {
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfLiked)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getInt(_cursorIndexOfLiked);
                }
                _tmpLiked = _tmp_5 == null ? null : _tmp_5 != 0;
              }
              _item = new Feed(_tmpId,_tmpSourceId,_tmpTitle,_tmpDescription,_tmpLanguage,_tmpThumbnail,_tmpCreated_at,_tmpModified_at,_tmpScraped_at,_tmpHot,_tmpKeywords,_tmpContent_type,_tmpPos,_tmpNeg,_tmpComments,_tmpUri,_tmpCategories,_tmpFavorite,_tmpIs_read,_tmpLiked);
              _result.add(new FullFeed(_item,_tmpSource));
            }
            // Committed only after the whole list is built.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public LiveData<Feed> observeFeed(final long id) {
    // Acquired once and shared by every refresh of the returned LiveData, so it cannot be released
    // after a single run.
    final String _sql = "SELECT * FROM feed WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Only the feed table is watched, since this result carries no source; the false flag means no
    // transaction is used.
    return __db.getInvalidationTracker().createLiveData(new String[]{"feed"}, false, new Callable<Feed>() {
      @Override
      public Feed call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
          final int _cursorIndexOfScrapedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "scraped_at");
          final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
          final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
          final int _cursorIndexOfNeg = CursorUtil.getColumnIndexOrThrow(_cursor, "neg");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final Feed _result;
          // When the row is deleted, the next refresh emits null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpSourceId;
            _tmpSourceId = _cursor.getInt(_cursorIndexOfSourceId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            final long _tmpCreated_at;
            _tmpCreated_at = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpModified_at;
            _tmpModified_at = _cursor.getLong(_cursorIndexOfModifiedAt);
            final long _tmpScraped_at;
            _tmpScraped_at = _cursor.getLong(_cursorIndexOfScrapedAt);
            final boolean _tmpHot;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHot);
            _tmpHot = _tmp != 0;
            final List<String> _tmpKeywords;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfKeywords)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfKeywords);
            }
            _tmpKeywords = __stringListConverter.toList(_tmp_1);
            final String _tmpContent_type;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContent_type = null;
            } else {
              _tmpContent_type = _cursor.getString(_cursorIndexOfContentType);
            }
            final int _tmpPos;
            _tmpPos = _cursor.getInt(_cursorIndexOfPos);
            final int _tmpNeg;
            _tmpNeg = _cursor.getInt(_cursorIndexOfNeg);
            final int _tmpComments;
            _tmpComments = _cursor.getInt(_cursorIndexOfComments);
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final List<String> _tmpCategories;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCategories);
            }
            _tmpCategories = __stringListConverter.toList(_tmp_2);
            final boolean _tmpFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_3 != 0;
            final boolean _tmpIs_read;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIs_read = _tmp_4 != 0;
            final Boolean _tmpLiked;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLiked)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfLiked);
            }
            _tmpLiked = _tmp_5 == null ? null : _tmp_5 != 0;
            _result = new Feed(_tmpId,_tmpSourceId,_tmpTitle,_tmpDescription,_tmpLanguage,_tmpThumbnail,_tmpCreated_at,_tmpModified_at,_tmpScraped_at,_tmpHot,_tmpKeywords,_tmpContent_type,_tmpPos,_tmpNeg,_tmpComments,_tmpUri,_tmpCategories,_tmpFavorite,_tmpIs_read,_tmpLiked);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays alive for the next refresh.
          _cursor.close();
        }
      }

      // The pooled statement is released only when the callable itself is garbage collected, which
      // is why the release is here and not in call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<FullFeed>> observeFavoritesFeeds() {
    // favorite is tested as a truth value, so any nonzero stored value matches; the newest
    // modified rows come first.
    final String _sql = "SELECT * FROM feed WHERE favorite ORDER BY modified_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The statement has no arguments, and both tables are watched because each result row carries
    // its source.
    return __db.getInvalidationTracker().createLiveData(new String[]{"source","feed"}, true, new Callable<List<FullFeed>>() {
      @Override
      public List<FullFeed> call() throws Exception {
        __db.beginTransaction();
        try {
          // Same two-pass read as the other list methods, but over a fixed query, so column
          // lookups below throw on absence instead of defaulting.
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
            final int _cursorIndexOfScrapedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "scraped_at");
            final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
            final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
            final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
            final int _cursorIndexOfNeg = CursorUtil.getColumnIndexOrThrow(_cursor, "neg");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
            final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
            final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
            final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
            final LongSparseArray<Source> _collectionSource = new LongSparseArray<Source>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfSourceId);
              // Favorites from the same source share one key, so each source is fetched once.
              _collectionSource.put(_tmpKey, null);
            }
            _cursor.moveToPosition(-1);
            // Loads the sources for this emission before any FullFeed is built.
            __fetchRelationshipsourceAscomNewsDataSourceLocalSource(_collectionSource);
            final List<FullFeed> _result = new ArrayList<FullFeed>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Source _tmpSource;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfSourceId);
              // Looks up the source filled in by the relation fetch, or null if that id had none.
              _tmpSource = _collectionSource.get(_tmpKey_1);
              final Feed _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final int _tmpSourceId;
              _tmpSourceId = _cursor.getInt(_cursorIndexOfSourceId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpLanguage;
              if (_cursor.isNull(_cursorIndexOfLanguage)) {
                _tmpLanguage = null;
              } else {
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
              }
              final String _tmpThumbnail;
              if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
              } else {
                _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
              }
              final long _tmpCreated_at;
              _tmpCreated_at = _cursor.getLong(_cursorIndexOfCreatedAt);
              final long _tmpModified_at;
              _tmpModified_at = _cursor.getLong(_cursorIndexOfModifiedAt);
              final long _tmpScraped_at;
              _tmpScraped_at = _cursor.getLong(_cursorIndexOfScrapedAt);
              final boolean _tmpHot;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfHot);
              _tmpHot = _tmp != 0;
              final List<String> _tmpKeywords;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfKeywords)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfKeywords);
              }
              _tmpKeywords = __stringListConverter.toList(_tmp_1);
              final String _tmpContent_type;
              if (_cursor.isNull(_cursorIndexOfContentType)) {
                _tmpContent_type = null;
              } else {
                _tmpContent_type = _cursor.getString(_cursorIndexOfContentType);
              }
              final int _tmpPos;
              _tmpPos = _cursor.getInt(_cursorIndexOfPos);
              final int _tmpNeg;
              _tmpNeg = _cursor.getInt(_cursorIndexOfNeg);
              final int _tmpComments;
              _tmpComments = _cursor.getInt(_cursorIndexOfComments);
              final String _tmpUri;
              if (_cursor.isNull(_cursorIndexOfUri)) {
                _tmpUri = null;
              } else {
                _tmpUri = _cursor.getString(_cursorIndexOfUri);
              }
              final List<String> _tmpCategories;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCategories)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfCategories);
              }
              _tmpCategories = __stringListConverter.toList(_tmp_2);
              final boolean _tmpFavorite;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfFavorite);
              _tmpFavorite = _tmp_3 != 0;
              final boolean _tmpIs_read;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsRead);
              _tmpIs_read = _tmp_4 != 0;
              final Boolean _tmpLiked;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfLiked)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfLiked);
              }
              _tmpLiked = _tmp_5 == null ? null : _tmp_5 != 0;
              _item = new Feed(_tmpId,_tmpSourceId,_tmpTitle,_tmpDescription,_tmpLanguage,_tmpThumbnail,_tmpCreated_at,_tmpModified_at,_tmpScraped_at,_tmpHot,_tmpKeywords,_tmpContent_type,_tmpPos,_tmpNeg,_tmpComments,_tmpUri,_tmpCategories,_tmpFavorite,_tmpIs_read,_tmpLiked);
              _result.add(new FullFeed(_item,_tmpSource));
            }
            // Committed only after every favorite row has been turned into a FullFeed.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Frees the pooled statement only once the callable can no longer run.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<FullFeed>> observeFeeds(final List<Long> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // One placeholder is emitted per id: for ids [3, null, 7] the text becomes SELECT * FROM feed
    // WHERE id IN(?,?,?); an empty list gives IN() with no arguments.
    _stringBuilder.append("SELECT * FROM feed WHERE id IN(");
    final int _inputSize = ids.size();
    for (int i = 0; i < _inputSize; i++) {
      _stringBuilder.append("?");
      if (i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, so the statement is sized for exactly those
    // placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id is bound as NULL; in SQL, id IN (NULL) is never true, so it matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The Flow is cold: the query runs when it is collected and again after each change to the
    // source or feed table, each time in a transaction.
    final Flow<List<FullFeed>> _result = CoroutinesRoom.createFlow(__db, true, new String[]{"source","feed"}, new Callable<List<FullFeed>>() {
      @Override
      public List<FullFeed> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
            final int _cursorIndexOfScrapedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "scraped_at");
            final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
            final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
            final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
            final int _cursorIndexOfNeg = CursorUtil.getColumnIndexOrThrow(_cursor, "neg");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
            final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
            final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
            final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
            // The map is rebuilt on every emission.
            final LongSparseArray<Source> _collectionSource = new LongSparseArray<Source>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfSourceId);
              _collectionSource.put(_tmpKey, null);
            }
            // Rewinds after the key pass so every row is read again in the build pass.
            _cursor.moveToPosition(-1);
            __fetchRelationshipsourceAscomNewsDataSourceLocalSource(_collectionSource);
            final List<FullFeed> _result = new ArrayList<FullFeed>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Source _tmpSource;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfSourceId);
              _tmpSource = _collectionSource.get(_tmpKey_1);
              // Named _item_1 because _item is already the loop variable used while binding the
              // ids above.
              final Feed _item_1;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final int _tmpSourceId;
              _tmpSourceId = _cursor.getInt(_cursorIndexOfSourceId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpLanguage;
              if (_cursor.isNull(_cursorIndexOfLanguage)) {
                _tmpLanguage = null;
              } else {
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
              }
              final String _tmpThumbnail;
              if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
              } else {
                _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
              }
              final long _tmpCreated_at;
              _tmpCreated_at = _cursor.getLong(_cursorIndexOfCreatedAt);
              final long _tmpModified_at;
              _tmpModified_at = _cursor.getLong(_cursorIndexOfModifiedAt);
              final long _tmpScraped_at;
              _tmpScraped_at = _cursor.getLong(_cursorIndexOfScrapedAt);
              final boolean _tmpHot;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfHot);
              _tmpHot = _tmp != 0;
              final List<String> _tmpKeywords;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfKeywords)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfKeywords);
              }
              _tmpKeywords = __stringListConverter.toList(_tmp_1);
              final String _tmpContent_type;
              if (_cursor.isNull(_cursorIndexOfContentType)) {
                _tmpContent_type = null;
              } else {
                _tmpContent_type = _cursor.getString(_cursorIndexOfContentType);
              }
              final int _tmpPos;
              _tmpPos = _cursor.getInt(_cursorIndexOfPos);
              final int _tmpNeg;
              _tmpNeg = _cursor.getInt(_cursorIndexOfNeg);
              final int _tmpComments;
              _tmpComments = _cursor.getInt(_cursorIndexOfComments);
              final String _tmpUri;
              if (_cursor.isNull(_cursorIndexOfUri)) {
                _tmpUri = null;
              } else {
                _tmpUri = _cursor.getString(_cursorIndexOfUri);
              }
              final List<String> _tmpCategories;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCategories)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfCategories);
              }
              _tmpCategories = __stringListConverter.toList(_tmp_2);
              final boolean _tmpFavorite;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfFavorite);
              _tmpFavorite = _tmp_3 != 0;
              final boolean _tmpIs_read;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsRead);
              _tmpIs_read = _tmp_4 != 0;
              final Boolean _tmpLiked;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfLiked)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfLiked);
              }
              _tmpLiked = _tmp_5 == null ? null : _tmp_5 != 0;
              _item_1 = new Feed(_tmpId,_tmpSourceId,_tmpTitle,_tmpDescription,_tmpLanguage,_tmpThumbnail,_tmpCreated_at,_tmpModified_at,_tmpScraped_at,_tmpHot,_tmpKeywords,_tmpContent_type,_tmpPos,_tmpNeg,_tmpComments,_tmpUri,_tmpCategories,_tmpFavorite,_tmpIs_read,_tmpLiked);
              // Rows follow the order the query returns them, which is not tied to the order of
              // the ids passed in.
              _result.add(new FullFeed(_item_1,_tmpSource));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The statement bound with the ids lives as long as the Flow's callable and is released at
        // collection time.
        _statement.release();
      }
    });
    // Nothing runs against the database until a collector subscribes.
    return _result;
  }

  @Override
  public Object deleteAllAndInsert(final List<Feed> feed,
      final Continuation<? super Unit> continuation) {
    // Runs the interface's default deleteAllAndInsert body inside one Room transaction, so the
    // suspending deleteAll and insertAll it may call commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> FeedDao.DefaultImpls.deleteAllAndInsert(FeedDao_Impl.this, feed, __cont), continuation);
  }

  /**
   * The string list converter is created directly in this class, so nothing needs to be supplied
   * from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Replaces each key's null value in the map with the Source whose id matches it; keys with no
   * source row keep null.
   */
  private void __fetchRelationshipsourceAscomNewsDataSourceLocalSource(
      final LongSparseArray<Source> _map) {
    // An empty map would make an IN () list with no arguments, so the method returns before
    // building any query.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are resolved in batches to stay within the bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch map is capped at the bind limit, so every recursive call skips this branch and
      // runs a single query.
      LongSparseArray<Source> _tmpInnerMap = new LongSparseArray<Source>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // With a limit L and 2L + 3 keys, batches of L, L and 3 keys are queried in turn, and each
        // batch's results are copied back with putAll.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsourceAscomNewsDataSourceLocalSource(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Source>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the last, partly filled batch, the 3 keys in the example above.
      if (_tmpIndex > 0) {
        __fetchRelationshipsourceAscomNewsDataSourceLocalSource(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The column order in this SELECT fixes the positional indices used below.
    _stringBuilder.append("SELECT `id`,`position`,`domain`,`name`,`logo`,`checked` FROM `source` WHERE `id` IN (");
    final int _inputSize = _map.size();
    for (int i = 0; i < _inputSize; i++) {
      _stringBuilder.append("?");
      if (i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's own order; since the query only filters by id, that order has no
    // effect on the result.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // This runs inside the caller's transaction when called from the list readers, so no
    // transaction is opened here.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // If the id column cannot be found, the map is left with its null placeholders.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indices are fixed from the SELECT column order, not looked up, so the SELECT list and
      // these constants must change together.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfPosition = 1;
      final int _cursorIndexOfDomain = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfLogo = 4;
      final int _cursorIndexOfChecked = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row is kept only if its id was asked for, which guards against rows that do not belong
        // to this batch.
        if (_map.containsKey(_tmpKey)) {
          final Source _item_1;
          final int _tmpId;
          // The key was read as a long above, while Source takes its id as an int.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpPosition;
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
          final String _tmpDomain;
          if (_cursor.isNull(_cursorIndexOfDomain)) {
            _tmpDomain = null;
          } else {
            _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpLogo;
          if (_cursor.isNull(_cursorIndexOfLogo)) {
            _tmpLogo = null;
          } else {
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
          }
          final boolean _tmpChecked;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfChecked);
          _tmpChecked = _tmp != 0;
          _item_1 = new Source(_tmpId,_tmpPosition,_tmpDomain,_tmpName,_tmpLogo,_tmpChecked);
          // Overwrites the null placeholder; if two rows shared an id, the later row would win.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed even when a read throws.
      _cursor.close();
    }
  }
}
