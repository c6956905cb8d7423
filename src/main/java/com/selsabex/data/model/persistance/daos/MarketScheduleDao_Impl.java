/*
 * Stores and loads a market schedule, plus the rows that point back to it, in a Room-managed
 * SQLite database, and exposes each operation as a suspend function through a Kotlin Continuation.
 * Every write goes through one insertion adapter per table: the adapter turns an entity into the
 * positional arguments of a prepared INSERT OR ABORT, and each write method runs its inserts in a
 * transaction of its own. Most reads select one table filtered by a parent id. getMarketSchedule
 * instead walks the marketschedule rows twice, so that eight batched IN queries can fill the child
 * lists of every schedule at once. List-valued columns pass through one shared AlamoTypeConverters
 * instance in both directions. The two whole-schedule operations run the base class body inside a
 * single transaction.
 */
package com.selsabex.data.model.persistance.daos;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selsabex.data.model.persistance.AlamoTypeConverters;
import com.selsabex.data.model.persistance.entities.AccessibleCloudinaryImageEntity;
import com.selsabex.data.model.persistance.entities.AgePolicyEntity;
import com.selsabex.data.model.persistance.entities.AttachedBarEntity;
import com.selsabex.data.model.persistance.entities.CinemaEntity;
import com.selsabex.data.model.persistance.entities.EventEntity;
import com.selsabex.data.model.persistance.entities.EventTypeEntity;
import com.selsabex.data.model.persistance.entities.FormatEntity;
import com.selsabex.data.model.persistance.entities.MarketScheduleEntity;
import com.selsabex.data.model.persistance.entities.MarketWithCinemaEntity;
import com.selsabex.data.model.persistance.entities.PresentationAttributeEntity;
import com.selsabex.data.model.persistance.entities.PresentationEntity;
import com.selsabex.data.model.persistance.entities.QueueInfoEntity;
import com.selsabex.data.model.persistance.entities.ShowEntity;
import com.selsabex.data.model.persistance.entities.SuperTitleEntity;
import com.selsabex.data.model.persistance.entities.TimeZoneEntity;
import com.selsabex.data.model.persistance.entities.TrailerEntity;
import com.selsabex.data.model.persistance.entities.UnifiedMarketStringEntity;
import com.selsabex.data.model.persistance.entities.UnifiedSessionAttributeEntity;
import com.selsabex.data.model.persistance.entities.UnifiedSessionEntity;
import com.selsabex.data.model.persistance.fullentities.FullMarketScheduleEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import androidx.collection.ArrayMap;

/**
 * Implements the abstract MarketScheduleDao against one RoomDatabase. The unchecked suppression
 * covers the raw ArrayMap values that the relation loaders cast back to typed ArrayLists. The
 * class keeps no mutable state of its own beyond the prepared statements its adapters own, so
 * every method gets its data only from the database passed to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MarketScheduleDao_Impl extends MarketScheduleDao {
  // The one database handle used by every adapter, prepared statement and query here. A
  // transaction begun on it in a method is always ended in that same method's finally block, so no
  // method leaves a transaction open for a later call.
  private final RoomDatabase __db;

  // Writes unifiedsessions rows. getMarketSchedule reads them back through the sessions relation
  // helper, keyed on the marketSchedule column.
  private final EntityInsertionAdapter<UnifiedSessionEntity> __insertionAdapterOfUnifiedSessionEntity;

  // One converter instance serves every list column. stringFromStringList packs a list into one
  // text value on the way in, and stringListFromString unpacks it on the way out. Slug, code and
  // id lists only round-trip intact if those two stay inverse of each other.
  private final AlamoTypeConverters __alamoTypeConverters = new AlamoTypeConverters();

  // Writes the parent table, whose only column is the id that child tables store in their
  // marketSchedule column and that the relation loaders match against.
  private final EntityInsertionAdapter<MarketScheduleEntity> __insertionAdapterOfMarketScheduleEntity;

  private final EntityInsertionAdapter<PresentationEntity> __insertionAdapterOfPresentationEntity;

  // Market rows link to a schedule through marketSchedule. Cinemas and market strings in turn link
  // to a market through their own marketWithCinema column, which getCinemas and
  // getUnifiedMarketStrings filter on.
  private final EntityInsertionAdapter<MarketWithCinemaEntity> __insertionAdapterOfMarketWithCinemaEntity;

  private final EntityInsertionAdapter<UnifiedMarketStringEntity> __insertionAdapterOfUnifiedMarketStringEntity;

  // Writes stand-alone image rows. An image is tied to an event or a show only by its event and
  // show text columns, which getEventStills and getShowImages match separately.
  private final EntityInsertionAdapter<AccessibleCloudinaryImageEntity> __insertionAdapterOfAccessibleCloudinaryImageEntity;

  private final EntityInsertionAdapter<CinemaEntity> __insertionAdapterOfCinemaEntity;

  private final EntityInsertionAdapter<PresentationAttributeEntity> __insertionAdapterOfPresentationAttributeEntity;

  private final EntityInsertionAdapter<UnifiedSessionAttributeEntity> __insertionAdapterOfUnifiedSessionAttributeEntity;

  // Show rows carry their two hero images and their trailer flattened into prefixed columns of the
  // shows table, not as rows of the image table.
  private final EntityInsertionAdapter<ShowEntity> __insertionAdapterOfShowEntity;

  private final EntityInsertionAdapter<FormatEntity> __insertionAdapterOfFormatEntity;

  private final EntityInsertionAdapter<AgePolicyEntity> __insertionAdapterOfAgePolicyEntity;

  private final EntityInsertionAdapter<EventTypeEntity> __insertionAdapterOfEventTypeEntity;

  // Event rows embed four image groups (landscape hero, portrait hero, trailer image, poster) as
  // prefixed columns, which makes this the widest insert in the class.
  private final EntityInsertionAdapter<EventEntity> __insertionAdapterOfEventEntity;

  private final EntityInsertionAdapter<QueueInfoEntity> __insertionAdapterOfQueueInfoEntity;

  // A reusable prepared DELETE. Each use must acquire it and then release it, which
  // deleteMarketSchedule does in nested finally blocks.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMarketSchedule;

  // Only wires objects together: each adapter contributes an SQL string and a binder that later
  // insert calls use, and no statement is executed during construction.
  public MarketScheduleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnifiedSessionEntity = new EntityInsertionAdapter<UnifiedSessionEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // 25 columns and 25 placeholders, and bind() must fill positions 1 to 25 in exactly this
        // order. Adding a column means changing the column list, the placeholder count and the
        // bind indices together. OR ABORT makes a constraint conflict fail the statement, and the
        // exception then stops the caller's transaction from being marked successful.
        return "INSERT OR ABORT INTO `unifiedsessions` (`cinemaId`,`sessionId`,`presentationSlug`,`legacySlug`,`status`,`businessDateClt`,`showTimeClt`,`cinemaTimeZoneName`,`showTimeUtc`,`ticketTypesLoyaltyCount`,`ticketTypesVoucherCount`,`ticketTypesNormalCount`,`reservedSeating`,`screenNumber`,`formatSlug`,`isClosedCaptioningAvailable`,`isDescriptiveAudioAvailable`,`isAssistedListeningAvailable`,`sessionAttributeSlugs`,`recognitionIds`,`agePolicySlug`,`isHidden`,`ticketingExperience`,`marketSchedule`,`unifiedSessionEntityId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final UnifiedSessionEntity entity) {
        // The text columns bound here without a null check are the required ones, whose getters
        // are expected to return non-null. The nullable columns in the other adapters branch to
        // bindNull instead.
        statement.bindString(1, entity.getCinemaId());
        statement.bindString(2, entity.getSessionId());
        statement.bindString(3, entity.getPresentationSlug());
        statement.bindString(4, entity.getLegacySlug());
        // Status is a plain int stored through bindLong. Relation loading reads it back with
        // getInt, so values must fit in an int to round-trip.
        statement.bindLong(5, entity.getStatus());
        statement.bindString(6, entity.getBusinessDateClt());
        statement.bindString(7, entity.getShowTimeClt());
        statement.bindString(8, entity.getCinemaTimeZoneName());
        statement.bindString(9, entity.getShowTimeUtc());
        statement.bindLong(10, entity.getTicketTypesLoyaltyCount());
        statement.bindLong(11, entity.getTicketTypesVoucherCount());
        statement.bindLong(12, entity.getTicketTypesNormalCount());
        // SQLite has no boolean type, so flags are stored as 1 or 0. The readers test the stored
        // value with != 0, so any nonzero value, such as 2, would also read back as true.
        final int _tmp = entity.getReservedSeating() ? 1 : 0;
        statement.bindLong(13, _tmp);
        statement.bindString(14, entity.getScreenNumber());
        statement.bindString(15, entity.getFormatSlug());
        final int _tmp_1 = entity.isClosedCaptioningAvailable() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        final int _tmp_2 = entity.isDescriptiveAudioAvailable() ? 1 : 0;
        statement.bindLong(17, _tmp_2);
        final int _tmp_3 = entity.isAssistedListeningAvailable() ? 1 : 0;
        statement.bindLong(18, _tmp_3);
        // Both lists are packed into a single text column by the shared converter. The sessions
        // relation loader rebuilds them with stringListFromString when the schedule is read.
        statement.bindString(19, __alamoTypeConverters.stringFromStringList(entity.getSessionAttributeSlugs()));
        statement.bindString(20, __alamoTypeConverters.stringFromStringList(entity.getRecognitionIds()));
        statement.bindString(21, entity.getAgePolicySlug());
        final int _tmp_4 = entity.isHidden() ? 1 : 0;
        statement.bindLong(22, _tmp_4);
        statement.bindString(23, entity.getTicketingExperience());
        // The owning schedule's id. getMarketSchedule groups sessions under their schedule by
        // matching this value against marketScheduleEntityId.
        statement.bindString(24, entity.getMarketSchedule());
        // The row id comes last and is bound as NULL when the entity has none, so the statement
        // still receives exactly 25 arguments either way.
        if (entity.getUnifiedSessionEntityId() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getUnifiedSessionEntityId());
        }
      }
    };
    this.__insertionAdapterOfMarketScheduleEntity = new EntityInsertionAdapter<MarketScheduleEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // One column, one placeholder. This is the table that getMarketSchedule selects from with
        // SELECT *.
        return "INSERT OR ABORT INTO `marketschedule` (`marketScheduleEntityId`) VALUES (?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final MarketScheduleEntity entity) {
        // This id is the value that every child table stores in marketSchedule and that
        // getMarketSchedule uses as the key of all eight relation maps.
        statement.bindString(1, entity.getMarketScheduleEntityId());
      }
    };
    this.__insertionAdapterOfPresentationEntity = new EntityInsertionAdapter<PresentationEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // 15 columns. The first 12 belong to the presentation itself, and the last three hold its
        // embedded supertitle under the supertitle_ prefix.
        return "INSERT OR ABORT INTO `presentations` (`presentationEntityId`,`slug`,`legacySlug`,`formatSlugs`,`presentationAttributeSlugs`,`associatedAttributeSlugs`,`openingDateClt`,`openingDateDisplay`,`isHidden`,`primaryCollectionSlugs`,`isRelated`,`marketSchedule`,`supertitle_superTitle`,`supertitle_type`,`supertitle_slug`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final PresentationEntity entity) {
        statement.bindString(1, entity.getPresentationEntityId());
        statement.bindString(2, entity.getSlug());
        // legacySlug, the opening dates and primaryCollectionSlugs are optional and become SQL
        // NULL when absent. slug and the id are required.
        if (entity.getLegacySlug() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLegacySlug());
        }
        // Three slug lists, each packed into one text column. The presentations relation loader
        // unpacks them in the same order, from cursor indexes 3 to 5.
        statement.bindString(4, __alamoTypeConverters.stringFromStringList(entity.getFormatSlugs()));
        statement.bindString(5, __alamoTypeConverters.stringFromStringList(entity.getPresentationAttributeSlugs()));
        statement.bindString(6, __alamoTypeConverters.stringFromStringList(entity.getAssociatedAttributeSlugs()));
        if (entity.getOpeningDateClt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getOpeningDateClt());
        }
        if (entity.getOpeningDateDisplay() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getOpeningDateDisplay());
        }
        final int _tmp = entity.isHidden() ? 1 : 0;
        statement.bindLong(9, _tmp);
        if (entity.getPrimaryCollectionSlugs() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPrimaryCollectionSlugs());
        }
        final int _tmp_1 = entity.isRelated() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        // Link to the owning schedule. It is the column that the presentations relation query
        // filters with IN.
        statement.bindString(12, entity.getMarketSchedule());
        // The supertitle fills positions 13 to 15. A null supertitle writes NULL to all three,
        // which is exactly the state the relation loader reads back as no supertitle. A present
        // supertitle always writes its type as a number, so it can never look absent on read.
        final SuperTitleEntity _tmpSupertitle = entity.getSuperTitle();
        if (_tmpSupertitle != null) {
          statement.bindString(13, _tmpSupertitle.getSuperTitle());
          statement.bindLong(14, _tmpSupertitle.getType());
          statement.bindString(15, _tmpSupertitle.getSlug());
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
      }
    };
    this.__insertionAdapterOfMarketWithCinemaEntity = new EntityInsertionAdapter<MarketWithCinemaEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // 7 columns. The market's own id is a text value bound first, and its status and
        // open-access flag follow the name.
        return "INSERT OR ABORT INTO `marketwithcinemas` (`marketWithCinemaEntityId`,`id`,`slug`,`name`,`status`,`isOpenAccess`,`marketSchedule`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final MarketWithCinemaEntity entity) {
        statement.bindString(1, entity.getMarketWithCinemaEntityId());
        statement.bindString(2, entity.getId());
        statement.bindString(3, entity.getSlug());
        statement.bindString(4, entity.getName());
        statement.bindLong(5, entity.getStatus());
        // The open-access flag is stored as 1 or 0 like every other boolean in this class.
        final int _tmp = entity.isOpenAccess() ? 1 : 0;
        statement.bindLong(6, _tmp);
        statement.bindString(7, entity.getMarketSchedule());
      }
    };
    this.__insertionAdapterOfUnifiedMarketStringEntity = new EntityInsertionAdapter<UnifiedMarketStringEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // 4 columns. key and value may each be NULL, while the owning market id in
        // marketWithCinema is required.
        return "INSERT OR ABORT INTO `unifiedmarketstrings` (`key`,`value`,`marketWithCinema`,`unifiedMarketStringEntityId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final UnifiedMarketStringEntity entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        if (entity.getValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getValue());
        }
        // The owning market's id. getUnifiedMarketStrings selects rows by comparing this column
        // with the id it is given.
        statement.bindString(3, entity.getMarketWithCinema());
        // The row id is bound last as NULL when the entity has none. getUnifiedMarketStrings reads
        // it back into an Integer and sets it after construction.
        if (entity.getUnifiedMarketStringEntityId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getUnifiedMarketStringEntityId());
        }
      }
    };
    this.__insertionAdapterOfAccessibleCloudinaryImageEntity = new EntityInsertionAdapter<AccessibleCloudinaryImageEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // 6 columns: uri, alt text, the event and show owners, the poster flag and the row id.
        return "INSERT OR ABORT INTO `accessiblecloudinaryimages` (`uri`,`altText`,`event`,`show`,`isPoster`,`accessibleCloudinaryImageEntityId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final AccessibleCloudinaryImageEntity entity) {
        // uri is the one required text column of an image. The embedded copies of this layout in
        // other tables bind it unconditionally whenever the image object itself is present.
        statement.bindString(1, entity.getUri());
        if (entity.getAltText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAltText());
        }
        // event and show are both nullable, so an image row may point at an event, a show, both or
        // neither. The two lookup queries each test only their own column.
        if (entity.getEvent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEvent());
        }
        if (entity.getShow() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getShow());
        }
        final int _tmp = entity.isPoster() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getAccessibleCloudinaryImageEntityId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getAccessibleCloudinaryImageEntityId());
        }
      }
    };
    this.__insertionAdapterOfCinemaEntity = new EntityInsertionAdapter<CinemaEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // 29 columns: 23 of the cinema itself, then 2 for the embedded attached bar (attachedbar_)
        // and 4 for the embedded time zone (timezone_). The bind indices below follow that same
        // split.
        return "INSERT OR ABORT INTO `cinemas` (`id`,`loyaltyCinemaId`,`slug`,`name`,`status`,`timeZoneName`,`latitude`,`longitude`,`street1`,`street2`,`city`,`state`,`postalCode`,`phone`,`email`,`heroImageUrl`,`googleMapsUrl`,`appleMapsUrl`,`isClosedCaptioningAvailable`,`isDescriptiveAudioAvailable`,`isAssistedListeningAvailable`,`marketWithCinema`,`cinemaEntityId`,`attachedbar_name`,`attachedbar_websiteUrl`,`timezone_dstSavings`,`timezone_rawOffset`,`timezone_id`,`timezone_displayName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final CinemaEntity entity) {
        statement.bindString(1, entity.getId());
        if (entity.getLoyaltyCinemaId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLoyaltyCinemaId());
        }
        statement.bindString(3, entity.getSlug());
        statement.bindString(4, entity.getName());
        statement.bindLong(5, entity.getStatus());
        statement.bindString(6, entity.getTimeZoneName());
        // Coordinates are stored as REAL through bindDouble and read back with getDouble, so they
        // are never rounded to integers.
        statement.bindDouble(7, entity.getLatitude());
        statement.bindDouble(8, entity.getLongitude());
        statement.bindString(9, entity.getStreet1());
        if (entity.getStreet2() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getStreet2());
        }
        statement.bindString(11, entity.getCity());
        statement.bindString(12, entity.getState());
        statement.bindString(13, entity.getPostalCode());
        if (entity.getPhone() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getPhone());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getEmail());
        }
        statement.bindString(16, entity.getHeroImageUrl());
        if (entity.getGoogleMapsUrl() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getGoogleMapsUrl());
        }
        if (entity.getAppleMapsUrl() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getAppleMapsUrl());
        }
        // Three accessibility flags, written as 1 or 0 to positions 19 to 21.
        final int _tmp = entity.isClosedCaptioningAvailable() ? 1 : 0;
        statement.bindLong(19, _tmp);
        final int _tmp_1 = entity.isDescriptiveAudioAvailable() ? 1 : 0;
        statement.bindLong(20, _tmp_1);
        final int _tmp_2 = entity.isAssistedListeningAvailable() ? 1 : 0;
        statement.bindLong(21, _tmp_2);
        // Link to the owning market. getCinemas selects cinemas by this column.
        statement.bindString(22, entity.getMarketWithCinema());
        if (entity.getCinemaEntityId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getCinemaEntityId());
        }
        // The attached bar takes positions 24 and 25. With no bar both are written as NULL, and on
        // read a bar object is rebuilt only when at least one of the two is non-null.
        final AttachedBarEntity _tmpAttachedBar = entity.getAttachedBar();
        if (_tmpAttachedBar != null) {
          statement.bindString(24, _tmpAttachedBar.getName());
          statement.bindString(25, _tmpAttachedBar.getWebsiteUrl());
        } else {
          statement.bindNull(24);
          statement.bindNull(25);
        }
        // The time zone takes positions 26 to 29, and each of its parts is nullable on its own. A
        // null time zone writes four NULLs, which getCinemas maps back to a null object. A zone
        // with only its id set writes NULL, NULL, id, NULL and comes back as a TimeZoneEntity with
        // three null fields, not as null.
        final TimeZoneEntity _tmpTimeZone = entity.getTimeZone();
        if (_tmpTimeZone != null) {
          if (_tmpTimeZone.getDstSavings() == null) {
            statement.bindNull(26);
          } else {
            statement.bindLong(26, _tmpTimeZone.getDstSavings());
          }
          if (_tmpTimeZone.getRawOffset() == null) {
            statement.bindNull(27);
          } else {
            statement.bindLong(27, _tmpTimeZone.getRawOffset());
          }
          if (_tmpTimeZone.getId() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpTimeZone.getId());
          }
          if (_tmpTimeZone.getDisplayName() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpTimeZone.getDisplayName());
          }
        } else {
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
        }
      }
    };
    this.__insertionAdapterOfPresentationAttributeEntity = new EntityInsertionAdapter<PresentationAttributeEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // 7 columns. description is the only optional text, and marketSchedule ties the attribute
        // to its schedule.
        return "INSERT OR ABORT INTO `presentationattributes` (`slug`,`name`,`description`,`isUserVisible`,`isUserFilterable`,`marketSchedule`,`presentationAttributeEntityId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final PresentationAttributeEntity entity) {
        statement.bindString(1, entity.getSlug());
        statement.bindString(2, entity.getName());
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        // Visibility and filterability are stored as 1 or 0, in that order, at positions 4 and 5.
        final int _tmp = entity.isUserVisible() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.isUserFilterable() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        statement.bindString(6, entity.getMarketSchedule());
        if (entity.getPresentationAttributeEntityId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getPresentationAttributeEntityId());
        }
      }
    };
    this.__insertionAdapterOfUnifiedSessionAttributeEntity = new EntityInsertionAdapter<UnifiedSessionAttributeEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // 8 columns. id, name, slug and description may each be NULL, while marketSchedule is
        // required.
        return "INSERT OR ABORT INTO `unifiedsessionattributes` (`id`,`name`,`slug`,`description`,`isUserVisible`,`isUserFilterable`,`marketSchedule`,`unifiedSessionAttributeEntityId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final UnifiedSessionAttributeEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSlug());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        final int _tmp = entity.isUserVisible() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1 = entity.isUserFilterable() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        statement.bindString(7, entity.getMarketSchedule());
        if (entity.getUnifiedSessionAttributeEntityId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getUnifiedSessionAttributeEntityId());
        }
      }
    };
    this.__insertionAdapterOfShowEntity = new EntityInsertionAdapter<ShowEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // 33 columns: 13 show columns, then the landscape image at 14 to 19, the portrait image at
        // 20 to 25 and the trailer at 26 to 33. The trailer part is source, videoUri and a nested
        // six-column image. Every bind index below depends on this layout.
        return "INSERT OR ABORT INTO `shows` (`showEntityId`,`slug`,`legacySlug`,`title`,`description`,`vistaHoCodes`,`headline`,`runtimeMinutes`,`nationalReleaseDateUtc`,`certification`,`actors`,`directors`,`presentation`,`landscapeimage_uri`,`landscapeimage_altText`,`landscapeimage_event`,`landscapeimage_show`,`landscapeimage_isPoster`,`landscapeimage_accessibleCloudinaryImageEntityId`,`portraitimage_uri`,`portraitimage_altText`,`portraitimage_event`,`portraitimage_show`,`portraitimage_isPoster`,`portraitimage_accessibleCloudinaryImageEntityId`,`showtrailer_source`,`showtrailer_videoUri`,`showtrailer_image_uri`,`showtrailer_image_altText`,`showtrailer_image_event`,`showtrailer_image_show`,`showtrailer_image_isPoster`,`showtrailer_image_accessibleCloudinaryImageEntityId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final ShowEntity entity) {
        statement.bindString(1, entity.getShowEntityId());
        statement.bindString(2, entity.getSlug());
        if (entity.getLegacySlug() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLegacySlug());
        }
        statement.bindString(4, entity.getTitle());
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDescription());
        }
        // vistaHoCodes is always packed, so the entity must supply a list. actors and directors
        // below may be absent instead.
        statement.bindString(6, __alamoTypeConverters.stringFromStringList(entity.getVistaHoCodes()));
        if (entity.getHeadline() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getHeadline());
        }
        // runtimeMinutes is an optional Integer. It is bound as NULL when absent and read back as
        // null rather than 0.
        if (entity.getRuntimeMinutes() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getRuntimeMinutes());
        }
        if (entity.getNationalReleaseDateUtc() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getNationalReleaseDateUtc());
        }
        if (entity.getCertification() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCertification());
        }
        // actors and directors are optional lists. A null list becomes NULL in the column instead
        // of being handed to the converter. On read, a NULL column is passed to
        // stringListFromString as null.
        final String _tmp;
        if (entity.getActors() == null) {
          _tmp = null;
        } else {
          _tmp = __alamoTypeConverters.stringFromStringList(entity.getActors());
        }
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp);
        }
        final String _tmp_1;
        if (entity.getDirectors() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = __alamoTypeConverters.stringFromStringList(entity.getDirectors());
        }
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_1);
        }
        // Link to the owning presentation. getShows filters on this column.
        statement.bindString(13, entity.getPresentation());
        // The landscape image fills positions 14 to 19. Its uri and poster flag are always written
        // when the image exists, and all six positions get NULL when it does not.
        final AccessibleCloudinaryImageEntity _tmpLandscapeHeroImage = entity.getLandscapeHeroImage();
        if (_tmpLandscapeHeroImage != null) {
          statement.bindString(14, _tmpLandscapeHeroImage.getUri());
          if (_tmpLandscapeHeroImage.getAltText() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpLandscapeHeroImage.getAltText());
          }
          if (_tmpLandscapeHeroImage.getEvent() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpLandscapeHeroImage.getEvent());
          }
          if (_tmpLandscapeHeroImage.getShow() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpLandscapeHeroImage.getShow());
          }
          final int _tmp_2 = _tmpLandscapeHeroImage.isPoster() ? 1 : 0;
          statement.bindLong(18, _tmp_2);
          if (_tmpLandscapeHeroImage.getAccessibleCloudinaryImageEntityId() == null) {
            statement.bindNull(19);
          } else {
            statement.bindLong(19, _tmpLandscapeHeroImage.getAccessibleCloudinaryImageEntityId());
          }
        } else {
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
        // The same six-column image layout again, shifted to positions 20 to 25 for the portrait
        // image.
        final AccessibleCloudinaryImageEntity _tmpPortraitHeroImage = entity.getPortraitHeroImage();
        if (_tmpPortraitHeroImage != null) {
          statement.bindString(20, _tmpPortraitHeroImage.getUri());
          if (_tmpPortraitHeroImage.getAltText() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpPortraitHeroImage.getAltText());
          }
          if (_tmpPortraitHeroImage.getEvent() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpPortraitHeroImage.getEvent());
          }
          if (_tmpPortraitHeroImage.getShow() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpPortraitHeroImage.getShow());
          }
          final int _tmp_3 = _tmpPortraitHeroImage.isPoster() ? 1 : 0;
          statement.bindLong(24, _tmp_3);
          if (_tmpPortraitHeroImage.getAccessibleCloudinaryImageEntityId() == null) {
            statement.bindNull(25);
          } else {
            statement.bindLong(25, _tmpPortraitHeroImage.getAccessibleCloudinaryImageEntityId());
          }
        } else {
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
        }
        // The trailer fills positions 26 to 33: source at 26, videoUri at 27, then its image at 28
        // to 33. A null trailer writes NULL to all eight.
        final TrailerEntity _tmpTrailer = entity.getTrailer();
        if (_tmpTrailer != null) {
          statement.bindString(26, _tmpTrailer.getSource());
          statement.bindString(27, _tmpTrailer.getVideoUri());
          // The trailer's image is read here without a null check. A non-null trailer must
          // therefore carry a non-null image, whose six fields land at 28 to 33.
          final AccessibleCloudinaryImageEntity _tmpImage = _tmpTrailer.getImage();
          statement.bindString(28, _tmpImage.getUri());
          if (_tmpImage.getAltText() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpImage.getAltText());
          }
          if (_tmpImage.getEvent() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpImage.getEvent());
          }
          if (_tmpImage.getShow() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpImage.getShow());
          }
          final int _tmp_4 = _tmpImage.isPoster() ? 1 : 0;
          statement.bindLong(32, _tmp_4);
          if (_tmpImage.getAccessibleCloudinaryImageEntityId() == null) {
            statement.bindNull(33);
          } else {
            statement.bindLong(33, _tmpImage.getAccessibleCloudinaryImageEntityId());
          }
        } else {
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
        }
      }
    };
    this.__insertionAdapterOfFormatEntity = new EntityInsertionAdapter<FormatEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // 19 columns: 7 format columns, then the title treatment image at 8 to 13 and the hero
        // image at 14 to 19.
        return "INSERT OR ABORT INTO `formats` (`slug`,`vistaSlug`,`title`,`headline`,`description`,`marketSchedule`,`formatEntityId`,`titletreatmentimage_uri`,`titletreatmentimage_altText`,`titletreatmentimage_event`,`titletreatmentimage_show`,`titletreatmentimage_isPoster`,`titletreatmentimage_accessibleCloudinaryImageEntityId`,`heroimage_uri`,`heroimage_altText`,`heroimage_event`,`heroimage_show`,`heroimage_isPoster`,`heroimage_accessibleCloudinaryImageEntityId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final FormatEntity entity) {
        statement.bindString(1, entity.getSlug());
        if (entity.getVistaSlug() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getVistaSlug());
        }
        statement.bindString(3, entity.getTitle());
        if (entity.getHeadline() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getHeadline());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDescription());
        }
        // Link to the owning schedule. The formats relation loader filters on it.
        statement.bindString(6, entity.getMarketSchedule());
        // The format's row id sits at position 7, before the images rather than last, because the
        // column list above puts it there.
        if (entity.getFormatEntityId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getFormatEntityId());
        }
        // Title treatment image at 8 to 13, all six NULL when the format has none.
        final AccessibleCloudinaryImageEntity _tmpTitleTreatmentImage = entity.getTitleTreatmentImage();
        if (_tmpTitleTreatmentImage != null) {
          statement.bindString(8, _tmpTitleTreatmentImage.getUri());
          if (_tmpTitleTreatmentImage.getAltText() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTitleTreatmentImage.getAltText());
          }
          if (_tmpTitleTreatmentImage.getEvent() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitleTreatmentImage.getEvent());
          }
          if (_tmpTitleTreatmentImage.getShow() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpTitleTreatmentImage.getShow());
          }
          final int _tmp = _tmpTitleTreatmentImage.isPoster() ? 1 : 0;
          statement.bindLong(12, _tmp);
          if (_tmpTitleTreatmentImage.getAccessibleCloudinaryImageEntityId() == null) {
            statement.bindNull(13);
          } else {
            statement.bindLong(13, _tmpTitleTreatmentImage.getAccessibleCloudinaryImageEntityId());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
        // Hero image at 14 to 19, following the same null rule as the title treatment image.
        final AccessibleCloudinaryImageEntity _tmpHeroImage = entity.getHeroImage();
        if (_tmpHeroImage != null) {
          statement.bindString(14, _tmpHeroImage.getUri());
          if (_tmpHeroImage.getAltText() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpHeroImage.getAltText());
          }
          if (_tmpHeroImage.getEvent() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpHeroImage.getEvent());
          }
          if (_tmpHeroImage.getShow() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpHeroImage.getShow());
          }
          final int _tmp_1 = _tmpHeroImage.isPoster() ? 1 : 0;
          statement.bindLong(18, _tmp_1);
          if (_tmpHeroImage.getAccessibleCloudinaryImageEntityId() == null) {
            statement.bindNull(19);
          } else {
            statement.bindLong(19, _tmpHeroImage.getAccessibleCloudinaryImageEntityId());
          }
        } else {
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
      }
    };
    this.__insertionAdapterOfAgePolicyEntity = new EntityInsertionAdapter<AgePolicyEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // 5 columns. slug, name and description are all nullable, while marketSchedule is
        // required.
        return "INSERT OR ABORT INTO `agepolicies` (`slug`,`name`,`description`,`marketSchedule`,`agePolicyEntityId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final AgePolicyEntity entity) {
        if (entity.getSlug() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSlug());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        statement.bindString(4, entity.getMarketSchedule());
        if (entity.getAgePolicyEntityId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getAgePolicyEntityId());
        }
      }
    };
    this.__insertionAdapterOfEventTypeEntity = new EntityInsertionAdapter<EventTypeEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // 26 columns: 8 event-type columns, then three six-column images, namely title treatment
        // at 9 to 14, hero at 15 to 20 and title card at 21 to 26.
        return "INSERT OR ABORT INTO `eventtypes` (`id`,`slug`,`title`,`headline`,`description`,`collectionSlug`,`presentation`,`eventTypeEntityId`,`titletreatmentimage_uri`,`titletreatmentimage_altText`,`titletreatmentimage_event`,`titletreatmentimage_show`,`titletreatmentimage_isPoster`,`titletreatmentimage_accessibleCloudinaryImageEntityId`,`heroimage_uri`,`heroimage_altText`,`heroimage_event`,`heroimage_show`,`heroimage_isPoster`,`heroimage_accessibleCloudinaryImageEntityId`,`titlecardimage_uri`,`titlecardimage_altText`,`titlecardimage_event`,`titlecardimage_show`,`titlecardimage_isPoster`,`titlecardimage_accessibleCloudinaryImageEntityId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final EventTypeEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getSlug());
        statement.bindString(3, entity.getTitle());
        if (entity.getHeadline() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getHeadline());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDescription());
        }
        if (entity.getCollectionSlug() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCollectionSlug());
        }
        // Link to the owning presentation. getEventTypes filters on it.
        statement.bindString(7, entity.getPresentation());
        if (entity.getEventTypeEntityId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getEventTypeEntityId());
        }
        // The title treatment image fills 9 to 14. All three images follow the same rule: if the
        // object exists its uri and poster flag are always written, and if it is absent all six
        // positions are NULL.
        final AccessibleCloudinaryImageEntity _tmpTitleTreatmentImage = entity.getTitleTreatmentImage();
        if (_tmpTitleTreatmentImage != null) {
          statement.bindString(9, _tmpTitleTreatmentImage.getUri());
          if (_tmpTitleTreatmentImage.getAltText() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTitleTreatmentImage.getAltText());
          }
          if (_tmpTitleTreatmentImage.getEvent() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpTitleTreatmentImage.getEvent());
          }
          if (_tmpTitleTreatmentImage.getShow() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpTitleTreatmentImage.getShow());
          }
          final int _tmp = _tmpTitleTreatmentImage.isPoster() ? 1 : 0;
          statement.bindLong(13, _tmp);
          if (_tmpTitleTreatmentImage.getAccessibleCloudinaryImageEntityId() == null) {
            statement.bindNull(14);
          } else {
            statement.bindLong(14, _tmpTitleTreatmentImage.getAccessibleCloudinaryImageEntityId());
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        final AccessibleCloudinaryImageEntity _tmpHeroImage = entity.getHeroImage();
        if (_tmpHeroImage != null) {
          statement.bindString(15, _tmpHeroImage.getUri());
          if (_tmpHeroImage.getAltText() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpHeroImage.getAltText());
          }
          if (_tmpHeroImage.getEvent() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpHeroImage.getEvent());
          }
          if (_tmpHeroImage.getShow() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpHeroImage.getShow());
          }
          final int _tmp_1 = _tmpHeroImage.isPoster() ? 1 : 0;
          statement.bindLong(19, _tmp_1);
          if (_tmpHeroImage.getAccessibleCloudinaryImageEntityId() == null) {
            statement.bindNull(20);
          } else {
            statement.bindLong(20, _tmpHeroImage.getAccessibleCloudinaryImageEntityId());
          }
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
        }
        // The title card image at 21 to 26 is the last group, so 26 placeholders are filled in
        // total.
        final AccessibleCloudinaryImageEntity _tmpTitleCardImage = entity.getTitleCardImage();
        if (_tmpTitleCardImage != null) {
          statement.bindString(21, _tmpTitleCardImage.getUri());
          if (_tmpTitleCardImage.getAltText() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpTitleCardImage.getAltText());
          }
          if (_tmpTitleCardImage.getEvent() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpTitleCardImage.getEvent());
          }
          if (_tmpTitleCardImage.getShow() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpTitleCardImage.getShow());
          }
          final int _tmp_2 = _tmpTitleCardImage.isPoster() ? 1 : 0;
          statement.bindLong(25, _tmp_2);
          if (_tmpTitleCardImage.getAccessibleCloudinaryImageEntityId() == null) {
            statement.bindNull(26);
          } else {
            statement.bindLong(26, _tmpTitleCardImage.getAccessibleCloudinaryImageEntityId());
          }
        } else {
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
        }
      }
    };
    this.__insertionAdapterOfEventEntity = new EntityInsertionAdapter<EventEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // 41 columns: 15 event columns, landscape image at 16 to 21, portrait image at 22 to 27,
        // trailer at 28 to 35 (source, videoUri, then a six-column image) and poster at 36 to 41.
        return "INSERT OR ABORT INTO `events` (`eventEntityId`,`slug`,`title`,`eventTypeSlug`,`eventTypeOverride`,`headline`,`description`,`vistaHoCodes`,`cinemaSessionIds`,`showSlug`,`brandPriority`,`certification`,`runtimeMinutes`,`includeShowDescription`,`presentation`,`landscapeheroimage_uri`,`landscapeheroimage_altText`,`landscapeheroimage_event`,`landscapeheroimage_show`,`landscapeheroimage_isPoster`,`landscapeheroimage_accessibleCloudinaryImageEntityId`,`portraitheroimage_uri`,`portraitheroimage_altText`,`portraitheroimage_event`,`portraitheroimage_show`,`portraitheroimage_isPoster`,`portraitheroimage_accessibleCloudinaryImageEntityId`,`trailer_source`,`trailer_videoUri`,`trailer_image_uri`,`trailer_image_altText`,`trailer_image_event`,`trailer_image_show`,`trailer_image_isPoster`,`trailer_image_accessibleCloudinaryImageEntityId`,`posterimage_uri`,`posterimage_altText`,`posterimage_event`,`posterimage_show`,`posterimage_isPoster`,`posterimage_accessibleCloudinaryImageEntityId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final EventEntity entity) {
        // The event id, slug, title and event type slug are required text and go into the first
        // four positions.
        statement.bindString(1, entity.getEventEntityId());
        statement.bindString(2, entity.getSlug());
        statement.bindString(3, entity.getTitle());
        statement.bindString(4, entity.getEventTypeSlug());
        if (entity.getEventTypeOverride() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEventTypeOverride());
        }
        if (entity.getHeadline() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getHeadline());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescription());
        }
        // Both lists are always packed, so the entity must supply them. getEvents reads these
        // columns without a null check.
        statement.bindString(8, __alamoTypeConverters.stringFromStringList(entity.getVistaHoCodes()));
        statement.bindString(9, __alamoTypeConverters.stringFromStringList(entity.getCinemaSessionIds()));
        if (entity.getShowSlug() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getShowSlug());
        }
        // brandPriority is a required int, read back by getEvents with getInt.
        statement.bindLong(11, entity.getBrandPriority());
        if (entity.getCertification() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCertification());
        }
        if (entity.getRuntimeMinutes() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getRuntimeMinutes());
        }
        // The flag that decides whether the show description is included is stored as 1 or 0.
        final int _tmp = entity.getIncludeShowDescription() ? 1 : 0;
        statement.bindLong(14, _tmp);
        // Link to the owning presentation. getEvents filters on it.
        statement.bindString(15, entity.getPresentation());
        final AccessibleCloudinaryImageEntity _tmpLandscapeHeroImage = entity.getLandscapeHeroImage();
        if (_tmpLandscapeHeroImage != null) {
          statement.bindString(16, _tmpLandscapeHeroImage.getUri());
          if (_tmpLandscapeHeroImage.getAltText() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpLandscapeHeroImage.getAltText());
          }
          if (_tmpLandscapeHeroImage.getEvent() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpLandscapeHeroImage.getEvent());
          }
          if (_tmpLandscapeHeroImage.getShow() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpLandscapeHeroImage.getShow());
          }
          final int _tmp_1 = _tmpLandscapeHeroImage.isPoster() ? 1 : 0;
          statement.bindLong(20, _tmp_1);
          if (_tmpLandscapeHeroImage.getAccessibleCloudinaryImageEntityId() == null) {
            statement.bindNull(21);
          } else {
            statement.bindLong(21, _tmpLandscapeHeroImage.getAccessibleCloudinaryImageEntityId());
          }
        } else {
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
        }
        final AccessibleCloudinaryImageEntity _tmpPortraitHeroImage = entity.getPortraitHeroImage();
        if (_tmpPortraitHeroImage != null) {
          statement.bindString(22, _tmpPortraitHeroImage.getUri());
          if (_tmpPortraitHeroImage.getAltText() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpPortraitHeroImage.getAltText());
          }
          if (_tmpPortraitHeroImage.getEvent() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpPortraitHeroImage.getEvent());
          }
          if (_tmpPortraitHeroImage.getShow() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpPortraitHeroImage.getShow());
          }
          final int _tmp_2 = _tmpPortraitHeroImage.isPoster() ? 1 : 0;
          statement.bindLong(26, _tmp_2);
          if (_tmpPortraitHeroImage.getAccessibleCloudinaryImageEntityId() == null) {
            statement.bindNull(27);
          } else {
            statement.bindLong(27, _tmpPortraitHeroImage.getAccessibleCloudinaryImageEntityId());
          }
        } else {
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
        }
        // The trailer fills 28 to 35: source at 28, videoUri at 29, and its image at 30 to 35. A
        // null trailer writes eight NULLs.
        final TrailerEntity _tmpTrailer = entity.getTrailer();
        if (_tmpTrailer != null) {
          statement.bindString(28, _tmpTrailer.getSource());
          statement.bindString(29, _tmpTrailer.getVideoUri());
          // As in the shows adapter, the trailer's image is used without a null check, so a
          // trailer always needs an image.
          final AccessibleCloudinaryImageEntity _tmpImage = _tmpTrailer.getImage();
          statement.bindString(30, _tmpImage.getUri());
          if (_tmpImage.getAltText() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpImage.getAltText());
          }
          if (_tmpImage.getEvent() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmpImage.getEvent());
          }
          if (_tmpImage.getShow() == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmpImage.getShow());
          }
          final int _tmp_3 = _tmpImage.isPoster() ? 1 : 0;
          statement.bindLong(34, _tmp_3);
          if (_tmpImage.getAccessibleCloudinaryImageEntityId() == null) {
            statement.bindNull(35);
          } else {
            statement.bindLong(35, _tmpImage.getAccessibleCloudinaryImageEntityId());
          }
        } else {
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
        }
        // The poster image closes the row at 36 to 41. With no poster all six positions are NULL.
        final AccessibleCloudinaryImageEntity _tmpPosterImage = entity.getPosterImage();
        if (_tmpPosterImage != null) {
          statement.bindString(36, _tmpPosterImage.getUri());
          if (_tmpPosterImage.getAltText() == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, _tmpPosterImage.getAltText());
          }
          if (_tmpPosterImage.getEvent() == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmpPosterImage.getEvent());
          }
          if (_tmpPosterImage.getShow() == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmpPosterImage.getShow());
          }
          final int _tmp_4 = _tmpPosterImage.isPoster() ? 1 : 0;
          statement.bindLong(40, _tmp_4);
          if (_tmpPosterImage.getAccessibleCloudinaryImageEntityId() == null) {
            statement.bindNull(41);
          } else {
            statement.bindLong(41, _tmpPosterImage.getAccessibleCloudinaryImageEntityId());
          }
        } else {
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
        }
      }
    };
    this.__insertionAdapterOfQueueInfoEntity = new EntityInsertionAdapter<QueueInfoEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // 13 columns. Queue id, status and market id are required, the date and message columns
        // are optional, and the two polling intervals are whole seconds.
        return "INSERT OR ABORT INTO `queueinfo` (`queueId`,`queueStatus`,`queueMessage`,`marketId`,`presentationSlugs`,`activeDateTimeUtc`,`activeMessage`,`eventDateTimeUtc`,`eventMessage`,`queuePollingIntervalSeconds`,`memberPollingIntervalSeconds`,`marketSchedule`,`queueInfoEntityId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final QueueInfoEntity entity) {
        statement.bindString(1, entity.getQueueId());
        statement.bindString(2, entity.getQueueStatus());
        if (entity.getQueueMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getQueueMessage());
        }
        statement.bindString(4, entity.getMarketId());
        // The presentation slugs are packed into one text column. The queue relation loader
        // unpacks them from cursor index 4.
        statement.bindString(5, __alamoTypeConverters.stringFromStringList(entity.getPresentationSlugs()));
        if (entity.getActiveDateTimeUtc() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getActiveDateTimeUtc());
        }
        if (entity.getActiveMessage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getActiveMessage());
        }
        if (entity.getEventDateTimeUtc() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getEventDateTimeUtc());
        }
        if (entity.getEventMessage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEventMessage());
        }
        // Both polling intervals are stored through bindLong, and the relation loader reads them
        // back with getLong, so values beyond the int range survive.
        statement.bindLong(10, entity.getQueuePollingIntervalSeconds());
        statement.bindLong(11, entity.getMemberPollingIntervalSeconds());
        statement.bindString(12, entity.getMarketSchedule());
        if (entity.getQueueInfoEntityId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getQueueInfoEntityId());
        }
      }
    };
    this.__preparedStmtOfDeleteMarketSchedule = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The statement has no WHERE clause, so each run removes every row of marketschedule. It
        // names no other table, so child tables are not touched by this statement itself.
        final String _query = "DELETE FROM marketschedule";
        return _query;
      }
    };
  }

  // Inserts a batch of sessions as one unit. Passing true asks Room to run the callable on its
  // transaction path, and the explicit transaction inside makes the list commit all together or
  // not at all. If the second of three sessions hits a constraint conflict, OR ABORT throws on
  // that row, setTransactionSuccessful is skipped and endTransaction rolls the first row back as
  // well. An empty list runs no INSERT and commits an empty transaction.
  @Override
  public Object insertUnifiedSessionEntities(final List<UnifiedSessionEntity> unifiedSessionEntities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // endTransaction sits in finally so the transaction is closed even when an insert throws.
        // It commits only if setTransactionSuccessful was reached first.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUnifiedSessionEntity.insert(unifiedSessionEntities);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the Kotlin void result that resumes the suspended caller.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts the single parent row. Its commit is separate from the child inserts, so a caller that
  // needs the parent and its children to appear together must group these calls inside an outer
  // transaction.
  @Override
  public Object insertMarketScheduleEntity(final MarketScheduleEntity marketScheduleEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A second call with the same id is handed to SQLite as another INSERT OR ABORT, so
          // whether it fails depends on the constraints of the marketschedule table.
          __insertionAdapterOfMarketScheduleEntity.insert(marketScheduleEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts all presentations of a batch in one transaction. Any row that fails under OR ABORT
  // rolls back the presentations inserted before it in the same call.
  @Override
  public Object insertPresentationEntities(final List<PresentationEntity> presentationEntities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPresentationEntity.insert(presentationEntities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts the market rows in one transaction. Cinemas and market strings that point at these
  // markets are written by separate calls, each committing on its own.
  @Override
  public Object insertMarketWithCinemaEntities(final List<MarketWithCinemaEntity> marketWithCinemaEntities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMarketWithCinemaEntity.insert(marketWithCinemaEntities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts the market key/value strings as one batch. Rows with a NULL key or value are accepted
  // as they are, since the adapter binds NULL for them.
  @Override
  public Object insertUnifiedMarketStringEntities(
      final List<UnifiedMarketStringEntity> unifiedMarketStringEntities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUnifiedMarketStringEntity.insert(unifiedMarketStringEntities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts image rows as one batch. These are the rows that getEventStills and getShowImages
  // later return, not the images embedded inside show, event, format and event-type rows.
  @Override
  public Object insertAccessibleCloudinaryImages(
      final List<AccessibleCloudinaryImageEntity> accessibleCloudinaryImageEntities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAccessibleCloudinaryImageEntity.insert(accessibleCloudinaryImageEntities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts cinemas as one batch. The attached bar and time zone of each cinema are written into
  // the same row, so they need no call of their own.
  @Override
  public Object insertCinemaEntities(final List<CinemaEntity> cinemaEntities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCinemaEntity.insert(cinemaEntities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts the presentation attributes of a schedule in one transaction, with the same
  // all-or-nothing outcome as the other batch inserts.
  @Override
  public Object insertPresentationAttributeEntities(
      final List<PresentationAttributeEntity> presentationAttributeEntities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPresentationAttributeEntity.insert(presentationAttributeEntities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts session attributes in one transaction. Their mostly nullable columns let partial
  // attributes be stored as they arrive.
  @Override
  public Object insertUnifiedSessionAttributeEntities(
      final List<UnifiedSessionAttributeEntity> unifiedSessionAttributeEntities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUnifiedSessionAttributeEntity.insert(unifiedSessionAttributeEntities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts one show, including its embedded images and trailer, as a single row within its own
  // transaction.
  @Override
  public Object insertShowEntity(final ShowEntity showEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfShowEntity.insert(showEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts formats in one transaction. Each format's two embedded images are written in the same
  // row.
  @Override
  public Object insertFormatEntities(final List<FormatEntity> formatEntities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFormatEntity.insert(formatEntities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts age policies in one transaction, all committing or none.
  @Override
  public Object insertAgePolicyEntities(final List<AgePolicyEntity> agePolicyEntities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAgePolicyEntity.insert(agePolicyEntities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts a single event type together with its three embedded images.
  @Override
  public Object insertEventTypeEntity(final EventTypeEntity eventTypeEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEventTypeEntity.insert(eventTypeEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts a single event with its four embedded image groups and its packed lists.
  @Override
  public Object insertEventEntity(final EventEntity eventEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEventEntity.insert(eventEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts the queue rows of a schedule in one transaction.
  @Override
  public Object insertQueueDataEntities(final List<QueueInfoEntity> queueDataEntities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfQueueInfoEntity.insert(queueDataEntities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes every schedule row. The statement is acquired before the transaction opens, and the
  // two finally blocks unwind in reverse: the transaction is ended first and the statement
  // released second. The statement therefore returns for reuse even when the delete throws.
  @Override
  public Object deleteMarketSchedule(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMarketSchedule.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows returned here is not used, so the caller learns nothing
            // about how many schedules existed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteMarketSchedule.release(_stmt);
        }
      }
    }, $completion);
  }

  // Runs the base class's implementation inside withTransaction, so all reads it makes through
  // this DAO see one consistent database state. The lambda only forwards the continuation that
  // Room supplies for the transaction block.
  @Override
  public Object getFullMarketSchedule(final Continuation<? super FullMarketScheduleEntity> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MarketScheduleDao_Impl.super.getFullMarketSchedule(__cont), $completion);
  }

  // Runs the base class's update inside one transaction. An exception thrown from the base body
  // then rolls back every write it made through this DAO together, instead of leaving some of them
  // committed.
  @Override
  public Object updateMarketSchedule(final FullMarketScheduleEntity fullMarketScheduleEntity,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MarketScheduleDao_Impl.super.updateMarketSchedule(fullMarketScheduleEntity, __cont), $completion);
  }

  // Loads every schedule row together with its eight child lists. The cursor is read twice. The
  // first pass gathers the distinct schedule ids into one map per relation, the eight fetch
  // helpers then fill those maps with one query each, and the second pass builds a
  // FullMarketScheduleEntity per row from the filled lists. Everything runs in one transaction, so
  // the parent query and the child queries see the same data.
  @Override
  public Object getMarketSchedule(
      final Continuation<? super List<FullMarketScheduleEntity>> $completion) {
    final String _sql = "SELECT * FROM marketschedule";
    // The query has no placeholders, hence the argument count of zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets a cancelled coroutine interrupt the running parent query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // true sends the work down Room's transaction path, matching the explicit transaction opened
    // inside call().
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<FullMarketScheduleEntity>>() {
      @Override
      @NonNull
      public List<FullMarketScheduleEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Only this one column is ever read. It is both the parent entity's only field and the
            // key of every relation map.
            final int _cursorIndexOfMarketScheduleEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketScheduleEntityId");
            // Eight maps, one per child relation. Each maps a schedule id to the list that will
            // receive that schedule's children. They start empty and are keyed during the first
            // pass.
            final ArrayMap _relationCollectionPresentations = new ArrayMap();
            final ArrayMap _relationCollectionMarkets = new ArrayMap();
            final ArrayMap _relationCollectionSessions = new ArrayMap();
            final ArrayMap _relationCollectionPresentationAttributes = new ArrayMap();
            final ArrayMap _relationCollectionSessionAttributes = new ArrayMap();
            final ArrayMap _relationCollectionFormats = new ArrayMap();
            final ArrayMap _relationCollectionAgePolicies = new ArrayMap();
            final ArrayMap _relationCollectionQueues = new ArrayMap();
            // First pass over the parent rows: each non-null id is registered in every map with an
            // empty list. Nothing is built yet, because the children have not been loaded.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfMarketScheduleEntityId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfMarketScheduleEntityId);
              }
              // containsKey keeps a repeated id from replacing a list already registered, so two
              // rows both holding id A share one list. A row with a NULL id registers nothing
              // anywhere.
              if (_tmpKey != null) {
                if (!_relationCollectionPresentations.containsKey(_tmpKey)) {
                  _relationCollectionPresentations.put(_tmpKey, new ArrayList<PresentationEntity>());
                }
              }
              // The same id is read again for each map. Every map therefore ends up with the same
              // key set, one entry per distinct non-null schedule id.
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfMarketScheduleEntityId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfMarketScheduleEntityId);
              }
              if (_tmpKey_1 != null) {
                if (!_relationCollectionMarkets.containsKey(_tmpKey_1)) {
                  _relationCollectionMarkets.put(_tmpKey_1, new ArrayList<MarketWithCinemaEntity>());
                }
              }
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfMarketScheduleEntityId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfMarketScheduleEntityId);
              }
              if (_tmpKey_2 != null) {
                if (!_relationCollectionSessions.containsKey(_tmpKey_2)) {
                  _relationCollectionSessions.put(_tmpKey_2, new ArrayList<UnifiedSessionEntity>());
                }
              }
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfMarketScheduleEntityId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfMarketScheduleEntityId);
              }
              if (_tmpKey_3 != null) {
                if (!_relationCollectionPresentationAttributes.containsKey(_tmpKey_3)) {
                  _relationCollectionPresentationAttributes.put(_tmpKey_3, new ArrayList<PresentationAttributeEntity>());
                }
              }
              final String _tmpKey_4;
              if (_cursor.isNull(_cursorIndexOfMarketScheduleEntityId)) {
                _tmpKey_4 = null;
              } else {
                _tmpKey_4 = _cursor.getString(_cursorIndexOfMarketScheduleEntityId);
              }
              if (_tmpKey_4 != null) {
                if (!_relationCollectionSessionAttributes.containsKey(_tmpKey_4)) {
                  _relationCollectionSessionAttributes.put(_tmpKey_4, new ArrayList<UnifiedSessionAttributeEntity>());
                }
              }
              final String _tmpKey_5;
              if (_cursor.isNull(_cursorIndexOfMarketScheduleEntityId)) {
                _tmpKey_5 = null;
              } else {
                _tmpKey_5 = _cursor.getString(_cursorIndexOfMarketScheduleEntityId);
              }
              if (_tmpKey_5 != null) {
                if (!_relationCollectionFormats.containsKey(_tmpKey_5)) {
                  _relationCollectionFormats.put(_tmpKey_5, new ArrayList<FormatEntity>());
                }
              }
              final String _tmpKey_6;
              if (_cursor.isNull(_cursorIndexOfMarketScheduleEntityId)) {
                _tmpKey_6 = null;
              } else {
                _tmpKey_6 = _cursor.getString(_cursorIndexOfMarketScheduleEntityId);
              }
              if (_tmpKey_6 != null) {
                if (!_relationCollectionAgePolicies.containsKey(_tmpKey_6)) {
                  _relationCollectionAgePolicies.put(_tmpKey_6, new ArrayList<AgePolicyEntity>());
                }
              }
              final String _tmpKey_7;
              if (_cursor.isNull(_cursorIndexOfMarketScheduleEntityId)) {
                _tmpKey_7 = null;
              } else {
                _tmpKey_7 = _cursor.getString(_cursorIndexOfMarketScheduleEntityId);
              }
              if (_tmpKey_7 != null) {
                if (!_relationCollectionQueues.containsKey(_tmpKey_7)) {
                  _relationCollectionQueues.put(_tmpKey_7, new ArrayList<QueueInfoEntity>());
                }
              }
            }
            // Rewinds to before the first row so that the second loop's moveToNext starts at row
            // 0. The first loop left the cursor past the last row, so without this the second pass
            // would see no rows.
            _cursor.moveToPosition(-1);
            // Each helper queries its child table for all keys at once and appends matching rows
            // into the lists already stored in the map. The lists are filled in place, which is
            // why the second pass can take them back by key. With ids A and B, the presentations
            // helper runs one query with IN (?,?) bound to A and B.
            __fetchRelationshippresentationsAscomSelsabexDataModelPersistanceEntitiesPresentationEntity(_relationCollectionPresentations);
            __fetchRelationshipmarketwithcinemasAscomSelsabexDataModelPersistanceEntitiesMarketWithCinemaEntity(_relationCollectionMarkets);
            __fetchRelationshipunifiedsessionsAscomSelsabexDataModelPersistanceEntitiesUnifiedSessionEntity(_relationCollectionSessions);
            __fetchRelationshippresentationattributesAscomSelsabexDataModelPersistanceEntitiesPresentationAttributeEntity(_relationCollectionPresentationAttributes);
            __fetchRelationshipunifiedsessionattributesAscomSelsabexDataModelPersistanceEntitiesUnifiedSessionAttributeEntity(_relationCollectionSessionAttributes);
            __fetchRelationshipformatsAscomSelsabexDataModelPersistanceEntitiesFormatEntity(_relationCollectionFormats);
            __fetchRelationshipagepoliciesAscomSelsabexDataModelPersistanceEntitiesAgePolicyEntity(_relationCollectionAgePolicies);
            __fetchRelationshipqueueinfoAscomSelsabexDataModelPersistanceEntitiesQueueInfoEntity(_relationCollectionQueues);
            // The result list is presized to the parent row count, since the second pass adds
            // exactly one entry per row.
            final List<FullMarketScheduleEntity> _result = new ArrayList<FullMarketScheduleEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final FullMarketScheduleEntity _item;
              final MarketScheduleEntity _tmpMarketScheduleEntity;
              // All eight tests read the same column. The parent entity is therefore null exactly
              // when marketScheduleEntityId is NULL, and is built from that single value
              // otherwise.
              if (!(_cursor.isNull(_cursorIndexOfMarketScheduleEntityId) && _cursor.isNull(_cursorIndexOfMarketScheduleEntityId) && _cursor.isNull(_cursorIndexOfMarketScheduleEntityId) && _cursor.isNull(_cursorIndexOfMarketScheduleEntityId) && _cursor.isNull(_cursorIndexOfMarketScheduleEntityId) && _cursor.isNull(_cursorIndexOfMarketScheduleEntityId) && _cursor.isNull(_cursorIndexOfMarketScheduleEntityId) && _cursor.isNull(_cursorIndexOfMarketScheduleEntityId))) {
                final String _tmpMarketScheduleEntityId;
                _tmpMarketScheduleEntityId = _cursor.getString(_cursorIndexOfMarketScheduleEntityId);
                _tmpMarketScheduleEntity = new MarketScheduleEntity(_tmpMarketScheduleEntityId);
              } else {
                _tmpMarketScheduleEntity = null;
              }
              final ArrayList<PresentationEntity> _tmpPresentationsCollection;
              final String _tmpKey_8;
              if (_cursor.isNull(_cursorIndexOfMarketScheduleEntityId)) {
                _tmpKey_8 = null;
              } else {
                _tmpKey_8 = _cursor.getString(_cursorIndexOfMarketScheduleEntityId);
              }
              // A non-null id takes the list the helper filled, the same list object any other row
              // with that id receives. A NULL id gets a fresh empty list, because no key was
              // registered for it in the first pass.
              if (_tmpKey_8 != null) {
                _tmpPresentationsCollection = (ArrayList<PresentationEntity>) _relationCollectionPresentations.get(_tmpKey_8);
              } else {
                _tmpPresentationsCollection = new ArrayList<PresentationEntity>();
              }
              final ArrayList<MarketWithCinemaEntity> _tmpMarketsCollection;
              final String _tmpKey_9;
              if (_cursor.isNull(_cursorIndexOfMarketScheduleEntityId)) {
                _tmpKey_9 = null;
              } else {
                _tmpKey_9 = _cursor.getString(_cursorIndexOfMarketScheduleEntityId);
              }
              // Same lookup for markets: rows sharing an id share the list, and a NULL id gets an
              // empty list.
              if (_tmpKey_9 != null) {
                _tmpMarketsCollection = (ArrayList<MarketWithCinemaEntity>) _relationCollectionMarkets.get(_tmpKey_9);
              } else {
                _tmpMarketsCollection = new ArrayList<MarketWithCinemaEntity>();
              }
              final ArrayList<UnifiedSessionEntity> _tmpSessionsCollection;
              final String _tmpKey_10;
              if (_cursor.isNull(_cursorIndexOfMarketScheduleEntityId)) {
                _tmpKey_10 = null;
              } else {
                _tmpKey_10 = _cursor.getString(_cursorIndexOfMarketScheduleEntityId);
              }
              // Sessions follow the same rule. Note that their order inside a list follows the
              // order in which the helper's query returned them, which here has no ORDER BY.
              if (_tmpKey_10 != null) {
                _tmpSessionsCollection = (ArrayList<UnifiedSessionEntity>) _relationCollectionSessions.get(_tmpKey_10);
              } else {
                _tmpSessionsCollection = new ArrayList<UnifiedSessionEntity>();
              }
              final ArrayList<PresentationAttributeEntity> _tmpPresentationAttributesCollection;
              final String _tmpKey_11;
              if (_cursor.isNull(_cursorIndexOfMarketScheduleEntityId)) {
                _tmpKey_11 = null;
              } else {
                _tmpKey_11 = _cursor.getString(_cursorIndexOfMarketScheduleEntityId);
              }
              // Presentation attributes, looked up the same way.
              if (_tmpKey_11 != null) {
                _tmpPresentationAttributesCollection = (ArrayList<PresentationAttributeEntity>) _relationCollectionPresentationAttributes.get(_tmpKey_11);
              } else {
                _tmpPresentationAttributesCollection = new ArrayList<PresentationAttributeEntity>();
              }
              final ArrayList<UnifiedSessionAttributeEntity> _tmpSessionAttributesCollection;
              final String _tmpKey_12;
              if (_cursor.isNull(_cursorIndexOfMarketScheduleEntityId)) {
                _tmpKey_12 = null;
              } else {
                _tmpKey_12 = _cursor.getString(_cursorIndexOfMarketScheduleEntityId);
              }
              // Session attributes, looked up the same way.
              if (_tmpKey_12 != null) {
                _tmpSessionAttributesCollection = (ArrayList<UnifiedSessionAttributeEntity>) _relationCollectionSessionAttributes.get(_tmpKey_12);
              } else {
                _tmpSessionAttributesCollection = new ArrayList<UnifiedSessionAttributeEntity>();
              }
              final ArrayList<FormatEntity> _tmpFormatsCollection;
              final String _tmpKey_13;
              if (_cursor.isNull(_cursorIndexOfMarketScheduleEntityId)) {
                _tmpKey_13 = null;
              } else {
                _tmpKey_13 = _cursor.getString(_cursorIndexOfMarketScheduleEntityId);
              }
              // Formats, looked up the same way.
              if (_tmpKey_13 != null) {
                _tmpFormatsCollection = (ArrayList<FormatEntity>) _relationCollectionFormats.get(_tmpKey_13);
              } else {
                _tmpFormatsCollection = new ArrayList<FormatEntity>();
              }
              final ArrayList<AgePolicyEntity> _tmpAgePoliciesCollection;
              final String _tmpKey_14;
              if (_cursor.isNull(_cursorIndexOfMarketScheduleEntityId)) {
                _tmpKey_14 = null;
              } else {
                _tmpKey_14 = _cursor.getString(_cursorIndexOfMarketScheduleEntityId);
              }
              // Age policies, looked up the same way.
              if (_tmpKey_14 != null) {
                _tmpAgePoliciesCollection = (ArrayList<AgePolicyEntity>) _relationCollectionAgePolicies.get(_tmpKey_14);
              } else {
                _tmpAgePoliciesCollection = new ArrayList<AgePolicyEntity>();
              }
              final ArrayList<QueueInfoEntity> _tmpQueuesCollection;
              final String _tmpKey_15;
              if (_cursor.isNull(_cursorIndexOfMarketScheduleEntityId)) {
                _tmpKey_15 = null;
              } else {
                _tmpKey_15 = _cursor.getString(_cursorIndexOfMarketScheduleEntityId);
              }
              // Queues, the last of the eight relations, looked up the same way.
              if (_tmpKey_15 != null) {
                _tmpQueuesCollection = (ArrayList<QueueInfoEntity>) _relationCollectionQueues.get(_tmpKey_15);
              } else {
                _tmpQueuesCollection = new ArrayList<QueueInfoEntity>();
              }
              // The wrapper is built empty and filled through setters, so every relation list is
              // set even when it is empty. No setter ever receives null for a list.
              _item = new FullMarketScheduleEntity();
              _item.setMarketScheduleEntity(_tmpMarketScheduleEntity);
              _item.setPresentations(_tmpPresentationsCollection);
              _item.setMarkets(_tmpMarketsCollection);
              _item.setSessions(_tmpSessionsCollection);
              _item.setPresentationAttributes(_tmpPresentationAttributesCollection);
              _item.setSessionAttributes(_tmpSessionAttributesCollection);
              _item.setFormats(_tmpFormatsCollection);
              _item.setAgePolicies(_tmpAgePoliciesCollection);
              _item.setQueues(_tmpQueuesCollection);
              _result.add(_item);
            }
            // Success is marked only after both passes and all eight helpers have finished. A
            // failure in any of the nine queries ends the transaction without a commit, which for
            // a read just releases it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the statement released in the inner finally, which runs
            // before the outer finally ends the transaction.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the key/value strings whose marketWithCinema equals the given market id, in the order
  // the cursor yields them. A single query needs no transaction, so false is passed and the work
  // runs on Room's ordinary query path.
  @Override
  public Object getUnifiedMarketStrings(final String marketWithCinemaEntityId,
      final Continuation<? super List<UnifiedMarketStringEntity>> $completion) {
    final String _sql = "SELECT * FROM unifiedmarketstrings WHERE marketWithCinema=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound at index 1 for the single placeholder before the coroutine starts. An id
    // with no matching rows yields an empty list, not null.
    _statement.bindString(_argIndex, marketWithCinemaEntityId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UnifiedMarketStringEntity>>() {
      @Override
      @NonNull
      public List<UnifiedMarketStringEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name, so the column order of SELECT * does not matter here. A
          // missing column throws instead of reading the wrong slot.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfMarketWithCinema = CursorUtil.getColumnIndexOrThrow(_cursor, "marketWithCinema");
          final int _cursorIndexOfUnifiedMarketStringEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "unifiedMarketStringEntityId");
          final List<UnifiedMarketStringEntity> _result = new ArrayList<UnifiedMarketStringEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UnifiedMarketStringEntity _item;
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final String _tmpMarketWithCinema;
            // marketWithCinema is read without a null check, matching the insert adapter, which
            // always binds it.
            _tmpMarketWithCinema = _cursor.getString(_cursorIndexOfMarketWithCinema);
            // The constructor takes only key, value and market. The row id is applied separately
            // through its setter just below.
            _item = new UnifiedMarketStringEntity(_tmpKey,_tmpValue,_tmpMarketWithCinema);
            final Integer _tmpUnifiedMarketStringEntityId;
            if (_cursor.isNull(_cursorIndexOfUnifiedMarketStringEntityId)) {
              _tmpUnifiedMarketStringEntityId = null;
            } else {
              // A non-NULL id is read as an int into an Integer, while a NULL id stays null
              // instead of becoming 0.
              _tmpUnifiedMarketStringEntityId = _cursor.getInt(_cursorIndexOfUnifiedMarketStringEntityId);
            }
            _item.setUnifiedMarketStringEntityId(_tmpUnifiedMarketStringEntityId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor and statement are released in finally, so even a column lookup that throws does
          // not leak them.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the cinemas whose marketWithCinema matches the given market id, rebuilding each
  // cinema's embedded attached bar and time zone from their prefixed columns.
  @Override
  public Object getCinemas(final String marketWithCinemaEntityId,
      final Continuation<? super List<CinemaEntity>> $completion) {
    final String _sql = "SELECT * FROM cinemas WHERE marketWithCinema=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, marketWithCinemaEntityId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CinemaEntity>>() {
      @Override
      @NonNull
      public List<CinemaEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // 29 name lookups. The bar and time zone columns are located by their prefixed names,
          // which is why the name and id indexes need the _1 suffix to tell them apart from the
          // cinema's own.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoyaltyCinemaId = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyCinemaId");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTimeZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneName");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfStreet1 = CursorUtil.getColumnIndexOrThrow(_cursor, "street1");
          final int _cursorIndexOfStreet2 = CursorUtil.getColumnIndexOrThrow(_cursor, "street2");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfHeroImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "heroImageUrl");
          final int _cursorIndexOfGoogleMapsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "googleMapsUrl");
          final int _cursorIndexOfAppleMapsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "appleMapsUrl");
          final int _cursorIndexOfIsClosedCaptioningAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isClosedCaptioningAvailable");
          final int _cursorIndexOfIsDescriptiveAudioAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDescriptiveAudioAvailable");
          final int _cursorIndexOfIsAssistedListeningAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssistedListeningAvailable");
          final int _cursorIndexOfMarketWithCinema = CursorUtil.getColumnIndexOrThrow(_cursor, "marketWithCinema");
          final int _cursorIndexOfCinemaEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cinemaEntityId");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "attachedbar_name");
          final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "attachedbar_websiteUrl");
          final int _cursorIndexOfDstSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_dstSavings");
          final int _cursorIndexOfRawOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_rawOffset");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_displayName");
          final List<CinemaEntity> _result = new ArrayList<CinemaEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CinemaEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpLoyaltyCinemaId;
            // Optional text columns such as the loyalty id, the second street line, phone, email
            // and the map URLs are tested with isNull first and stay null when absent.
            if (_cursor.isNull(_cursorIndexOfLoyaltyCinemaId)) {
              _tmpLoyaltyCinemaId = null;
            } else {
              _tmpLoyaltyCinemaId = _cursor.getString(_cursorIndexOfLoyaltyCinemaId);
            }
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpTimeZoneName;
            _tmpTimeZoneName = _cursor.getString(_cursorIndexOfTimeZoneName);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final String _tmpStreet1;
            _tmpStreet1 = _cursor.getString(_cursorIndexOfStreet1);
            final String _tmpStreet2;
            if (_cursor.isNull(_cursorIndexOfStreet2)) {
              _tmpStreet2 = null;
            } else {
              _tmpStreet2 = _cursor.getString(_cursorIndexOfStreet2);
            }
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpPostalCode;
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpHeroImageUrl;
            _tmpHeroImageUrl = _cursor.getString(_cursorIndexOfHeroImageUrl);
            final String _tmpGoogleMapsUrl;
            if (_cursor.isNull(_cursorIndexOfGoogleMapsUrl)) {
              _tmpGoogleMapsUrl = null;
            } else {
              _tmpGoogleMapsUrl = _cursor.getString(_cursorIndexOfGoogleMapsUrl);
            }
            final String _tmpAppleMapsUrl;
            if (_cursor.isNull(_cursorIndexOfAppleMapsUrl)) {
              _tmpAppleMapsUrl = null;
            } else {
              _tmpAppleMapsUrl = _cursor.getString(_cursorIndexOfAppleMapsUrl);
            }
            // Each flag is read as an int and compared with 0, so 1 gives true and 0 gives false.
            final boolean _tmpIsClosedCaptioningAvailable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsClosedCaptioningAvailable);
            _tmpIsClosedCaptioningAvailable = _tmp != 0;
            final boolean _tmpIsDescriptiveAudioAvailable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDescriptiveAudioAvailable);
            _tmpIsDescriptiveAudioAvailable = _tmp_1 != 0;
            final boolean _tmpIsAssistedListeningAvailable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAssistedListeningAvailable);
            _tmpIsAssistedListeningAvailable = _tmp_2 != 0;
            final String _tmpMarketWithCinema;
            _tmpMarketWithCinema = _cursor.getString(_cursorIndexOfMarketWithCinema);
            final AttachedBarEntity _tmpAttachedBar;
            // A bar is null only when both of its columns are NULL. If either is set, the bar is
            // built from the two columns as stored.
            if (_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfWebsiteUrl)) {
              _tmpAttachedBar = null;
            } else {
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              final String _tmpWebsiteUrl;
              _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
              _tmpAttachedBar = new AttachedBarEntity(_tmpName_1,_tmpWebsiteUrl);
            }
            final TimeZoneEntity _tmpTimeZone;
            // The time zone is null only when all four of its columns are NULL. A zone holding
            // only an id still comes back as an object, with its other three fields null.
            if (_cursor.isNull(_cursorIndexOfDstSavings) && _cursor.isNull(_cursorIndexOfRawOffset) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpTimeZone = null;
            } else {
              final Integer _tmpDstSavings;
              if (_cursor.isNull(_cursorIndexOfDstSavings)) {
                _tmpDstSavings = null;
              } else {
                // dstSavings and rawOffset are nullable Integers here, read with getInt only when
                // the column holds a value.
                _tmpDstSavings = _cursor.getInt(_cursorIndexOfDstSavings);
              }
              final Integer _tmpRawOffset;
              if (_cursor.isNull(_cursorIndexOfRawOffset)) {
                _tmpRawOffset = null;
              } else {
                _tmpRawOffset = _cursor.getInt(_cursorIndexOfRawOffset);
              }
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              }
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              _tmpTimeZone = new TimeZoneEntity(_tmpDstSavings,_tmpRawOffset,_tmpId_1,_tmpDisplayName);
            }
            // The constructor order differs from the column order, with the bar and time zone
            // placed in the middle. The arguments are matched by variable rather than by position
            // in the table.
            _item = new CinemaEntity(_tmpId,_tmpLoyaltyCinemaId,_tmpSlug,_tmpName,_tmpStatus,_tmpTimeZoneName,_tmpLatitude,_tmpLongitude,_tmpStreet1,_tmpStreet2,_tmpCity,_tmpState,_tmpPostalCode,_tmpPhone,_tmpEmail,_tmpHeroImageUrl,_tmpGoogleMapsUrl,_tmpAppleMapsUrl,_tmpAttachedBar,_tmpIsClosedCaptioningAvailable,_tmpIsDescriptiveAudioAvailable,_tmpIsAssistedListeningAvailable,_tmpTimeZone,_tmpMarketWithCinema);
            final Integer _tmpCinemaEntityId;
            if (_cursor.isNull(_cursorIndexOfCinemaEntityId)) {
              _tmpCinemaEntityId = null;
            } else {
              _tmpCinemaEntityId = _cursor.getInt(_cursorIndexOfCinemaEntityId);
            }
            // The cinema's row id is not a constructor argument, so it is set afterwards and may
            // stay null.
            _item.setCinemaEntityId(_tmpCinemaEntityId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the image rows whose event column equals the given event id. Images tied only to a
  // show are excluded, because their event column does not match.
  @Override
  public Object getEventStills(final String eventEntityId,
      final Continuation<? super List<AccessibleCloudinaryImageEntity>> $completion) {
    final String _sql = "SELECT * FROM accessiblecloudinaryimages WHERE event=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventEntityId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AccessibleCloudinaryImageEntity>>() {
      @Override
      @NonNull
      public List<AccessibleCloudinaryImageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfAltText = CursorUtil.getColumnIndexOrThrow(_cursor, "altText");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
          // isPoster is read as an int and turned into a boolean with != 0, like every flag in
          // this class.
          final int _cursorIndexOfIsPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "isPoster");
          final int _cursorIndexOfAccessibleCloudinaryImageEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibleCloudinaryImageEntityId");
          final List<AccessibleCloudinaryImageEntity> _result = new ArrayList<AccessibleCloudinaryImageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AccessibleCloudinaryImageEntity _item;
            final String _tmpUri;
            _tmpUri = _cursor.getString(_cursorIndexOfUri);
            final String _tmpAltText;
            if (_cursor.isNull(_cursorIndexOfAltText)) {
              _tmpAltText = null;
            } else {
              _tmpAltText = _cursor.getString(_cursorIndexOfAltText);
            }
            final String _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            }
            final String _tmpShow;
            if (_cursor.isNull(_cursorIndexOfShow)) {
              _tmpShow = null;
            } else {
              _tmpShow = _cursor.getString(_cursorIndexOfShow);
            }
            final boolean _tmpIsPoster;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPoster);
            _tmpIsPoster = _tmp != 0;
            // The constructor covers five fields. The image's row id follows through its setter
            // and stays null when the column is NULL.
            _item = new AccessibleCloudinaryImageEntity(_tmpUri,_tmpAltText,_tmpEvent,_tmpShow,_tmpIsPoster);
            final Integer _tmpAccessibleCloudinaryImageEntityId;
            if (_cursor.isNull(_cursorIndexOfAccessibleCloudinaryImageEntityId)) {
              _tmpAccessibleCloudinaryImageEntityId = null;
            } else {
              _tmpAccessibleCloudinaryImageEntityId = _cursor.getInt(_cursorIndexOfAccessibleCloudinaryImageEntityId);
            }
            _item.setAccessibleCloudinaryImageEntityId(_tmpAccessibleCloudinaryImageEntityId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the image rows whose show column equals the given show id. It mirrors getEventStills
  // but tests the show column instead.
  @Override
  public Object getShowImages(final String showEntityId,
      final Continuation<? super List<AccessibleCloudinaryImageEntity>> $completion) {
    // Only show is compared, so an image whose event column is also set is still returned when its
    // show matches.
    final String _sql = "SELECT * FROM accessiblecloudinaryimages WHERE show=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, showEntityId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AccessibleCloudinaryImageEntity>>() {
      @Override
      @NonNull
      public List<AccessibleCloudinaryImageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfAltText = CursorUtil.getColumnIndexOrThrow(_cursor, "altText");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
          final int _cursorIndexOfIsPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "isPoster");
          final int _cursorIndexOfAccessibleCloudinaryImageEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibleCloudinaryImageEntityId");
          final List<AccessibleCloudinaryImageEntity> _result = new ArrayList<AccessibleCloudinaryImageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AccessibleCloudinaryImageEntity _item;
            final String _tmpUri;
            _tmpUri = _cursor.getString(_cursorIndexOfUri);
            final String _tmpAltText;
            if (_cursor.isNull(_cursorIndexOfAltText)) {
              _tmpAltText = null;
            } else {
              _tmpAltText = _cursor.getString(_cursorIndexOfAltText);
            }
            final String _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            }
            final String _tmpShow;
            if (_cursor.isNull(_cursorIndexOfShow)) {
              _tmpShow = null;
            } else {
              _tmpShow = _cursor.getString(_cursorIndexOfShow);
            }
            final boolean _tmpIsPoster;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPoster);
            _tmpIsPoster = _tmp != 0;
            _item = new AccessibleCloudinaryImageEntity(_tmpUri,_tmpAltText,_tmpEvent,_tmpShow,_tmpIsPoster);
            final Integer _tmpAccessibleCloudinaryImageEntityId;
            if (_cursor.isNull(_cursorIndexOfAccessibleCloudinaryImageEntityId)) {
              _tmpAccessibleCloudinaryImageEntityId = null;
            } else {
              _tmpAccessibleCloudinaryImageEntityId = _cursor.getInt(_cursorIndexOfAccessibleCloudinaryImageEntityId);
            }
            _item.setAccessibleCloudinaryImageEntityId(_tmpAccessibleCloudinaryImageEntityId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the event types whose presentation column matches the given id. Each one's three
  // embedded images are rebuilt from their prefixed column groups.
  @Override
  public Object getEventTypes(final String presentationEntityId,
      final Continuation<? super List<EventTypeEntity>> $completion) {
    final String _sql = "SELECT * FROM eventtypes WHERE presentation=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, presentationEntityId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EventTypeEntity>>() {
      @Override
      @NonNull
      public List<EventTypeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCollectionSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionSlug");
          final int _cursorIndexOfPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
          final int _cursorIndexOfEventTypeEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTypeEntityId");
          // The three images are told apart only by column prefix: the unsuffixed indexes belong
          // to the title treatment image, _1 to the hero image and _2 to the title card image.
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "titletreatmentimage_uri");
          final int _cursorIndexOfAltText = CursorUtil.getColumnIndexOrThrow(_cursor, "titletreatmentimage_altText");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "titletreatmentimage_event");
          final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "titletreatmentimage_show");
          final int _cursorIndexOfIsPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "titletreatmentimage_isPoster");
          final int _cursorIndexOfAccessibleCloudinaryImageEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "titletreatmentimage_accessibleCloudinaryImageEntityId");
          final int _cursorIndexOfUri_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "heroimage_uri");
          final int _cursorIndexOfAltText_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "heroimage_altText");
          final int _cursorIndexOfEvent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "heroimage_event");
          final int _cursorIndexOfShow_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "heroimage_show");
          final int _cursorIndexOfIsPoster_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "heroimage_isPoster");
          final int _cursorIndexOfAccessibleCloudinaryImageEntityId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "heroimage_accessibleCloudinaryImageEntityId");
          final int _cursorIndexOfUri_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "titlecardimage_uri");
          final int _cursorIndexOfAltText_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "titlecardimage_altText");
          final int _cursorIndexOfEvent_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "titlecardimage_event");
          final int _cursorIndexOfShow_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "titlecardimage_show");
          final int _cursorIndexOfIsPoster_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "titlecardimage_isPoster");
          final int _cursorIndexOfAccessibleCloudinaryImageEntityId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "titlecardimage_accessibleCloudinaryImageEntityId");
          final List<EventTypeEntity> _result = new ArrayList<EventTypeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EventTypeEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpHeadline;
            if (_cursor.isNull(_cursorIndexOfHeadline)) {
              _tmpHeadline = null;
            } else {
              _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final AccessibleCloudinaryImageEntity _tmpTitleTreatmentImage;
            // An image is null only when all six of its columns are NULL. The insert adapter
            // writes the poster flag as 0 or 1 whenever the image exists and writes NULL only when
            // it is absent, so any stored image comes back as an object.
            if (_cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfAltText) && _cursor.isNull(_cursorIndexOfEvent) && _cursor.isNull(_cursorIndexOfShow) && _cursor.isNull(_cursorIndexOfIsPoster) && _cursor.isNull(_cursorIndexOfAccessibleCloudinaryImageEntityId)) {
              _tmpTitleTreatmentImage = null;
            } else {
              final String _tmpUri;
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
              final String _tmpAltText;
              if (_cursor.isNull(_cursorIndexOfAltText)) {
                _tmpAltText = null;
              } else {
                _tmpAltText = _cursor.getString(_cursorIndexOfAltText);
              }
              final String _tmpEvent;
              if (_cursor.isNull(_cursorIndexOfEvent)) {
                _tmpEvent = null;
              } else {
                _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
              }
              final String _tmpShow;
              if (_cursor.isNull(_cursorIndexOfShow)) {
                _tmpShow = null;
              } else {
                _tmpShow = _cursor.getString(_cursorIndexOfShow);
              }
              final boolean _tmpIsPoster;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsPoster);
              _tmpIsPoster = _tmp != 0;
              // The uri is read without a null check once the image is known to exist, matching
              // the adapter, which always binds it for a present image.
              _tmpTitleTreatmentImage = new AccessibleCloudinaryImageEntity(_tmpUri,_tmpAltText,_tmpEvent,_tmpShow,_tmpIsPoster);
              final Integer _tmpAccessibleCloudinaryImageEntityId;
              if (_cursor.isNull(_cursorIndexOfAccessibleCloudinaryImageEntityId)) {
                _tmpAccessibleCloudinaryImageEntityId = null;
              } else {
                _tmpAccessibleCloudinaryImageEntityId = _cursor.getInt(_cursorIndexOfAccessibleCloudinaryImageEntityId);
              }
              _tmpTitleTreatmentImage.setAccessibleCloudinaryImageEntityId(_tmpAccessibleCloudinaryImageEntityId);
            }
            final AccessibleCloudinaryImageEntity _tmpHeroImage;
            // Same all-NULL test for the hero image, applied to the _1 indexes.
            if (_cursor.isNull(_cursorIndexOfUri_1) && _cursor.isNull(_cursorIndexOfAltText_1) && _cursor.isNull(_cursorIndexOfEvent_1) && _cursor.isNull(_cursorIndexOfShow_1) && _cursor.isNull(_cursorIndexOfIsPoster_1) && _cursor.isNull(_cursorIndexOfAccessibleCloudinaryImageEntityId_1)) {
              _tmpHeroImage = null;
            } else {
              final String _tmpUri_1;
              _tmpUri_1 = _cursor.getString(_cursorIndexOfUri_1);
              final String _tmpAltText_1;
              if (_cursor.isNull(_cursorIndexOfAltText_1)) {
                _tmpAltText_1 = null;
              } else {
                _tmpAltText_1 = _cursor.getString(_cursorIndexOfAltText_1);
              }
              final String _tmpEvent_1;
              if (_cursor.isNull(_cursorIndexOfEvent_1)) {
                _tmpEvent_1 = null;
              } else {
                _tmpEvent_1 = _cursor.getString(_cursorIndexOfEvent_1);
              }
              final String _tmpShow_1;
              if (_cursor.isNull(_cursorIndexOfShow_1)) {
                _tmpShow_1 = null;
              } else {
                _tmpShow_1 = _cursor.getString(_cursorIndexOfShow_1);
              }
              final boolean _tmpIsPoster_1;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsPoster_1);
              _tmpIsPoster_1 = _tmp_1 != 0;
              _tmpHeroImage = new AccessibleCloudinaryImageEntity(_tmpUri_1,_tmpAltText_1,_tmpEvent_1,_tmpShow_1,_tmpIsPoster_1);
              final Integer _tmpAccessibleCloudinaryImageEntityId_1;
              if (_cursor.isNull(_cursorIndexOfAccessibleCloudinaryImageEntityId_1)) {
                _tmpAccessibleCloudinaryImageEntityId_1 = null;
              } else {
                _tmpAccessibleCloudinaryImageEntityId_1 = _cursor.getInt(_cursorIndexOfAccessibleCloudinaryImageEntityId_1);
              }
              _tmpHeroImage.setAccessibleCloudinaryImageEntityId(_tmpAccessibleCloudinaryImageEntityId_1);
            }
            final AccessibleCloudinaryImageEntity _tmpTitleCardImage;
            // Same test for the title card image, applied to the _2 indexes.
            if (_cursor.isNull(_cursorIndexOfUri_2) && _cursor.isNull(_cursorIndexOfAltText_2) && _cursor.isNull(_cursorIndexOfEvent_2) && _cursor.isNull(_cursorIndexOfShow_2) && _cursor.isNull(_cursorIndexOfIsPoster_2) && _cursor.isNull(_cursorIndexOfAccessibleCloudinaryImageEntityId_2)) {
              _tmpTitleCardImage = null;
            } else {
              final String _tmpUri_2;
              _tmpUri_2 = _cursor.getString(_cursorIndexOfUri_2);
              final String _tmpAltText_2;
              if (_cursor.isNull(_cursorIndexOfAltText_2)) {
                _tmpAltText_2 = null;
              } else {
                _tmpAltText_2 = _cursor.getString(_cursorIndexOfAltText_2);
              }
              final String _tmpEvent_2;
              if (_cursor.isNull(_cursorIndexOfEvent_2)) {
                _tmpEvent_2 = null;
              } else {
                _tmpEvent_2 = _cursor.getString(_cursorIndexOfEvent_2);
              }
              final String _tmpShow_2;
              if (_cursor.isNull(_cursorIndexOfShow_2)) {
                _tmpShow_2 = null;
              } else {
                _tmpShow_2 = _cursor.getString(_cursorIndexOfShow_2);
              }
              final boolean _tmpIsPoster_2;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsPoster_2);
              _tmpIsPoster_2 = _tmp_2 != 0;
              _tmpTitleCardImage = new AccessibleCloudinaryImageEntity(_tmpUri_2,_tmpAltText_2,_tmpEvent_2,_tmpShow_2,_tmpIsPoster_2);
              final Integer _tmpAccessibleCloudinaryImageEntityId_2;
              if (_cursor.isNull(_cursorIndexOfAccessibleCloudinaryImageEntityId_2)) {
                _tmpAccessibleCloudinaryImageEntityId_2 = null;
              } else {
                _tmpAccessibleCloudinaryImageEntityId_2 = _cursor.getInt(_cursorIndexOfAccessibleCloudinaryImageEntityId_2);
              }
              _tmpTitleCardImage.setAccessibleCloudinaryImageEntityId(_tmpAccessibleCloudinaryImageEntityId_2);
            }
            final String _tmpCollectionSlug;
            if (_cursor.isNull(_cursorIndexOfCollectionSlug)) {
              _tmpCollectionSlug = null;
            } else {
              _tmpCollectionSlug = _cursor.getString(_cursorIndexOfCollectionSlug);
            }
            final String _tmpPresentation;
            _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            // The constructor receives the three images between the description and the collection
            // slug, an order unlike the table's. The row id is then set separately.
            _item = new EventTypeEntity(_tmpId,_tmpSlug,_tmpTitle,_tmpHeadline,_tmpDescription,_tmpTitleTreatmentImage,_tmpHeroImage,_tmpTitleCardImage,_tmpCollectionSlug,_tmpPresentation);
            final Integer _tmpEventTypeEntityId;
            if (_cursor.isNull(_cursorIndexOfEventTypeEntityId)) {
              _tmpEventTypeEntityId = null;
            } else {
              _tmpEventTypeEntityId = _cursor.getInt(_cursorIndexOfEventTypeEntityId);
            }
            _item.setEventTypeEntityId(_tmpEventTypeEntityId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the events whose presentation column matches the given id, unpacking both list columns
  // and rebuilding four embedded image groups per row.
  @Override
  public Object getEvents(final String presentationEntityId,
      final Continuation<? super List<EventEntity>> $completion) {
    final String _sql = "SELECT * FROM events WHERE presentation=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, presentationEntityId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EventEntity>>() {
      @Override
      @NonNull
      public List<EventEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEventEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventEntityId");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfEventTypeSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTypeSlug");
          final int _cursorIndexOfEventTypeOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTypeOverride");
          final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfVistaHoCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "vistaHoCodes");
          final int _cursorIndexOfCinemaSessionIds = CursorUtil.getColumnIndexOrThrow(_cursor, "cinemaSessionIds");
          final int _cursorIndexOfShowSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "showSlug");
          final int _cursorIndexOfBrandPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "brandPriority");
          final int _cursorIndexOfCertification = CursorUtil.getColumnIndexOrThrow(_cursor, "certification");
          final int _cursorIndexOfRuntimeMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "runtimeMinutes");
          final int _cursorIndexOfIncludeShowDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "includeShowDescription");
          final int _cursorIndexOfPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
          // Unsuffixed image indexes belong to the landscape hero image, _1 to the portrait hero
          // image, _2 to the trailer's image and _3 to the poster image. The trailer's own source
          // and videoUri have separate indexes.
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "landscapeheroimage_uri");
          final int _cursorIndexOfAltText = CursorUtil.getColumnIndexOrThrow(_cursor, "landscapeheroimage_altText");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "landscapeheroimage_event");
          final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "landscapeheroimage_show");
          final int _cursorIndexOfIsPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "landscapeheroimage_isPoster");
          final int _cursorIndexOfAccessibleCloudinaryImageEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "landscapeheroimage_accessibleCloudinaryImageEntityId");
          final int _cursorIndexOfUri_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "portraitheroimage_uri");
          final int _cursorIndexOfAltText_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "portraitheroimage_altText");
          final int _cursorIndexOfEvent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "portraitheroimage_event");
          final int _cursorIndexOfShow_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "portraitheroimage_show");
          final int _cursorIndexOfIsPoster_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "portraitheroimage_isPoster");
          final int _cursorIndexOfAccessibleCloudinaryImageEntityId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "portraitheroimage_accessibleCloudinaryImageEntityId");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer_source");
          final int _cursorIndexOfVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer_videoUri");
          final int _cursorIndexOfUri_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer_image_uri");
          final int _cursorIndexOfAltText_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer_image_altText");
          final int _cursorIndexOfEvent_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer_image_event");
          final int _cursorIndexOfShow_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer_image_show");
          final int _cursorIndexOfIsPoster_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer_image_isPoster");
          final int _cursorIndexOfAccessibleCloudinaryImageEntityId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer_image_accessibleCloudinaryImageEntityId");
          final int _cursorIndexOfUri_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "posterimage_uri");
          final int _cursorIndexOfAltText_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "posterimage_altText");
          final int _cursorIndexOfEvent_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "posterimage_event");
          final int _cursorIndexOfShow_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "posterimage_show");
          final int _cursorIndexOfIsPoster_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "posterimage_isPoster");
          final int _cursorIndexOfAccessibleCloudinaryImageEntityId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "posterimage_accessibleCloudinaryImageEntityId");
          final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EventEntity _item;
            final String _tmpEventEntityId;
            _tmpEventEntityId = _cursor.getString(_cursorIndexOfEventEntityId);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpEventTypeSlug;
            _tmpEventTypeSlug = _cursor.getString(_cursorIndexOfEventTypeSlug);
            final String _tmpEventTypeOverride;
            if (_cursor.isNull(_cursorIndexOfEventTypeOverride)) {
              _tmpEventTypeOverride = null;
            } else {
              _tmpEventTypeOverride = _cursor.getString(_cursorIndexOfEventTypeOverride);
            }
            final String _tmpHeadline;
            if (_cursor.isNull(_cursorIndexOfHeadline)) {
              _tmpHeadline = null;
            } else {
              _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            // vistaHoCodes and cinemaSessionIds are read without a null check and unpacked with
            // stringListFromString, matching the adapter, which always writes them.
            final List<String> _tmpVistaHoCodes;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfVistaHoCodes);
            _tmpVistaHoCodes = __alamoTypeConverters.stringListFromString(_tmp);
            final List<String> _tmpCinemaSessionIds;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfCinemaSessionIds);
            _tmpCinemaSessionIds = __alamoTypeConverters.stringListFromString(_tmp_1);
            final String _tmpShowSlug;
            if (_cursor.isNull(_cursorIndexOfShowSlug)) {
              _tmpShowSlug = null;
            } else {
              _tmpShowSlug = _cursor.getString(_cursorIndexOfShowSlug);
            }
            // brandPriority is a required int, while certification and runtimeMinutes just below
            // are optional.
            final int _tmpBrandPriority;
            _tmpBrandPriority = _cursor.getInt(_cursorIndexOfBrandPriority);
            final String _tmpCertification;
            if (_cursor.isNull(_cursorIndexOfCertification)) {
              _tmpCertification = null;
            } else {
              _tmpCertification = _cursor.getString(_cursorIndexOfCertification);
            }
            final Integer _tmpRuntimeMinutes;
            if (_cursor.isNull(_cursorIndexOfRuntimeMinutes)) {
              _tmpRuntimeMinutes = null;
            } else {
              _tmpRuntimeMinutes = _cursor.getInt(_cursorIndexOfRuntimeMinutes);
            }
            final boolean _tmpIncludeShowDescription;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIncludeShowDescription);
            _tmpIncludeShowDescription = _tmp_2 != 0;
            final String _tmpPresentation;
            _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            final AccessibleCloudinaryImageEntity _tmpLandscapeHeroImage;
            // The landscape image is null only when all six of its columns are NULL, the same rule
            // the other image groups use.
            if (_cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfAltText) && _cursor.isNull(_cursorIndexOfEvent) && _cursor.isNull(_cursorIndexOfShow) && _cursor.isNull(_cursorIndexOfIsPoster) && _cursor.isNull(_cursorIndexOfAccessibleCloudinaryImageEntityId)) {
              _tmpLandscapeHeroImage = null;
            } else {
              final String _tmpUri;
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
              final String _tmpAltText;
              if (_cursor.isNull(_cursorIndexOfAltText)) {
                _tmpAltText = null;
              } else {
                _tmpAltText = _cursor.getString(_cursorIndexOfAltText);
              }
              final String _tmpEvent;
              if (_cursor.isNull(_cursorIndexOfEvent)) {
                _tmpEvent = null;
              } else {
                _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
              }
              final String _tmpShow;
              if (_cursor.isNull(_cursorIndexOfShow)) {
                _tmpShow = null;
              } else {
                _tmpShow = _cursor.getString(_cursorIndexOfShow);
              }
              final boolean _tmpIsPoster;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPoster);
              _tmpIsPoster = _tmp_3 != 0;
              _tmpLandscapeHeroImage = new AccessibleCloudinaryImageEntity(_tmpUri,_tmpAltText,_tmpEvent,_tmpShow,_tmpIsPoster);
              final Integer _tmpAccessibleCloudinaryImageEntityId;
              if (_cursor.isNull(_cursorIndexOfAccessibleCloudinaryImageEntityId)) {
                _tmpAccessibleCloudinaryImageEntityId = null;
              } else {
                _tmpAccessibleCloudinaryImageEntityId = _cursor.getInt(_cursorIndexOfAccessibleCloudinaryImageEntityId);
              }
              _tmpLandscapeHeroImage.setAccessibleCloudinaryImageEntityId(_tmpAccessibleCloudinaryImageEntityId);
            }
            final AccessibleCloudinaryImageEntity _tmpPortraitHeroImage;
            if (_cursor.isNull(_cursorIndexOfUri_1) && _cursor.isNull(_cursorIndexOfAltText_1) && _cursor.isNull(_cursorIndexOfEvent_1) && _cursor.isNull(_cursorIndexOfShow_1) && _cursor.isNull(_cursorIndexOfIsPoster_1) && _cursor.isNull(_cursorIndexOfAccessibleCloudinaryImageEntityId_1)) {
              _tmpPortraitHeroImage = null;
            } else {
              final String _tmpUri_1;
              _tmpUri_1 = _cursor.getString(_cursorIndexOfUri_1);
              final String _tmpAltText_1;
              if (_cursor.isNull(_cursorIndexOfAltText_1)) {
                _tmpAltText_1 = null;
              } else {
                _tmpAltText_1 = _cursor.getString(_cursorIndexOfAltText_1);
              }
              final String _tmpEvent_1;
              if (_cursor.isNull(_cursorIndexOfEvent_1)) {
                _tmpEvent_1 = null;
              } else {
                _tmpEvent_1 = _cursor.getString(_cursorIndexOfEvent_1);
              }
              final String _tmpShow_1;
              if (_cursor.isNull(_cursorIndexOfShow_1)) {
                _tmpShow_1 = null;
              } else {
                _tmpShow_1 = _cursor.getString(_cursorIndexOfShow_1);
              }
              final boolean _tmpIsPoster_1;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsPoster_1);
              _tmpIsPoster_1 = _tmp_4 != 0;
              _tmpPortraitHeroImage = new AccessibleCloudinaryImageEntity(_tmpUri_1,_tmpAltText_1,_tmpEvent_1,_tmpShow_1,_tmpIsPoster_1);
              final Integer _tmpAccessibleCloudinaryImageEntityId_1;
              if (_cursor.isNull(_cursorIndexOfAccessibleCloudinaryImageEntityId_1)) {
                _tmpAccessibleCloudinaryImageEntityId_1 = null;
              } else {
                _tmpAccessibleCloudinaryImageEntityId_1 = _cursor.getInt(_cursorIndexOfAccessibleCloudinaryImageEntityId_1);
              }
              _tmpPortraitHeroImage.setAccessibleCloudinaryImageEntityId(_tmpAccessibleCloudinaryImageEntityId_1);
            }
            final TrailerEntity _tmpTrailer;
            // A trailer is null only when all eight of its columns are NULL, its image's six
            // included. If any is set, the trailer and its image are both built, so a trailer
            // never comes back without an image.
            if ((_cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfVideoUri) && _cursor.isNull(_cursorIndexOfUri_2)) && _cursor.isNull(_cursorIndexOfAltText_2) && _cursor.isNull(_cursorIndexOfEvent_2) && _cursor.isNull(_cursorIndexOfShow_2) && _cursor.isNull(_cursorIndexOfIsPoster_2) && _cursor.isNull(_cursorIndexOfAccessibleCloudinaryImageEntityId_2)) {
              _tmpTrailer = null;
            } else {
              final String _tmpSource;
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
              final String _tmpVideoUri;
              _tmpVideoUri = _cursor.getString(_cursorIndexOfVideoUri);
              final AccessibleCloudinaryImageEntity _tmpImage;
              final String _tmpUri_2;
              _tmpUri_2 = _cursor.getString(_cursorIndexOfUri_2);
              final String _tmpAltText_2;
              if (_cursor.isNull(_cursorIndexOfAltText_2)) {
                _tmpAltText_2 = null;
              } else {
                _tmpAltText_2 = _cursor.getString(_cursorIndexOfAltText_2);
              }
              final String _tmpEvent_2;
              if (_cursor.isNull(_cursorIndexOfEvent_2)) {
                _tmpEvent_2 = null;
              } else {
                _tmpEvent_2 = _cursor.getString(_cursorIndexOfEvent_2);
              }
              final String _tmpShow_2;
              if (_cursor.isNull(_cursorIndexOfShow_2)) {
                _tmpShow_2 = null;
              } else {
                _tmpShow_2 = _cursor.getString(_cursorIndexOfShow_2);
              }
              final boolean _tmpIsPoster_2;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsPoster_2);
              _tmpIsPoster_2 = _tmp_5 != 0;
              _tmpImage = new AccessibleCloudinaryImageEntity(_tmpUri_2,_tmpAltText_2,_tmpEvent_2,_tmpShow_2,_tmpIsPoster_2);
              final Integer _tmpAccessibleCloudinaryImageEntityId_2;
              if (_cursor.isNull(_cursorIndexOfAccessibleCloudinaryImageEntityId_2)) {
                _tmpAccessibleCloudinaryImageEntityId_2 = null;
              } else {
                _tmpAccessibleCloudinaryImageEntityId_2 = _cursor.getInt(_cursorIndexOfAccessibleCloudinaryImageEntityId_2);
              }
              _tmpImage.setAccessibleCloudinaryImageEntityId(_tmpAccessibleCloudinaryImageEntityId_2);
              // TrailerEntity takes the image first, then source and videoUri, which is the
              // reverse of how the columns are laid out.
              _tmpTrailer = new TrailerEntity(_tmpImage,_tmpSource,_tmpVideoUri);
            }
            final AccessibleCloudinaryImageEntity _tmpPosterImage;
            // The poster uses the _3 indexes and the same six-column null test.
            if ((_cursor.isNull(_cursorIndexOfUri_3) && _cursor.isNull(_cursorIndexOfAltText_3) && _cursor.isNull(_cursorIndexOfEvent_3)) && _cursor.isNull(_cursorIndexOfShow_3) && _cursor.isNull(_cursorIndexOfIsPoster_3) && _cursor.isNull(_cursorIndexOfAccessibleCloudinaryImageEntityId_3)) {
              _tmpPosterImage = null;
            } else {
              final String _tmpUri_3;
              _tmpUri_3 = _cursor.getString(_cursorIndexOfUri_3);
              final String _tmpAltText_3;
              if (_cursor.isNull(_cursorIndexOfAltText_3)) {
                _tmpAltText_3 = null;
              } else {
                _tmpAltText_3 = _cursor.getString(_cursorIndexOfAltText_3);
              }
              final String _tmpEvent_3;
              if (_cursor.isNull(_cursorIndexOfEvent_3)) {
                _tmpEvent_3 = null;
              } else {
                _tmpEvent_3 = _cursor.getString(_cursorIndexOfEvent_3);
              }
              final String _tmpShow_3;
              if (_cursor.isNull(_cursorIndexOfShow_3)) {
                _tmpShow_3 = null;
              } else {
                _tmpShow_3 = _cursor.getString(_cursorIndexOfShow_3);
              }
              final boolean _tmpIsPoster_3;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsPoster_3);
              _tmpIsPoster_3 = _tmp_6 != 0;
              _tmpPosterImage = new AccessibleCloudinaryImageEntity(_tmpUri_3,_tmpAltText_3,_tmpEvent_3,_tmpShow_3,_tmpIsPoster_3);
              final Integer _tmpAccessibleCloudinaryImageEntityId_3;
              if (_cursor.isNull(_cursorIndexOfAccessibleCloudinaryImageEntityId_3)) {
                _tmpAccessibleCloudinaryImageEntityId_3 = null;
              } else {
                _tmpAccessibleCloudinaryImageEntityId_3 = _cursor.getInt(_cursorIndexOfAccessibleCloudinaryImageEntityId_3);
              }
              _tmpPosterImage.setAccessibleCloudinaryImageEntityId(_tmpAccessibleCloudinaryImageEntityId_3);
            }
            // The event id is a constructor argument, so unlike most entities here no setter is
            // called afterwards.
            _item = new EventEntity(_tmpEventEntityId,_tmpSlug,_tmpTitle,_tmpEventTypeSlug,_tmpEventTypeOverride,_tmpHeadline,_tmpDescription,_tmpVistaHoCodes,_tmpCinemaSessionIds,_tmpLandscapeHeroImage,_tmpPortraitHeroImage,_tmpTrailer,_tmpPosterImage,_tmpShowSlug,_tmpBrandPriority,_tmpCertification,_tmpRuntimeMinutes,_tmpIncludeShowDescription,_tmpPresentation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the shows whose presentation column matches the given id, rebuilding their lists, two
  // hero images and trailer.
  @Override
  public Object getShows(final String presentationEntityId, final Continuation<? super List<ShowEntity>> $completion) {
    final String _sql = "SELECT * FROM shows WHERE presentation=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, presentationEntityId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ShowEntity>>() {
      @Override
      @NonNull
      public List<ShowEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfShowEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "showEntityId");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfLegacySlug = CursorUtil.getColumnIndexOrThrow(_cursor, "legacySlug");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfVistaHoCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "vistaHoCodes");
          final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
          final int _cursorIndexOfRuntimeMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "runtimeMinutes");
          final int _cursorIndexOfNationalReleaseDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "nationalReleaseDateUtc");
          final int _cursorIndexOfCertification = CursorUtil.getColumnIndexOrThrow(_cursor, "certification");
          final int _cursorIndexOfActors = CursorUtil.getColumnIndexOrThrow(_cursor, "actors");
          final int _cursorIndexOfDirectors = CursorUtil.getColumnIndexOrThrow(_cursor, "directors");
          final int _cursorIndexOfPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "landscapeimage_uri");
          final int _cursorIndexOfAltText = CursorUtil.getColumnIndexOrThrow(_cursor, "landscapeimage_altText");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "landscapeimage_event");
          final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "landscapeimage_show");
          final int _cursorIndexOfIsPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "landscapeimage_isPoster");
          final int _cursorIndexOfAccessibleCloudinaryImageEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "landscapeimage_accessibleCloudinaryImageEntityId");
          final int _cursorIndexOfUri_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "portraitimage_uri");
          final int _cursorIndexOfAltText_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "portraitimage_altText");
          final int _cursorIndexOfEvent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "portraitimage_event");
          final int _cursorIndexOfShow_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "portraitimage_show");
          final int _cursorIndexOfIsPoster_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "portraitimage_isPoster");
          final int _cursorIndexOfAccessibleCloudinaryImageEntityId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "portraitimage_accessibleCloudinaryImageEntityId");
          // The trailer columns use the showtrailer_ prefix, unlike the events table's trailer_,
          // so the names here must follow the shows table exactly.
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "showtrailer_source");
          final int _cursorIndexOfVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "showtrailer_videoUri");
          final int _cursorIndexOfUri_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "showtrailer_image_uri");
          final int _cursorIndexOfAltText_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "showtrailer_image_altText");
          final int _cursorIndexOfEvent_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "showtrailer_image_event");
          final int _cursorIndexOfShow_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "showtrailer_image_show");
          final int _cursorIndexOfIsPoster_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "showtrailer_image_isPoster");
          final int _cursorIndexOfAccessibleCloudinaryImageEntityId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "showtrailer_image_accessibleCloudinaryImageEntityId");
          final List<ShowEntity> _result = new ArrayList<ShowEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShowEntity _item;
            final String _tmpShowEntityId;
            _tmpShowEntityId = _cursor.getString(_cursorIndexOfShowEntityId);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final String _tmpLegacySlug;
            if (_cursor.isNull(_cursorIndexOfLegacySlug)) {
              _tmpLegacySlug = null;
            } else {
              _tmpLegacySlug = _cursor.getString(_cursorIndexOfLegacySlug);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            // vistaHoCodes is read without a null check, matching the adapter, which always packs
            // it.
            final List<String> _tmpVistaHoCodes;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfVistaHoCodes);
            _tmpVistaHoCodes = __alamoTypeConverters.stringListFromString(_tmp);
            final String _tmpHeadline;
            if (_cursor.isNull(_cursorIndexOfHeadline)) {
              _tmpHeadline = null;
            } else {
              _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
            }
            final Integer _tmpRuntimeMinutes;
            if (_cursor.isNull(_cursorIndexOfRuntimeMinutes)) {
              _tmpRuntimeMinutes = null;
            } else {
              _tmpRuntimeMinutes = _cursor.getInt(_cursorIndexOfRuntimeMinutes);
            }
            final String _tmpNationalReleaseDateUtc;
            if (_cursor.isNull(_cursorIndexOfNationalReleaseDateUtc)) {
              _tmpNationalReleaseDateUtc = null;
            } else {
              _tmpNationalReleaseDateUtc = _cursor.getString(_cursorIndexOfNationalReleaseDateUtc);
            }
            final String _tmpCertification;
            if (_cursor.isNull(_cursorIndexOfCertification)) {
              _tmpCertification = null;
            } else {
              _tmpCertification = _cursor.getString(_cursorIndexOfCertification);
            }
            // actors and directors may be NULL. The converter receives the raw column value either
            // way, so a NULL column reaches stringListFromString as null.
            final List<String> _tmpActors;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfActors)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfActors);
            }
            _tmpActors = __alamoTypeConverters.stringListFromString(_tmp_1);
            final List<String> _tmpDirectors;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDirectors)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDirectors);
            }
            _tmpDirectors = __alamoTypeConverters.stringListFromString(_tmp_2);
            final String _tmpPresentation;
            _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            final AccessibleCloudinaryImageEntity _tmpLandscapeHeroImage;
            // Landscape and portrait images follow the usual rule and become null only when all
            // six of their columns are NULL.
            if (_cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfAltText) && _cursor.isNull(_cursorIndexOfEvent) && _cursor.isNull(_cursorIndexOfShow) && _cursor.isNull(_cursorIndexOfIsPoster) && _cursor.isNull(_cursorIndexOfAccessibleCloudinaryImageEntityId)) {
              _tmpLandscapeHeroImage = null;
            } else {
              final String _tmpUri;
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
              final String _tmpAltText;
              if (_cursor.isNull(_cursorIndexOfAltText)) {
                _tmpAltText = null;
              } else {
                _tmpAltText = _cursor.getString(_cursorIndexOfAltText);
              }
              final String _tmpEvent;
              if (_cursor.isNull(_cursorIndexOfEvent)) {
                _tmpEvent = null;
              } else {
                _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
              }
              final String _tmpShow;
              if (_cursor.isNull(_cursorIndexOfShow)) {
                _tmpShow = null;
              } else {
                _tmpShow = _cursor.getString(_cursorIndexOfShow);
              }
              final boolean _tmpIsPoster;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPoster);
              _tmpIsPoster = _tmp_3 != 0;
              _tmpLandscapeHeroImage = new AccessibleCloudinaryImageEntity(_tmpUri,_tmpAltText,_tmpEvent,_tmpShow,_tmpIsPoster);
              final Integer _tmpAccessibleCloudinaryImageEntityId;
              if (_cursor.isNull(_cursorIndexOfAccessibleCloudinaryImageEntityId)) {
                _tmpAccessibleCloudinaryImageEntityId = null;
              } else {
                _tmpAccessibleCloudinaryImageEntityId = _cursor.getInt(_cursorIndexOfAccessibleCloudinaryImageEntityId);
              }
              _tmpLandscapeHeroImage.setAccessibleCloudinaryImageEntityId(_tmpAccessibleCloudinaryImageEntityId);
            }
            final AccessibleCloudinaryImageEntity _tmpPortraitHeroImage;
            if (_cursor.isNull(_cursorIndexOfUri_1) && _cursor.isNull(_cursorIndexOfAltText_1) && _cursor.isNull(_cursorIndexOfEvent_1) && _cursor.isNull(_cursorIndexOfShow_1) && _cursor.isNull(_cursorIndexOfIsPoster_1) && _cursor.isNull(_cursorIndexOfAccessibleCloudinaryImageEntityId_1)) {
              _tmpPortraitHeroImage = null;
            } else {
              final String _tmpUri_1;
              _tmpUri_1 = _cursor.getString(_cursorIndexOfUri_1);
              final String _tmpAltText_1;
              if (_cursor.isNull(_cursorIndexOfAltText_1)) {
                _tmpAltText_1 = null;
              } else {
                _tmpAltText_1 = _cursor.getString(_cursorIndexOfAltText_1);
              }
              final String _tmpEvent_1;
              if (_cursor.isNull(_cursorIndexOfEvent_1)) {
                _tmpEvent_1 = null;
              } else {
                _tmpEvent_1 = _cursor.getString(_cursorIndexOfEvent_1);
              }
              final String _tmpShow_1;
              if (_cursor.isNull(_cursorIndexOfShow_1)) {
                _tmpShow_1 = null;
              } else {
                _tmpShow_1 = _cursor.getString(_cursorIndexOfShow_1);
              }
              final boolean _tmpIsPoster_1;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsPoster_1);
              _tmpIsPoster_1 = _tmp_4 != 0;
              _tmpPortraitHeroImage = new AccessibleCloudinaryImageEntity(_tmpUri_1,_tmpAltText_1,_tmpEvent_1,_tmpShow_1,_tmpIsPoster_1);
              final Integer _tmpAccessibleCloudinaryImageEntityId_1;
              if (_cursor.isNull(_cursorIndexOfAccessibleCloudinaryImageEntityId_1)) {
                _tmpAccessibleCloudinaryImageEntityId_1 = null;
              } else {
                _tmpAccessibleCloudinaryImageEntityId_1 = _cursor.getInt(_cursorIndexOfAccessibleCloudinaryImageEntityId_1);
              }
              _tmpPortraitHeroImage.setAccessibleCloudinaryImageEntityId(_tmpAccessibleCloudinaryImageEntityId_1);
            }
            final TrailerEntity _tmpTrailer;
            // The trailer test covers all eight showtrailer_ columns. Any single non-NULL value
            // causes a full trailer with its image to be built.
            if ((_cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfVideoUri) && _cursor.isNull(_cursorIndexOfUri_2)) && _cursor.isNull(_cursorIndexOfAltText_2) && _cursor.isNull(_cursorIndexOfEvent_2) && _cursor.isNull(_cursorIndexOfShow_2) && _cursor.isNull(_cursorIndexOfIsPoster_2) && _cursor.isNull(_cursorIndexOfAccessibleCloudinaryImageEntityId_2)) {
              _tmpTrailer = null;
            } else {
              final String _tmpSource;
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
              final String _tmpVideoUri;
              _tmpVideoUri = _cursor.getString(_cursorIndexOfVideoUri);
              final AccessibleCloudinaryImageEntity _tmpImage;
              final String _tmpUri_2;
              _tmpUri_2 = _cursor.getString(_cursorIndexOfUri_2);
              final String _tmpAltText_2;
              if (_cursor.isNull(_cursorIndexOfAltText_2)) {
                _tmpAltText_2 = null;
              } else {
                _tmpAltText_2 = _cursor.getString(_cursorIndexOfAltText_2);
              }
              final String _tmpEvent_2;
              if (_cursor.isNull(_cursorIndexOfEvent_2)) {
                _tmpEvent_2 = null;
              } else {
                _tmpEvent_2 = _cursor.getString(_cursorIndexOfEvent_2);
              }
              final String _tmpShow_2;
              if (_cursor.isNull(_cursorIndexOfShow_2)) {
                _tmpShow_2 = null;
              } else {
                _tmpShow_2 = _cursor.getString(_cursorIndexOfShow_2);
              }
              final boolean _tmpIsPoster_2;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsPoster_2);
              _tmpIsPoster_2 = _tmp_5 != 0;
              _tmpImage = new AccessibleCloudinaryImageEntity(_tmpUri_2,_tmpAltText_2,_tmpEvent_2,_tmpShow_2,_tmpIsPoster_2);
              final Integer _tmpAccessibleCloudinaryImageEntityId_2;
              if (_cursor.isNull(_cursorIndexOfAccessibleCloudinaryImageEntityId_2)) {
                _tmpAccessibleCloudinaryImageEntityId_2 = null;
              } else {
                _tmpAccessibleCloudinaryImageEntityId_2 = _cursor.getInt(_cursorIndexOfAccessibleCloudinaryImageEntityId_2);
              }
              _tmpImage.setAccessibleCloudinaryImageEntityId(_tmpAccessibleCloudinaryImageEntityId_2);
              _tmpTrailer = new TrailerEntity(_tmpImage,_tmpSource,_tmpVideoUri);
            }
            // The constructor takes all sixteen values, the show's text id among them, so nothing
            // is set afterwards.
            _item = new ShowEntity(_tmpShowEntityId,_tmpSlug,_tmpLegacySlug,_tmpTitle,_tmpDescription,_tmpVistaHoCodes,_tmpHeadline,_tmpLandscapeHeroImage,_tmpPortraitHeroImage,_tmpTrailer,_tmpRuntimeMinutes,_tmpNationalReleaseDateUtc,_tmpCertification,_tmpActors,_tmpDirectors,_tmpPresentation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reports no converters to be supplied from outside. The converter this class uses is the
  // AlamoTypeConverters it creates in its own field.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the lists already stored in _map with presentations whose marketSchedule equals one of
  // its keys. It never adds keys, and rows whose key has no list are skipped. An empty map returns
  // at once without running a query.
  @SuppressWarnings("SuspiciousMethodCalls")
  private void __fetchRelationshippresentationsAscomSelsabexDataModelPersistanceEntitiesPresentationEntity(
      @NonNull final ArrayMap _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split the lookup when the keys exceed SQLite's bind-parameter limit
    if (_map.size() > 999) {
      // The lambda receives a smaller sub-map and re-enters this same method, which then takes the
      // ordinary query path. The sub-maps hold the same list objects, so children appended through
      // them land in _map's lists. The return after the call keeps the full map from also being
      // queried in one oversized statement.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshippresentationsAscomSelsabexDataModelPersistanceEntitiesPresentationEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SELECT names its columns explicitly, so the fixed cursor indexes below can rely on this
    // order instead of looking every column up by name.
    _stringBuilder.append("SELECT `presentationEntityId`,`slug`,`legacySlug`,`formatSlugs`,`presentationAttributeSlugs`,`associatedAttributeSlugs`,`openingDateClt`,`openingDateDisplay`,`isHidden`,`primaryCollectionSlugs`,`isRelated`,`marketSchedule`,`supertitle_superTitle`,`supertitle_type`,`supertitle_slug` FROM `presentations` WHERE `marketSchedule` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one comma-separated placeholder per key, so three keys give IN (?,?,?). The argument
    // count equals the key count because the query has no other arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding walks the key set from index 1 upward, pairing each key with the next placeholder
    // from left to right.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // This query has no cancellation signal of its own. It runs inside the transaction that
    // getMarketSchedule opened.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name. If it is absent the method returns with every list
      // unchanged, and the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "marketSchedule");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These indexes mirror the SELECT list counting from 0, whereas bind positions count from 1.
      // Reordering either the list or the indexes requires changing the other.
      final int _cursorIndexOfPresentationEntityId = 0;
      final int _cursorIndexOfSlug = 1;
      final int _cursorIndexOfLegacySlug = 2;
      final int _cursorIndexOfFormatSlugs = 3;
      final int _cursorIndexOfPresentationAttributeSlugs = 4;
      final int _cursorIndexOfAssociatedAttributeSlugs = 5;
      final int _cursorIndexOfOpeningDateClt = 6;
      final int _cursorIndexOfOpeningDateDisplay = 7;
      final int _cursorIndexOfIsHidden = 8;
      final int _cursorIndexOfPrimaryCollectionSlugs = 9;
      final int _cursorIndexOfIsRelated = 10;
      final int _cursorIndexOfMarketSchedule = 11;
      final int _cursorIndexOfSuperTitle = 12;
      final int _cursorIndexOfType = 13;
      final int _cursorIndexOfSlug_1 = 14;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Each row goes into its schedule's list by its marketSchedule value. A null lookup means
        // no list is registered for that key, and the row is dropped.
        final ArrayList<PresentationEntity> _tmpRelation = (ArrayList<PresentationEntity>) _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final PresentationEntity _item_1;
          final String _tmpPresentationEntityId;
          _tmpPresentationEntityId = _cursor.getString(_cursorIndexOfPresentationEntityId);
          final String _tmpSlug;
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
          final String _tmpLegacySlug;
          if (_cursor.isNull(_cursorIndexOfLegacySlug)) {
            _tmpLegacySlug = null;
          } else {
            _tmpLegacySlug = _cursor.getString(_cursorIndexOfLegacySlug);
          }
          final List<String> _tmpFormatSlugs;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfFormatSlugs);
          // The three slug lists are unpacked from indexes 3 to 5 with the same converter that
          // packed them.
          _tmpFormatSlugs = __alamoTypeConverters.stringListFromString(_tmp);
          final List<String> _tmpPresentationAttributeSlugs;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfPresentationAttributeSlugs);
          _tmpPresentationAttributeSlugs = __alamoTypeConverters.stringListFromString(_tmp_1);
          final List<String> _tmpAssociatedAttributeSlugs;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfAssociatedAttributeSlugs);
          _tmpAssociatedAttributeSlugs = __alamoTypeConverters.stringListFromString(_tmp_2);
          final String _tmpOpeningDateClt;
          if (_cursor.isNull(_cursorIndexOfOpeningDateClt)) {
            _tmpOpeningDateClt = null;
          } else {
            _tmpOpeningDateClt = _cursor.getString(_cursorIndexOfOpeningDateClt);
          }
          final String _tmpOpeningDateDisplay;
          if (_cursor.isNull(_cursorIndexOfOpeningDateDisplay)) {
            _tmpOpeningDateDisplay = null;
          } else {
            _tmpOpeningDateDisplay = _cursor.getString(_cursorIndexOfOpeningDateDisplay);
          }
          final boolean _tmpIsHidden;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsHidden);
          _tmpIsHidden = _tmp_3 != 0;
          final String _tmpPrimaryCollectionSlugs;
          if (_cursor.isNull(_cursorIndexOfPrimaryCollectionSlugs)) {
            _tmpPrimaryCollectionSlugs = null;
          } else {
            _tmpPrimaryCollectionSlugs = _cursor.getString(_cursorIndexOfPrimaryCollectionSlugs);
          }
          final boolean _tmpIsRelated;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsRelated);
          _tmpIsRelated = _tmp_4 != 0;
          final String _tmpMarketSchedule;
          _tmpMarketSchedule = _cursor.getString(_cursorIndexOfMarketSchedule);
          final SuperTitleEntity _tmpSuperTitle;
          // The supertitle is null only when all three of its columns are NULL. Otherwise it is
          // built with its type read as an int.
          if (_cursor.isNull(_cursorIndexOfSuperTitle) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSlug_1)) {
            _tmpSuperTitle = null;
          } else {
            final String _tmpSuperTitle_1;
            _tmpSuperTitle_1 = _cursor.getString(_cursorIndexOfSuperTitle);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpSlug_1;
            _tmpSlug_1 = _cursor.getString(_cursorIndexOfSlug_1);
            _tmpSuperTitle = new SuperTitleEntity(_tmpSuperTitle_1,_tmpType,_tmpSlug_1);
          }
          // The constructor places the supertitle after the opening dates, unlike its column
          // position at the end, and has no separate id to set.
          _item_1 = new PresentationEntity(_tmpPresentationEntityId,_tmpSlug,_tmpLegacySlug,_tmpFormatSlugs,_tmpPresentationAttributeSlugs,_tmpAssociatedAttributeSlugs,_tmpOpeningDateClt,_tmpOpeningDateDisplay,_tmpSuperTitle,_tmpIsHidden,_tmpPrimaryCollectionSlugs,_tmpIsRelated,_tmpMarketSchedule);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each schedule's market list with the marketwithcinemas rows whose marketSchedule matches
  // a key, following the same empty-map, chunking and missing-column rules as the presentations
  // loader.
  @SuppressWarnings("SuspiciousMethodCalls")
  private void __fetchRelationshipmarketwithcinemasAscomSelsabexDataModelPersistanceEntitiesMarketWithCinemaEntity(
      @NonNull final ArrayMap _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split the lookup when the keys exceed SQLite's bind-parameter limit
    if (_map.size() > 999) {
      // Each chunk re-enters this method with a sub-map whose lists are the same objects as in
      // _map.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipmarketwithcinemasAscomSelsabexDataModelPersistanceEntitiesMarketWithCinemaEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Seven explicit columns. marketSchedule sits at index 6 of this SELECT.
    _stringBuilder.append("SELECT `marketWithCinemaEntityId`,`id`,`slug`,`name`,`status`,`isOpenAccess`,`marketSchedule` FROM `marketwithcinemas` WHERE `marketSchedule` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "marketSchedule");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes 0 to 6 follow the SELECT above.
      final int _cursorIndexOfMarketWithCinemaEntityId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfSlug = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfStatus = 4;
      final int _cursorIndexOfIsOpenAccess = 5;
      final int _cursorIndexOfMarketSchedule = 6;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // A row whose schedule id has no registered list is skipped, which leaves the other lists
        // untouched.
        final ArrayList<MarketWithCinemaEntity> _tmpRelation = (ArrayList<MarketWithCinemaEntity>) _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final MarketWithCinemaEntity _item_1;
          final String _tmpMarketWithCinemaEntityId;
          _tmpMarketWithCinemaEntityId = _cursor.getString(_cursorIndexOfMarketWithCinemaEntityId);
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpSlug;
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          final boolean _tmpIsOpenAccess;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsOpenAccess);
          _tmpIsOpenAccess = _tmp != 0;
          final String _tmpMarketSchedule;
          _tmpMarketSchedule = _cursor.getString(_cursorIndexOfMarketSchedule);
          // All seven values go into the constructor. The market's text id needs no setter
          // afterwards.
          _item_1 = new MarketWithCinemaEntity(_tmpMarketWithCinemaEntityId,_tmpId,_tmpSlug,_tmpName,_tmpStatus,_tmpIsOpenAccess,_tmpMarketSchedule);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each schedule's session list from unifiedsessions, one IN query per chunk of at most the
  // allowed keys. This is the widest of the eight relation reads.
  @SuppressWarnings("SuspiciousMethodCalls")
  private void __fetchRelationshipunifiedsessionsAscomSelsabexDataModelPersistanceEntitiesUnifiedSessionEntity(
      @NonNull final ArrayMap _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split the lookup when the keys exceed SQLite's bind-parameter limit
    if (_map.size() > 999) {
      // The recursive call runs the same query path on each sub-map, and the shared list objects
      // collect the results.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipunifiedsessionsAscomSelsabexDataModelPersistanceEntitiesUnifiedSessionEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // All 25 columns of unifiedsessions, in the same order as the insert adapter's column list.
    _stringBuilder.append("SELECT `cinemaId`,`sessionId`,`presentationSlug`,`legacySlug`,`status`,`businessDateClt`,`showTimeClt`,`cinemaTimeZoneName`,`showTimeUtc`,`ticketTypesLoyaltyCount`,`ticketTypesVoucherCount`,`ticketTypesNormalCount`,`reservedSeating`,`screenNumber`,`formatSlug`,`isClosedCaptioningAvailable`,`isDescriptiveAudioAvailable`,`isAssistedListeningAvailable`,`sessionAttributeSlugs`,`recognitionIds`,`agePolicySlug`,`isHidden`,`ticketingExperience`,`marketSchedule`,`unifiedSessionEntityId` FROM `unifiedsessions` WHERE `marketSchedule` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The statement is sized to the key count, so ten schedule ids bind ten arguments.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "marketSchedule");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indexes 0 to 24 follow the SELECT. The session row id, for example, sits at index 24 here
      // but at bind position 25 in the insert adapter.
      final int _cursorIndexOfCinemaId = 0;
      final int _cursorIndexOfSessionId = 1;
      final int _cursorIndexOfPresentationSlug = 2;
      final int _cursorIndexOfLegacySlug = 3;
      final int _cursorIndexOfStatus = 4;
      final int _cursorIndexOfBusinessDateClt = 5;
      final int _cursorIndexOfShowTimeClt = 6;
      final int _cursorIndexOfCinemaTimeZoneName = 7;
      final int _cursorIndexOfShowTimeUtc = 8;
      final int _cursorIndexOfTicketTypesLoyaltyCount = 9;
      final int _cursorIndexOfTicketTypesVoucherCount = 10;
      final int _cursorIndexOfTicketTypesNormalCount = 11;
      final int _cursorIndexOfReservedSeating = 12;
      final int _cursorIndexOfScreenNumber = 13;
      final int _cursorIndexOfFormatSlug = 14;
      final int _cursorIndexOfIsClosedCaptioningAvailable = 15;
      final int _cursorIndexOfIsDescriptiveAudioAvailable = 16;
      final int _cursorIndexOfIsAssistedListeningAvailable = 17;
      final int _cursorIndexOfSessionAttributeSlugs = 18;
      final int _cursorIndexOfRecognitionIds = 19;
      final int _cursorIndexOfAgePolicySlug = 20;
      final int _cursorIndexOfIsHidden = 21;
      final int _cursorIndexOfTicketingExperience = 22;
      final int _cursorIndexOfMarketSchedule = 23;
      final int _cursorIndexOfUnifiedSessionEntityId = 24;
      // Each result row is sorted into its schedule's list by marketSchedule, so sessions of
      // different schedules never mix.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<UnifiedSessionEntity> _tmpRelation = (ArrayList<UnifiedSessionEntity>) _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final UnifiedSessionEntity _item_1;
          final String _tmpCinemaId;
          _tmpCinemaId = _cursor.getString(_cursorIndexOfCinemaId);
          final String _tmpSessionId;
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
          final String _tmpPresentationSlug;
          _tmpPresentationSlug = _cursor.getString(_cursorIndexOfPresentationSlug);
          final String _tmpLegacySlug;
          // legacySlug is read here without a null check, matching the insert adapter, which binds
          // it unconditionally.
          _tmpLegacySlug = _cursor.getString(_cursorIndexOfLegacySlug);
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          final String _tmpBusinessDateClt;
          _tmpBusinessDateClt = _cursor.getString(_cursorIndexOfBusinessDateClt);
          final String _tmpShowTimeClt;
          _tmpShowTimeClt = _cursor.getString(_cursorIndexOfShowTimeClt);
          final String _tmpCinemaTimeZoneName;
          _tmpCinemaTimeZoneName = _cursor.getString(_cursorIndexOfCinemaTimeZoneName);
          final String _tmpShowTimeUtc;
          _tmpShowTimeUtc = _cursor.getString(_cursorIndexOfShowTimeUtc);
          final int _tmpTicketTypesLoyaltyCount;
          _tmpTicketTypesLoyaltyCount = _cursor.getInt(_cursorIndexOfTicketTypesLoyaltyCount);
          final int _tmpTicketTypesVoucherCount;
          _tmpTicketTypesVoucherCount = _cursor.getInt(_cursorIndexOfTicketTypesVoucherCount);
          final int _tmpTicketTypesNormalCount;
          _tmpTicketTypesNormalCount = _cursor.getInt(_cursorIndexOfTicketTypesNormalCount);
          final boolean _tmpReservedSeating;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfReservedSeating);
          _tmpReservedSeating = _tmp != 0;
          final String _tmpScreenNumber;
          _tmpScreenNumber = _cursor.getString(_cursorIndexOfScreenNumber);
          final String _tmpFormatSlug;
          _tmpFormatSlug = _cursor.getString(_cursorIndexOfFormatSlug);
          final boolean _tmpIsClosedCaptioningAvailable;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsClosedCaptioningAvailable);
          _tmpIsClosedCaptioningAvailable = _tmp_1 != 0;
          final boolean _tmpIsDescriptiveAudioAvailable;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsDescriptiveAudioAvailable);
          _tmpIsDescriptiveAudioAvailable = _tmp_2 != 0;
          final boolean _tmpIsAssistedListeningAvailable;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsAssistedListeningAvailable);
          _tmpIsAssistedListeningAvailable = _tmp_3 != 0;
          // Both packed lists are unpacked with stringListFromString. They must have been written
          // by stringFromStringList for the round trip to hold.
          final List<String> _tmpSessionAttributeSlugs;
          final String _tmp_4;
          _tmp_4 = _cursor.getString(_cursorIndexOfSessionAttributeSlugs);
          _tmpSessionAttributeSlugs = __alamoTypeConverters.stringListFromString(_tmp_4);
          final List<String> _tmpRecognitionIds;
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfRecognitionIds);
          _tmpRecognitionIds = __alamoTypeConverters.stringListFromString(_tmp_5);
          final String _tmpAgePolicySlug;
          _tmpAgePolicySlug = _cursor.getString(_cursorIndexOfAgePolicySlug);
          final boolean _tmpIsHidden;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsHidden);
          _tmpIsHidden = _tmp_6 != 0;
          final String _tmpTicketingExperience;
          _tmpTicketingExperience = _cursor.getString(_cursorIndexOfTicketingExperience);
          final String _tmpMarketSchedule;
          _tmpMarketSchedule = _cursor.getString(_cursorIndexOfMarketSchedule);
          // The constructor takes 24 values. The row id follows through its setter and remains
          // null when the column is NULL.
          _item_1 = new UnifiedSessionEntity(_tmpCinemaId,_tmpSessionId,_tmpPresentationSlug,_tmpLegacySlug,_tmpStatus,_tmpBusinessDateClt,_tmpShowTimeClt,_tmpCinemaTimeZoneName,_tmpShowTimeUtc,_tmpTicketTypesLoyaltyCount,_tmpTicketTypesVoucherCount,_tmpTicketTypesNormalCount,_tmpReservedSeating,_tmpScreenNumber,_tmpFormatSlug,_tmpIsClosedCaptioningAvailable,_tmpIsDescriptiveAudioAvailable,_tmpIsAssistedListeningAvailable,_tmpSessionAttributeSlugs,_tmpRecognitionIds,_tmpAgePolicySlug,_tmpIsHidden,_tmpTicketingExperience,_tmpMarketSchedule);
          final Integer _tmpUnifiedSessionEntityId;
          if (_cursor.isNull(_cursorIndexOfUnifiedSessionEntityId)) {
            _tmpUnifiedSessionEntityId = null;
          } else {
            _tmpUnifiedSessionEntityId = _cursor.getInt(_cursorIndexOfUnifiedSessionEntityId);
          }
          _item_1.setUnifiedSessionEntityId(_tmpUnifiedSessionEntityId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each schedule's presentation-attribute list from presentationattributes, following the
  // same empty-map, chunking and missing-column rules as the other loaders.
  @SuppressWarnings("SuspiciousMethodCalls")
  private void __fetchRelationshippresentationattributesAscomSelsabexDataModelPersistanceEntitiesPresentationAttributeEntity(
      @NonNull final ArrayMap _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split the lookup when the keys exceed SQLite's bind-parameter limit
    if (_map.size() > 999) {
      // Each sub-map shares its lists with _map, so the recursion needs no merge step.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshippresentationattributesAscomSelsabexDataModelPersistanceEntitiesPresentationAttributeEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Seven columns, with the row id last at index 6.
    _stringBuilder.append("SELECT `slug`,`name`,`description`,`isUserVisible`,`isUserFilterable`,`marketSchedule`,`presentationAttributeEntityId` FROM `presentationattributes` WHERE `marketSchedule` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "marketSchedule");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes 0 to 6 mirror the SELECT.
      final int _cursorIndexOfSlug = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfDescription = 2;
      final int _cursorIndexOfIsUserVisible = 3;
      final int _cursorIndexOfIsUserFilterable = 4;
      final int _cursorIndexOfMarketSchedule = 5;
      final int _cursorIndexOfPresentationAttributeEntityId = 6;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows for schedule ids that have no list are dropped.
        final ArrayList<PresentationAttributeEntity> _tmpRelation = (ArrayList<PresentationAttributeEntity>) _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final PresentationAttributeEntity _item_1;
          final String _tmpSlug;
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final boolean _tmpIsUserVisible;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsUserVisible);
          _tmpIsUserVisible = _tmp != 0;
          final boolean _tmpIsUserFilterable;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsUserFilterable);
          _tmpIsUserFilterable = _tmp_1 != 0;
          final String _tmpMarketSchedule;
          _tmpMarketSchedule = _cursor.getString(_cursorIndexOfMarketSchedule);
          // The six values go into the constructor and the row id is applied afterwards.
          _item_1 = new PresentationAttributeEntity(_tmpSlug,_tmpName,_tmpDescription,_tmpIsUserVisible,_tmpIsUserFilterable,_tmpMarketSchedule);
          final Integer _tmpPresentationAttributeEntityId;
          if (_cursor.isNull(_cursorIndexOfPresentationAttributeEntityId)) {
            _tmpPresentationAttributeEntityId = null;
          } else {
            _tmpPresentationAttributeEntityId = _cursor.getInt(_cursorIndexOfPresentationAttributeEntityId);
          }
          _item_1.setPresentationAttributeEntityId(_tmpPresentationAttributeEntityId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each schedule's session-attribute list from unifiedsessionattributes, following the same
  // rules as the other loaders.
  @SuppressWarnings("SuspiciousMethodCalls")
  private void __fetchRelationshipunifiedsessionattributesAscomSelsabexDataModelPersistanceEntitiesUnifiedSessionAttributeEntity(
      @NonNull final ArrayMap _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split the lookup when the keys exceed SQLite's bind-parameter limit
    if (_map.size() > 999) {
      // Recursion over sub-maps fills the same list objects held in _map.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipunifiedsessionattributesAscomSelsabexDataModelPersistanceEntitiesUnifiedSessionAttributeEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eight columns. The first four are nullable text, so each is guarded by isNull when read.
    _stringBuilder.append("SELECT `id`,`name`,`slug`,`description`,`isUserVisible`,`isUserFilterable`,`marketSchedule`,`unifiedSessionAttributeEntityId` FROM `unifiedsessionattributes` WHERE `marketSchedule` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "marketSchedule");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes 0 to 7 follow the SELECT order.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfSlug = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfIsUserVisible = 4;
      final int _cursorIndexOfIsUserFilterable = 5;
      final int _cursorIndexOfMarketSchedule = 6;
      final int _cursorIndexOfUnifiedSessionAttributeEntityId = 7;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose schedule id is not in the map are skipped.
        final ArrayList<UnifiedSessionAttributeEntity> _tmpRelation = (ArrayList<UnifiedSessionAttributeEntity>) _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final UnifiedSessionAttributeEntity _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpSlug;
          if (_cursor.isNull(_cursorIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final boolean _tmpIsUserVisible;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsUserVisible);
          _tmpIsUserVisible = _tmp != 0;
          final boolean _tmpIsUserFilterable;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsUserFilterable);
          _tmpIsUserFilterable = _tmp_1 != 0;
          final String _tmpMarketSchedule;
          _tmpMarketSchedule = _cursor.getString(_cursorIndexOfMarketSchedule);
          // The constructor receives the possibly null id, name, slug and description, plus the
          // two flags and the schedule id. The row id follows through its setter.
          _item_1 = new UnifiedSessionAttributeEntity(_tmpId,_tmpName,_tmpSlug,_tmpDescription,_tmpIsUserVisible,_tmpIsUserFilterable,_tmpMarketSchedule);
          final Integer _tmpUnifiedSessionAttributeEntityId;
          if (_cursor.isNull(_cursorIndexOfUnifiedSessionAttributeEntityId)) {
            _tmpUnifiedSessionAttributeEntityId = null;
          } else {
            _tmpUnifiedSessionAttributeEntityId = _cursor.getInt(_cursorIndexOfUnifiedSessionAttributeEntityId);
          }
          _item_1.setUnifiedSessionAttributeEntityId(_tmpUnifiedSessionAttributeEntityId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each schedule's format list from formats, rebuilding each format's two embedded images
  // from their prefixed columns.
  @SuppressWarnings("SuspiciousMethodCalls")
  private void __fetchRelationshipformatsAscomSelsabexDataModelPersistanceEntitiesFormatEntity(
      @NonNull final ArrayMap _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split the lookup when the keys exceed SQLite's bind-parameter limit
    if (_map.size() > 999) {
      // Each chunk of keys is handled by a recursive call that shares the same lists.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipformatsAscomSelsabexDataModelPersistanceEntitiesFormatEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // 19 columns, listed in the same order as the insert adapter: the format's seven columns
    // first, then the six title-treatment columns and the six hero columns.
    _stringBuilder.append("SELECT `slug`,`vistaSlug`,`title`,`headline`,`description`,`marketSchedule`,`formatEntityId`,`titletreatmentimage_uri`,`titletreatmentimage_altText`,`titletreatmentimage_event`,`titletreatmentimage_show`,`titletreatmentimage_isPoster`,`titletreatmentimage_accessibleCloudinaryImageEntityId`,`heroimage_uri`,`heroimage_altText`,`heroimage_event`,`heroimage_show`,`heroimage_isPoster`,`heroimage_accessibleCloudinaryImageEntityId` FROM `formats` WHERE `marketSchedule` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "marketSchedule");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Index 6 is the format row id. The title treatment image takes 7 to 12 and the hero image
      // 13 to 18.
      final int _cursorIndexOfSlug = 0;
      final int _cursorIndexOfVistaSlug = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfHeadline = 3;
      final int _cursorIndexOfDescription = 4;
      final int _cursorIndexOfMarketSchedule = 5;
      final int _cursorIndexOfFormatEntityId = 6;
      final int _cursorIndexOfUri = 7;
      final int _cursorIndexOfAltText = 8;
      final int _cursorIndexOfEvent = 9;
      final int _cursorIndexOfShow = 10;
      final int _cursorIndexOfIsPoster = 11;
      final int _cursorIndexOfAccessibleCloudinaryImageEntityId = 12;
      final int _cursorIndexOfUri_1 = 13;
      final int _cursorIndexOfAltText_1 = 14;
      final int _cursorIndexOfEvent_1 = 15;
      final int _cursorIndexOfShow_1 = 16;
      final int _cursorIndexOfIsPoster_1 = 17;
      final int _cursorIndexOfAccessibleCloudinaryImageEntityId_1 = 18;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only rows whose key maps to a list are turned into FormatEntity objects.
        final ArrayList<FormatEntity> _tmpRelation = (ArrayList<FormatEntity>) _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FormatEntity _item_1;
          final String _tmpSlug;
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
          final String _tmpVistaSlug;
          if (_cursor.isNull(_cursorIndexOfVistaSlug)) {
            _tmpVistaSlug = null;
          } else {
            _tmpVistaSlug = _cursor.getString(_cursorIndexOfVistaSlug);
          }
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpHeadline;
          if (_cursor.isNull(_cursorIndexOfHeadline)) {
            _tmpHeadline = null;
          } else {
            _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final AccessibleCloudinaryImageEntity _tmpTitleTreatmentImage;
          // The title treatment image is null only when all six of its columns are NULL, the same
          // rule getEventTypes applies.
          if (_cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfAltText) && _cursor.isNull(_cursorIndexOfEvent) && _cursor.isNull(_cursorIndexOfShow) && _cursor.isNull(_cursorIndexOfIsPoster) && _cursor.isNull(_cursorIndexOfAccessibleCloudinaryImageEntityId)) {
            _tmpTitleTreatmentImage = null;
          } else {
            final String _tmpUri;
            _tmpUri = _cursor.getString(_cursorIndexOfUri);
            final String _tmpAltText;
            if (_cursor.isNull(_cursorIndexOfAltText)) {
              _tmpAltText = null;
            } else {
              _tmpAltText = _cursor.getString(_cursorIndexOfAltText);
            }
            final String _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            }
            final String _tmpShow;
            if (_cursor.isNull(_cursorIndexOfShow)) {
              _tmpShow = null;
            } else {
              _tmpShow = _cursor.getString(_cursorIndexOfShow);
            }
            final boolean _tmpIsPoster;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPoster);
            _tmpIsPoster = _tmp != 0;
            _tmpTitleTreatmentImage = new AccessibleCloudinaryImageEntity(_tmpUri,_tmpAltText,_tmpEvent,_tmpShow,_tmpIsPoster);
            final Integer _tmpAccessibleCloudinaryImageEntityId;
            if (_cursor.isNull(_cursorIndexOfAccessibleCloudinaryImageEntityId)) {
              _tmpAccessibleCloudinaryImageEntityId = null;
            } else {
              _tmpAccessibleCloudinaryImageEntityId = _cursor.getInt(_cursorIndexOfAccessibleCloudinaryImageEntityId);
            }
            _tmpTitleTreatmentImage.setAccessibleCloudinaryImageEntityId(_tmpAccessibleCloudinaryImageEntityId);
          }
          final AccessibleCloudinaryImageEntity _tmpHeroImage;
          // The hero image uses indexes 13 to 18 and the same all-NULL test.
          if (_cursor.isNull(_cursorIndexOfUri_1) && _cursor.isNull(_cursorIndexOfAltText_1) && _cursor.isNull(_cursorIndexOfEvent_1) && _cursor.isNull(_cursorIndexOfShow_1) && _cursor.isNull(_cursorIndexOfIsPoster_1) && _cursor.isNull(_cursorIndexOfAccessibleCloudinaryImageEntityId_1)) {
            _tmpHeroImage = null;
          } else {
            final String _tmpUri_1;
            _tmpUri_1 = _cursor.getString(_cursorIndexOfUri_1);
            final String _tmpAltText_1;
            if (_cursor.isNull(_cursorIndexOfAltText_1)) {
              _tmpAltText_1 = null;
            } else {
              _tmpAltText_1 = _cursor.getString(_cursorIndexOfAltText_1);
            }
            final String _tmpEvent_1;
            if (_cursor.isNull(_cursorIndexOfEvent_1)) {
              _tmpEvent_1 = null;
            } else {
              _tmpEvent_1 = _cursor.getString(_cursorIndexOfEvent_1);
            }
            final String _tmpShow_1;
            if (_cursor.isNull(_cursorIndexOfShow_1)) {
              _tmpShow_1 = null;
            } else {
              _tmpShow_1 = _cursor.getString(_cursorIndexOfShow_1);
            }
            final boolean _tmpIsPoster_1;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPoster_1);
            _tmpIsPoster_1 = _tmp_1 != 0;
            _tmpHeroImage = new AccessibleCloudinaryImageEntity(_tmpUri_1,_tmpAltText_1,_tmpEvent_1,_tmpShow_1,_tmpIsPoster_1);
            final Integer _tmpAccessibleCloudinaryImageEntityId_1;
            if (_cursor.isNull(_cursorIndexOfAccessibleCloudinaryImageEntityId_1)) {
              _tmpAccessibleCloudinaryImageEntityId_1 = null;
            } else {
              _tmpAccessibleCloudinaryImageEntityId_1 = _cursor.getInt(_cursorIndexOfAccessibleCloudinaryImageEntityId_1);
            }
            _tmpHeroImage.setAccessibleCloudinaryImageEntityId(_tmpAccessibleCloudinaryImageEntityId_1);
          }
          final String _tmpMarketSchedule;
          _tmpMarketSchedule = _cursor.getString(_cursorIndexOfMarketSchedule);
          // The constructor takes both images before the schedule id. The row id is set
          // afterwards.
          _item_1 = new FormatEntity(_tmpSlug,_tmpVistaSlug,_tmpTitle,_tmpHeadline,_tmpDescription,_tmpTitleTreatmentImage,_tmpHeroImage,_tmpMarketSchedule);
          final Integer _tmpFormatEntityId;
          if (_cursor.isNull(_cursorIndexOfFormatEntityId)) {
            _tmpFormatEntityId = null;
          } else {
            _tmpFormatEntityId = _cursor.getInt(_cursorIndexOfFormatEntityId);
          }
          _item_1.setFormatEntityId(_tmpFormatEntityId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each schedule's age-policy list from agepolicies, following the same empty-map, chunking
  // and missing-column rules as the other loaders.
  @SuppressWarnings("SuspiciousMethodCalls")
  private void __fetchRelationshipagepoliciesAscomSelsabexDataModelPersistanceEntitiesAgePolicyEntity(
      @NonNull final ArrayMap _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split the lookup when the keys exceed SQLite's bind-parameter limit
    if (_map.size() > 999) {
      // The recursive call runs the ordinary path for each sub-map, whose lists are shared with
      // _map.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipagepoliciesAscomSelsabexDataModelPersistanceEntitiesAgePolicyEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Five columns, of which slug, name and description are nullable.
    _stringBuilder.append("SELECT `slug`,`name`,`description`,`marketSchedule`,`agePolicyEntityId` FROM `agepolicies` WHERE `marketSchedule` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "marketSchedule");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes 0 to 4 follow the SELECT.
      final int _cursorIndexOfSlug = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfDescription = 2;
      final int _cursorIndexOfMarketSchedule = 3;
      final int _cursorIndexOfAgePolicyEntityId = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // A row for an unregistered schedule id is ignored.
        final ArrayList<AgePolicyEntity> _tmpRelation = (ArrayList<AgePolicyEntity>) _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final AgePolicyEntity _item_1;
          final String _tmpSlug;
          if (_cursor.isNull(_cursorIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpMarketSchedule;
          _tmpMarketSchedule = _cursor.getString(_cursorIndexOfMarketSchedule);
          // Four constructor values, with the row id applied afterwards and left null when the
          // column is NULL.
          _item_1 = new AgePolicyEntity(_tmpSlug,_tmpName,_tmpDescription,_tmpMarketSchedule);
          final Integer _tmpAgePolicyEntityId;
          if (_cursor.isNull(_cursorIndexOfAgePolicyEntityId)) {
            _tmpAgePolicyEntityId = null;
          } else {
            _tmpAgePolicyEntityId = _cursor.getInt(_cursorIndexOfAgePolicyEntityId);
          }
          _item_1.setAgePolicyEntityId(_tmpAgePolicyEntityId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each schedule's queue list from queueinfo. This is the last of the eight loaders that
  // getMarketSchedule calls, and it follows the same rules.
  @SuppressWarnings("SuspiciousMethodCalls")
  private void __fetchRelationshipqueueinfoAscomSelsabexDataModelPersistanceEntitiesQueueInfoEntity(
      @NonNull final ArrayMap _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split the lookup when the keys exceed SQLite's bind-parameter limit
    if (_map.size() > 999) {
      // Each sub-map re-enters this method, and its lists are the ones held in _map.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipqueueinfoAscomSelsabexDataModelPersistanceEntitiesQueueInfoEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Thirteen columns, in the same order as the queueinfo insert adapter.
    _stringBuilder.append("SELECT `queueId`,`queueStatus`,`queueMessage`,`marketId`,`presentationSlugs`,`activeDateTimeUtc`,`activeMessage`,`eventDateTimeUtc`,`eventMessage`,`queuePollingIntervalSeconds`,`memberPollingIntervalSeconds`,`marketSchedule`,`queueInfoEntityId` FROM `queueinfo` WHERE `marketSchedule` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "marketSchedule");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes 0 to 12 mirror the SELECT, with the row id at index 12.
      final int _cursorIndexOfQueueId = 0;
      final int _cursorIndexOfQueueStatus = 1;
      final int _cursorIndexOfQueueMessage = 2;
      final int _cursorIndexOfMarketId = 3;
      final int _cursorIndexOfPresentationSlugs = 4;
      final int _cursorIndexOfActiveDateTimeUtc = 5;
      final int _cursorIndexOfActiveMessage = 6;
      final int _cursorIndexOfEventDateTimeUtc = 7;
      final int _cursorIndexOfEventMessage = 8;
      final int _cursorIndexOfQueuePollingIntervalSeconds = 9;
      final int _cursorIndexOfMemberPollingIntervalSeconds = 10;
      final int _cursorIndexOfMarketSchedule = 11;
      final int _cursorIndexOfQueueInfoEntityId = 12;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose schedule id has no registered list are skipped.
        final ArrayList<QueueInfoEntity> _tmpRelation = (ArrayList<QueueInfoEntity>) _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final QueueInfoEntity _item_1;
          final String _tmpQueueId;
          _tmpQueueId = _cursor.getString(_cursorIndexOfQueueId);
          final String _tmpQueueStatus;
          _tmpQueueStatus = _cursor.getString(_cursorIndexOfQueueStatus);
          final String _tmpQueueMessage;
          if (_cursor.isNull(_cursorIndexOfQueueMessage)) {
            _tmpQueueMessage = null;
          } else {
            _tmpQueueMessage = _cursor.getString(_cursorIndexOfQueueMessage);
          }
          final String _tmpMarketId;
          _tmpMarketId = _cursor.getString(_cursorIndexOfMarketId);
          final List<String> _tmpPresentationSlugs;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfPresentationSlugs);
          // The presentation slugs are unpacked from index 4 with the shared converter.
          _tmpPresentationSlugs = __alamoTypeConverters.stringListFromString(_tmp);
          final String _tmpActiveDateTimeUtc;
          if (_cursor.isNull(_cursorIndexOfActiveDateTimeUtc)) {
            _tmpActiveDateTimeUtc = null;
          } else {
            _tmpActiveDateTimeUtc = _cursor.getString(_cursorIndexOfActiveDateTimeUtc);
          }
          final String _tmpActiveMessage;
          if (_cursor.isNull(_cursorIndexOfActiveMessage)) {
            _tmpActiveMessage = null;
          } else {
            _tmpActiveMessage = _cursor.getString(_cursorIndexOfActiveMessage);
          }
          final String _tmpEventDateTimeUtc;
          if (_cursor.isNull(_cursorIndexOfEventDateTimeUtc)) {
            _tmpEventDateTimeUtc = null;
          } else {
            _tmpEventDateTimeUtc = _cursor.getString(_cursorIndexOfEventDateTimeUtc);
          }
          final String _tmpEventMessage;
          if (_cursor.isNull(_cursorIndexOfEventMessage)) {
            _tmpEventMessage = null;
          } else {
            _tmpEventMessage = _cursor.getString(_cursorIndexOfEventMessage);
          }
          // Both intervals are read with getLong into long fields, matching the bindLong calls on
          // insert.
          final long _tmpQueuePollingIntervalSeconds;
          _tmpQueuePollingIntervalSeconds = _cursor.getLong(_cursorIndexOfQueuePollingIntervalSeconds);
          final long _tmpMemberPollingIntervalSeconds;
          _tmpMemberPollingIntervalSeconds = _cursor.getLong(_cursorIndexOfMemberPollingIntervalSeconds);
          final String _tmpMarketSchedule;
          _tmpMarketSchedule = _cursor.getString(_cursorIndexOfMarketSchedule);
          // Twelve constructor values. The row id follows through its setter.
          _item_1 = new QueueInfoEntity(_tmpQueueId,_tmpQueueStatus,_tmpQueueMessage,_tmpMarketId,_tmpPresentationSlugs,_tmpActiveDateTimeUtc,_tmpActiveMessage,_tmpEventDateTimeUtc,_tmpEventMessage,_tmpQueuePollingIntervalSeconds,_tmpMemberPollingIntervalSeconds,_tmpMarketSchedule);
          final Integer _tmpQueueInfoEntityId;
          if (_cursor.isNull(_cursorIndexOfQueueInfoEntityId)) {
            _tmpQueueInfoEntityId = null;
          } else {
            _tmpQueueInfoEntityId = _cursor.getInt(_cursorIndexOfQueueInfoEntityId);
          }
          _item_1.setQueueInfoEntityId(_tmpQueueInfoEntityId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
