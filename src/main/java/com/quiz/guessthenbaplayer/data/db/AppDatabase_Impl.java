/*
 * Implements a Room database over six tables (teams, player, transfers, gameStats, mainLevels and
 * country) and hands out lazily built data-access objects for it. createOpenHelper wraps a
 * RoomOpenHelper delegate whose callbacks create, drop, check and open the schema.
 * onValidateSchema compares each live table with the expected column set and stops at the first
 * mismatch. onOpen then records the open connection and starts the invalidation tracker, which
 * watches the same table names that clearAllTables empties. The two getters share this instance as
 * their lock, so each data-access object is built at most once.
 */
package com.quiz.guessthenbaplayer.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.GameDaoImpl;
import app.data.GameRepository;
import app.data.PlayerDaoImpl;
import app.data.PlayerRepository;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile, so a thread that skips the lock in getPlayerDao sees either null or a fully built
   * object, never a partly constructed one.
   */
  public volatile PlayerRepository playerDao;

  /**
   * Holds the GameRepository built by getTeamDao; volatile for the same double-checked locking
   * reason as playerDao.
   */
  public volatile GameRepository teamDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no full-text tables and no views; only plain
    // tables are tracked.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the tables created in createAllTables exactly, or observers of a
    // misspelled table are never told that it changed.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "teams","player","transfers","gameStats","mainLevels","country");
  }

  @Override
  public void clearAllTables() {
    // Room throws here when the call is made on the main thread and the database was not
    // configured to allow that, so the deletes never block the UI thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The six deletes run in one transaction, so a failure part way rolls everything back
      // instead of leaving some tables emptied and others full.
      super.beginTransaction();
      for (String table : new String[] {"teams", "player", "transfers", "gameStats", "mainLevels", "country"}) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws; without setTransactionSuccessful having been reached,
      // ending the transaction rolls it back.
      super.endTransaction();
    }
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 6 passed to the delegate is the schema version; a stored database with another version
    // goes through migration before it is opened.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only image may be null in teams; id is the primary key, so inserting a duplicate id
        // fails unless the insert says otherwise.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `teams` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `image` TEXT, PRIMARY KEY(`id`))");
        // The DEFAULT clauses here (mainLevel 1, and completed, hintDorsal and hintAnswer 0) must
        // stay identical to the default strings in onValidateSchema, or validation fails on a
        // freshly created database.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `player` (`id` INTEGER NOT NULL, `mainLevel` INTEGER NOT NULL DEFAULT 1, `level` INTEGER NOT NULL, `name` TEXT NOT NULL, `country` INTEGER NOT NULL, `position` TEXT, `number` TEXT, `completed` INTEGER NOT NULL DEFAULT 0, `hintDorsal` INTEGER NOT NULL DEFAULT 0, `hintAnswer` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // ageEnd is the only nullable column in transfers; no foreign keys link playerId or teamId
        // to player or teams, so SQLite does not enforce those references.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `transfers` (`id` INTEGER NOT NULL, `playerId` INTEGER NOT NULL, `teamId` INTEGER NOT NULL, `ageIni` INTEGER NOT NULL, `ageEnd` INTEGER, PRIMARY KEY(`id`))");
        // The single column is also the primary key, so each row's coins value must be distinct,
        // and a row inserted without coins gets 50.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gameStats` (`coins` INTEGER NOT NULL DEFAULT 50, PRIMARY KEY(`coins`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mainLevels` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `levels` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `blocked` INTEGER NOT NULL DEFAULT 0, `levelsToUnblock` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `country` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `flag` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with this id, so running createAllTables again
        // rewrites the stored hash instead of adding a row; the string is the same one passed to
        // RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3309f4d76c7bb5bb456c683af382c81c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets a partly built or already dropped schema be cleared without an error.
        _db.execSQL("DROP TABLE IF EXISTS `teams`");
        _db.execSQL("DROP TABLE IF EXISTS `player`");
        _db.execSQL("DROP TABLE IF EXISTS `transfers`");
        _db.execSQL("DROP TABLE IF EXISTS `gameStats`");
        _db.execSQL("DROP TABLE IF EXISTS `mainLevels`");
        _db.execSQL("DROP TABLE IF EXISTS `country`");
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // Registered callbacks are only checked to be non-null here.
            Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // Registered callbacks are only checked to be non-null here.
            Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker starts, because the tracker and later
        // queries work through this field.
        AppDatabase_Impl.this.mDatabase = _db;
        // Sets up change tracking on this connection before any registered callback runs, so
        // callbacks see a database whose writes are already tracked.
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops full-text sync triggers before migrations run; with no full-text tables in this
        // schema there is nothing for it to find.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTeams = new HashMap<String, TableInfo.Column>(3);
        // The arguments are name, type, not-null, position in the primary key (1 for the first key
        // column, 0 for none), default value as text, and how the column was defined.
        _columnsTeams.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTeams.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsTeams.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeams = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeams = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeams = new TableInfo("teams", _columnsTeams, _foreignKeysTeams, _indicesTeams);
        // Reads the table's real shape from SQLite; equals then compares columns, foreign keys and
        // indices against the expected TableInfo.
        final TableInfo _existingTeams = TableInfo.read(_db, "teams");
        if (! _infoTeams.equals(_existingTeams)) {
          // Returning on the first mismatch means later tables are not checked; the message names
          // the table and its entity class and prints both shapes for debugging.
          return new RoomOpenHelper.ValidationResult(false, "teams(com.quiz.guessthenbaplayer.data.db.entity.Team).\n"
                  + " Expected:\n" + _infoTeams + "\n"
                  + " Found:\n" + _existingTeams);
        }
        final HashMap<String, TableInfo.Column> _columnsPlayer = new HashMap<String, TableInfo.Column>(10);
        _columnsPlayer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // The default "1" is compared with the text SQLite reports for DEFAULT 1; a stored table
        // declaring DEFAULT 2 would fail here even though its type matches.
        _columnsPlayer.put("mainLevel", new TableInfo.Column("mainLevel", "INTEGER", true, 0, "1", 1));
        _columnsPlayer.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
        _columnsPlayer.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsPlayer.put("country", new TableInfo.Column("country", "INTEGER", true, 0, null, 1));
        _columnsPlayer.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, 1));
        _columnsPlayer.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, 1));
        _columnsPlayer.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, "0", 1));
        _columnsPlayer.put("hintDorsal", new TableInfo.Column("hintDorsal", "INTEGER", true, 0, "0", 1));
        _columnsPlayer.put("hintAnswer", new TableInfo.Column("hintAnswer", "INTEGER", true, 0, "0", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayer = new TableInfo("player", _columnsPlayer, _foreignKeysPlayer, _indicesPlayer);
        final TableInfo _existingPlayer = TableInfo.read(_db, "player");
        if (! _infoPlayer.equals(_existingPlayer)) {
          return new RoomOpenHelper.ValidationResult(false, "player(com.quiz.guessthenbaplayer.data.db.entity.Player).\n"
                  + " Expected:\n" + _infoPlayer + "\n"
                  + " Found:\n" + _existingPlayer);
        }
        final HashMap<String, TableInfo.Column> _columnsTransfers = new HashMap<String, TableInfo.Column>(5);
        _columnsTransfers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTransfers.put("playerId", new TableInfo.Column("playerId", "INTEGER", true, 0, null, 1));
        _columnsTransfers.put("teamId", new TableInfo.Column("teamId", "INTEGER", true, 0, null, 1));
        _columnsTransfers.put("ageIni", new TableInfo.Column("ageIni", "INTEGER", true, 0, null, 1));
        // Passing false for not-null matches the nullable ageEnd column; declaring it NOT NULL in
        // createAllTables without changing this flag would fail validation.
        _columnsTransfers.put("ageEnd", new TableInfo.Column("ageEnd", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransfers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransfers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransfers = new TableInfo("transfers", _columnsTransfers, _foreignKeysTransfers, _indicesTransfers);
        final TableInfo _existingTransfers = TableInfo.read(_db, "transfers");
        if (! _infoTransfers.equals(_existingTransfers)) {
          return new RoomOpenHelper.ValidationResult(false, "transfers(com.quiz.guessthenbaplayer.data.db.entity.Transfer).\n"
                  + " Expected:\n" + _infoTransfers + "\n"
                  + " Found:\n" + _existingTransfers);
        }
        final HashMap<String, TableInfo.Column> _columnsGameStats = new HashMap<String, TableInfo.Column>(1);
        // coins is both the key (position 1) and carries the default "50", matching the DEFAULT 50
        // clause.
        _columnsGameStats.put("coins", new TableInfo.Column("coins", "INTEGER", true, 1, "50", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameStats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameStats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameStats = new TableInfo("gameStats", _columnsGameStats, _foreignKeysGameStats, _indicesGameStats);
        final TableInfo _existingGameStats = TableInfo.read(_db, "gameStats");
        if (! _infoGameStats.equals(_existingGameStats)) {
          return new RoomOpenHelper.ValidationResult(false, "gameStats(com.quiz.guessthenbaplayer.data.db.entity.GameStats).\n"
                  + " Expected:\n" + _infoGameStats + "\n"
                  + " Found:\n" + _existingGameStats);
        }
        final HashMap<String, TableInfo.Column> _columnsMainLevels = new HashMap<String, TableInfo.Column>(6);
        _columnsMainLevels.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMainLevels.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsMainLevels.put("levels", new TableInfo.Column("levels", "INTEGER", true, 0, null, 1));
        _columnsMainLevels.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, 1));
        _columnsMainLevels.put("blocked", new TableInfo.Column("blocked", "INTEGER", true, 0, "0", 1));
        _columnsMainLevels.put("levelsToUnblock", new TableInfo.Column("levelsToUnblock", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMainLevels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMainLevels = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMainLevels = new TableInfo("mainLevels", _columnsMainLevels, _foreignKeysMainLevels, _indicesMainLevels);
        final TableInfo _existingMainLevels = TableInfo.read(_db, "mainLevels");
        if (! _infoMainLevels.equals(_existingMainLevels)) {
          return new RoomOpenHelper.ValidationResult(false, "mainLevels(com.quiz.guessthenbaplayer.data.db.entity.MainLevel).\n"
                  + " Expected:\n" + _infoMainLevels + "\n"
                  + " Found:\n" + _existingMainLevels);
        }
        final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(3);
        _columnsCountry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCountry.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCountry.put("flag", new TableInfo.Column("flag", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountry = new TableInfo("country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        final TableInfo _existingCountry = TableInfo.read(_db, "country");
        if (! _infoCountry.equals(_existingCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "country(com.quiz.guessthenbaplayer.data.db.entity.Country).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        // Reached only when all six tables match; a true result lets the open continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3309f4d76c7bb5bb456c683af382c81c", "836a13e0f81139a6c8cc10bbd3c3a2b3");
    // The RoomOpenHelper is installed as the SQLite callback, so create, upgrade and open events
    // pass through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the actual helper, so a different SQLite backend
    // can be supplied without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public GameRepository getTeamDao() {
    // The fast path reads the volatile field without locking; only the first callers, while it is
    // still null, reach the synchronized block.
    if (teamDao != null) {
      return teamDao;
    } else {
      synchronized(this) {
        // Checked again inside the lock because another thread may have built the object between
        // the first check and acquiring the lock.
        if(teamDao == null) {
          // The object is given this database, so every call through it shares this instance's
          // connection and invalidation tracker.
          teamDao = new GameDaoImpl(this);
        }
        return teamDao;
      }
    }
  }

  @Override
  public PlayerRepository getPlayerDao() {
    if (playerDao != null) {
      return playerDao;
    } else {
      synchronized(this) {
        if(playerDao == null) {
          // Same double-checked pattern as getTeamDao, sharing the same lock, so building one
          // getter's object briefly blocks the other getter.
          playerDao = new PlayerDaoImpl(this);
        }
        return playerDao;
      }
    }
  }
}
