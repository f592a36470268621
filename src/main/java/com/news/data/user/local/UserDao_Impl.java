/*
 * Implements the user DAO over Room's SQLite layer for a `user` table with nine columns: id, uid,
 * name, picture, three boolean flags stored as integers, provider and preferred language. insert
 * and update run their adapters inside explicit transactions through CoroutinesRoom, so the
 * suspending caller resumes only after a commit or rollback. getUser is a one-shot suspending read
 * and observeUser a LiveData kept current by Room's invalidation tracker; both map at most the
 * first row to a User and yield null for an empty table. The bind order in both adapters and the
 * constructor argument order in both readers must stay in step with the column lists in the SQL.
 */
package com.news.data.user.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.CursorUtil;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserDao_Impl implements UserDao {
    /**
     * Database handle behind every query and transaction in this DAO.
     */
    private final RoomDatabase __db;

    /**
     * Insert adapter built once and reused by every insert call.
     */
    private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

    /**
     * Update adapter built once and reused by every update call; it binds the id twice, once in
     * SET and once in WHERE.
     */
    private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

    /**
     * Builds both adapters once; each binds a User's fields at fixed 1-based positions that match
     * the column order in its query text.
     */
    public UserDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means inserting a User whose id already exists deletes the old row
                // and writes this one, so insert also works as an overwrite.
                return "INSERT OR REPLACE INTO `user` (`id`,`uid`,`name`,`picture`,`anonymous`,`is_staff`,`is_superuser`,`provider`,`preferred_language`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, User value) {
                // Positions 1 to 9 follow the column list in createQuery; moving a column in the
                // SQL without moving its bind would write values into the wrong columns.
                statement.bindLong(1, value.getId());
                // Nullable text columns get an explicit bindNull because bindString rejects a null
                // value.
                if (value.getUid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getUid());
                }
                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName());
                }
                if (value.getPicture() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getPicture());
                }
                final int _tmp;
                // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for
                // false; the read paths turn any non-zero value back into true.
                _tmp = value.getAnonymous() ? 1 : 0;
                statement.bindLong(5, _tmp);
                final int _tmp_1;
                _tmp_1 = value.is_staff() ? 1 : 0;
                statement.bindLong(6, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.is_superuser() ? 1 : 0;
                statement.bindLong(7, _tmp_2);
                if (value.getProvider() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getProvider());
                }
                if (value.getPreferred_language() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getPreferred_language());
                }
            }
        };
        // Binds the same nine columns as the insert adapter, then the id once more for the WHERE
        // clause.
        this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail this statement with an exception
                // instead of replacing rows; a User whose id matches no row changes nothing and
                // raises no error.
                return "UPDATE OR ABORT `user` SET `id` = ?,`uid` = ?,`name` = ?,`picture` = ?,`anonymous` = ?,`is_staff` = ?,`is_superuser` = ?,`provider` = ?,`preferred_language` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, User value) {
                statement.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getUid());
                }
                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName());
                }
                if (value.getPicture() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getPicture());
                }
                final int _tmp;
                _tmp = value.getAnonymous() ? 1 : 0;
                statement.bindLong(5, _tmp);
                final int _tmp_1;
                _tmp_1 = value.is_staff() ? 1 : 0;
                statement.bindLong(6, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.is_superuser() ? 1 : 0;
                statement.bindLong(7, _tmp_2);
                if (value.getProvider() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getProvider());
                }
                if (value.getPreferred_language() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getPreferred_language());
                }
                // Position 10 is the WHERE id; because SET writes id from the same value, the row
                // keeps its key, so a User with id 3 runs SET `id` = 3, ... WHERE `id` = 3.
                statement.bindLong(10, value.getId());
            }
        };
    }

    /**
     * Suspends until the single-row insert commits; the Object return is either Unit or Kotlin's
     * suspension marker.
     */
    @Override
    public Object insert(final User user, Continuation<? super Unit> continuation) {
        // true tells CoroutinesRoom the callable is a transaction, so it runs on Room's
        // transaction executor.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        // Begin, mark successful, then end is the required order: endTransaction
                        // commits only if setTransactionSuccessful ran, so an exception from
                        // insert rolls the row back.
                        __db.beginTransaction();
                        try {
                            __insertionAdapterOfUser.insert(user);
                            __db.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            // Runs on both paths so the transaction is always closed, committing
                            // or rolling back.
                            __db.endTransaction();
                        }
                    }
                }, continuation);
    }

    /**
     * LiveData of the first row of the user table, or null when the table is empty, refreshed
     * after each write to that table while observed.
     */
    @Override
    public LiveData<User> observeUser() {
        // LIMIT 1 keeps only one row; with several stored users, this query does not fix which one
        // comes first.
        final String _sql = "SELECT * FROM user LIMIT 1";
        // Acquired once rather than per run, because every rerun of the LiveData reuses this
        // query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Registering the table name "user" is what triggers a rerun after an insert or update;
        // false means the query runs outside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<User>() {
                    @Override
                    public User call() throws Exception {
                        // false skips copying the cursor into memory; the cursor is read and
                        // closed within this call.
                        final Cursor _cursor = DBUtil.query(__db, _statement, false);
                        try {
                            // Columns are located by name, so SELECT * works whatever the stored
                            // column order; a missing column throws IllegalArgumentException.
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                            final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
                            final int _cursorIndexOfAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymous");
                            final int _cursorIndexOfIsStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "is_staff");
                            final int _cursorIndexOfIsSuperuser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_superuser");
                            final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
                            final int _cursorIndexOfPreferredLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_language");
                            final User _result;
                            // An empty table takes the else branch, and observers receive null.
                            if(_cursor.moveToFirst()) {
                                final int _tmpId;
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final String _tmpUid;
                                if (_cursor.isNull(_cursorIndexOfUid)) {
                                    _tmpUid = null;
                                } else {
                                    _tmpUid = _cursor.getString(_cursorIndexOfUid);
                                }
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                final String _tmpPicture;
                                if (_cursor.isNull(_cursorIndexOfPicture)) {
                                    _tmpPicture = null;
                                } else {
                                    _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
                                }
                                final boolean _tmpAnonymous;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfAnonymous);
                                // Any non-zero integer reads as true: 1 gives true, 0 gives false,
                                // and a stored 2 would also give true.
                                _tmpAnonymous = _tmp != 0;
                                final boolean _tmpIs_staff;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsStaff);
                                _tmpIs_staff = _tmp_1 != 0;
                                final boolean _tmpIs_superuser;
                                final int _tmp_2;
                                _tmp_2 = _cursor.getInt(_cursorIndexOfIsSuperuser);
                                _tmpIs_superuser = _tmp_2 != 0;
                                final String _tmpProvider;
                                if (_cursor.isNull(_cursorIndexOfProvider)) {
                                    _tmpProvider = null;
                                } else {
                                    _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
                                }
                                final String _tmpPreferred_language;
                                if (_cursor.isNull(_cursorIndexOfPreferredLanguage)) {
                                    _tmpPreferred_language = null;
                                } else {
                                    _tmpPreferred_language = _cursor.getString(_cursorIndexOfPreferredLanguage);
                                }
                                // Argument order must match User's constructor: id, uid, name,
                                // picture, the three flags, provider, preferred language.
                                _result = new User(_tmpId,_tmpUid,_tmpName,_tmpPicture,_tmpAnonymous,_tmpIs_staff,_tmpIs_superuser,_tmpProvider,_tmpPreferred_language);
                            } else {
                                _result = null;
                            }
                            return _result;
                        } finally {
                            // Only the cursor is closed here; the query itself is released in
                            // finalize, not after each run.
                            _cursor.close();
                        }
                    }

                    @Override
                    public void finalize() {
                        // Returns the pooled query once the callable is garbage-collected, after
                        // the LiveData holding it is no longer reachable.
                        _statement.release();
                    }
                });
    }

    /**
     * Suspending one-shot read of the stored user, resuming with the first row or with null when
     * none exists; it does not follow later changes.
     */
    @Override
    public Object getUser(Continuation<? super User> continuation) {
        // Unlike observeUser there is no LIMIT, yet only the first row is mapped, because
        // moveToFirst is the only cursor move.
        final String _sql = "SELECT * FROM user";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The signal lets CoroutinesRoom abort the running query if the calling coroutine is
        // cancelled.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false: this read opens no transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<User>() {
                    @Override
                    public User call() throws Exception {
                        // The cursor is read in place, without a copy, and closed before the call
                        // returns.
                        final Cursor _cursor = DBUtil.query(__db, _statement, false);
                        try {
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                            final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
                            final int _cursorIndexOfAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymous");
                            final int _cursorIndexOfIsStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "is_staff");
                            final int _cursorIndexOfIsSuperuser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_superuser");
                            final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
                            final int _cursorIndexOfPreferredLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_language");
                            final User _result;
                            // Only the first row is examined; any further rows stay unread.
                            if(_cursor.moveToFirst()) {
                                final int _tmpId;
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final String _tmpUid;
                                if (_cursor.isNull(_cursorIndexOfUid)) {
                                    _tmpUid = null;
                                } else {
                                    _tmpUid = _cursor.getString(_cursorIndexOfUid);
                                }
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                final String _tmpPicture;
                                if (_cursor.isNull(_cursorIndexOfPicture)) {
                                    _tmpPicture = null;
                                } else {
                                    _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
                                }
                                final boolean _tmpAnonymous;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfAnonymous);
                                // The same 1-or-0 rule as the insert path: a non-zero stored value
                                // becomes true.
                                _tmpAnonymous = _tmp != 0;
                                final boolean _tmpIs_staff;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsStaff);
                                _tmpIs_staff = _tmp_1 != 0;
                                final boolean _tmpIs_superuser;
                                final int _tmp_2;
                                _tmp_2 = _cursor.getInt(_cursorIndexOfIsSuperuser);
                                _tmpIs_superuser = _tmp_2 != 0;
                                final String _tmpProvider;
                                if (_cursor.isNull(_cursorIndexOfProvider)) {
                                    _tmpProvider = null;
                                } else {
                                    _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
                                }
                                final String _tmpPreferred_language;
                                if (_cursor.isNull(_cursorIndexOfPreferredLanguage)) {
                                    _tmpPreferred_language = null;
                                } else {
                                    _tmpPreferred_language = _cursor.getString(_cursorIndexOfPreferredLanguage);
                                }
                                // Built in the same argument order as observeUser's reader, so
                                // both paths yield identical User objects for the same row.
                                _result = new User(_tmpId,_tmpUid,_tmpName,_tmpPicture,_tmpAnonymous,_tmpIs_staff,_tmpIs_superuser,_tmpProvider,_tmpPreferred_language);
                            } else {
                                // Empty table: the continuation resumes with null, so callers must
                                // handle a missing user.
                                _result = null;
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                            // The query returns to the pool right after its only run, unlike the
                            // LiveData path, which keeps its query until finalize.
                            _statement.release();
                        }
                    }
                }, continuation);
    }

    /**
     * Empty because every user column maps to int, boolean or String with no TypeConverter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Suspends until the row whose id equals the user's id is rewritten; nothing is inserted when
     * no row matches.
     */
    @Override
    public Object update(final User user, Continuation<? super Unit> continuation) {
        // Runs as a transaction on Room's transaction executor, the same as insert.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        __db.beginTransaction();
                        try {
                            // handle binds and runs the UPDATE for this one user; its affected-row
                            // count is not passed back to the caller.
                            __updateAdapterOfUser.handle(user);
                            __db.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            // Closes the transaction whether the update succeeded or threw,
                            // committing only when setTransactionSuccessful was reached.
                            __db.endTransaction();
                        }
                    }
                }, continuation);
    }
}
