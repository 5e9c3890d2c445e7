/*
 * Reads players, countries, teams and transfers from a Room database and assembles them into
 * nested model objects. getPlayers maps player rows directly. getPlayerWithTransfers and
 * getTransfers first scan their cursor to collect related ids as keys of LongSparseArray maps,
 * rewind, fill those maps through the load helpers, and then build the result, all inside one
 * transaction. loadCountries, loadTeams and loadTransfers take a map whose keys are the ids to
 * fetch and fill it in place, and loadTransfers calls loadTeams for the teams of the transfers it
 * finds. Key sets above 999 are split into chunks by recursion.
 */
package app.data;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.data.model.Country;
import app.data.model.Player;
import app.data.model.PlayerHolder;
import app.data.model.PlayerWithCountry;
import app.data.model.PlayerWithTransfers;
import app.data.model.Team;
import app.data.model.Transfer;
import app.data.model.TransferWithTeam;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import static androidx.room.util.CursorUtil.getColumnIndex;
import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;

/**
 * Holds only the database, and each method acquires its own query objects, so calls share no
 * mutable state of this class.
 */
public final class PlayerDaoImpl implements PlayerRepository {
    public final RoomDatabase database;


    public PlayerDaoImpl(RoomDatabase __db) {
        this.database = __db;
    }

    /**
     * Returns one PlayerHolder per player row whose mainLevel equals mainLevelArg. An unknown
     * level gives an empty list, and the holder count always equals the row count.
     */
    @Override
    public List<PlayerHolder>getPlayers(int mainLevelArg) {
        final String _sql = "SELECT * FROM player WHERE mainLevel = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The single ? takes the level number, which is bound as a long.
        _statement.bindLong(_argIndex, mainLevelArg);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorId = getColumnIndexOrThrow(_cursor, "id");
            final int _cursorMainLevel = getColumnIndexOrThrow(_cursor, "mainLevel");
            final int _cursorLevel = getColumnIndexOrThrow(_cursor, "level");
            final int _cursorName = getColumnIndexOrThrow(_cursor, "name");
            final int _cursorCountry = getColumnIndexOrThrow(_cursor, "country");
            final int _cursorPosition = getColumnIndexOrThrow(_cursor, "position");
            final int _cursorNumber = getColumnIndexOrThrow(_cursor, "number");
            final int _cursorCompleted = getColumnIndexOrThrow(_cursor, "completed");
            final int _cursorHintDorsal = getColumnIndexOrThrow(_cursor, "hintDorsal");
            final int _cursorHintAnswer = getColumnIndexOrThrow(_cursor, "hintAnswer");
            // Sized to the row count, so filling the list never resizes it.
            final List<PlayerHolder> _result = new ArrayList<PlayerHolder>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PlayerHolder _item;
                _item = new PlayerHolder();
                final Player _tmpPlayer;
                // A holder's player is null only when all ten columns are null, as for an embedded
                // object; a row with just name set still yields a Player.
                if (! (_cursor.isNull(_cursorId) && _cursor.isNull(_cursorMainLevel) && _cursor.isNull(_cursorLevel) && _cursor.isNull(_cursorName) && _cursor.isNull(_cursorCountry) && _cursor.isNull(_cursorPosition) && _cursor.isNull(_cursorNumber) && _cursor.isNull(_cursorCompleted) && _cursor.isNull(_cursorHintDorsal) && _cursor.isNull(_cursorHintAnswer))) {
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorId);
                    final int _tmpMainLevel;
                    _tmpMainLevel = _cursor.getInt(_cursorMainLevel);
                    final int _tmpLevel;
                    _tmpLevel = _cursor.getInt(_cursorLevel);
                    final String _tmpName;
                    _tmpName = _cursor.getString(_cursorName);
                    final int _tmpCountry;
                    _tmpCountry = _cursor.getInt(_cursorCountry);
                    final String _tmpPosition;
                    _tmpPosition = _cursor.getString(_cursorPosition);
                    final String _tmpNumber;
                    _tmpNumber = _cursor.getString(_cursorNumber);
                    final int _tmpCompleted;
                    _tmpCompleted = _cursor.getInt(_cursorCompleted);
                    final int _tmpHintDorsal;
                    _tmpHintDorsal = _cursor.getInt(_cursorHintDorsal);
                    final int _tmpHintAnswer;
                    _tmpHintAnswer = _cursor.getInt(_cursorHintAnswer);
                    _tmpPlayer = new Player(_tmpId,_tmpMainLevel,_tmpLevel,_tmpName,_tmpCountry,_tmpPosition,_tmpNumber,_tmpCompleted,_tmpHintDorsal,_tmpHintAnswer);
                } else {
                    _tmpPlayer = null;
                }
                _item.player = _tmpPlayer;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Loads the player with the given id together with its country and all of its transfers, each
     * paired with its team. Returns null when no row matches; otherwise transfers is never null
     * and is empty when the player has none.
     */
    @Override
    public PlayerWithTransfers getPlayerWithTransfers(int playerId) {
        final String _sql = "SELECT * FROM player where id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, playerId);
        this.database.assertNotSuspendingTransaction();
        // The player query and the follow-up queries from loadTransfers, loadTeams and
        // loadCountries all run in this transaction, so they read one consistent state.
        this.database.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(this.database, _statement, true, null);
            try {
                final int _cursorId = getColumnIndexOrThrow(_cursor, "id");
                final int _cursorMainLevel = getColumnIndexOrThrow(_cursor, "mainLevel");
                final int _cursorLevel = getColumnIndexOrThrow(_cursor, "level");
                final int _cursorName = getColumnIndexOrThrow(_cursor, "name");
                final int _cursorCountry = getColumnIndexOrThrow(_cursor, "country");
                final int _cursorPosition = getColumnIndexOrThrow(_cursor, "position");
                final int _cursorNumber = getColumnIndexOrThrow(_cursor, "number");
                final int _cursorCompleted = getColumnIndexOrThrow(_cursor, "completed");
                final int _cursorHintDorsal = getColumnIndexOrThrow(_cursor, "hintDorsal");
                final int _cursorHintAnswer = getColumnIndexOrThrow(_cursor, "hintAnswer");
                // Keyed by player id; each value is an empty list that loadTransfers appends to,
                // and these same list objects are read back after the load.
                final LongSparseArray<ArrayList<TransferWithTeam>> _collection = new LongSparseArray<ArrayList<TransferWithTeam>>(10);
                // Keyed by country id with null values; loadCountries replaces each null it can
                // match with a Country.
                final LongSparseArray<Country> _collection_1 = new LongSparseArray<Country>(10);
                // First pass: collect the keys of the related transfers and countries
                while(_cursor.moveToNext()) {
                    // A null id adds no key, so that row later falls back to an empty transfer
                    // list.
                    if (!_cursor.isNull(_cursorId)) {
                        final long _tmpKey;
                        _tmpKey = _cursor.getLong(_cursorId);
                        ArrayList<TransferWithTeam> _listTransfers = _collection.get(_tmpKey);
                        if (_listTransfers == null) {
                            _listTransfers = new ArrayList<TransferWithTeam>();
                            _collection.put(_tmpKey, _listTransfers);
                        }
                    }
                    if (!_cursor.isNull(_cursorCountry)) {
                        final long _tmpKey_1;
                        _tmpKey_1 = _cursor.getLong(_cursorCountry);
                        // Repeated country ids collapse into one key, so each country is queried
                        // once.
                        _collection_1.put(_tmpKey_1, null);
                    }
                }
                // The first pass left the cursor after the last row; rewinding puts it back before
                // the first row so the mapping pass can read the rows again.
                _cursor.moveToPosition(-1);
                // Both loads must finish before the mapping below, which only reads the filled
                // maps. Example: player 7 with country 3 gives keys {7} and {3}; afterwards 7 maps
                // to that player's transfers, and 3 maps to Country 3, or stays null if no country
                // has that id.
                loadTransfers(_collection);
                loadCountries(_collection_1);
                final PlayerWithTransfers _result;
                // Only the first row is mapped and later rows are ignored; an empty result gives a
                // null return value.
                if(_cursor.moveToFirst()) {
                    final PlayerWithCountry _tmpPlayer;
                    // The outer PlayerWithCountry and the inner Player use the same
                    // all-columns-null test, so whenever a PlayerWithCountry is built its Player
                    // is non-null.
                    if (! (_cursor.isNull(_cursorId) && _cursor.isNull(_cursorMainLevel) && _cursor.isNull(_cursorLevel) && _cursor.isNull(_cursorName) && _cursor.isNull(_cursorCountry) && _cursor.isNull(_cursorPosition) && _cursor.isNull(_cursorNumber) && _cursor.isNull(_cursorCompleted) && _cursor.isNull(_cursorHintDorsal) && _cursor.isNull(_cursorHintAnswer))) {
                        final Player _tmpPlayer_1;
                        if (! (_cursor.isNull(_cursorId) && _cursor.isNull(_cursorMainLevel) && _cursor.isNull(_cursorLevel) && _cursor.isNull(_cursorName) && _cursor.isNull(_cursorCountry) && _cursor.isNull(_cursorPosition) && _cursor.isNull(_cursorNumber) && _cursor.isNull(_cursorCompleted) && _cursor.isNull(_cursorHintDorsal) && _cursor.isNull(_cursorHintAnswer))) {
                            final int _tmpId;
                            _tmpId = _cursor.getInt(_cursorId);
                            final int _tmpMainLevel;
                            _tmpMainLevel = _cursor.getInt(_cursorMainLevel);
                            final int _tmpLevel;
                            _tmpLevel = _cursor.getInt(_cursorLevel);
                            final String _tmpName;
                            _tmpName = _cursor.getString(_cursorName);
                            final int _tmpCountry;
                            _tmpCountry = _cursor.getInt(_cursorCountry);
                            final String _tmpPosition;
                            _tmpPosition = _cursor.getString(_cursorPosition);
                            final String _tmpNumber;
                            _tmpNumber = _cursor.getString(_cursorNumber);
                            final int _tmpCompleted;
                            _tmpCompleted = _cursor.getInt(_cursorCompleted);
                            final int _tmpHintDorsal;
                            _tmpHintDorsal = _cursor.getInt(_cursorHintDorsal);
                            final int _tmpHintAnswer;
                            _tmpHintAnswer = _cursor.getInt(_cursorHintAnswer);
                            _tmpPlayer_1 = new Player(_tmpId,_tmpMainLevel,_tmpLevel,_tmpName,_tmpCountry,_tmpPosition,_tmpNumber,_tmpCompleted,_tmpHintDorsal,_tmpHintAnswer);
                        } else {
                            _tmpPlayer_1 = null;
                        }
                        final Country _tmpCountry_1;
                        // A null country column, or an id that loadCountries did not find, gives a
                        // null Country.
                        if (!_cursor.isNull(_cursorCountry)) {
                            final long _tmpKey_2;
                            _tmpKey_2 = _cursor.getLong(_cursorCountry);
                            _tmpCountry_1 = _collection_1.get(_tmpKey_2);
                        } else {
                            _tmpCountry_1 = null;
                        }
                        _tmpPlayer = new PlayerWithCountry(_tmpPlayer_1,_tmpCountry_1);
                    } else {
                        _tmpPlayer = null;
                    }
                    // Falls back to an empty list when the id is null or has no entry, so
                    // transfers is never set to null.
                    ArrayList<TransferWithTeam> _tmpTransfers = null;
                    if (!_cursor.isNull(_cursorId)) {
                        final long _tmpKey_3;
                        _tmpKey_3 = _cursor.getLong(_cursorId);
                        _tmpTransfers = _collection.get(_tmpKey_3);
                    }
                    if (_tmpTransfers == null) {
                        _tmpTransfers = new ArrayList<TransferWithTeam>();
                    }
                    _result = new PlayerWithTransfers();
                    _result.player = _tmpPlayer;
                    // Kotlin's null check for the transfers setter; it cannot fail here because
                    // the list was made non-null just above.
                    Intrinsics.checkNotNullParameter(_tmpTransfers, "<set-?>");
                    _result.transfers = _tmpTransfers;
                } else {
                    _result = null;
                }
                // Set only after the whole result is built; an exception before this point skips
                // it, and endTransaction then rolls back.
                this.database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            // Runs after the inner finally has closed the cursor and released the query.
            this.database.endTransaction();
        }
    }

    /**
     * Returns every transfer row paired with its Team, in two passes over one cursor. The first
     * pass collects all teamIds, loadTeams fetches them in a batch, and the second pass maps each
     * row. An empty table gives an empty list.
     */
    @Override
    public List<TransferWithTeam> getTransfers() {
        final String _sql = "SELECT * FROM transfers";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(this.database, _statement, true, null);
            try {
                final int _cursorId = getColumnIndexOrThrow(_cursor, "id");
                final int _cursorPlayerId = getColumnIndexOrThrow(_cursor, "playerId");
                final int _cursorTeamId = getColumnIndexOrThrow(_cursor, "teamId");
                final int _cursorAgeIni = getColumnIndexOrThrow(_cursor, "ageIni");
                final int _cursorAgeEnd = getColumnIndexOrThrow(_cursor, "ageEnd");
                // Keyed by team id; values start as null and are replaced by loadTeams.
                final LongSparseArray<Team> _collection = new LongSparseArray<Team>(10);
                while(_cursor.moveToNext()) {
                    final long _tmpKey;
                    // Repeated teamIds collapse into one key, so ten transfers to two teams load
                    // only two Team rows.
                    _tmpKey = _cursor.getLong(_cursorTeamId);
                    _collection.put(_tmpKey, null);
                }
                // Rewinds before the first row so the mapping loop sees every row again.
                _cursor.moveToPosition(-1);
                loadTeams(_collection);
                final List<TransferWithTeam> _result = new ArrayList<TransferWithTeam>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final TransferWithTeam _item;
                    final Transfer _tmpTransfer;
                    // A Transfer is null only when all five columns are null; a row with any value
                    // set still produces one.
                    if (! (_cursor.isNull(_cursorId) && _cursor.isNull(_cursorPlayerId) && _cursor.isNull(_cursorTeamId) && _cursor.isNull(_cursorAgeIni) && _cursor.isNull(_cursorAgeEnd))) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorId);
                        final int _tmpPlayerId;
                        _tmpPlayerId = _cursor.getInt(_cursorPlayerId);
                        final int _tmpTeamId;
                        _tmpTeamId = _cursor.getInt(_cursorTeamId);
                        final int _tmpAgeIni;
                        _tmpAgeIni = _cursor.getInt(_cursorAgeIni);
                        // Kept as an Integer so that a NULL end age stays null instead of becoming
                        // 0.
                        final Integer _tmpAgeEnd;
                        if (_cursor.isNull(_cursorAgeEnd)) {
                            _tmpAgeEnd = null;
                        } else {
                            _tmpAgeEnd = _cursor.getInt(_cursorAgeEnd);
                        }
                        _tmpTransfer = new Transfer(_tmpId,_tmpPlayerId,_tmpTeamId,_tmpAgeIni,_tmpAgeEnd);
                    } else {
                        _tmpTransfer = null;
                    }
                    final Team _tmpTeam;
                    final long _tmpKey_1;
                    // Reads the same teamId used as a key in the first pass, so the row finds the
                    // entry loadTeams filled; a team missing from teams gives a null Team.
                    _tmpKey_1 = _cursor.getLong(_cursorTeamId);
                    _tmpTeam = _collection.get(_tmpKey_1);
                    _item = new TransferWithTeam(_tmpTransfer,_tmpTeam);
                    _result.add(_item);
                }
                this.database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Fills _map with the Country whose id matches each key; keys with no country row keep the
     * value they had. An empty map returns without running a query.
     */
    public final void loadCountries(LongSparseArray<Country> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Query large key sets in chunks of 999 bound arguments
        if (_map.size() > 999) {
            // Example: 2500 keys run three recursive calls with 999, 999 and 502 keys, keeping
            // each IN list within SQLite's classic limit of 999 host parameters. putAll then
            // copies each chunk's entries, found or still null, back into _map.
            LongSparseArray<Country> _tmpInnerMap = new LongSparseArray<Country>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                // A chunk is flushed as soon as it holds 999 keys, and both the counter and the
                // map restart for the next one.
                if (_tmpIndex == 999) {
                    loadCountries(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<Country>(999);
                    _tmpIndex = 0;
                }
            }
            // Handles the last partial chunk; when the key count is an exact multiple of 999 the
            // chunk is empty and skipped.
            if (_tmpIndex > 0) {
                loadCountries(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `id`,`name`,`flag` FROM `country` WHERE `id` IN (");
        final int _inputSize = _map.size();
        // Adds one comma-separated ? per key; for example, three keys give (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The IN list holds all the parameters, so the argument count equals the key count.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // LongSparseArray keeps its keys in ascending order, so they are bound in that order,
        // which has no effect on an IN list.
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // getColumnIndex returns -1 instead of throwing; without an id column no row can be
            // matched to a key, so the method returns and leaves _map as it was.
            final int _itemKeyIndex = getColumnIndex(_cursor, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = getColumnIndex(_cursor, "id");
            final int _cursorIndexOfName = getColumnIndex(_cursor, "name");
            final int _cursorIndexOfFlag = getColumnIndex(_cursor, "flag");
            while (_cursor.moveToNext()) {
                // Rows with a null id are skipped, and the containsKey test below drops rows whose
                // ids were not requested.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey;
                    _tmpKey = _cursor.getLong(_itemKeyIndex);
                    if (_map.containsKey(_tmpKey)) {
                        final Country _value;
                        final int _tmpId;
                        // A column missing from the cursor falls back to 0 or null instead of
                        // failing.
                        if (_cursorIndexOfId == -1) {
                            _tmpId = 0;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpName;
                        if (_cursorIndexOfName == -1) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpFlag;
                        if (_cursorIndexOfFlag == -1) {
                            _tmpFlag = null;
                        } else {
                            _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
                        }
                        _value = new Country(_tmpId,_tmpName,_tmpFlag);
                        // Replaces the placeholder for this key; if the same id came back twice,
                        // the later row would win.
                        _map.put(_tmpKey, _value);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Follows the same batching and fill-in-place contract as loadCountries, but reads id, name
     * and image from teams. The image value becomes the third argument of Team, and keys with no
     * teams row keep their value.
     */
    public final void loadTeams(LongSparseArray<Team> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Query large key sets in chunks of 999 bound arguments
        if (_map.size() > 999) {
            LongSparseArray<Team> _tmpInnerMap = new LongSparseArray<Team>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadTeams(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<Team>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadTeams(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        // As in loadCountries, the query has one placeholder per key, and the ids are bound in
        // ascending order.
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `id`,`name`,`image` FROM `teams` WHERE `id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // Without an id column no row can be matched, so the method returns and _map keeps its
            // null values.
            final int _itemKeyIndex = getColumnIndex(_cursor, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = getColumnIndex(_cursor, "id");
            final int _cursorIndexOfName = getColumnIndex(_cursor, "name");
            final int _cursorIndexOfImage = getColumnIndex(_cursor, "image");
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                // The key is read without an isNull check, and the containsKey test alone decides
                // whether the row is used.
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final Team _value;
                    final long _tmpId;
                    if (_cursorIndexOfId == -1) {
                        _tmpId = 0L;
                    } else {
                        // Read as a long here, so Team receives the id as a long.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    final String _tmpName;
                    if (_cursorIndexOfName == -1) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpBadge;
                    if (_cursorIndexOfImage == -1) {
                        _tmpBadge = null;
                    } else {
                        _tmpBadge = _cursor.getString(_cursorIndexOfImage);
                    }
                    // The id value read above is the one stored in this Team.
                    _value = new Team(_tmpId,_tmpName,_tmpBadge);
                    _map.put(_tmpKey, _value);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends TransferWithTeam items to the existing list stored under each player id in _map.
     * Rows whose playerId has no list in _map are skipped, and no new keys are added. An empty map
     * returns without a query.
     */
    public final void loadTransfers(LongSparseArray<ArrayList<TransferWithTeam>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Query large key sets in chunks of 999 bound arguments
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<TransferWithTeam>> _tmpInnerMap = new LongSparseArray<ArrayList<TransferWithTeam>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The chunk carries the original list objects as values, so the recursive call
                // appends straight into the lists held by _map, and unlike the other loaders no
                // putAll is needed afterwards.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadTransfers(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<TransferWithTeam>>(999);
                    _tmpIndex = 0;
                }
            }
            // Handles the remainder chunk; for example, 1000 player ids give one call with 999 ids
            // and one with a single id.
            if (_tmpIndex > 0) {
                loadTransfers(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // Matches transfers on playerId, so each row is attached to the player it belongs to
        // rather than looked up by its own id.
        _stringBuilder.append("SELECT `id`,`playerId`,`teamId`,`ageIni`,`ageEnd` FROM `transfers` WHERE `playerId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
        try {
            // The key column is playerId, not id: each transfer row goes into the list of its
            // player.
            final int _itemKeyIndex = getColumnIndex(_cursor, "playerId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = getColumnIndex(_cursor, "id");
            final int _cursorIndexOfPlayerId = getColumnIndex(_cursor, "playerId");
            final int _cursorIndexOfTeamId = getColumnIndex(_cursor, "teamId");
            final int _cursorIndexOfAgeIni = getColumnIndex(_cursor, "ageIni");
            final int _cursorIndexOfAgeEnd = getColumnIndex(_cursor, "ageEnd");
            // Gathers the teams of every transfer in this chunk so that one nested loadTeams call
            // loads them before any item is built; this is the same two-pass pattern that
            // getTransfers uses.
            final LongSparseArray<Team> _collection = new LongSparseArray<Team>(10);
            while(_cursor.moveToNext()) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfTeamId);
                _collection.put(_tmpKey_1, null);
            }
            // Rewinds so the second loop starts again from the first row.
            _cursor.moveToPosition(-1);
            loadTeams(_collection);
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey;
                    _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // Transfers of one player all go into the same list in cursor order; for
                    // example, player 7 with transfers 1 and 4 ends up with a two-item list.
                    final ArrayList<TransferWithTeam> _teamList = _map.get(_tmpKey);
                    if (_teamList != null) {
                        final TransferWithTeam _item_1;
                        final Transfer _tmpTransfer;
                        // Builds a Transfer when at least one column that is present is non-null;
                        // a column missing from the cursor (index -1) counts as null here.
                        if (_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId) || _cursorIndexOfPlayerId != -1 && !_cursor.isNull(_cursorIndexOfPlayerId) || _cursorIndexOfTeamId != -1 && !_cursor.isNull(_cursorIndexOfTeamId) || _cursorIndexOfAgeIni != -1 && !_cursor.isNull(_cursorIndexOfAgeIni) || _cursorIndexOfAgeEnd != -1 && !_cursor.isNull(_cursorIndexOfAgeEnd)) {
                            final int _tmpId;
                            if (_cursorIndexOfId == -1) {
                                _tmpId = 0;
                            } else {
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                            }
                            final int _tmpPlayerId;
                            if (_cursorIndexOfPlayerId == -1) {
                                _tmpPlayerId = 0;
                            } else {
                                _tmpPlayerId = _cursor.getInt(_cursorIndexOfPlayerId);
                            }
                            final int _tmpTeamId;
                            if (_cursorIndexOfTeamId == -1) {
                                _tmpTeamId = 0;
                            } else {
                                _tmpTeamId = _cursor.getInt(_cursorIndexOfTeamId);
                            }
                            final int _tmpAgeIni;
                            if (_cursorIndexOfAgeIni == -1) {
                                _tmpAgeIni = 0;
                            } else {
                                _tmpAgeIni = _cursor.getInt(_cursorIndexOfAgeIni);
                            }
                            final Integer _tmpAgeEnd;
                            // ageEnd stays null both when the column is missing and when its value
                            // is NULL.
                            if (_cursorIndexOfAgeEnd == -1) {
                                _tmpAgeEnd = null;
                            } else {
                                if (_cursor.isNull(_cursorIndexOfAgeEnd)) {
                                    _tmpAgeEnd = null;
                                } else {
                                    _tmpAgeEnd = _cursor.getInt(_cursorIndexOfAgeEnd);
                                }
                            }
                            _tmpTransfer = new Transfer(_tmpId,_tmpPlayerId,_tmpTeamId,_tmpAgeIni,_tmpAgeEnd);
                        } else {
                            _tmpTransfer = null;
                        }
                        final Team _tmpTeam;
                        final long _tmpKey_2;
                        _tmpKey_2 = _cursor.getLong(_cursorIndexOfTeamId);
                        // The Team comes from the nested load and is null when teams has no row
                        // with that id.
                        _tmpTeam = _collection.get(_tmpKey_2);
                        _item_1 = new TransferWithTeam(_tmpTransfer,_tmpTeam);
                        _teamList.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
