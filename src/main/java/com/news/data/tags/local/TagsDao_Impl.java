/*
 * Implements the tag DAO over Room's SQLite layer for a `tag` table with `id` and `name` columns.
 * Writes go through CoroutinesRoom.execute inside an explicit transaction, so insertAll and
 * deleteTag suspend until the work commits or rolls back. Reads map each cursor row to a Tag,
 * turning SQL NULL names into null; getTags blocks its caller, findTagByName suspends, and
 * observeTags returns a LiveData that reruns its query when the table changes. The constructor
 * builds the two reusable write statements that the insert and delete paths use with the shared
 * database handle.
 */
package com.news.data.tags.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.CursorUtil;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TagsDao_Impl implements TagsDao {
    /**
     * Database handle behind every query and transaction in this DAO.
     */
    private final RoomDatabase __db;

    /**
     * Insert adapter built once in the constructor and reused by insertAll for each Tag it is
     * given.
     */
    private final EntityInsertionAdapter<Tag> __insertionAdapterOfTag;

    /**
     * One compiled DELETE reused across calls; every acquire must be followed by release so the
     * next call can take the statement again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteTag;

    public TagsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTag = new EntityInsertionAdapter<Tag>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE turns a clash on an existing id into an overwrite, so saving a tag
                // whose id is already stored replaces its name instead of failing.
                return "INSERT OR REPLACE INTO `tag` (`id`,`name`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Tag value) {
                // Positions follow the column list, 1 for id and 2 for name; a null name is bound
                // as SQL NULL because bindString rejects null.
                statement.bindLong(1, value.getId());
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
            }
        };
        this.__preparedStmtOfDeleteTag = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes by id only, so an id with no row is a silent no-op.
                final String _query = "DELETE FROM tag WHERE id=?";
                return _query;
            }
        };
    }

    @Override
    public Object deleteTag(int tagId, Continuation<? super Unit> continuation) {
        // Suspends until the DELETE commits; true tells CoroutinesRoom to run the callable as a
        // transaction on Room's transaction executor.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        // The shared statement is acquired and bound before the transaction opens;
                        // its release sits in the finally so it is returned even if the delete
                        // throws.
                        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTag.acquire();
                        int _argIndex = 1;
                        _stmt.bindLong(_argIndex, tagId);
                        __db.beginTransaction();
                        try {
                            _stmt.executeUpdateDelete();
                            // Marking success before endTransaction is what commits; if
                            // executeUpdateDelete throws, this line is skipped and the delete
                            // rolls back.
                            __db.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            __db.endTransaction();
                            __preparedStmtOfDeleteTag.release(_stmt);
                        }
                    }
                }, continuation);
    }

    /**
     * Blocking read of every tag on the caller's thread; Room rejects such queries on the main
     * thread unless the database was built to allow them.
     */
    @Override
    public List<Tag> getTags() {
        final String _sql = "SELECT * FROM tag";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Fails fast if this blocking read is issued from inside a suspending Room transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column indexes are resolved by name once before the loop, so SELECT * works whatever
            // the column order; a missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            // Pre-sized to the row count; an empty table yields an empty list, not null.
            final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Tag _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                // SQL NULL in the name column is mapped to a null name on the Tag.
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item = new Tag(_tmpId,_tmpName);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before its query goes back to the pool, on both the normal and
            // the exception path.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Object insertAll(final List<Tag> tags,
                            Continuation<? super Unit> continuation) {
        // Saves the whole list in one transaction: every tag is written, or none are if any insert
        // throws.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        __db.beginTransaction();
                        try {
                            // Inserts each element in list order; with duplicate ids the later one
                            // wins through OR REPLACE, so [Tag(1,"a"), Tag(1,"b")] leaves one row
                            // with id 1 and name "b".
                            __insertionAdapterOfTag.insert(tags);
                            __db.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            __db.endTransaction();
                        }
                    }
                }, continuation);
    }

    /**
     * Returns a LiveData whose query runs on Room's background executor while observed and reruns
     * after each committed change to the tag table.
     */
    @Override
    public LiveData<List<Tag>> observeTags() {
        final String _sql = "SELECT * FROM tag";
        // Acquired once here rather than per run, because every rerun reuses this same query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"tag"}, false, new Callable<List<Tag>>() {
                    @Override
                    public List<Tag> call() throws Exception {
                        final Cursor _cursor = DBUtil.query(__db, _statement, false);
                        try {
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                            final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
                            while(_cursor.moveToNext()) {
                                final Tag _item;
                                final int _tmpId;
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                _item = new Tag(_tmpId,_tmpName);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    @Override
                    public void finalize() {
                        // Returns the long-lived query to the pool only when the callable is
                        // garbage-collected.
                        _statement.release();
                    }
                });
    }

    /**
     * Empty because the tag columns map straight to int and String with no TypeConverter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Suspending lookup of the first tag whose name matches exactly, resuming with null when none
     * does.
     */
    @Override
    public Object findTagByName(final String name, Continuation<? super Tag> continuation) {
        final String _sql = "SELECT * FROM tag WHERE name=? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null name binds SQL NULL, and name=NULL is never true in SQL, so a null lookup finds
        // no row and returns null.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        // Cancelling the calling coroutine fires this signal, which lets the running query abort.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false: this single read opens no transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Tag>() {
                    @Override
                    public Tag call() throws Exception {
                        final Cursor _cursor = DBUtil.query(__db, _statement, false);
                        try {
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                            final Tag _result;
                            // LIMIT 1 with moveToFirst keeps only the first match; if two rows
                            // share a name, this query does not fix which of them SQLite returns.
                            if(_cursor.moveToFirst()) {
                                final int _tmpId;
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                _result = new Tag(_tmpId,_tmpName);
                            } else {
                                _result = null;
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                            // The bound query goes back to the pool after its only run, once the
                            // cursor is closed.
                            _statement.release();
                        }
                    }
                }, continuation);
    }
}
