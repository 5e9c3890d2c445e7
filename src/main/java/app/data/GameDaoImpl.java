/*
 * Implements GameRepository on a Room database by running SQL directly against the gameStats,
 * player and mainLevels tables. The constructor prepares six single-parameter UPDATE statements as
 * SharedSQLiteStatement fields. Each write method acquires one of them, binds its argument at
 * index 1, runs it inside a transaction and then releases it. The read methods build a pooled
 * RoomSQLiteQuery on each call and map the first row, or every row, into model objects. The
 * statement a method acquires, not the method's name, decides which table and column change, so
 * check that pairing before changing either.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.model.GameStats;
import app.data.model.MainLevel;

import java.util.ArrayList;
import java.util.List;

import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;

/**
 * All fields are set once in the constructor, and each call acquires its own statement, so one
 * instance can serve every call of the repository.
 */
public final class GameDaoImpl implements GameRepository {
    /**
     * Used for every query and for the transaction that wraps each write.
     */
    public final RoomDatabase database;



    /**
     * Adds the bound amount to coins in every gameStats row, because the UPDATE has no WHERE
     * clause; used by addCoins.
     */
    public final SharedSQLiteStatement addCoinsStatement;



    /**
     * Sets hintDorsal to 1 on the player whose id is bound; acquired only by deductCoins.
     */
    public final  SharedSQLiteStatement setHintDorsalStatement;



    /**
     * Sets hintAnswer to 1 on the player whose id is bound; acquired only by setCoins.
     */
    public final  SharedSQLiteStatement setHintAnswerStatement;



    /**
     * Sets completed to 1 on a player row; acquired only by resetProgress.
     */
    public final  SharedSQLiteStatement setCompletedStatement;



    /**
     * Adds one to completed on a mainLevels row; acquired only by unlockLevel.
     */
    public final SharedSQLiteStatement incrementCompletedStatement;



    /**
     * Sets blocked to 0 on a mainLevels row; acquired only by setProgress.
     */
    public final SharedSQLiteStatement unblockStatement;

    /**
     * Each anonymous subclass only supplies its SQL text through createQuery, which
     * SharedSQLiteStatement uses when acquire needs a compiled statement.
     */
    public GameDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.addCoinsStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The single ? is bound by addCoins, so a negative amount lowers the total; for
                // example, coins 50 with an amount of -20 leaves 30.
                final String query = "UPDATE gameStats SET coins = coins+?";
                return query;
            }
        };
        this.setHintDorsalStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "UPDATE player SET hintDorsal = 1 where id = ?";
                return query;
            }
        };
        this.setHintAnswerStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "UPDATE player SET hintAnswer = 1 where id = ?";
                return query;
            }
        };
        this.setCompletedStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "UPDATE player SET completed= 1  where id = ?";
                return query;
            }
        };
        this.incrementCompletedStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "UPDATE mainLevels SET completed = completed+ 1 where id = ?";
                return query;
            }
        };
        this.unblockStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "UPDATE mainLevels SET blocked = 0 where id = ?";
                return query;
            }
        };
    }

    /**
     * Marks the player with id playerId as having hintAnswer = 1 and changes no coin value. A
     * playerId that matches no row updates nothing and raises no error.
     */
    @Override
    public void setCoins(int playerId) {
        // Room's guard against making this blocking call inside a suspending transaction; it runs
        // before acquire, so nothing has to be released if it throws.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.setHintAnswerStatement.acquire();
        // SQLite parameter indexes start at 1, and 1 is the only ? in this UPDATE.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, playerId);
        // The write gets its own transaction, so it commits as a unit.
        this.database.beginTransaction();
        try {
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
            // endTransaction rolls the update back.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // The transaction ends first and the statement is released after it; both happen even
            // when the update fails, so the cached statement is free for the next acquire.
            this.database.endTransaction();
            // Release the shared statement so it can be reused
            SharedSQLiteStatement setHintAnswerStatement;
            setHintAnswerStatement = this.setHintAnswerStatement;
            setHintAnswerStatement.release(_stmt);
        }
    }

    /**
     * Marks the player with id playerId as having hintDorsal = 1 and leaves coins unchanged; it
     * follows the same acquire, bind, transaction and release order as setCoins.
     */
    @Override
    public void deductCoins(int playerId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.setHintDorsalStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, playerId);
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            SharedSQLiteStatement setHintDorsalStatement;
            setHintDorsalStatement =  this.setHintDorsalStatement;
            setHintDorsalStatement.release(_stmt);
        }
    }

    /**
     * Adds coins to the balance in every gameStats row, inside one transaction; if the update
     * fails, nothing is added.
     */
    @Override
    public void addCoins(int coins) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.addCoinsStatement.acquire();
        int _argIndex = 1;
        // The amount is bound as a long, so any int value, including zero or a negative one, is
        // accepted.
        _stmt.bindLong(_argIndex, coins);
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            SharedSQLiteStatement addCoinsStatement;
            addCoinsStatement =  this.addCoinsStatement;
            addCoinsStatement.release(_stmt);
        }
    }

    /**
     * Reads coins from the first row that gameStats returns and ignores any further rows.
     */
    @Override
    public int getCoins() {
        final String _sql = "SELECT coins FROM gameStats";
        // The query has no placeholders, so it takes 0 arguments; the pooled query object goes
        // back to the pool through release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _result;
            // With no row the method returns 0, so an empty table and a zero balance look the same
            // to callers. Column 0 is used directly because the SELECT names only coins.
            if (_cursor.moveToFirst()) {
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

    /**
     * Maps the first gameStats row to a GameStats built from coins alone and ignores later rows
     * and other columns.
     */
    @Override
    public GameStats getStats() {
        final String _sql = "SELECT * FROM gameStats";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final RoomDatabase _db = this.database;
        final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
        try {
            // Looked up by name because SELECT * fixes no column order; this throws if gameStats
            // has no coins column.
            final int _cursorCoins = getColumnIndexOrThrow(_cursor, "coins");
            final GameStats _result;
            if(_cursor.moveToFirst()) {
                final int _tmpCoins;
                _tmpCoins = _cursor.getInt(_cursorCoins);
                _result = new GameStats(_tmpCoins);
            } else {
                // An empty table gives null here, whereas getCoins returns 0 for the same case, so
                // callers must check for null.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Adds one to completed on the mainLevels row whose id is nextLevel and leaves blocked alone.
     * Each call adds one more; for example, completed 3 becomes 5 after two calls. An unknown id
     * changes nothing.
     */
    @Override
    public void unlockLevel(int nextLevel) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.incrementCompletedStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, nextLevel);
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            SharedSQLiteStatement incrementCompletedStatement;
            incrementCompletedStatement =  this.incrementCompletedStatement;
            incrementCompletedStatement.release(_stmt);
        }
    }

    /**
     * Returns every mainLevels row as a MainLevel, in whatever order SQLite yields them since
     * there is no ORDER BY. An empty table gives an empty list, never null.
     */
    @Override
    public List<MainLevel> getMainLevels() {
        final String _sql = "SELECT * FROM mainLevels";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorPrimaryKey = getColumnIndexOrThrow(_cursor, "id");
            final int _cursorName = getColumnIndexOrThrow(_cursor, "name");
            final int _cursorLevels = getColumnIndexOrThrow(_cursor, "levels");
            final int _cursorCompleted = getColumnIndexOrThrow(_cursor, "completed");
            final int _cursorBlocked = getColumnIndexOrThrow(_cursor, "blocked");
            final int _cursorLevelsToUnblock = getColumnIndexOrThrow(_cursor, "levelsToUnblock");
            // Sized to the row count so the list does not grow while it is filled.
            final List<MainLevel> _result = new ArrayList<MainLevel>(_cursor.getCount());
            // Each row becomes exactly one MainLevel, with blocked and completed passed through as
            // raw ints.
            while(_cursor.moveToNext()) {
                final MainLevel _item;
                final long _tmpPrimaryKey;
                _tmpPrimaryKey = _cursor.getLong(_cursorPrimaryKey);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorName);
                final int _tmpLevels;
                _tmpLevels = _cursor.getInt(_cursorLevels);
                final int _tmpCompleted;
                _tmpCompleted = _cursor.getInt(_cursorCompleted);
                final int _tmpBlocked;
                _tmpBlocked = _cursor.getInt(_cursorBlocked);
                final int _tmpLevelsToUnblock;
                _tmpLevelsToUnblock = _cursor.getInt(_cursorLevelsToUnblock);
                _item = new MainLevel(_tmpPrimaryKey,_tmpName,_tmpLevels,_tmpCompleted,_tmpBlocked,_tmpLevelsToUnblock);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Sets blocked to 0 on the mainLevels row with id levelId and leaves completed untouched.
     * Calling it again on an already unblocked level writes the same value.
     */
    @Override
    public void setProgress(int levelId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.unblockStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, levelId);
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            SharedSQLiteStatement unblockStatement;
            unblockStatement =  this.unblockStatement;
            unblockStatement.release(_stmt);
        }
    }

    /**
     * Sets completed to 1 on the player row whose id equals levelId; mainLevels is not touched,
     * and no value is set back to zero.
     */
    @Override
    public void resetProgress(int levelId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.setCompletedStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, levelId);
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            SharedSQLiteStatement setCompletedStatement;
            setCompletedStatement =  this.setCompletedStatement;
            setCompletedStatement.release(_stmt);
        }
    }
}
