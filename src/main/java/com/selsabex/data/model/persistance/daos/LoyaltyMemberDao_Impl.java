/*
 * Implements the abstract LoyaltyMemberDao on a Room database. Four insertion adapters write
 * reward, reward-film, loyalty-member and member-device rows, and a shared statement empties the
 * loyaltyMembers table. The two list queries read parent rows in two passes over one cursor. The
 * first pass collects parent ids into an ArrayMap of empty lists, a private fetch helper runs one
 * IN query that appends the child rows to those lists, and the rewound cursor is then read again
 * to build the result objects. Each public DAO method runs inside a transaction begun on __db and
 * ended in a finally block, so an exception rolls back its work.
 */
package com.selsabex.data.model.persistance.daos;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import com.selsabex.data.model.persistance.entities.LoyaltyMemberEntity;
import com.selsabex.data.model.persistance.entities.MemberDeviceEntity;
import com.selsabex.data.model.persistance.entities.RewardEntity;
import com.selsabex.data.model.persistance.entities.RewardFilmEntity;
import com.selsabex.data.model.persistance.fullentities.FullLoyaltyMemberEntity;
import com.selsabex.data.model.persistance.fullentities.FullRewardEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LoyaltyMemberDao_Impl extends LoyaltyMemberDao {
  // The one database that every adapter, statement and query below uses; all transaction begin and
  // end calls go through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RewardEntity> __insertionAdapterOfRewardEntity;

  private final EntityInsertionAdapter<RewardFilmEntity> __insertionAdapterOfRewardFilmEntity;

  private final EntityInsertionAdapter<LoyaltyMemberEntity> __insertionAdapterOfLoyaltyMemberEntity;

  private final EntityInsertionAdapter<MemberDeviceEntity> __insertionAdapterOfMemberDeviceEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLoyaltyMember;

  // Every adapter and the delete statement take the same database. Their SQL is compiled when they
  // are first used, not here.
  public LoyaltyMemberDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRewardEntity = new EntityInsertionAdapter<RewardEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR ABORT makes a primary-key or constraint conflict raise an exception. The
        // calling insert methods then skip setTransactionSuccessful, so the whole call is rolled
        // back.
        return "INSERT OR ABORT INTO `rewards` (`rewardEntityId`,`vistaId`,`recognitionId`,`sequenceNumber`,`name`,`description`,`expiresDateUtc`,`rewardImageUri`,`loyaltyMember`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RewardEntity entity) {
        // Bind positions follow the column order in createQuery. Columns bound with bindString or
        // bindLong and no null check are expected to be non-null. Only expiresDateUtc and
        // loyaltyMember get the bindNull branch.
        statement.bindString(1, entity.getRewardEntityId());
        statement.bindString(2, entity.getVistaId());
        statement.bindString(3, entity.getRecognitionId());
        statement.bindLong(4, entity.getSequenceNumber());
        statement.bindString(5, entity.getName());
        statement.bindString(6, entity.getDescription());
        if (entity.getExpiresDateUtc() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getExpiresDateUtc());
        }
        statement.bindString(8, entity.getRewardImageUri());
        // A reward can be stored with no member. getUserRewards matches on loyaltyMember = ?, and
        // that comparison is never true for NULL, so such rewards are never returned there.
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
      protected String createQuery() {
        // The generated-looking id column rewardFilmEntityId comes last, at position 5. The reward
        // column links each film to a reward's rewardEntityId when films are fetched.
        return "INSERT OR ABORT INTO `rewardfilms` (`slug`,`title`,`seriesName`,`reward`,`rewardFilmEntityId`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RewardFilmEntity entity) {
        statement.bindString(1, entity.getSlug());
        statement.bindString(2, entity.getTitle());
        if (entity.getSeriesName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSeriesName());
        }
        statement.bindString(4, entity.getReward());
        // A null Integer id is written as SQL NULL rather than being unboxed, which would throw.
        if (entity.getRewardFilmEntityId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getRewardFilmEntityId());
        }
      }
    };
    this.__insertionAdapterOfLoyaltyMemberEntity = new EntityInsertionAdapter<LoyaltyMemberEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There are twenty columns and twenty placeholders. Adding a field to LoyaltyMemberEntity
        // means changing this list, the bind calls and the read code in getLoyaltyMembers
        // together.
        return "INSERT OR ABORT INTO `loyaltyMembers` (`loyaltyMemberEntityId`,`vistaMemberId`,`userName`,`email`,`memberLevelId`,`currentPoints`,`lifetimePoints`,`memberLevelName`,`firstName`,`lastName`,`fullName`,`mobilePhone`,`zipCode`,`cardNumber`,`clubId`,`clubName`,`hasActiveSubscription`,`isCurrentDeviceActive`,`subscriptionStatus`,`subscriptionPlanId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LoyaltyMemberEntity entity) {
        statement.bindString(1, entity.getLoyaltyMemberEntityId());
        statement.bindString(2, entity.getVistaMemberId());
        statement.bindString(3, entity.getUserName());
        statement.bindString(4, entity.getEmail());
        statement.bindLong(5, entity.getMemberLevelId());
        statement.bindLong(6, entity.getCurrentPoints());
        statement.bindLong(7, entity.getLifetimePoints());
        statement.bindString(8, entity.getMemberLevelName());
        statement.bindString(9, entity.getFirstName());
        statement.bindString(10, entity.getLastName());
        statement.bindString(11, entity.getFullName());
        statement.bindString(12, entity.getMobilePhone());
        statement.bindString(13, entity.getZipCode());
        statement.bindString(14, entity.getCardNumber());
        statement.bindString(15, entity.getClubId());
        statement.bindString(16, entity.getClubName());
        final int _tmp;
        // Booleans are stored as the integers 1 and 0. getLoyaltyMembers turns any non-zero value
        // back into true.
        _tmp = entity.getHasActiveSubscription() ? 1 : 0;
        statement.bindLong(17, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isCurrentDeviceActive() ? 1 : 0;
        statement.bindLong(18, _tmp_1);
        // The two subscription fields are nullable and bind as SQL NULL when absent.
        if (entity.getSubscriptionStatus() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getSubscriptionStatus());
        }
        if (entity.getSubscriptionPlanId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getSubscriptionPlanId());
        }
      }
    };
    this.__insertionAdapterOfMemberDeviceEntity = new EntityInsertionAdapter<MemberDeviceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // memberDevices rows are linked to a member through the loyaltyMember column. That column
        // is bound as a non-null string, and the device fetch helper matches it against
        // loyaltyMemberEntityId values.
        return "INSERT OR ABORT INTO `memberDevices` (`deviceId`,`deviceFriendlyName`,`loyaltyMember`,`memberDeviceEntityId`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MemberDeviceEntity entity) {
        statement.bindString(1, entity.getDeviceId());
        if (entity.getDeviceFriendlyName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDeviceFriendlyName());
        }
        // The owning member's id is bound without a null check. Devices are only found later
        // through this value.
        statement.bindString(3, entity.getLoyaltyMember());
        if (entity.getMemberDeviceEntityId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getMemberDeviceEntityId());
        }
      }
    };
    // One compiled statement is kept and lent out through acquire and release, so repeated deletes
    // reuse it instead of compiling the SQL again.
    this.__preparedStmtOfDeleteLoyaltyMember = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every row of loyaltyMembers is removed. Only that table is
        // named here.
        final String _query = "DELETE FROM loyaltyMembers";
        return _query;
      }
    };
  }

  @Override
  public void insertApplicableFilms(final List<RewardFilmEntity> rewardFilmEntities) {
    // Room's guard against running this blocking call from inside a suspending transaction. It
    // throws before any work is done.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRewardFilmEntity.insert(rewardFilmEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertUserReward(final RewardEntity rewardEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRewardEntity.insert(rewardEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertLoyaltyMember(final LoyaltyMemberEntity loyaltyMemberEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoyaltyMemberEntity.insert(loyaltyMemberEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMemberDevices(final List<MemberDeviceEntity> memberDeviceEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMemberDeviceEntity.insert(memberDeviceEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLoyaltyMember() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally block.
    // It therefore goes back to the shared statement even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLoyaltyMember.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is returned by executeUpdateDelete but ignored. Deleting from
        // an empty table is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteLoyaltyMember.release(_stmt);
    }
  }

  @Override
  public FullLoyaltyMemberEntity getFullLoyaltyMember() {
    __db.beginTransaction();
    try {
      final FullLoyaltyMemberEntity _result = super.getFullLoyaltyMember();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLoyaltyMember(final FullLoyaltyMemberEntity loyaltyMemberEntity) {
    __db.beginTransaction();
    try {
      super.updateLoyaltyMember(loyaltyMemberEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FullLoyaltyMemberEntity> getLoyaltyMembers() {
    final String _sql = "SELECT * FROM loyaltyMembers";
    // The query takes no arguments. The pooled statement is released in the inner finally block
    // after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column positions are looked up by name because the query uses SELECT *. A missing column
        // throws IllegalArgumentException instead of reading the wrong column.
        final int _cursorIndexOfLoyaltyMemberEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyMemberEntityId");
        final int _cursorIndexOfVistaMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "vistaMemberId");
        final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
        final int _cursorIndexOfMemberLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberLevelId");
        final int _cursorIndexOfCurrentPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPoints");
        final int _cursorIndexOfLifetimePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "lifetimePoints");
        final int _cursorIndexOfMemberLevelName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberLevelName");
        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
        final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
        final int _cursorIndexOfMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePhone");
        final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
        final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
        final int _cursorIndexOfClubId = CursorUtil.getColumnIndexOrThrow(_cursor, "clubId");
        final int _cursorIndexOfClubName = CursorUtil.getColumnIndexOrThrow(_cursor, "clubName");
        final int _cursorIndexOfHasActiveSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "hasActiveSubscription");
        final int _cursorIndexOfIsCurrentDeviceActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentDeviceActive");
        final int _cursorIndexOfSubscriptionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionStatus");
        final int _cursorIndexOfSubscriptionPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionPlanId");
        // Maps each distinct member id to an initially empty device list. The fetch helper fills
        // these lists in place.
        final ArrayMap<String, ArrayList<MemberDeviceEntity>> _collectionActiveSubscriptionDevices = new ArrayMap<String, ArrayList<MemberDeviceEntity>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfLoyaltyMemberEntityId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfLoyaltyMemberEntityId);
          }
          // Null ids get no entry. The containsKey check keeps one list per id. For example, rows
          // with ids a, b and a give the map {a: [], b: []}.
          if (_tmpKey != null && !_collectionActiveSubscriptionDevices.containsKey(_tmpKey)) {
            _collectionActiveSubscriptionDevices.put(_tmpKey, new ArrayList<MemberDeviceEntity>());
          }
        }
        // Rewinds to before the first row so the second loop starts again at row 0.
        _cursor.moveToPosition(-1);
        // Must run after the first pass and before the second, because the second pass reads the
        // lists this call fills.
        __fetchRelationshipmemberDevicesAscomSelsabexDataModelPersistanceEntitiesMemberDeviceEntity(_collectionActiveSubscriptionDevices);
        final List<FullLoyaltyMemberEntity> _result = new ArrayList<FullLoyaltyMemberEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final FullLoyaltyMemberEntity _item;
          final LoyaltyMemberEntity _tmpLoyaltyMember;
          // The member is left null only when all twenty columns are NULL. Otherwise every column
          // is read, and the non-nullable ones are read with no null check.
          if (_cursor.isNull(_cursorIndexOfLoyaltyMemberEntityId) && _cursor.isNull(_cursorIndexOfVistaMemberId) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfMemberLevelId) && _cursor.isNull(_cursorIndexOfCurrentPoints) && _cursor.isNull(_cursorIndexOfLifetimePoints) && _cursor.isNull(_cursorIndexOfMemberLevelName) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfFullName) && _cursor.isNull(_cursorIndexOfMobilePhone) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfCardNumber) && _cursor.isNull(_cursorIndexOfClubId) && _cursor.isNull(_cursorIndexOfClubName) && _cursor.isNull(_cursorIndexOfHasActiveSubscription) && _cursor.isNull(_cursorIndexOfIsCurrentDeviceActive) && _cursor.isNull(_cursorIndexOfSubscriptionStatus) && _cursor.isNull(_cursorIndexOfSubscriptionPlanId)) {
            _tmpLoyaltyMember = null;
          } else {
            final String _tmpLoyaltyMemberEntityId;
            _tmpLoyaltyMemberEntityId = _cursor.getString(_cursorIndexOfLoyaltyMemberEntityId);
            final String _tmpVistaMemberId;
            _tmpVistaMemberId = _cursor.getString(_cursorIndexOfVistaMemberId);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final int _tmpMemberLevelId;
            _tmpMemberLevelId = _cursor.getInt(_cursorIndexOfMemberLevelId);
            final int _tmpCurrentPoints;
            _tmpCurrentPoints = _cursor.getInt(_cursorIndexOfCurrentPoints);
            final int _tmpLifetimePoints;
            _tmpLifetimePoints = _cursor.getInt(_cursorIndexOfLifetimePoints);
            final String _tmpMemberLevelName;
            _tmpMemberLevelName = _cursor.getString(_cursorIndexOfMemberLevelName);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final String _tmpFullName;
            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            final String _tmpMobilePhone;
            _tmpMobilePhone = _cursor.getString(_cursorIndexOfMobilePhone);
            final String _tmpZipCode;
            _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            final String _tmpCardNumber;
            _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
            final String _tmpClubId;
            _tmpClubId = _cursor.getString(_cursorIndexOfClubId);
            final String _tmpClubName;
            _tmpClubName = _cursor.getString(_cursorIndexOfClubName);
            final boolean _tmpHasActiveSubscription;
            final int _tmp;
            // Any non-zero stored value becomes true, matching the 1 or 0 written by the insertion
            // adapter.
            _tmp = _cursor.getInt(_cursorIndexOfHasActiveSubscription);
            _tmpHasActiveSubscription = _tmp != 0;
            final boolean _tmpIsCurrentDeviceActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrentDeviceActive);
            _tmpIsCurrentDeviceActive = _tmp_1 != 0;
            final String _tmpSubscriptionStatus;
            if (_cursor.isNull(_cursorIndexOfSubscriptionStatus)) {
              _tmpSubscriptionStatus = null;
            } else {
              _tmpSubscriptionStatus = _cursor.getString(_cursorIndexOfSubscriptionStatus);
            }
            final String _tmpSubscriptionPlanId;
            if (_cursor.isNull(_cursorIndexOfSubscriptionPlanId)) {
              _tmpSubscriptionPlanId = null;
            } else {
              _tmpSubscriptionPlanId = _cursor.getString(_cursorIndexOfSubscriptionPlanId);
            }
            _tmpLoyaltyMember = new LoyaltyMemberEntity(_tmpLoyaltyMemberEntityId,_tmpVistaMemberId,_tmpUserName,_tmpEmail,_tmpMemberLevelId,_tmpCurrentPoints,_tmpLifetimePoints,_tmpMemberLevelName,_tmpFirstName,_tmpLastName,_tmpFullName,_tmpMobilePhone,_tmpZipCode,_tmpCardNumber,_tmpClubId,_tmpClubName,_tmpHasActiveSubscription,_tmpIsCurrentDeviceActive,_tmpSubscriptionStatus,_tmpSubscriptionPlanId);
          }
          final String _tmpKey_1;
          // The id is read again to find this row's device list. Rows that share an id get the
          // same ArrayList instance, not copies.
          if (_cursor.isNull(_cursorIndexOfLoyaltyMemberEntityId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfLoyaltyMemberEntityId);
          }
          final ArrayList<MemberDeviceEntity> _tmpActiveSubscriptionDevicesCollection;
          if (_tmpKey_1 != null) {
            _tmpActiveSubscriptionDevicesCollection = _collectionActiveSubscriptionDevices.get(_tmpKey_1);
          } else {
            // A row with a null id gets a fresh empty list, so the device list is never null.
            // Non-null ids always find a list, because the first pass added an entry for each one.
            _tmpActiveSubscriptionDevicesCollection = new ArrayList<MemberDeviceEntity>();
          }
          _item = new FullLoyaltyMemberEntity();
          _item.setLoyaltyMember(_tmpLoyaltyMember);
          _item.setActiveSubscriptionDevices(_tmpActiveSubscriptionDevicesCollection);
          _result.add(_item);
        }
        // Marked successful only after every item is built. An exception while reading leaves the
        // transaction unmarked, and it rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released before endTransaction runs in the outer
        // finally block.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FullRewardEntity> getUserRewards(final String loyaltyMemberId) {
    final String _sql = "SELECT * FROM rewards WHERE loyaltyMember = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The member id fills the single placeholder at position 1.
    _statement.bindString(_argIndex, loyaltyMemberId);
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
        // Maps each distinct reward id to an empty film list for the film fetch helper to fill.
        final ArrayMap<String, ArrayList<RewardFilmEntity>> _collectionApplicableFilms = new ArrayMap<String, ArrayList<RewardFilmEntity>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfRewardEntityId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfRewardEntityId);
          }
          // Null reward ids are skipped, and duplicate ids share one list.
          if (_tmpKey != null && !_collectionApplicableFilms.containsKey(_tmpKey)) {
            _collectionApplicableFilms.put(_tmpKey, new ArrayList<RewardFilmEntity>());
          }
        }
        // Rewinds the cursor so the build loop starts at the first reward row.
        _cursor.moveToPosition(-1);
        __fetchRelationshiprewardfilmsAscomSelsabexDataModelPersistanceEntitiesRewardFilmEntity(_collectionApplicableFilms);
        final List<FullRewardEntity> _result = new ArrayList<FullRewardEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final FullRewardEntity _item;
          final RewardEntity _tmpRewardEntity;
          // The reward is left null only when all nine columns are NULL.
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
            // expiresDateUtc and loyaltyMember are the nullable reward columns. All other columns
            // are read directly.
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
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfRewardEntityId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfRewardEntityId);
          }
          final ArrayList<RewardFilmEntity> _tmpApplicableFilmsCollection;
          // A non-null id always finds the list created in the first pass. A null id gets a new
          // empty list, so the films are never null.
          if (_tmpKey_1 != null) {
            _tmpApplicableFilmsCollection = _collectionApplicableFilms.get(_tmpKey_1);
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

  // Loads the memberDevices rows whose loyaltyMember is a key of the map and appends each row to
  // its key's list. The map's lists are changed in place and nothing is returned.
  private void __fetchRelationshipmemberDevicesAscomSelsabexDataModelPersistanceEntitiesMemberDeviceEntity(
      @NonNull final ArrayMap<String, ArrayList<MemberDeviceEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys, there is nothing to look up, and an IN () query is never built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // 999 is SQLite's classic default limit on bound parameters. Larger maps are split by
    // RelationUtil into chunks of at most 999 keys, and this method is called back for each chunk.
    // For example, 2500 keys give chunks of 999, 999 and 502. Because each chunk shares the
    // original list objects, filling a chunk fills the caller's map.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (_tmpMap) -> {
        __fetchRelationshipmemberDevicesAscomSelsabexDataModelPersistanceEntitiesMemberDeviceEntity(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are named in a fixed order, which is why the cursor positions below are
    // constants rather than looked up.
    _stringBuilder.append("SELECT `deviceId`,`deviceFriendlyName`,`loyaltyMember`,`memberDeviceEntityId` FROM `memberDevices` WHERE `loyaltyMember` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one comma-separated question mark per key. For example, three keys give ?,?,?.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound to positions 1 to n in key-set order, which matches the n placeholders.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the loyaltyMember column cannot be found, the method returns with every list still
      // empty. The finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "loyaltyMember");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfDeviceId = 0;
      final int _cursorIndexOfDeviceFriendlyName = 1;
      final int _cursorIndexOfLoyaltyMember = 2;
      final int _cursorIndexOfMemberDeviceEntityId = 3;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose key has no list in the map are skipped rather than causing an exception.
        final ArrayList<MemberDeviceEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final MemberDeviceEntity _item_1;
          final String _tmpDeviceId;
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
          final String _tmpDeviceFriendlyName;
          if (_cursor.isNull(_cursorIndexOfDeviceFriendlyName)) {
            _tmpDeviceFriendlyName = null;
          } else {
            _tmpDeviceFriendlyName = _cursor.getString(_cursorIndexOfDeviceFriendlyName);
          }
          final String _tmpLoyaltyMember;
          _tmpLoyaltyMember = _cursor.getString(_cursorIndexOfLoyaltyMember);
          // The id is not a constructor argument, so it is set afterwards through the setter.
          _item_1 = new MemberDeviceEntity(_tmpDeviceId,_tmpDeviceFriendlyName,_tmpLoyaltyMember);
          final Integer _tmpMemberDeviceEntityId;
          if (_cursor.isNull(_cursorIndexOfMemberDeviceEntityId)) {
            _tmpMemberDeviceEntityId = null;
          } else {
            _tmpMemberDeviceEntityId = _cursor.getInt(_cursorIndexOfMemberDeviceEntityId);
          }
          _item_1.setMemberDeviceEntityId(_tmpMemberDeviceEntityId);
          // Devices are appended in cursor order. The query has no ORDER BY, so that order is
          // whatever SQLite returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshiprewardfilmsAscomSelsabexDataModelPersistanceEntitiesRewardFilmEntity(
      @NonNull final ArrayMap<String, ArrayList<RewardFilmEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (_tmpMap) -> {
        __fetchRelationshiprewardfilmsAscomSelsabexDataModelPersistanceEntitiesRewardFilmEntity(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The fixed column order here matches the constant indexes 0 to 4 below.
    _stringBuilder.append("SELECT `slug`,`title`,`seriesName`,`reward`,`rewardFilmEntityId` FROM `rewardfilms` WHERE `reward` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per reward id, at positions 1 to n.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the reward column cannot be found, the method returns with every list empty, and the
      // finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "reward");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSlug = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfSeriesName = 2;
      final int _cursorIndexOfReward = 3;
      final int _cursorIndexOfRewardFilmEntityId = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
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
          // The four-argument constructor leaves out the id, which is set from column 4 just
          // after.
          _item_1 = new RewardFilmEntity(_tmpSlug,_tmpTitle,_tmpSeriesName,_tmpReward);
          final Integer _tmpRewardFilmEntityId;
          if (_cursor.isNull(_cursorIndexOfRewardFilmEntityId)) {
            _tmpRewardFilmEntityId = null;
          } else {
            _tmpRewardFilmEntityId = _cursor.getInt(_cursorIndexOfRewardFilmEntityId);
          }
          _item_1.setRewardFilmEntityId(_tmpRewardFilmEntityId);
          // Films are added to the list that belongs to their reward id, in cursor order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
