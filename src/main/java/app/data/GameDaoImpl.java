package app.data;

import android.database.Cursor;

import f.u.f_2;
import f.u.h_2;
import f.u.k_2;
import f.u.m.b;

import app.data.model.GameStats;
import app.data.model.MainLevel;

import java.util.ArrayList;
import java.util.List;

import static f.i.b.d_2.x;

/**
 * Data access for the gameStats, player and mainLevels tables. Each write runs one fixed UPDATE
 * with a single bound argument, and the reads return a default instead of failing when a table is
 * empty.
 */
public final class GameDaoImpl implements GameRepository {
    public final f_2 database;



    public final k_2 addCoinsStatement;



    public final  k_2 setHintDorsalStatement;



    public final  k_2 setHintAnswerStatement;



    public final  k_2 setCompletedStatement;



    public final k_2 incrementCompletedStatement;



    public final k_2 unblockStatement;

    /**
     * All six update statements are created once here and shared by every later call. Each method
     * binds its own argument right before running one and releases it afterwards.
     */
    public GameDaoImpl(f_2 __db) {
        this.database = __db;
        this.addCoinsStatement = new k_2(__db) {
            @Override
            public String b() {
                // There is no WHERE clause, so the amount is added to every row of gameStats. A
                // negative argument lowers coins, and nothing in this statement keeps the total at
                // or above zero.
                final String query = "UPDATE gameStats SET coins = coins+?";
                return query;
            }
        };
        this.setHintDorsalStatement = new k_2(__db) {
            @Override
            public String b() {
                final String query = "UPDATE player SET hintDorsal = 1 where id = ?";
                return query;
            }
        };
        this.setHintAnswerStatement = new k_2(__db) {
            @Override
            public String b() {
                final String query = "UPDATE player SET hintAnswer = 1 where id = ?";
                return query;
            }
        };
        this.setCompletedStatement = new k_2(__db) {
            @Override
            public String b() {
                final String query = "UPDATE player SET completed= 1  where id = ?";
                return query;
            }
        };
        this.incrementCompletedStatement = new k_2(__db) {
            @Override
            public String b() {
                // Each call adds one, so two calls for the same id raise completed by two. An id
                // with no matching row changes nothing.
                final String query = "UPDATE mainLevels SET completed = completed+ 1 where id = ?";
                return query;
            }
        };
        this.unblockStatement = new k_2(__db) {
            @Override
            public String b() {
                // Setting blocked to 0 gives the same result however often it runs for the same
                // id.
                final String query = "UPDATE mainLevels SET blocked = 0 where id = ?";
                return query;
            }
        };
    }

    /**
     * Runs the hintAnswer update, which sets hintAnswer = 1 on the player row with this id. The
     * coins column is not touched by this statement.
     */
    @Override
    public void setCoins(int playerId) {
        this.database.b();
        final f.w.a.f.f_2 _stmt = this.setHintAnswerStatement.a();
        // SQLite parameter indexes start at 1, matching the single ? in the query.
        int _argIndex = 1;
        _stmt.a.bindLong(_argIndex, playerId);
        // This c() is paired with the g() in the finally block, so g() runs even if the update
        // throws. l() is reached only when the update returns normally.
        this.database.c();
        try {
            _stmt.a();
            this.database.l();
        } finally {
            this.database.g();
            // Release the shared statement so it can be reused
            k_2 setHintAnswerStatement;
            setHintAnswerStatement = this.setHintAnswerStatement;
            if (_stmt == setHintAnswerStatement.c) {
                setHintAnswerStatement.a.set(false);
            }
        }
    }

    /**
     * Runs the hintDorsal update, which sets hintDorsal = 1 on the player row with this id and
     * leaves coins as they are.
     */
    @Override
    public void deductCoins(int playerId) {
        this.database.b();
        final f.w.a.f.f_2 _stmt = this.setHintDorsalStatement.a();
        int _argIndex = 1;
        _stmt.a.bindLong(_argIndex, playerId);
        this.database.c();
        try {
            _stmt.a();
            this.database.l();
        } finally {
            this.database.g();
            k_2 setHintDorsalStatement;
            setHintDorsalStatement =  this.setHintDorsalStatement;
            if (_stmt == setHintDorsalStatement.c) {
                setHintDorsalStatement.a.set(false);
            }
        }
    }

    /**
     * Adds the given amount to the stored balance; a negative amount subtracts it.
     */
    @Override
    public void addCoins(int coins) {
        this.database.b();
        final f.w.a.f.f_2 _stmt = this.addCoinsStatement.a();
        int _argIndex = 1;
        _stmt.a.bindLong(_argIndex, coins);
        this.database.c();
        try {
            _stmt.a();
            this.database.l();
        } finally {
            this.database.g();
            k_2 addCoinsStatement;
            addCoinsStatement =  this.addCoinsStatement;
            if (_stmt == addCoinsStatement.c) {
                addCoinsStatement.a.set(false);
            }
        }
    }

    /**
     * Reads coins from the first gameStats row only. An empty table yields 0 rather than an error,
     * so a missing row looks the same to callers as a zero balance.
     */
    @Override
    public int getCoins() {
        final String _sql = "SELECT coins FROM gameStats";
        final h_2 _statement = h_2.d(_sql, 0);
        this.database.b();
        final Cursor _cursor = b.c(this.database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.v();
        }
    }

    /**
     * Returns null when gameStats has no rows. Only the first row is mapped when there are
     * several.
     */
    @Override
    public GameStats getStats() {
        final String _sql = "SELECT * FROM gameStats";
        final h_2 _statement = h_2.d(_sql, 0);
        this.database.b();
        final f_2 _db = this.database;
        final Cursor _cursor = b.c(_db, _statement, false, null);
        try {
            final int _cursorCoins = x(_cursor, "coins");
            final GameStats _result;
            if(_cursor.moveToFirst()) {
                final int _tmpCoins;
                _tmpCoins = _cursor.getInt(_cursorCoins);
                _result = new GameStats(_tmpCoins);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.v();
        }
    }

    /**
     * Runs the mainLevels completed+1 update for this id and leaves blocked unchanged.
     */
    @Override
    public void unlockLevel(int nextLevel) {
        this.database.b();
        final f.w.a.f.f_2 _stmt = this.incrementCompletedStatement.a();
        int _argIndex = 1;
        _stmt.a.bindLong(_argIndex, nextLevel);
        this.database.c();
        try {
            _stmt.a();
            this.database.l();
        } finally {
            this.database.g();
            k_2 incrementCompletedStatement;
            incrementCompletedStatement =  this.incrementCompletedStatement;
            if (_stmt == incrementCompletedStatement.c) {
                incrementCompletedStatement.a.set(false);
            }
        }
    }

    /**
     * Maps every mainLevels row in cursor order. An empty table gives an empty list, never null.
     */
    @Override
    public List<MainLevel> getMainLevels() {
        final String _sql = "SELECT * FROM mainLevels";
        final h_2 _statement = h_2.d(_sql, 0);
        this.database.b();
        final Cursor _cursor = b.c(this.database, _statement, false, null);
        try {
            final int _cursorPrimaryKey = x(_cursor, "id");
            final int _cursorName = x(_cursor, "name");
            final int _cursorLevels = x(_cursor, "levels");
            final int _cursorCompleted = x(_cursor, "completed");
            final int _cursorBlocked = x(_cursor, "blocked");
            final int _cursorLevelsToUnblock = x(_cursor, "levelsToUnblock");
            final List<MainLevel> _result = new ArrayList<MainLevel>(_cursor.getCount());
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
            _statement.v();
        }
    }

    /**
     * Clears blocked on the mainLevels row with this id. The completed counter is left as it is.
     */
    @Override
    public void setProgress(int levelId) {
        this.database.b();
        final f.w.a.f.f_2 _stmt = this.unblockStatement.a();
        int _argIndex = 1;
        _stmt.a.bindLong(_argIndex, levelId);
        this.database.c();
        try {
            _stmt.a();
            this.database.l();
        } finally {
            this.database.g();
            k_2 unblockStatement;
            unblockStatement =  this.unblockStatement;
            if (_stmt == unblockStatement.c) {
                unblockStatement.a.set(false);
            }
        }
    }

    /**
     * Sets completed = 1 on the player row with this id. No mainLevels counters are changed.
     */
    @Override
    public void resetProgress(int levelId) {
        this.database.b();
        final f.w.a.f.f_2 _stmt = this.setCompletedStatement.a();
        int _argIndex = 1;
        _stmt.a.bindLong(_argIndex, levelId);
        this.database.c();
        try {
            _stmt.a();
            this.database.l();
        } finally {
            this.database.g();
            k_2 setCompletedStatement;
            setCompletedStatement =  this.setCompletedStatement;
            if (_stmt == setCompletedStatement.c) {
                setCompletedStatement.a.set(false);
            }
        }
    }
}
