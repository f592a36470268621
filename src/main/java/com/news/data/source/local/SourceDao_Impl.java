package com.news.data.source.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.activity.u_2;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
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
 * Reads look up each column by name, so the order of columns in the source table does not matter
 * to them. The checked column is stored as an integer: writes bind 1 or 0, and reads treat any
 * nonzero value as true.
 */
public final class SourceDao_Impl implements SourceDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Source> __insertionAdapterOfSource;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final SharedSQLiteStatement __preparedStmtOfUpdateChecked;

    @Override
    public Object getSourceById(final int id, d_2<? super Source> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(1, "SELECT * FROM source WHERE id = ?");
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Passing false runs the query outside a transaction. The CancellationSignal lets the
        // query be cancelled along with the calling coroutine.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<Source>() {
            @Override
            public Source call() throws Exception {
                Cursor _cursor = b_2.m(SourceDao_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfId = u_2.l(_cursor, "id");
                    int _cursorIndexOfPosition = u_2.l(_cursor, "position");
                    int _cursorIndexOfDomain = u_2.l(_cursor, "domain");
                    int _cursorIndexOfName = u_2.l(_cursor, "name");
                    int _cursorIndexOfLogo = u_2.l(_cursor, "logo");
                    int _cursorIndexOfChecked = u_2.l(_cursor, "checked");
                    // Stays null unless moveToFirst finds a row.
                    Source _result = null;
                    if (_cursor.moveToFirst()) {
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        String _tmpDomain = null;
                        if (!_cursor.isNull(_cursorIndexOfDomain)) {
                            _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
                        }
                        String _tmpName = null;
                        if (!_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        String _tmpLogo = null;
                        if (!_cursor.isNull(_cursorIndexOfLogo)) {
                            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                        }
                        boolean _tmpChecked = _cursor.getInt(_cursorIndexOfChecked) != 0;
                        _result = new Source(_tmpId, _tmpPosition, _tmpDomain, _tmpName, _tmpLogo, _tmpChecked);
                    }
                    return _result;
                } finally {
                    // Close the cursor first, then release the statement back to its pool; neither
                    // may be used after this point.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getSources(d_2<? super List<Source>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(0, "SELECT * FROM source");
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<Source>>() {
            @Override
            public List<Source> call() throws Exception {
                Cursor _cursor = b_2.m(SourceDao_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfId = u_2.l(_cursor, "id");
                    int _cursorIndexOfPosition = u_2.l(_cursor, "position");
                    int _cursorIndexOfDomain = u_2.l(_cursor, "domain");
                    int _cursorIndexOfName = u_2.l(_cursor, "name");
                    int _cursorIndexOfLogo = u_2.l(_cursor, "logo");
                    int _cursorIndexOfChecked = u_2.l(_cursor, "checked");
                    // The result list is presized from the row count, so an empty table yields an
                    // empty list, never null.
                    List<Source> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        String _tmpDomain = null;
                        if (!_cursor.isNull(_cursorIndexOfDomain)) {
                            _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
                        }
                        String _tmpName = null;
                        if (!_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        String _tmpLogo = null;
                        if (!_cursor.isNull(_cursorIndexOfLogo)) {
                            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                        }
                        boolean _tmpChecked = _cursor.getInt(_cursorIndexOfChecked) != 0;
                        _result.add(new Source(_tmpId, _tmpPosition, _tmpDomain, _tmpName, _tmpLogo, _tmpChecked));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    public SourceDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfSource = new EntityInsertionAdapter<Source>(database) {

            @Override
            public void bind(f_2 statement, Source value) {
                // Bind indexes start at 1 and must follow the column order in createQuery. If a
                // column is added or moved, both places must change together.
                statement.e0(/* index */1, value.getId());
                statement.e0(/* index */2, value.getPosition());
                if (value.getDomain() == null) {
                    // A null domain, name or logo is written as SQL NULL through a separate call
                    // from non-null text.
                    statement.I(/* index */3);
                } else {
                    statement.q(/* index */3, value.getDomain());
                }
                if (value.getName() == null) {
                    statement.I(/* index */4);
                } else {
                    statement.q(/* index */4, value.getName());
                }
                if (value.getLogo() == null) {
                    statement.I(/* index */5);
                } else {
                    statement.q(/* index */5, value.getLogo());
                }
                statement.e0(/* index */6, value.getChecked() ? 1L : 0L);
            }

            @Override
            public String createQuery() {
                // OR REPLACE also overwrites checked. Inserting a Source whose checked is false,
                // as SourceMapper produces, clears any earlier check on a conflicting row.
                return "INSERT OR REPLACE INTO `source` (`id`,`position`,`domain`,`name`,`logo`,`checked`) VALUES (?,?,?,?,?,?)";
            }
        };
        // Each shared statement is compiled once and reused, so every acquire must be paired with
        // a release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM source";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateChecked = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String _query = "UPDATE source SET checked = ? WHERE id = ?";
                return _query;
            }
        };
    }

    @Override
    public Object insertAll(final List<Source> sources, d_2<? super l_2> $completion) {
        return CoroutinesRoom.d(this.__db, new Callable<l_2>() {
            @Override
            public l_2 call() throws Exception {
                // The transaction makes the whole list land together: if any row fails, none of
                // the rows are kept.
                SourceDao_Impl.this.__db.beginTransaction();
                try {
                    SourceDao_Impl.this.__insertionAdapterOfSource.insert(sources);
                    SourceDao_Impl.this.__db.setTransactionSuccessful();
                    return l_2.a;
                } finally {
                    SourceDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(d_2<? super l_2> $completion) {
        return CoroutinesRoom.d(this.__db, new Callable<l_2>() {
            @Override
            public l_2 call() throws Exception {
                // The statement is acquired before the transaction starts and released only after
                // it ends, in the finally block, so it is returned even when the delete throws.
                f_2 _stmt = SourceDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                SourceDao_Impl.this.__db.beginTransaction();
                try {
                    _stmt.x();
                    SourceDao_Impl.this.__db.setTransactionSuccessful();
                    return l_2.a;
                } finally {
                    SourceDao_Impl.this.__db.endTransaction();
                    SourceDao_Impl.this.__preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAllAndInsert(final List<Source> sources, d_2<? super l_2> $completion) {
        // withTransaction runs the default body as one transaction. Observers are notified only
        // after it commits, so they never see an intermediate state between the calls it makes.
        return RoomDatabaseKt.withTransaction(this.__db,
                continuation -> SourceDao.DefaultImpls.deleteAllAndInsert(SourceDao_Impl.this, sources, continuation),
                $completion);
    }

    @Override
    public List<Source> getCheckedSources() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(0, "SELECT * FROM source WHERE checked = 1");
        // This is a blocking read. This check throws if it is called from inside a suspending
        // withTransaction block.
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = b_2.m(this.__db, _statement, false);
        try {
            int _cursorIndexOfId = u_2.l(_cursor, "id");
            int _cursorIndexOfPosition = u_2.l(_cursor, "position");
            int _cursorIndexOfDomain = u_2.l(_cursor, "domain");
            int _cursorIndexOfName = u_2.l(_cursor, "name");
            int _cursorIndexOfLogo = u_2.l(_cursor, "logo");
            int _cursorIndexOfChecked = u_2.l(_cursor, "checked");
            List<Source> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                String _tmpDomain = null;
                if (!_cursor.isNull(_cursorIndexOfDomain)) {
                    _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
                }
                String _tmpName = null;
                if (!_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                String _tmpLogo = null;
                if (!_cursor.isNull(_cursorIndexOfLogo)) {
                    _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                }
                boolean _tmpChecked = _cursor.getInt(_cursorIndexOfChecked) != 0;
                _result.add(new Source(_tmpId, _tmpPosition, _tmpDomain, _tmpName, _tmpLogo, _tmpChecked));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<Source>> observeCheckedSources() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(0, "SELECT * FROM source WHERE checked = 1");
        // The LiveData reruns call whenever the source table is invalidated. Passing false runs
        // each query outside a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{
                "source"
        }, false, new Callable<List<Source>>() {
            @Override
            public List<Source> call() throws Exception {
                Cursor _cursor = b_2.m(SourceDao_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfId = u_2.l(_cursor, "id");
                    int _cursorIndexOfPosition = u_2.l(_cursor, "position");
                    int _cursorIndexOfDomain = u_2.l(_cursor, "domain");
                    int _cursorIndexOfName = u_2.l(_cursor, "name");
                    int _cursorIndexOfLogo = u_2.l(_cursor, "logo");
                    int _cursorIndexOfChecked = u_2.l(_cursor, "checked");
                    List<Source> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        String _tmpDomain = null;
                        if (!_cursor.isNull(_cursorIndexOfDomain)) {
                            _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
                        }
                        String _tmpName = null;
                        if (!_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        String _tmpLogo = null;
                        if (!_cursor.isNull(_cursorIndexOfLogo)) {
                            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                        }
                        boolean _tmpChecked = _cursor.getInt(_cursorIndexOfChecked) != 0;
                        _result.add(new Source(_tmpId, _tmpPosition, _tmpDomain, _tmpName, _tmpLogo, _tmpChecked));
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The statement is run again on every
                    // invalidation, so it is released once, in finalize.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<Source>> observeSources() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(0, "SELECT * FROM source");
        return this.__db.getInvalidationTracker().createLiveData(new String[]{
                "source"
        }, false, new Callable<List<Source>>() {
            @Override
            public List<Source> call() throws Exception {
                Cursor _cursor = b_2.m(SourceDao_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfId = u_2.l(_cursor, "id");
                    int _cursorIndexOfPosition = u_2.l(_cursor, "position");
                    int _cursorIndexOfDomain = u_2.l(_cursor, "domain");
                    int _cursorIndexOfName = u_2.l(_cursor, "name");
                    int _cursorIndexOfLogo = u_2.l(_cursor, "logo");
                    int _cursorIndexOfChecked = u_2.l(_cursor, "checked");
                    List<Source> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        String _tmpDomain = null;
                        if (!_cursor.isNull(_cursorIndexOfDomain)) {
                            _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
                        }
                        String _tmpName = null;
                        if (!_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        String _tmpLogo = null;
                        if (!_cursor.isNull(_cursorIndexOfLogo)) {
                            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                        }
                        boolean _tmpChecked = _cursor.getInt(_cursorIndexOfChecked) != 0;
                        _result.add(new Source(_tmpId, _tmpPosition, _tmpDomain, _tmpName, _tmpLogo, _tmpChecked));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object updateChecked(final int sourceId, final boolean checked, d_2<? super l_2> $completion) {
        return CoroutinesRoom.d(this.__db, new Callable<l_2>() {
            @Override
            public l_2 call() throws Exception {
                f_2 _stmt = SourceDao_Impl.this.__preparedStmtOfUpdateChecked.acquire();
                int _argIndex = 1;
                // Both arguments are bound before the transaction begins. An id with no matching
                // row updates nothing and raises no error.
                _stmt.e0(_argIndex, checked ? 1L : 0L);
                _argIndex = 2;
                _stmt.e0(_argIndex, sourceId);
                SourceDao_Impl.this.__db.beginTransaction();
                try {
                    _stmt.x();
                    SourceDao_Impl.this.__db.setTransactionSuccessful();
                    return l_2.a;
                } finally {
                    SourceDao_Impl.this.__db.endTransaction();
                    SourceDao_Impl.this.__preparedStmtOfUpdateChecked.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * No type converters are needed because every column is read and written as an int or a
     * string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
