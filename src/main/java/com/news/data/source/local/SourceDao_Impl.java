/*
 * Room-backed access to the source table. Reads run as suspending queries, as a blocking query, or
 * as LiveData that reruns when the table changes. Writes run in transactions through statements
 * built once in the constructor. Every reader maps a row to Source the same way: it looks up
 * columns by name, keeps NULL text as null, and turns the integer checked column into a boolean.
 * The constructor must build the insertion adapter and the two shared statements before any write
 * method runs, because those methods use the fields directly. deleteAllAndInsert wraps the
 * interface's default body in one Room transaction.
 */
package com.news.data.source.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.CursorUtil;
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

import kotlin.Unit;

import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SourceDao_Impl implements SourceDao {
    /**
     * Database that runs every query and transaction; it also supplies the invalidation tracker
     * behind the two LiveData readers.
     */
    private final RoomDatabase __db;
    /**
     * Binds a Source to the INSERT OR REPLACE statement, so inserting a row that clashes on a
     * unique key replaces the old row instead of failing.
     */
    private final EntityInsertionAdapter<Source> __insertionAdapterOfSource;
    /**
     * Shared statement reused across deleteAll calls; each acquire is paired with a release in a
     * finally block so later calls can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Takes checked as its first argument and id as its second, matching the bind order in
     * updateChecked.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateChecked;

    /**
     * Suspends until the lookup finishes and returns null when no row has the given id, because
     * _result stays null unless moveToFirst succeeds.
     */
    @Override
    public Object getSourceById(final int id, Continuation<? super Source> $completion) {
        // One bind slot, for the id. RoomSQLiteQuery.acquire takes the query from a pool, which is
        // why the finally block below releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM source WHERE id = ?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // false means no transaction is opened for this read; the CancellationSignal lets a
        // cancelled coroutine stop the running query.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<Source>() {
            @Override
            public Source call() throws Exception {
                Cursor _cursor = DBUtil.query(SourceDao_Impl.this.__db, _statement, false);
                try {
                    // Columns are looked up by name, so a missing column throws here instead of
                    // reading a wrong slot.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
                    int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
                    Source _result = null;
                    // Only the first row is read; any further rows with the same id are ignored.
                    if (_cursor.moveToFirst()) {
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        // Text columns may hold NULL, so each is read only when the column is
                        // non-null and otherwise left as null.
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
                        // checked is stored as an integer: 0 maps to false and any other value,
                        // such as 1, maps to true.
                        boolean _tmpChecked = _cursor.getInt(_cursorIndexOfChecked) != 0;
                        _result = new Source(_tmpId, _tmpPosition, _tmpDomain, _tmpName, _tmpLogo, _tmpChecked);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the pooled query happen even when mapping
                    // throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns every row ordered by position, ascending; an empty table gives an empty list, not
     * null.
     */
    @Override
    public Object getSources(Continuation<? super List<Source>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM source ORDER BY position", 0);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<Source>>() {
            @Override
            public List<Source> call() throws Exception {
                Cursor _cursor = DBUtil.query(SourceDao_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
                    int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
                    // Sizing the list to the row count up front avoids growing the array while
                    // rows are added.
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

    /**
     * Builds the insertion adapter and the two shared statements once; each supplies through
     * createQuery the SQL that Room compiles for it.
     */
    public SourceDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfSource = new EntityInsertionAdapter<Source>(database) {

            @Override
            public void bind(SupportSQLiteStatement statement, Source value) {
                // Bind indexes 1 to 6 follow the column order in createQuery, so changing one
                // without the other puts values in the wrong columns.
                statement.bindLong(/* index */1, value.getId());
                statement.bindLong(/* index */2, value.getPosition());
                // bindString rejects null, so a null domain, name or logo is bound as SQL NULL
                // instead.
                if (value.getDomain() == null) {
                    statement.bindNull(/* index */3);
                } else {
                    statement.bindString(/* index */3, value.getDomain());
                }
                if (value.getName() == null) {
                    statement.bindNull(/* index */4);
                } else {
                    statement.bindString(/* index */4, value.getName());
                }
                if (value.getLogo() == null) {
                    statement.bindNull(/* index */5);
                } else {
                    statement.bindString(/* index */5, value.getLogo());
                }
                // Stored as 1 or 0, which the readers turn back with != 0 and which the checked =
                // 1 filters match.
                statement.bindLong(/* index */6, value.getChecked() ? 1L : 0L);
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes a row that conflicts on a primary or unique key overwrite the
                // existing row, so saving the same source twice does not throw.
                return "INSERT OR REPLACE INTO `source` (`id`,`position`,`domain`,`name`,`logo`,`checked`) VALUES (?,?,?,?,?,?)";
            }
        };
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

    /**
     * Inserts the whole list in one transaction. If any insert throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back, so none of the rows are saved. An empty list commits
     * nothing. The true flag tells Room this work runs in a transaction.
     */
    @Override
    public Object insertAll(final List<Source> sources, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SourceDao_Impl.this.__db.beginTransaction();
                try {
                    SourceDao_Impl.this.__insertionAdapterOfSource.insert(sources);
                    SourceDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SourceDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Removes every row inside a transaction; the shared statement goes back after endTransaction,
     * even if the delete throws.
     */
    @Override
    public Object deleteAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement _stmt = SourceDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                SourceDao_Impl.this.__db.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of rows removed, which is ignored
                    // here.
                    _stmt.executeUpdateDelete();
                    SourceDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SourceDao_Impl.this.__db.endTransaction();
                    SourceDao_Impl.this.__preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Runs the interface's default body, with this DAO passed in, inside a single Room
     * transaction. Every DAO call that body makes therefore commits together, or all roll back if
     * it throws.
     */
    @Override
    public Object deleteAllAndInsert(final List<Source> sources, Continuation<? super Unit> $completion) {
        return RoomDatabaseKt.withTransaction(this.__db,
                continuation -> SourceDao.DefaultImpls.deleteAllAndInsert(SourceDao_Impl.this, sources, continuation),
                $completion);
    }

    /**
     * Blocking read of the rows whose checked flag is 1. The query has no ORDER BY, so it does not
     * fix the row order, unlike getSources.
     */
    @Override
    public List<Source> getCheckedSources() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM source WHERE checked = 1", 0);
        // Throws when called inside a suspending transaction, where a blocking query on the
        // calling thread could deadlock.
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
            // An empty result, when no source is checked, returns an empty list rather than null.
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
            // The query is released here because, unlike the LiveData readers, this statement is
            // used only once.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Gives LiveData of the checked rows. The statement is acquired once and reused on every
     * rerun, so it is released in finalize rather than after each query.
     */
    @Override
    public LiveData<List<Source>> observeCheckedSources() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM source WHERE checked = 1", 0);
        // Room watches the source table and reruns call after writes to it; false means the reruns
        // are not wrapped in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{
                "source"
        }, false, new Callable<List<Source>>() {
            @Override
            public List<Source> call() throws Exception {
                // Runs on Room's background executor each time the LiveData is active and the
                // table has changed.
                Cursor _cursor = DBUtil.query(SourceDao_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
                    int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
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
                    // Only the cursor is closed here; the statement must stay acquired for the
                    // next rerun.
                    _cursor.close();
                }
            }

            // Releases the shared query only when this Callable is garbage collected, because call
            // may run many times before then.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Works like observeCheckedSources but covers all rows ordered by position; each write to
     * source pushes a fresh list to active observers.
     */
    @Override
    public LiveData<List<Source>> observeSources() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM source ORDER BY position", 0);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{
                "source"
        }, false, new Callable<List<Source>>() {
            @Override
            public List<Source> call() throws Exception {
                Cursor _cursor = DBUtil.query(SourceDao_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
                    int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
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

    /**
     * Sets the checked flag of one row by id; an id with no matching row updates nothing and does
     * not fail. For example, updateChecked(7, true) binds 1 and then 7, giving UPDATE source SET
     * checked = 1 WHERE id = 7.
     */
    @Override
    public Object updateChecked(final int sourceId, final boolean checked, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement _stmt = SourceDao_Impl.this.__preparedStmtOfUpdateChecked.acquire();
                int _argIndex = 1;
                // A boolean is stored as 1 or 0, the same encoding the insertion adapter uses.
                _stmt.bindLong(_argIndex, checked ? 1L : 0L);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, sourceId);
                SourceDao_Impl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    SourceDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SourceDao_Impl.this.__db.endTransaction();
                    // Released after endTransaction so the statement goes back to the shared slot
                    // even when the update throws.
                    SourceDao_Impl.this.__preparedStmtOfUpdateChecked.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Room reads this list to learn which TypeConverters the DAO needs; it is empty because every
     * column maps directly to an int or text value.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
