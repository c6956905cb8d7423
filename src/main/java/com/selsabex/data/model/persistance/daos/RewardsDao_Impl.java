/*
 * Stores and reads rewards and the films each reward applies to, using Room over two SQLite
 * tables, rewards and rewardfilms. The constructor prepares two insert adapters and one pooled
 * delete statement, all bound to the same database. Each write method wraps its work in a
 * transaction, so a failure part way through rolls the whole call back. getRewards reads every
 * reward row and collects their rewardEntityId keys. It then loads the matching rewardfilms rows
 * with a single IN query, split into chunks above 999 keys, and pairs each reward with its film
 * list.
 */
package com.selsabex.data.model.persistance.daos;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selsabex.data.model.persistance.entities.RewardEntity;
import com.selsabex.data.model.persistance.entities.RewardFilmEntity;
import com.selsabex.data.model.persistance.fullentities.FullRewardEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import androidx.collection.ArrayMap;

/**
 * Room implementation of RewardsDao; updateRewards keeps the parent's logic and only adds a
 * surrounding transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RewardsDao_Impl extends RewardsDao {
    private final RoomDatabase __db;
    // Reused for every reward insert; each call binds one RewardEntity into the nine-placeholder
    // INSERT OR ABORT statement built below.
    private final EntityInsertionAdapter<RewardEntity> __insertionAdapterOfRewardEntity;
    private final EntityInsertionAdapter<RewardFilmEntity> __insertionAdapterOfRewardFilmEntity;
    // Pooled statement: acquire hands out the compiled DELETE and release must give it back, which
    // deleteAllRewards does in its outer finally block.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllRewards;

    public RewardsDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRewardEntity = new EntityInsertionAdapter<RewardEntity>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR ABORT makes a constraint failure, such as a duplicate key, throw; the
                // caller's transaction then never reaches setTransactionSuccessful and rolls back.
                return "INSERT OR ABORT INTO `rewards` (`rewardEntityId`,`vistaId`,`recognitionId`,`sequenceNumber`,`name`,`description`,`expiresDateUtc`,`rewardImageUri`,`loyaltyMember`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final RewardEntity entity) {
                // Placeholder indexes are 1-based and follow the column list in createQuery, so
                // reordering either one breaks the mapping.
                statement.bindString(1, entity.getRewardEntityId());
                statement.bindString(2, entity.getVistaId());
                statement.bindString(3, entity.getRecognitionId());
                statement.bindLong(4, entity.getSequenceNumber());
                statement.bindString(5, entity.getName());
                statement.bindString(6, entity.getDescription());
                // expiresDateUtc and loyaltyMember may be null and are written as SQL NULL; the
                // other string columns are bound directly.
                if (entity.getExpiresDateUtc() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getExpiresDateUtc());
                }
                statement.bindString(8, entity.getRewardImageUri());
                if (entity.getLoyaltyMember() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getLoyaltyMember());
                }
            }
        };
        this.__insertionAdapterOfRewardFilmEntity = new EntityInsertionAdapter<RewardFilmEntity>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR ABORT INTO `rewardfilms` (`slug`,`title`,`seriesName`,`reward`,`rewardFilmEntityId`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final RewardFilmEntity entity) {
                statement.bindString(1, entity.getSlug());
                statement.bindString(2, entity.getTitle());
                if (entity.getSeriesName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSeriesName());
                }
                statement.bindString(4, entity.getReward());
                // A null id binds SQL NULL; a set id goes through intValue before bindLong.
                if (entity.getRewardFilmEntityId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getRewardFilmEntityId().intValue());
                }
            }
        };
        this.__preparedStmtOfDeleteAllRewards = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM rewards";
                return _query;
            }
        };
    }

    // A single insert in its own transaction; if the insert throws, the exception propagates and
    // endTransaction rolls back.
    @Override
    public void insertReward(final RewardEntity reward) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRewardEntity.insert(reward);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // The whole list goes in one transaction, so if any row fails, none of the list is kept.
    @Override
    public void insertRewardFilms(final List<RewardFilmEntity> rewardFilms) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRewardFilmEntity.insert(rewardFilms);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Runs the parent's updateRewards inside a transaction, so all of its database steps commit
    // together or not at all.
    @Override
    public void updateRewards(final List<FullRewardEntity> rewards) {
        __db.beginTransaction();
        try {
            super.updateRewards(rewards);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllRewards() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released in the outer
        // finally, so it returns to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRewards.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAllRewards.release(_stmt);
        }
    }

    // Runs in a transaction so the reward query and the follow-up rewardfilms query see the same
    // data.
    @Override
    public List<FullRewardEntity> getRewards() {
        final String _sql = "SELECT * FROM rewards";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfRewardEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardEntityId");
                final int _cursorIndexOfVistaId = CursorUtil.getColumnIndexOrThrow(_cursor, "vistaId");
                final int _cursorIndexOfRecognitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "recognitionId");
                final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceNumber");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                final int _cursorIndexOfExpiresDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresDateUtc");
                final int _cursorIndexOfRewardImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardImageUri");
                final int _cursorIndexOfLoyaltyMember = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyMember");
                // One entry per distinct reward id, each mapped to an empty list that the relation
                // fetch fills in place.
                final ArrayMap<String, ArrayList<RewardFilmEntity>> _collectionApplicableFilms = new ArrayMap<String, ArrayList<RewardFilmEntity>>();
                // The first pass only collects keys; a null id is left out of the map, and
                // containsKey stops a repeated id from replacing its list.
                while (_cursor.moveToNext()) {
                    final String _key;
                    if (_cursor.isNull(_cursorIndexOfRewardEntityId)) {
                        _key = null;
                    } else {
                        _key = _cursor.getString(_cursorIndexOfRewardEntityId);
                    }
                    if (_key != null) {
                        if (!_collectionApplicableFilms.containsKey(_key)) {
                            _collectionApplicableFilms.put(_key, new ArrayList<RewardFilmEntity>());
                        }
                    }
                }
                // Rewind to before the first row so the second pass reads every row again from the
                // start.
                _cursor.moveToPosition(-1);
                // Must run after the key pass and before the build pass; it appends films to the
                // lists already in the map.
                __fetchRelationshiprewardfilmsAscomSelsabexDataModelPersistanceEntitiesRewardFilmEntity(_collectionApplicableFilms);
                // The cursor's row count sizes the result, which always has one item per reward
                // row, in cursor order.
                final List<FullRewardEntity> _result = new ArrayList<FullRewardEntity>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final FullRewardEntity _item;
                    final RewardEntity _tmpRewardEntity;
                    // An embedded entity whose columns are all null is treated as absent
                    if (_cursor.isNull(_cursorIndexOfRewardEntityId) && _cursor.isNull(_cursorIndexOfVistaId) && _cursor.isNull(_cursorIndexOfRecognitionId) && _cursor.isNull(_cursorIndexOfSequenceNumber) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfExpiresDateUtc) && _cursor.isNull(_cursorIndexOfRewardImageUri) && _cursor.isNull(_cursorIndexOfLoyaltyMember)) {
                        _tmpRewardEntity = null;
                    } else {
                        final String _tmpRewardEntityId;
                        _tmpRewardEntityId = _cursor.getString(_cursorIndexOfRewardEntityId);
                        final String _tmpVistaId;
                        _tmpVistaId = _cursor.getString(_cursorIndexOfVistaId);
                        final String _tmpRecognitionId;
                        _tmpRecognitionId = _cursor.getString(_cursorIndexOfRecognitionId);
                        final int _tmpSequenceNumber;
                        _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpExpiresDateUtc;
                        if (_cursor.isNull(_cursorIndexOfExpiresDateUtc)) {
                            _tmpExpiresDateUtc = null;
                        } else {
                            _tmpExpiresDateUtc = _cursor.getString(_cursorIndexOfExpiresDateUtc);
                        }
                        final String _tmpRewardImageUri;
                        _tmpRewardImageUri = _cursor.getString(_cursorIndexOfRewardImageUri);
                        final String _tmpLoyaltyMember;
                        if (_cursor.isNull(_cursorIndexOfLoyaltyMember)) {
                            _tmpLoyaltyMember = null;
                        } else {
                            _tmpLoyaltyMember = _cursor.getString(_cursorIndexOfLoyaltyMember);
                        }
                        _tmpRewardEntity = new RewardEntity(_tmpRewardEntityId,_tmpVistaId,_tmpRecognitionId,_tmpSequenceNumber,_tmpName,_tmpDescription,_tmpExpiresDateUtc,_tmpRewardImageUri,_tmpLoyaltyMember);
                    }
                    // Example: rows with ids r1, r1, r2 and one film for r1 give map {r1:[f1],
                    // r2:[]}; both r1 items receive the same list object holding f1.
                    final ArrayList<RewardFilmEntity> _tmpApplicableFilmsCollection;
                    final String _tmpKey;
                    if (_cursor.isNull(_cursorIndexOfRewardEntityId)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _cursor.getString(_cursorIndexOfRewardEntityId);
                    }
                    if (_tmpKey != null) {
                        _tmpApplicableFilmsCollection = _collectionApplicableFilms.get(_tmpKey);
                    } else {
                        _tmpApplicableFilmsCollection = new ArrayList<RewardFilmEntity>();
                    }
                    _item = new FullRewardEntity();
                    _item.setRewardEntity(_tmpRewardEntity);
                    _item.setApplicableFilms(_tmpApplicableFilmsCollection);
                    _result.add(_item);
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    // Fills each list in _map with the rewardfilms rows whose reward column equals that list's
    // key; it returns nothing and changes only the map's lists.
    private void __fetchRelationshiprewardfilmsAscomSelsabexDataModelPersistanceEntitiesRewardFilmEntity(
            @NonNull final ArrayMap<String, ArrayList<RewardFilmEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // No keys means no query is run, so an empty IN () is never built.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Too many keys for one query's bind parameters: fetch in chunks
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
                __fetchRelationshiprewardfilmsAscomSelsabexDataModelPersistanceEntitiesRewardFilmEntity(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Example: three keys give WHERE `reward` IN (?,?,?), and the loop below binds them at
        // indexes 1, 2 and 3 in key-set order.
        _stringBuilder.append("SELECT `slug`,`title`,`seriesName`,`reward`,`rewardFilmEntityId` FROM `rewardfilms` WHERE `reward` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "reward");
            // Without a reward column, no row can be matched to a key, so every list stays as it
            // was.
            if (_itemKeyIndex == -1) {
                return;
            }
            // These fixed positions match the explicit column order of the SELECT built above, so
            // changing one requires changing the other.
            final int _cursorIndexOfSlug = 0;
            final int _cursorIndexOfTitle = 1;
            final int _cursorIndexOfSeriesName = 2;
            final int _cursorIndexOfReward = 3;
            final int _cursorIndexOfRewardFilmEntityId = 4;
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                if (_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_itemKeyIndex);
                }
                // A row whose reward is null, or not one of the keys, yields null here and is
                // skipped.
                final ArrayList<RewardFilmEntity> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final RewardFilmEntity _item_1;
                    final String _tmpSlug;
                    _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                    final String _tmpTitle;
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    final String _tmpSeriesName;
                    if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                        _tmpSeriesName = null;
                    } else {
                        _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
                    }
                    final String _tmpReward;
                    _tmpReward = _cursor.getString(_cursorIndexOfReward);
                    // The id is not a constructor argument, so it is set afterwards; a NULL column
                    // stays null instead of becoming 0.
                    _item_1 = new RewardFilmEntity(_tmpSlug,_tmpTitle,_tmpSeriesName,_tmpReward);
                    final Integer _tmpRewardFilmEntityId;
                    if (_cursor.isNull(_cursorIndexOfRewardFilmEntityId)) {
                        _tmpRewardFilmEntityId = null;
                    } else {
                        _tmpRewardFilmEntityId = _cursor.getInt(_cursorIndexOfRewardFilmEntityId);
                    }
                    _item_1.setRewardFilmEntityId(_tmpRewardFilmEntityId);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Every column maps directly to a String or a number, so this DAO needs no type converters.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
