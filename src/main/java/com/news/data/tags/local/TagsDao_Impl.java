package com.news.data.tags.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.activity.u_2;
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

import od.l_2;

import s4.b_2;

import coroutines.context.d_2;

import z1.f_2;

/**
 * Room access to the tag table. Every write runs in its own transaction, and every read closes its
 * cursor in a finally block.
 */
public final class TagsDao_Impl implements TagsDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Tag> __insertionAdapterOfTag;

    private final SharedSQLiteStatement __preparedStmtOfDeleteTag;

    public TagsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTag = new EntityInsertionAdapter<Tag>(__db) {
            @Override
            public String createQuery() {
                // A tag whose key already exists replaces the stored row instead of failing the
                // insert.
                return "INSERT OR REPLACE INTO `tag` (`id`,`name`) VALUES (?,?)";
            }

            @Override
            public void bind(f_2 statement, Tag value) {
                statement.e0(1, value.getId());
                if (value.getName() == null) {
                    statement.I(2);
                } else {
                    statement.q(2, value.getName());
                }
            }
        };
        // One compiled statement is shared by all delete calls; each call takes it and hands it
        // back.
        this.__preparedStmtOfDeleteTag = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM tag WHERE id=?";
                return _query;
            }
        };
    }

    @Override
    public Object deleteTag(int tagId, d_2<? super l_2> continuation) {
        return CoroutinesRoom.d(__db, new Callable<l_2>() {
                    @Override
                    public l_2 call() throws Exception {
                        // The statement is handed back in the finally block, so a failed delete
                        // does not keep hold of it.
                        final f_2 _stmt = __preparedStmtOfDeleteTag.acquire();
                        int _argIndex = 1;
                        _stmt.e0(_argIndex, tagId);
                        __db.beginTransaction();
                        // setTransactionSuccessful is reached only when execution did not throw;
                        // otherwise endTransaction rolls the delete back. An unknown id leaves the
                        // table unchanged.
                        try {
                            _stmt.x();
                            __db.setTransactionSuccessful();
                            return l_2.a;
                        } finally {
                            __db.endTransaction();
                            __preparedStmtOfDeleteTag.release(_stmt);
                        }
                    }
                }, continuation);
    }

    @Override
    public List<Tag> getTags() {
        final String _sql = "SELECT * FROM tag";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(0, _sql);
        // Room's guard against running this blocking query inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = b_2.m(__db, _statement, false);
        try {
            // Positions are looked up by column name once, so the column order of SELECT * does
            // not matter.
            final int _cursorIndexOfId = u_2.l(_cursor, "id");
            final int _cursorIndexOfName = u_2.l(_cursor, "name");
            // Sized from the row count, so the list never grows while it fills.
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
            _statement.f();
        }
    }

    @Override
    public Object insertAll(final List<Tag> tags,
                            d_2<? super l_2> continuation) {
        return CoroutinesRoom.d(__db, new Callable<l_2>() {
                    @Override
                    public l_2 call() throws Exception {
                        __db.beginTransaction();
                        try {
                            __insertionAdapterOfTag.insert(tags);
                            __db.setTransactionSuccessful();
                            return l_2.a;
                        } finally {
                            __db.endTransaction();
                        }
                    }
                }, continuation);
    }

    @Override
    public LiveData<List<Tag>> observeTags() {
        final String _sql = "SELECT * FROM tag";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(0, _sql);
        // Re-runs the query whenever the tag table changes; false means the query is not wrapped
        // in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"tag"}, false, new Callable<List<Tag>>() {
                    @Override
                    public List<Tag> call() throws Exception {
                        // Runs again on every change, so the query object is kept and only the
                        // cursor is closed.
                        final Cursor _cursor = b_2.m(__db, _statement, false);
                        try {
                            final int _cursorIndexOfId = u_2.l(_cursor, "id");
                            final int _cursorIndexOfName = u_2.l(_cursor, "name");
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
                        _statement.f();
                    }
                });
    }

    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed: both columns are a plain int and a string.
        return Collections.emptyList();
    }

    @Override
    public Object findTagByName(final String name, d_2<? super Tag> continuation) {
        // LIMIT 1: when several tags share a name, only one is returned, and with none the result
        // is null.
        final String _sql = "SELECT * FROM tag WHERE name=? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(1, _sql);
        int _argIndex = 1;
        if (name == null) {
            _statement.I(_argIndex);
        } else {
            _statement.q(_argIndex, name);
        }
        // Lets cancelling the caller cancel the running query.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Tag>() {
                    @Override
                    public Tag call() throws Exception {
                        final Cursor _cursor = b_2.m(__db, _statement, false);
                        try {
                            final int _cursorIndexOfId = u_2.l(_cursor, "id");
                            final int _cursorIndexOfName = u_2.l(_cursor, "name");
                            final Tag _result;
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
                            _statement.f();
                        }
                    }
                }, continuation);
    }
}
