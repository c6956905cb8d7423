/*
 * Stores film, theater, location, session, queue, merchandise, receipt and booking records in
 * SQLite through Room and reads them back, as the concrete TicketsMarketDataDao. The constructor
 * builds one INSERT OR ABORT adapter per table and reusable UPDATE and DELETE statements. Each
 * insert and delete runs in its own transaction. Each read queries a parent table and collects its
 * keys into ArrayMaps of empty lists. Batched IN-queries then fill those lists, and each row
 * becomes a Full* wrapper. Methods that only call the superclass get one transaction around that
 * call, so its steps commit or roll back together.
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

import com.selsabex.data.model.Menu;
import com.selsabex.data.model.Meta;
import com.selsabex.data.model.ParkingNotice;
import com.selsabex.data.model.VistaId;
import com.selsabex.data.model.persistance.AlamoTypeConverters;
import com.selsabex.data.model.persistance.entities.BookingEntity;
import com.selsabex.data.model.persistance.entities.BookingTicketEntity;
import com.selsabex.data.model.persistance.entities.FilmEntity;
import com.selsabex.data.model.persistance.entities.LocationEntity;
import com.selsabex.data.model.persistance.entities.MarketStringEntity;
import com.selsabex.data.model.persistance.entities.MerchandiseEntity;
import com.selsabex.data.model.persistance.entities.MerchandiseModifierEntity;
import com.selsabex.data.model.persistance.entities.OrderSeatEntity;
import com.selsabex.data.model.persistance.entities.PaymentEntity;
import com.selsabex.data.model.persistance.entities.QueueInfoEntity;
import com.selsabex.data.model.persistance.entities.ReceiptEntity;
import com.selsabex.data.model.persistance.entities.ReceiptLineItemEntity;
import com.selsabex.data.model.persistance.entities.SessionAttributeEntity;
import com.selsabex.data.model.persistance.entities.SessionEntity;
import com.selsabex.data.model.persistance.entities.ShowtimeEntity;
import com.selsabex.data.model.persistance.entities.TheaterEntity;
import com.selsabex.data.model.persistance.entities.UpcomingBookingEntity;
import com.selsabex.data.model.persistance.entities.WarningEntity;
import com.selsabex.data.model.persistance.fullentities.FullBookingEntity;
import com.selsabex.data.model.persistance.fullentities.FullLocationEntity;
import com.selsabex.data.model.persistance.fullentities.FullMerchandiseEntity;
import com.selsabex.data.model.persistance.fullentities.FullReceiptEntity;
import com.selsabex.data.model.persistance.fullentities.FullShowtimeEntity;
import com.selsabex.data.model.persistance.fullentities.FullUpcomingBookingEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import androidx.collection.ArrayMap;

/**
 * The read paths cast raw ArrayMap values to typed ArrayLists, such as the value of _map.get(key)
 * to ArrayList<FilmEntity>, and the unchecked suppression silences those casts; the map itself is
 * declared raw, so the compiler cannot check any of them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketsMarketDataDao_Impl extends TicketsMarketDataDao {
  // The one database that every adapter, shared statement and query here runs against. Each public
  // method opens and ends its own transaction on it, and Android SQLite nests a transaction opened
  // while another is active into the outer one, so an inner failure fails the whole outer
  // transaction.
  private final RoomDatabase __db;

  // Single converter instance shared by every adapter and fetcher. It turns the List<String>
  // fields (stills, attributes, recognitionIds, presentationSlugs, imageUrls) into one TEXT value
  // on write and back into a list on read. stringFromStringList and stringListFromString must stay
  // inverses of each other, or stored lists will not round-trip.
  private final AlamoTypeConverters __alamoTypeConverters = new AlamoTypeConverters();

  // Adapter for upcomingbookings, used by insertUpcomingBookingEntity. Like every adapter below,
  // it compiles its INSERT the first time it is used and then rebinds and reruns that one
  // statement for each entity passed in.
  private final EntityInsertionAdapter<UpcomingBookingEntity> __insertionAdapterOfUpcomingBookingEntity;

  // Films adapter shared by insertFilmEntity and insertFilmEntities. The list overload binds and
  // executes the statement once per element, all inside the caller's single transaction.
  private final EntityInsertionAdapter<FilmEntity> __insertionAdapterOfFilmEntity;

  // Theaters adapter shared by insertTheaterEntity and insertTheaterEntities; the rows it writes
  // are read back by location and by upcomingBooking.
  private final EntityInsertionAdapter<TheaterEntity> __insertionAdapterOfTheaterEntity;

  // Locations adapter, used by insertLocationEntity; the three location readers query the rows it
  // writes by showtime, by upcomingBooking and by isMarketLocation.
  private final EntityInsertionAdapter<LocationEntity> __insertionAdapterOfLocationEntity;

  // Market strings adapter, used by insertMarketStringEntities; the rows it writes come back
  // grouped by location.
  private final EntityInsertionAdapter<MarketStringEntity> __insertionAdapterOfMarketStringEntity;

  // Bookings adapter, used only by insertBookingEntity; getBookingsForUpcomingBooking reads its
  // rows back.
  private final EntityInsertionAdapter<BookingEntity> __insertionAdapterOfBookingEntity;

  // Sessions adapter, used by insertSessionEntities; getMarketData reads its rows back grouped by
  // showtime.
  private final EntityInsertionAdapter<SessionEntity> __insertionAdapterOfSessionEntity;

  // Queue info adapter, used by insertQueues.
  private final EntityInsertionAdapter<QueueInfoEntity> __insertionAdapterOfQueueInfoEntity;

  // Adapter for ShowtimeEntity, whose table is named marketdata. insertShowtimeEntity uses it;
  // getMarketData and deleteMarketData act on the same table.
  private final EntityInsertionAdapter<ShowtimeEntity> __insertionAdapterOfShowtimeEntity;

  // Session attributes adapter, used by insertSessionAttributeEntities. The one table it writes is
  // read through two fetchers, one grouping by showtime and one by location.
  private final EntityInsertionAdapter<SessionAttributeEntity> __insertionAdapterOfSessionAttributeEntity;

  // Booking tickets adapter, used by insertTicketEntities; the rows it writes come back grouped by
  // their booking column.
  private final EntityInsertionAdapter<BookingTicketEntity> __insertionAdapterOfBookingTicketEntity;

  // Order seats adapter, used by insertOrderSeatEntities.
  private final EntityInsertionAdapter<OrderSeatEntity> __insertionAdapterOfOrderSeatEntity;

  // Merchandise adapter, used by insertMerchandiseEntity; getMerchandiseForBooking reads the rows
  // it writes.
  private final EntityInsertionAdapter<MerchandiseEntity> __insertionAdapterOfMerchandiseEntity;

  // Merchandise modifiers adapter, used by insertMerchandiseModifierEntities; the rows it writes
  // come back grouped by merchandiseId.
  private final EntityInsertionAdapter<MerchandiseModifierEntity> __insertionAdapterOfMerchandiseModifierEntity;

  // Payments adapter, used by insertPaymentEntities.
  private final EntityInsertionAdapter<PaymentEntity> __insertionAdapterOfPaymentEntity;

  // Warnings adapter, used by insertWarningEntities.
  private final EntityInsertionAdapter<WarningEntity> __insertionAdapterOfWarningEntity;

  // Receipts adapter, used by insertReceiptEntity; getReceiptsForBooking reads the rows it writes.
  private final EntityInsertionAdapter<ReceiptEntity> __insertionAdapterOfReceiptEntity;

  // Receipt line items adapter, used by insertReceiptLineItemEntities; the rows it writes come
  // back grouped by their receipt column.
  private final EntityInsertionAdapter<ReceiptLineItemEntity> __insertionAdapterOfReceiptLineItemEntity;

  // Reusable compiled UPDATE. acquire hands out the statement, and release must follow in a
  // finally block so the next call can reuse it instead of compiling a new one.
  private final SharedSQLiteStatement __preparedStmtOfSetBookingIsPickedUp;

  // Reusable DELETE with no WHERE clause; each run empties the marketdata table completely.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMarketData;

  // Reusable DELETE filtered on isMarketLocation; its single placeholder is rebound on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMarketLocation;

  // Reusable DELETE of a single upcomingbookings row, matched by its id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUpcomingBooking;

  // Reusable DELETE with no WHERE clause; each run empties upcomingbookings.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUpcomingBookings;

  // Only stores the database and creates the adapter and statement objects. Room compiles each SQL
  // string the first time that statement is acquired, so building this object runs no query.
  public TicketsMarketDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUpcomingBookingEntity = new EntityInsertionAdapter<UpcomingBookingEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id column is stored. Films, theaters, locations and bookings point at this id
        // through their upcomingBooking column. If a constraint such as a unique key rejects the
        // row, OR ABORT makes the insert throw, and the calling method then ends its transaction
        // without marking it successful.
        return "INSERT OR ABORT INTO `upcomingbookings` (`upcomingBookingEntityId`) VALUES (?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UpcomingBookingEntity entity) {
        // bindString has no null branch here, so the id must be non-null; Android's binder rejects
        // a null string with an exception.
        statement.bindString(1, entity.getUpcomingBookingEntityId());
      }
    };
    this.__insertionAdapterOfFilmEntity = new EntityInsertionAdapter<FilmEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Thirty columns. Placeholder n receives column n of this list, so bind below must keep
        // exactly this order. The embedded Meta object fills the last two columns, description and
        // image.
        return "INSERT OR ABORT INTO `films` (`filmEntityId`,`headOfficeCode`,`slug`,`title`,`year`,`runtimeMinutes`,`rating`,`seriesName`,`headline`,`filmDescription`,`poster`,`stills`,`trailer`,`vimeoTrailerUri`,`cloudflareTrailerUri`,`director`,`cast`,`agePolicyLabel`,`agePolicy`,`openingDateClt`,`isClosedCaptioningAvailable`,`isDescriptiveAudioAvailable`,`isAssistedListeningAvailable`,`upcomingBooking`,`trailerImage`,`landscapeHeroImage`,`posterImage`,`showtime`,`description`,`image`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FilmEntity entity) {
        // Every column bound with bindString and no null branch (id, headOfficeCode, slug, title,
        // year, rating, poster and similar) needs a non-null value on the entity.
        statement.bindString(1, entity.getFilmEntityId());
        statement.bindString(2, entity.getHeadOfficeCode());
        statement.bindString(3, entity.getSlug());
        statement.bindString(4, entity.getTitle());
        statement.bindString(5, entity.getYear());
        // Runtime is a nullable Integer. Null becomes SQL NULL; otherwise the value is unboxed and
        // widened to a long.
        if (entity.getRuntimeMinutes() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getRuntimeMinutes());
        }
        statement.bindString(7, entity.getRating());
        if (entity.getSeriesName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSeriesName());
        }
        if (entity.getHeadline() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getHeadline());
        }
        if (entity.getFilmDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getFilmDescription());
        }
        statement.bindString(11, entity.getPoster());
        // The stills list becomes one TEXT value through the shared converter; the film fetchers
        // turn it back into a list with stringListFromString.
        statement.bindString(12, __alamoTypeConverters.stringFromStringList(entity.getStills()));
        statement.bindString(13, entity.getTrailer());
        statement.bindString(14, entity.getVimeoTrailerUri());
        statement.bindString(15, entity.getCloudflareTrailerUri());
        statement.bindString(16, entity.getDirector());
        statement.bindString(17, entity.getCast());
        if (entity.getAgePolicyLabel() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getAgePolicyLabel());
        }
        if (entity.getAgePolicy() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getAgePolicy());
        }
        if (entity.getOpeningDateClt() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getOpeningDateClt());
        }
        // SQLite has no boolean type, so each flag is stored as 1 or 0. The readers treat any
        // non-zero value as true.
        final int _tmp = entity.isClosedCaptioningAvailable() ? 1 : 0;
        statement.bindLong(21, _tmp);
        final int _tmp_1 = entity.isDescriptiveAudioAvailable() ? 1 : 0;
        statement.bindLong(22, _tmp_1);
        final int _tmp_2 = entity.isAssistedListeningAvailable() ? 1 : 0;
        statement.bindLong(23, _tmp_2);
        if (entity.getUpcomingBooking() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getUpcomingBooking());
        }
        statement.bindString(25, entity.getTrailerImage());
        statement.bindString(26, entity.getLandscapeHeroImage());
        statement.bindString(27, entity.getPosterImage());
        if (entity.getShowtime() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getShowtime());
        }
        // Meta is flattened into columns 29 and 30 instead of getting a row of its own. getMeta is
        // used without a null check, so every film must carry a Meta object, though either of its
        // two fields may be null.
        final Meta _tmpMeta = entity.getMeta();
        if (_tmpMeta.getDescription() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, _tmpMeta.getDescription());
        }
        if (_tmpMeta.getImage() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmpMeta.getImage());
        }
      }
    };
    this.__insertionAdapterOfTheaterEntity = new EntityInsertionAdapter<TheaterEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Twenty-three columns. The last three hold the flattened Menu (theaterMenuPdf) and the
        // flattened post-purchase notice (title, description).
        return "INSERT OR ABORT INTO `theaters` (`theaterEntityId`,`id`,`slug`,`name`,`timeZoneName`,`latitude`,`longitude`,`street1`,`street2`,`city`,`state`,`postalCode`,`phone`,`email`,`heroImageUrl`,`googleMapsUrl`,`distanceInMiles`,`foodPreorderAvailability`,`location`,`upcomingBooking`,`theaterMenuPdf`,`title`,`description`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TheaterEntity entity) {
        statement.bindString(1, entity.getTheaterEntityId());
        statement.bindString(2, entity.getId());
        statement.bindString(3, entity.getSlug());
        statement.bindString(4, entity.getName());
        statement.bindString(5, entity.getTimeZoneName());
        // Latitude, longitude and distanceInMiles bind as doubles, so they are stored as REAL
        // values and read back with getDouble.
        statement.bindDouble(6, entity.getLatitude());
        statement.bindDouble(7, entity.getLongitude());
        statement.bindString(8, entity.getStreet1());
        if (entity.getStreet2() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getStreet2());
        }
        statement.bindString(10, entity.getCity());
        statement.bindString(11, entity.getState());
        statement.bindString(12, entity.getPostalCode());
        statement.bindString(13, entity.getPhone());
        statement.bindString(14, entity.getEmail());
        statement.bindString(15, entity.getHeroImageUrl());
        // googleMapsUrl and street2 are the only address-related fields that may be null; every
        // other address field must be set.
        if (entity.getGoogleMapsUrl() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getGoogleMapsUrl());
        }
        statement.bindDouble(17, entity.getDistanceInMiles());
        // Preorder availability is stored as a number, not as a 0/1 flag, and is read back with
        // getInt.
        statement.bindLong(18, entity.getFoodPreorderAvailability());
        // location and upcomingBooking are optional links. A theater can sit under a location,
        // under an upcoming booking, or under both, and a separate fetcher queries each link.
        if (entity.getLocation() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getLocation());
        }
        if (entity.getUpcomingBooking() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getUpcomingBooking());
        }
        // Menu collapses into the single theaterMenuPdf column. A missing Menu is stored as NULL,
        // and the reader turns a NULL there back into a null Menu.
        final Menu _tmpMenus = entity.getMenus();
        if (_tmpMenus != null) {
          statement.bindString(21, _tmpMenus.getTheaterMenuPdf());
        } else {
          statement.bindNull(21);
        }
        // The notice spans the title and description columns. A null notice writes NULL to both,
        // and the reader treats a row where both are NULL as having no notice. A present notice
        // must have a non-null title and a non-null description.
        final ParkingNotice _tmpPostPurchaseNotice = entity.getPostPurchaseNotice();
        if (_tmpPostPurchaseNotice != null) {
          statement.bindString(22, _tmpPostPurchaseNotice.getTitle());
          statement.bindString(23, _tmpPostPurchaseNotice.getDescription());
        } else {
          statement.bindNull(22);
          statement.bindNull(23);
        }
      }
    };
    this.__insertionAdapterOfLocationEntity = new EntityInsertionAdapter<LocationEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The isMarketLocation column splits locations into two groups. deleteMarketLocation and
        // getMarketLocation each act on one group at a time.
        return "INSERT OR ABORT INTO `locations` (`locationEntityId`,`id`,`slug`,`name`,`status`,`isMarketLocation`,`upcomingBooking`,`showtime`,`foodPreorderAvailability`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LocationEntity entity) {
        statement.bindString(1, entity.getLocationEntityId());
        statement.bindString(2, entity.getId());
        statement.bindString(3, entity.getSlug());
        statement.bindString(4, entity.getName());
        statement.bindString(5, entity.getStatus());
        // The flag is stored as 1 or 0, and deleteMarketLocation and getMarketLocation bind
        // exactly these two values when they filter.
        final int _tmp = entity.isMarketLocation() ? 1 : 0;
        statement.bindLong(6, _tmp);
        // A location can hang off an upcoming booking or a showtime, and either link may be NULL;
        // the readers query by each link separately.
        if (entity.getUpcomingBooking() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUpcomingBooking());
        }
        if (entity.getShowtime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getShowtime());
        }
        // Stored as a number and read back with getInt, the same way theaters store their own
        // foodPreorderAvailability.
        statement.bindLong(9, entity.getFoodPreorderAvailability());
      }
    };
    this.__insertionAdapterOfMarketStringEntity = new EntityInsertionAdapter<MarketStringEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id is the last placeholder. On read it is not passed to the constructor; the fetcher
        // sets it afterwards with setMarketStringEntityId.
        return "INSERT OR ABORT INTO `marketstrings` (`key`,`value`,`location`,`marketStringEntityId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MarketStringEntity entity) {
        statement.bindString(1, entity.getKey());
        statement.bindString(2, entity.getValue());
        // location must be non-null, because the market string fetcher groups rows by this column
        // and reads it without a NULL branch.
        statement.bindString(3, entity.getLocation());
        // A null Integer id is written as SQL NULL; a non-null id is unboxed into a long.
        if (entity.getMarketStringEntityId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getMarketStringEntityId());
        }
      }
    };
    this.__insertionAdapterOfBookingEntity = new EntityInsertionAdapter<BookingEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Thirty-two columns. Apart from guestNotes, every value is bound without a null branch,
        // so those fields must be set before insert.
        return "INSERT OR ABORT INTO `bookings` (`bookingEntityId`,`cinemaId`,`bookingId`,`bookingDateTimeUtc`,`bookingNumber`,`vistaTransactionId`,`filmName`,`sessionDateTimeUtc`,`sessionDateTimeClt`,`sessionId`,`theaterNumber`,`firstName`,`lastName`,`pickupName`,`loyaltyMemberId`,`email`,`phone`,`bookingFeeValueCents`,`totalValueCents`,`isPaid`,`maskedBookingCardNumber`,`isRefundable`,`isRefunded`,`isSubscriptionPurchase`,`isPickedUp`,`isAvailableOnCurrentDevice`,`containsMerchandiseNotYetPickedUp`,`upcomingBooking`,`isRootBooking`,`rootBookingId`,`guestNotes`,`refundedDateTimeUtc`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookingEntity entity) {
        statement.bindString(1, entity.getBookingEntityId());
        statement.bindString(2, entity.getCinemaId());
        statement.bindString(3, entity.getBookingId());
        statement.bindString(4, entity.getBookingDateTimeUtc());
        statement.bindString(5, entity.getBookingNumber());
        statement.bindString(6, entity.getVistaTransactionId());
        statement.bindString(7, entity.getFilmName());
        statement.bindString(8, entity.getSessionDateTimeUtc());
        statement.bindString(9, entity.getSessionDateTimeClt());
        statement.bindString(10, entity.getSessionId());
        statement.bindString(11, entity.getTheaterNumber());
        statement.bindString(12, entity.getFirstName());
        statement.bindString(13, entity.getLastName());
        statement.bindString(14, entity.getPickupName());
        statement.bindString(15, entity.getLoyaltyMemberId());
        statement.bindString(16, entity.getEmail());
        statement.bindString(17, entity.getPhone());
        // Money is kept as whole cents in integer columns. The reader uses getInt, so every stored
        // amount must fit in a Java int.
        statement.bindLong(18, entity.getBookingFeeValueCents());
        statement.bindLong(19, entity.getTotalValueCents());
        final int _tmp = entity.isPaid() ? 1 : 0;
        statement.bindLong(20, _tmp);
        statement.bindString(21, entity.getMaskedBookingCardNumber());
        final int _tmp_1 = entity.isRefundable() ? 1 : 0;
        statement.bindLong(22, _tmp_1);
        final int _tmp_2 = entity.isRefunded() ? 1 : 0;
        statement.bindLong(23, _tmp_2);
        final int _tmp_3 = entity.isSubscriptionPurchase() ? 1 : 0;
        statement.bindLong(24, _tmp_3);
        // Stored as 0 or 1. setBookingIsPickedUp later flips this one column to 1 without
        // rewriting the rest of the row.
        final int _tmp_4 = entity.isPickedUp() ? 1 : 0;
        statement.bindLong(25, _tmp_4);
        final int _tmp_5 = entity.isAvailableOnCurrentDevice() ? 1 : 0;
        statement.bindLong(26, _tmp_5);
        final int _tmp_6 = entity.getContainsMerchandiseNotYetPickedUp() ? 1 : 0;
        statement.bindLong(27, _tmp_6);
        // Links the booking to an upcoming booking; getBookingsForUpcomingBooking selects bookings
        // by this value, and getUpcomingBookingId returns it.
        statement.bindString(28, entity.getUpcomingBooking());
        final int _tmp_7 = entity.isRootBooking() ? 1 : 0;
        statement.bindLong(29, _tmp_7);
        // The rootBookingId link is bound as a plain string, so it must be non-null even when
        // isRootBooking is true.
        statement.bindString(30, entity.getRootBookingId());
        if (entity.getGuestNotes() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getGuestNotes());
        }
        statement.bindString(32, entity.getRefundedDateTimeUtc());
      }
    };
    this.__insertionAdapterOfSessionEntity = new EntityInsertionAdapter<SessionEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Twenty-two columns with sessionEntityId last. The reader passes the other 21 values to
        // the constructor and sets the id afterwards.
        return "INSERT OR ABORT INTO `sessions` (`theaterId`,`sessionId`,`filmHeadOfficeCode`,`filmSlug`,`filmName`,`status`,`businessDateClt`,`showTimeClt`,`cinemaTimeZoneName`,`showTimeUtc`,`ticketTypesLoyaltyCount`,`ticketTypesVoucherCount`,`ticketTypesNormalCount`,`reservedSeating`,`attributes`,`isClosedCaptioningAvailable`,`isDescriptiveAudioAvailable`,`isAssistedListeningAvailable`,`recognitionIds`,`showtime`,`ticketingExperience`,`sessionEntityId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SessionEntity entity) {
        statement.bindString(1, entity.getTheaterId());
        statement.bindString(2, entity.getSessionId());
        statement.bindString(3, entity.getFilmHeadOfficeCode());
        statement.bindString(4, entity.getFilmSlug());
        statement.bindString(5, entity.getFilmName());
        statement.bindString(6, entity.getStatus());
        statement.bindString(7, entity.getBusinessDateClt());
        statement.bindString(8, entity.getShowTimeClt());
        statement.bindString(9, entity.getCinemaTimeZoneName());
        statement.bindString(10, entity.getShowTimeUtc());
        // The three ticket-type counts are plain ints, bound as longs and read back with getInt.
        statement.bindLong(11, entity.getTicketTypesLoyaltyCount());
        statement.bindLong(12, entity.getTicketTypesVoucherCount());
        statement.bindLong(13, entity.getTicketTypesNormalCount());
        // Reserved seating is stored as 1 or 0, like the three accessibility flags that follow.
        final int _tmp = entity.getReservedSeating() ? 1 : 0;
        statement.bindLong(14, _tmp);
        // Attributes and recognitionIds each become one TEXT value through the shared converter
        // and are split back into lists on read.
        statement.bindString(15, __alamoTypeConverters.stringFromStringList(entity.getAttributes()));
        final int _tmp_1 = entity.isClosedCaptioningAvailable() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        final int _tmp_2 = entity.isDescriptiveAudioAvailable() ? 1 : 0;
        statement.bindLong(17, _tmp_2);
        final int _tmp_3 = entity.isAssistedListeningAvailable() ? 1 : 0;
        statement.bindLong(18, _tmp_3);
        statement.bindString(19, __alamoTypeConverters.stringFromStringList(entity.getRecognitionIds()));
        // Links the session to a marketdata row; the session fetcher groups sessions by this
        // column, so it must be set.
        statement.bindString(20, entity.getShowtime());
        statement.bindString(21, entity.getTicketingExperience());
        if (entity.getSessionEntityId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getSessionEntityId());
        }
      }
    };
    this.__insertionAdapterOfQueueInfoEntity = new EntityInsertionAdapter<QueueInfoEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Thirteen columns. Four text fields in the middle are optional, while the queue id,
        // status, market id, slugs list and schedule must be present.
        return "INSERT OR ABORT INTO `queueinfo` (`queueId`,`queueStatus`,`queueMessage`,`marketId`,`presentationSlugs`,`activeDateTimeUtc`,`activeMessage`,`eventDateTimeUtc`,`eventMessage`,`queuePollingIntervalSeconds`,`memberPollingIntervalSeconds`,`marketSchedule`,`queueInfoEntityId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QueueInfoEntity entity) {
        statement.bindString(1, entity.getQueueId());
        statement.bindString(2, entity.getQueueStatus());
        if (entity.getQueueMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getQueueMessage());
        }
        statement.bindString(4, entity.getMarketId());
        // The presentation slugs list is stored as one TEXT value through the shared converter.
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
        // Polling intervals are stored as plain integer seconds.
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
    this.__insertionAdapterOfShowtimeEntity = new EntityInsertionAdapter<ShowtimeEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The showtime entity lives in the table named marketdata, and its only column is its id.
        // Sessions, session attributes and films point at this id through their showtime column.
        return "INSERT OR ABORT INTO `marketdata` (`showtimeEntityId`) VALUES (?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShowtimeEntity entity) {
        statement.bindString(1, entity.getShowtimeEntityId());
      }
    };
    this.__insertionAdapterOfSessionAttributeEntity = new EntityInsertionAdapter<SessionAttributeEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both location and showtime are nullable. One attribute row can belong to a location, to
        // a showtime, or to both, and a separate fetcher groups by each column.
        return "INSERT OR ABORT INTO `sessionattributes` (`id`,`name`,`description`,`isUserVisible`,`isUserFilterable`,`location`,`showtime`,`sessionAttributeEntityId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SessionAttributeEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        // isUserVisible and isUserFilterable are stored as 1 or 0.
        final int _tmp = entity.isUserVisible() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.isUserFilterable() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        if (entity.getLocation() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLocation());
        }
        if (entity.getShowtime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getShowtime());
        }
        if (entity.getSessionAttributeEntityId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getSessionAttributeEntityId());
        }
      }
    };
    this.__insertionAdapterOfBookingTicketEntity = new EntityInsertionAdapter<BookingTicketEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The booking column holds the owning booking's bookingEntityId. That is the key
        // getBookingsForUpcomingBooking uses when it gathers tickets.
        return "INSERT OR ABORT INTO `bookingtickets` (`description`,`priceInCents`,`rowNumber`,`seatNumber`,`ticketTypeCode`,`ticketClass`,`booking`,`bookingTicketEntityId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookingTicketEntity entity) {
        statement.bindString(1, entity.getDescription());
        // Price is stored in whole cents and read back with getInt.
        statement.bindLong(2, entity.getPriceInCents());
        statement.bindString(3, entity.getRowNumber());
        statement.bindString(4, entity.getSeatNumber());
        statement.bindString(5, entity.getTicketTypeCode());
        statement.bindString(6, entity.getTicketClass());
        statement.bindString(7, entity.getBooking());
        if (entity.getBookingTicketEntityId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getBookingTicketEntityId());
        }
      }
    };
    this.__insertionAdapterOfOrderSeatEntity = new EntityInsertionAdapter<OrderSeatEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // rowId is the only optional field. Row and seat numbers are strings, and booking links
        // each seat to its booking.
        return "INSERT OR ABORT INTO `orderseats` (`rowId`,`rowNumber`,`seatNumber`,`booking`,`orderSeatEntityId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OrderSeatEntity entity) {
        if (entity.getRowId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getRowId());
        }
        statement.bindString(2, entity.getRowNumber());
        statement.bindString(3, entity.getSeatNumber());
        statement.bindString(4, entity.getBooking());
        if (entity.getOrderSeatEntityId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getOrderSeatEntityId());
        }
      }
    };
    this.__insertionAdapterOfMerchandiseEntity = new EntityInsertionAdapter<MerchandiseEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Twenty-one columns. booking ties the item to its booking, and the embedded VistaId fills
        // the last three columns: id, recognitionId and recognitionSequenceNumber.
        return "INSERT OR ABORT INTO `merchandise` (`merchandiseEntityId`,`contentId`,`headOfficeCode`,`name`,`description`,`imageUrls`,`priceInCents`,`quantityAvailable`,`quantityOnOrder`,`quantity`,`useModifierDeltaPricing`,`modifierButtonText`,`minCountPerSeat`,`maxCountPerSeat`,`minCentsPerSeat`,`maxCentsPerSeat`,`isAvailableForPickup`,`booking`,`id`,`recognitionId`,`recognitionSequenceNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MerchandiseEntity entity) {
        statement.bindString(1, entity.getMerchandiseEntityId());
        if (entity.getContentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getContentId());
        }
        if (entity.getHeadOfficeCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHeadOfficeCode());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDescription());
        }
        // Image URLs are stored as one TEXT value through the shared converter.
        statement.bindString(6, __alamoTypeConverters.stringFromStringList(entity.getImageUrls()));
        statement.bindLong(7, entity.getPriceInCents());
        statement.bindLong(8, entity.getQuantityAvailable());
        statement.bindLong(9, entity.getQuantityOnOrder());
        statement.bindLong(10, entity.getQuantity());
        final int _tmp = entity.getUseModifierDeltaPricing() ? 1 : 0;
        statement.bindLong(11, _tmp);
        if (entity.getModifierButtonText() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getModifierButtonText());
        }
        // The per-seat count and cent limits are four independent ints. Nothing in this code
        // checks that min is not greater than max.
        statement.bindLong(13, entity.getMinCountPerSeat());
        statement.bindLong(14, entity.getMaxCountPerSeat());
        statement.bindLong(15, entity.getMinCentsPerSeat());
        statement.bindLong(16, entity.getMaxCentsPerSeat());
        final int _tmp_1 = entity.isAvailableForPickup() ? 1 : 0;
        statement.bindLong(17, _tmp_1);
        statement.bindString(18, entity.getBooking());
        // A present VistaId writes its three parts. A null VistaId writes NULL to all three, and
        // the reader turns that all-NULL case back into null.
        final VistaId _tmpVistaId = entity.getVistaId();
        if (_tmpVistaId != null) {
          statement.bindString(19, _tmpVistaId.getId());
          statement.bindLong(20, _tmpVistaId.getRecognitionId());
          statement.bindLong(21, _tmpVistaId.getRecognitionSequenceNumber());
        } else {
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
        }
      }
    };
    this.__insertionAdapterOfMerchandiseModifierEntity = new EntityInsertionAdapter<MerchandiseModifierEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Ten columns. merchandiseId links the modifier to a merchandise row's
        // merchandiseEntityId, and the last three hold the flattened VistaId.
        return "INSERT OR ABORT INTO `merchandisemodifiers` (`headOfficeCode`,`name`,`priceInCents`,`quantityAvailable`,`quantityOnOrder`,`merchandiseId`,`merchandiseModifierEntityId`,`id`,`recognitionId`,`recognitionSequenceNumber`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MerchandiseModifierEntity entity) {
        if (entity.getHeadOfficeCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getHeadOfficeCode());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // Price is a nullable Integer here, unlike on merchandise, so a modifier may have no
        // price; NULL is read back as null.
        if (entity.getPriceInCents() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getPriceInCents());
        }
        statement.bindLong(4, entity.getQuantityAvailable());
        statement.bindLong(5, entity.getQuantityOnOrder());
        statement.bindString(6, entity.getMerchandiseId());
        if (entity.getMerchandiseModifierEntityId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getMerchandiseModifierEntityId());
        }
        final VistaId _tmpVistaId = entity.getVistaId();
        if (_tmpVistaId != null) {
          statement.bindString(8, _tmpVistaId.getId());
          statement.bindLong(9, _tmpVistaId.getRecognitionId());
          statement.bindLong(10, _tmpVistaId.getRecognitionSequenceNumber());
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
      }
    };
    this.__insertionAdapterOfPaymentEntity = new EntityInsertionAdapter<PaymentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Eleven columns. The card and bank fields are bound without null branches, so every
        // payment needs all of them.
        return "INSERT OR ABORT INTO `payments` (`bankReference`,`billingValueCents`,`cardExpiry`,`cardName`,`cardType`,`maskedCardNumber`,`orderPaymentAmount`,`tenderCategory`,`isRefundable`,`booking`,`paymentEntityId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PaymentEntity entity) {
        statement.bindString(1, entity.getBankReference());
        // Both billingValueCents and orderPaymentAmount are integers read back with getInt.
        statement.bindLong(2, entity.getBillingValueCents());
        statement.bindString(3, entity.getCardExpiry());
        statement.bindString(4, entity.getCardName());
        statement.bindString(5, entity.getCardType());
        statement.bindString(6, entity.getMaskedCardNumber());
        statement.bindLong(7, entity.getOrderPaymentAmount());
        statement.bindString(8, entity.getTenderCategory());
        final int _tmp = entity.isRefundable() ? 1 : 0;
        statement.bindLong(9, _tmp);
        statement.bindString(10, entity.getBooking());
        if (entity.getPaymentEntityId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getPaymentEntityId());
        }
      }
    };
    this.__insertionAdapterOfWarningEntity = new EntityInsertionAdapter<WarningEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Category and code are integers, and the description must be non-null.
        return "INSERT OR ABORT INTO `warnings` (`category`,`code`,`description`,`booking`,`warningEntityId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WarningEntity entity) {
        statement.bindLong(1, entity.getCategory());
        statement.bindLong(2, entity.getCode());
        statement.bindString(3, entity.getDescription());
        statement.bindString(4, entity.getBooking());
        if (entity.getWarningEntityId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getWarningEntityId());
        }
      }
    };
    this.__insertionAdapterOfReceiptEntity = new EntityInsertionAdapter<ReceiptEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // receiptEntityId is the string key that line items point at through their receipt column.
        return "INSERT OR ABORT INTO `receipts` (`receiptEntityId`,`isRefundable`,`booking`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReceiptEntity entity) {
        statement.bindString(1, entity.getReceiptEntityId());
        final int _tmp = entity.isRefundable() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindString(3, entity.getBooking());
      }
    };
    this.__insertionAdapterOfReceiptLineItemEntity = new EntityInsertionAdapter<ReceiptLineItemEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Eleven columns. receipt links each line item to its receipt, and the nullable Integer id
        // comes last.
        return "INSERT OR ABORT INTO `receiptlineitems` (`id`,`description`,`isRefunded`,`lineItemSubtype`,`lineItemType`,`quantity`,`totalPriceCents`,`unitPriceCents`,`isRemovable`,`receipt`,`receiptLineItemEntityId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReceiptLineItemEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        statement.bindString(2, entity.getDescription());
        final int _tmp = entity.isRefunded() ? 1 : 0;
        statement.bindLong(3, _tmp);
        // Subtype and type are stored as raw integers, exactly as the entity holds them.
        statement.bindLong(4, entity.getLineItemSubtype());
        statement.bindLong(5, entity.getLineItemType());
        statement.bindLong(6, entity.getQuantity());
        // Total and unit price are stored separately as cents. This code never checks that the
        // total equals quantity times unit price.
        statement.bindLong(7, entity.getTotalPriceCents());
        statement.bindLong(8, entity.getUnitPriceCents());
        final int _tmp_1 = entity.isRemovable() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        statement.bindString(10, entity.getReceipt());
        if (entity.getReceiptLineItemEntityId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getReceiptLineItemEntityId());
        }
      }
    };
    this.__preparedStmtOfSetBookingIsPickedUp = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on bookingEntityId, not on the bookingId column, so callers must pass the entity
        // key. getUpcomingBookingId, by contrast, filters on bookingId.
        final String _query = "UPDATE bookings SET isPickedUp = 1 WHERE bookingEntityId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMarketData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every marketdata row. The sessions, films and attributes that point at those
        // rows are not named by this statement.
        final String _query = "DELETE FROM marketdata";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMarketLocation = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // deleteMarketLocation binds 1 or 0 here, so one call removes either every market location
        // or every other location.
        final String _query = "DELETE FROM locations WHERE isMarketLocation = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUpcomingBooking = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The placeholder takes upcomingBookingEntityId; an id that matches no row deletes nothing
        // and raises no error.
        final String _query = "DELETE FROM upcomingbookings WHERE upcomingBookingEntityId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllUpcomingBookings = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every upcoming booking row in one statement.
        final String _query = "DELETE FROM upcomingbookings";
        return _query;
      }
    };
  }

  // Fills each list in _map with the bookingtickets rows whose booking column equals that list's
  // key. Callers prefill _map with bookingEntityId keys mapped to empty ArrayLists, and this
  // method only appends. For keys {b1, b2} with three tickets for b1, b1 ends with three and b2
  // keeps an empty list.
  private void __fetchRelationshipbookingticketsAscomSelsabexDataModelPersistanceEntitiesBookingTicketEntity(
      @NonNull final ArrayMap _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, so the method returns before building or running
    // any query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More than 999 keys would exceed SQLite's long-standing default of 999 bound parameters.
    // RelationUtil splits the map into batches of at most 999 and calls this method again for each
    // batch. true marks the values as lists shared with _map, so results land in the original
    // lists. Example: 2,500 keys run as batches of 999, 999 and 502.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipbookingticketsAscomSelsabexDataModelPersistanceEntitiesBookingTicketEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // The SQL is built per call because the number of placeholders depends on the key count.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `description`,`priceInCents`,`rowNumber`,`seatNumber`,`ticketTypeCode`,`ticketClass`,`booking`,`bookingTicketEntityId` FROM `bookingtickets` WHERE `booking` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one ? per key, separated by commas; with three keys the SQL ends in `booking` IN
    // (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Each key is one bound argument and there are no others, so the argument count equals the key
    // count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order to positions 1 through n. IN ignores order,
    // so the results are the same whatever that order is.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // false tells DBUtil not to copy the cursor, because it is read once from front to back. null
    // means no cancellation signal is supplied.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The grouping column is found by name while every other column uses a fixed position. If
      // the name lookup fails, the method returns with all lists unchanged, and the finally block
      // still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "booking");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions 0 to 7 follow the SELECT list above; adding, removing or reordering a column
      // there means renumbering these.
      final int _cursorIndexOfDescription = 0;
      final int _cursorIndexOfPriceInCents = 1;
      final int _cursorIndexOfRowNumber = 2;
      final int _cursorIndexOfSeatNumber = 3;
      final int _cursorIndexOfTicketTypeCode = 4;
      final int _cursorIndexOfTicketClass = 5;
      final int _cursorIndexOfBooking = 6;
      final int _cursorIndexOfBookingTicketEntityId = 7;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Each row goes to the list for its booking value. A value that is not a map key gives
        // null, and that row is dropped.
        final ArrayList<BookingTicketEntity> _tmpRelation = (ArrayList<BookingTicketEntity>) _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final BookingTicketEntity _item_1;
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final int _tmpPriceInCents;
          _tmpPriceInCents = _cursor.getInt(_cursorIndexOfPriceInCents);
          final String _tmpRowNumber;
          _tmpRowNumber = _cursor.getString(_cursorIndexOfRowNumber);
          final String _tmpSeatNumber;
          _tmpSeatNumber = _cursor.getString(_cursorIndexOfSeatNumber);
          final String _tmpTicketTypeCode;
          _tmpTicketTypeCode = _cursor.getString(_cursorIndexOfTicketTypeCode);
          final String _tmpTicketClass;
          _tmpTicketClass = _cursor.getString(_cursorIndexOfTicketClass);
          final String _tmpBooking;
          _tmpBooking = _cursor.getString(_cursorIndexOfBooking);
          // The constructor takes every column except the id, which is assigned afterwards through
          // its setter; a NULL id stays null.
          _item_1 = new BookingTicketEntity(_tmpDescription,_tmpPriceInCents,_tmpRowNumber,_tmpSeatNumber,_tmpTicketTypeCode,_tmpTicketClass,_tmpBooking);
          final Integer _tmpBookingTicketEntityId;
          if (_cursor.isNull(_cursorIndexOfBookingTicketEntityId)) {
            _tmpBookingTicketEntityId = null;
          } else {
            _tmpBookingTicketEntityId = _cursor.getInt(_cursorIndexOfBookingTicketEntityId);
          }
          _item_1.setBookingTicketEntityId(_tmpBookingTicketEntityId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closed in a finally block, so an exception while building entities does not leave the
      // cursor open.
      _cursor.close();
    }
  }

  // Appends films to per-showtime lists by matching films.showtime against the map keys.
  // getMarketData calls it with showtimeEntityId values from marketdata, so each showtime receives
  // the films linked to it.
  private void __fetchRelationshipfilmsAscomSelsabexDataModelPersistanceEntitiesFilmEntity(
      @NonNull final ArrayMap _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Batches above 999 keys the same way as the ticket fetcher, re-entering this showtime-keyed
    // method once per batch.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipfilmsAscomSelsabexDataModelPersistanceEntitiesFilmEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects all thirty film columns in the same order as the films INSERT, so cursor position
    // n-1 here matches placeholder n there.
    _stringBuilder.append("SELECT `filmEntityId`,`headOfficeCode`,`slug`,`title`,`year`,`runtimeMinutes`,`rating`,`seriesName`,`headline`,`filmDescription`,`poster`,`stills`,`trailer`,`vimeoTrailerUri`,`cloudflareTrailerUri`,`director`,`cast`,`agePolicyLabel`,`agePolicy`,`openingDateClt`,`isClosedCaptioningAvailable`,`isDescriptiveAudioAvailable`,`isAssistedListeningAvailable`,`upcomingBooking`,`trailerImage`,`landscapeHeroImage`,`posterImage`,`showtime`,`description`,`image` FROM `films` WHERE `showtime` IN (");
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
      // The grouping column is showtime, found by name; it sits at fixed position 27 as well.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "showtime");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfFilmEntityId = 0;
      final int _cursorIndexOfHeadOfficeCode = 1;
      final int _cursorIndexOfSlug = 2;
      final int _cursorIndexOfTitle = 3;
      final int _cursorIndexOfYear = 4;
      final int _cursorIndexOfRuntimeMinutes = 5;
      final int _cursorIndexOfRating = 6;
      final int _cursorIndexOfSeriesName = 7;
      final int _cursorIndexOfHeadline = 8;
      final int _cursorIndexOfFilmDescription = 9;
      final int _cursorIndexOfPoster = 10;
      final int _cursorIndexOfStills = 11;
      final int _cursorIndexOfTrailer = 12;
      final int _cursorIndexOfVimeoTrailerUri = 13;
      final int _cursorIndexOfCloudflareTrailerUri = 14;
      final int _cursorIndexOfDirector = 15;
      final int _cursorIndexOfCast = 16;
      final int _cursorIndexOfAgePolicyLabel = 17;
      final int _cursorIndexOfAgePolicy = 18;
      final int _cursorIndexOfOpeningDateClt = 19;
      final int _cursorIndexOfIsClosedCaptioningAvailable = 20;
      final int _cursorIndexOfIsDescriptiveAudioAvailable = 21;
      final int _cursorIndexOfIsAssistedListeningAvailable = 22;
      final int _cursorIndexOfUpcomingBooking = 23;
      final int _cursorIndexOfTrailerImage = 24;
      final int _cursorIndexOfLandscapeHeroImage = 25;
      final int _cursorIndexOfPosterImage = 26;
      final int _cursorIndexOfShowtime = 27;
      final int _cursorIndexOfMetaDescription = 28;
      final int _cursorIndexOfMetaImage = 29;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // Film showtime is nullable, so a NULL key is read as null and the row is skipped before
        // any lookup. SQL NULL never matches an IN list either, so this check and the filter
        // agree.
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey == null) {
          continue;
        }
        final ArrayList<FilmEntity> _tmpRelation = (ArrayList<FilmEntity>) _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FilmEntity _item_1;
          final String _tmpFilmEntityId;
          _tmpFilmEntityId = _cursor.getString(_cursorIndexOfFilmEntityId);
          final String _tmpHeadOfficeCode;
          _tmpHeadOfficeCode = _cursor.getString(_cursorIndexOfHeadOfficeCode);
          final String _tmpSlug;
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpYear;
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
          final Integer _tmpRuntimeMinutes;
          if (_cursor.isNull(_cursorIndexOfRuntimeMinutes)) {
            _tmpRuntimeMinutes = null;
          } else {
            _tmpRuntimeMinutes = _cursor.getInt(_cursorIndexOfRuntimeMinutes);
          }
          final String _tmpRating;
          _tmpRating = _cursor.getString(_cursorIndexOfRating);
          final String _tmpSeriesName;
          if (_cursor.isNull(_cursorIndexOfSeriesName)) {
            _tmpSeriesName = null;
          } else {
            _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
          }
          final String _tmpHeadline;
          if (_cursor.isNull(_cursorIndexOfHeadline)) {
            _tmpHeadline = null;
          } else {
            _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
          }
          final String _tmpFilmDescription;
          if (_cursor.isNull(_cursorIndexOfFilmDescription)) {
            _tmpFilmDescription = null;
          } else {
            _tmpFilmDescription = _cursor.getString(_cursorIndexOfFilmDescription);
          }
          final String _tmpPoster;
          _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
          final List<String> _tmpStills;
          final String _tmp;
          // stills comes back as one TEXT value, and the shared converter splits it into the list
          // that stringFromStringList wrote.
          _tmp = _cursor.getString(_cursorIndexOfStills);
          _tmpStills = __alamoTypeConverters.stringListFromString(_tmp);
          final String _tmpTrailer;
          _tmpTrailer = _cursor.getString(_cursorIndexOfTrailer);
          final String _tmpVimeoTrailerUri;
          _tmpVimeoTrailerUri = _cursor.getString(_cursorIndexOfVimeoTrailerUri);
          final String _tmpCloudflareTrailerUri;
          _tmpCloudflareTrailerUri = _cursor.getString(_cursorIndexOfCloudflareTrailerUri);
          final String _tmpDirector;
          _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
          final String _tmpCast;
          _tmpCast = _cursor.getString(_cursorIndexOfCast);
          final String _tmpAgePolicyLabel;
          if (_cursor.isNull(_cursorIndexOfAgePolicyLabel)) {
            _tmpAgePolicyLabel = null;
          } else {
            _tmpAgePolicyLabel = _cursor.getString(_cursorIndexOfAgePolicyLabel);
          }
          final String _tmpAgePolicy;
          if (_cursor.isNull(_cursorIndexOfAgePolicy)) {
            _tmpAgePolicy = null;
          } else {
            _tmpAgePolicy = _cursor.getString(_cursorIndexOfAgePolicy);
          }
          final String _tmpOpeningDateClt;
          if (_cursor.isNull(_cursorIndexOfOpeningDateClt)) {
            _tmpOpeningDateClt = null;
          } else {
            _tmpOpeningDateClt = _cursor.getString(_cursorIndexOfOpeningDateClt);
          }
          final boolean _tmpIsClosedCaptioningAvailable;
          final int _tmp_1;
          // Any non-zero integer reads as true, matching the 1 or 0 the films adapter wrote.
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
          final String _tmpUpcomingBooking;
          if (_cursor.isNull(_cursorIndexOfUpcomingBooking)) {
            _tmpUpcomingBooking = null;
          } else {
            _tmpUpcomingBooking = _cursor.getString(_cursorIndexOfUpcomingBooking);
          }
          final String _tmpTrailerImage;
          _tmpTrailerImage = _cursor.getString(_cursorIndexOfTrailerImage);
          final String _tmpLandscapeHeroImage;
          _tmpLandscapeHeroImage = _cursor.getString(_cursorIndexOfLandscapeHeroImage);
          final String _tmpPosterImage;
          _tmpPosterImage = _cursor.getString(_cursorIndexOfPosterImage);
          final String _tmpShowtime;
          if (_cursor.isNull(_cursorIndexOfShowtime)) {
            _tmpShowtime = null;
          } else {
            _tmpShowtime = _cursor.getString(_cursorIndexOfShowtime);
          }
          final String _tmpMetaDescription;
          if (_cursor.isNull(_cursorIndexOfMetaDescription)) {
            _tmpMetaDescription = null;
          } else {
            _tmpMetaDescription = _cursor.getString(_cursorIndexOfMetaDescription);
          }
          final String _tmpMetaImage;
          if (_cursor.isNull(_cursorIndexOfMetaImage)) {
            _tmpMetaImage = null;
          } else {
            _tmpMetaImage = _cursor.getString(_cursorIndexOfMetaImage);
          }
          // Meta is always rebuilt, even when both of its columns are NULL, so a reader always
          // gets a Meta object whose two fields may both be null.
          final Meta _tmpMeta = new Meta(_tmpMetaDescription,_tmpMetaImage);
          // The argument order differs from the column order: Meta is fifth, right after title,
          // although its columns are the last two.
          _item_1 = new FilmEntity(_tmpFilmEntityId,_tmpHeadOfficeCode,_tmpSlug,_tmpTitle,_tmpMeta,_tmpYear,_tmpRuntimeMinutes,_tmpRating,_tmpSeriesName,_tmpHeadline,_tmpFilmDescription,_tmpPoster,_tmpStills,_tmpTrailer,_tmpVimeoTrailerUri,_tmpCloudflareTrailerUri,_tmpDirector,_tmpCast,_tmpAgePolicyLabel,_tmpAgePolicy,_tmpOpeningDateClt,_tmpIsClosedCaptioningAvailable,_tmpIsDescriptiveAudioAvailable,_tmpIsAssistedListeningAvailable,_tmpUpcomingBooking,_tmpTrailerImage,_tmpLandscapeHeroImage,_tmpPosterImage,_tmpShowtime);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // The same film mapping as the showtime fetcher, but grouped by films.upcomingBooking.
  // getUpcomingBookings calls it with upcomingBookingEntityId keys, so each upcoming booking
  // receives the films that point at it.
  private void __fetchRelationshipfilmsAscomSelsabexDataModelPersistanceEntitiesFilmEntity_1(
      @NonNull final ArrayMap _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Splits more than 999 keys into batches and calls this upcomingBooking-keyed variant for each
    // batch, not the showtime one.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipfilmsAscomSelsabexDataModelPersistanceEntitiesFilmEntity_1(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only the WHERE column differs from the showtime variant. Both select lists, and the fixed
    // positions below them, must change together if a films column changes.
    _stringBuilder.append("SELECT `filmEntityId`,`headOfficeCode`,`slug`,`title`,`year`,`runtimeMinutes`,`rating`,`seriesName`,`headline`,`filmDescription`,`poster`,`stills`,`trailer`,`vimeoTrailerUri`,`cloudflareTrailerUri`,`director`,`cast`,`agePolicyLabel`,`agePolicy`,`openingDateClt`,`isClosedCaptioningAvailable`,`isDescriptiveAudioAvailable`,`isAssistedListeningAvailable`,`upcomingBooking`,`trailerImage`,`landscapeHeroImage`,`posterImage`,`showtime`,`description`,`image` FROM `films` WHERE `upcomingBooking` IN (");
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
      // The grouping column here is upcomingBooking, which also sits at fixed position 23.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "upcomingBooking");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfFilmEntityId = 0;
      final int _cursorIndexOfHeadOfficeCode = 1;
      final int _cursorIndexOfSlug = 2;
      final int _cursorIndexOfTitle = 3;
      final int _cursorIndexOfYear = 4;
      final int _cursorIndexOfRuntimeMinutes = 5;
      final int _cursorIndexOfRating = 6;
      final int _cursorIndexOfSeriesName = 7;
      final int _cursorIndexOfHeadline = 8;
      final int _cursorIndexOfFilmDescription = 9;
      final int _cursorIndexOfPoster = 10;
      final int _cursorIndexOfStills = 11;
      final int _cursorIndexOfTrailer = 12;
      final int _cursorIndexOfVimeoTrailerUri = 13;
      final int _cursorIndexOfCloudflareTrailerUri = 14;
      final int _cursorIndexOfDirector = 15;
      final int _cursorIndexOfCast = 16;
      final int _cursorIndexOfAgePolicyLabel = 17;
      final int _cursorIndexOfAgePolicy = 18;
      final int _cursorIndexOfOpeningDateClt = 19;
      final int _cursorIndexOfIsClosedCaptioningAvailable = 20;
      final int _cursorIndexOfIsDescriptiveAudioAvailable = 21;
      final int _cursorIndexOfIsAssistedListeningAvailable = 22;
      final int _cursorIndexOfUpcomingBooking = 23;
      final int _cursorIndexOfTrailerImage = 24;
      final int _cursorIndexOfLandscapeHeroImage = 25;
      final int _cursorIndexOfPosterImage = 26;
      final int _cursorIndexOfShowtime = 27;
      final int _cursorIndexOfMetaDescription = 28;
      final int _cursorIndexOfMetaImage = 29;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // A film with no upcoming booking has a NULL key and is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey == null) {
          continue;
        }
        final ArrayList<FilmEntity> _tmpRelation = (ArrayList<FilmEntity>) _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FilmEntity _item_1;
          final String _tmpFilmEntityId;
          _tmpFilmEntityId = _cursor.getString(_cursorIndexOfFilmEntityId);
          final String _tmpHeadOfficeCode;
          _tmpHeadOfficeCode = _cursor.getString(_cursorIndexOfHeadOfficeCode);
          final String _tmpSlug;
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpYear;
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
          final Integer _tmpRuntimeMinutes;
          if (_cursor.isNull(_cursorIndexOfRuntimeMinutes)) {
            _tmpRuntimeMinutes = null;
          } else {
            _tmpRuntimeMinutes = _cursor.getInt(_cursorIndexOfRuntimeMinutes);
          }
          final String _tmpRating;
          _tmpRating = _cursor.getString(_cursorIndexOfRating);
          final String _tmpSeriesName;
          if (_cursor.isNull(_cursorIndexOfSeriesName)) {
            _tmpSeriesName = null;
          } else {
            _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
          }
          final String _tmpHeadline;
          if (_cursor.isNull(_cursorIndexOfHeadline)) {
            _tmpHeadline = null;
          } else {
            _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
          }
          final String _tmpFilmDescription;
          if (_cursor.isNull(_cursorIndexOfFilmDescription)) {
            _tmpFilmDescription = null;
          } else {
            _tmpFilmDescription = _cursor.getString(_cursorIndexOfFilmDescription);
          }
          final String _tmpPoster;
          _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
          final List<String> _tmpStills;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfStills);
          // The stored TEXT goes back through the same converter used by the films adapter when it
          // wrote the row.
          _tmpStills = __alamoTypeConverters.stringListFromString(_tmp);
          final String _tmpTrailer;
          _tmpTrailer = _cursor.getString(_cursorIndexOfTrailer);
          final String _tmpVimeoTrailerUri;
          _tmpVimeoTrailerUri = _cursor.getString(_cursorIndexOfVimeoTrailerUri);
          final String _tmpCloudflareTrailerUri;
          _tmpCloudflareTrailerUri = _cursor.getString(_cursorIndexOfCloudflareTrailerUri);
          final String _tmpDirector;
          _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
          final String _tmpCast;
          _tmpCast = _cursor.getString(_cursorIndexOfCast);
          final String _tmpAgePolicyLabel;
          if (_cursor.isNull(_cursorIndexOfAgePolicyLabel)) {
            _tmpAgePolicyLabel = null;
          } else {
            _tmpAgePolicyLabel = _cursor.getString(_cursorIndexOfAgePolicyLabel);
          }
          final String _tmpAgePolicy;
          if (_cursor.isNull(_cursorIndexOfAgePolicy)) {
            _tmpAgePolicy = null;
          } else {
            _tmpAgePolicy = _cursor.getString(_cursorIndexOfAgePolicy);
          }
          final String _tmpOpeningDateClt;
          if (_cursor.isNull(_cursorIndexOfOpeningDateClt)) {
            _tmpOpeningDateClt = null;
          } else {
            _tmpOpeningDateClt = _cursor.getString(_cursorIndexOfOpeningDateClt);
          }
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
          final String _tmpUpcomingBooking;
          if (_cursor.isNull(_cursorIndexOfUpcomingBooking)) {
            _tmpUpcomingBooking = null;
          } else {
            _tmpUpcomingBooking = _cursor.getString(_cursorIndexOfUpcomingBooking);
          }
          final String _tmpTrailerImage;
          _tmpTrailerImage = _cursor.getString(_cursorIndexOfTrailerImage);
          final String _tmpLandscapeHeroImage;
          _tmpLandscapeHeroImage = _cursor.getString(_cursorIndexOfLandscapeHeroImage);
          final String _tmpPosterImage;
          _tmpPosterImage = _cursor.getString(_cursorIndexOfPosterImage);
          final String _tmpShowtime;
          if (_cursor.isNull(_cursorIndexOfShowtime)) {
            _tmpShowtime = null;
          } else {
            _tmpShowtime = _cursor.getString(_cursorIndexOfShowtime);
          }
          final String _tmpMetaDescription;
          if (_cursor.isNull(_cursorIndexOfMetaDescription)) {
            _tmpMetaDescription = null;
          } else {
            _tmpMetaDescription = _cursor.getString(_cursorIndexOfMetaDescription);
          }
          final String _tmpMetaImage;
          if (_cursor.isNull(_cursorIndexOfMetaImage)) {
            _tmpMetaImage = null;
          } else {
            _tmpMetaImage = _cursor.getString(_cursorIndexOfMetaImage);
          }
          // As in the showtime variant, Meta is created even when both of its fields are NULL.
          final Meta _tmpMeta = new Meta(_tmpMetaDescription,_tmpMetaImage);
          _item_1 = new FilmEntity(_tmpFilmEntityId,_tmpHeadOfficeCode,_tmpSlug,_tmpTitle,_tmpMeta,_tmpYear,_tmpRuntimeMinutes,_tmpRating,_tmpSeriesName,_tmpHeadline,_tmpFilmDescription,_tmpPoster,_tmpStills,_tmpTrailer,_tmpVimeoTrailerUri,_tmpCloudflareTrailerUri,_tmpDirector,_tmpCast,_tmpAgePolicyLabel,_tmpAgePolicy,_tmpOpeningDateClt,_tmpIsClosedCaptioningAvailable,_tmpIsDescriptiveAudioAvailable,_tmpIsAssistedListeningAvailable,_tmpUpcomingBooking,_tmpTrailerImage,_tmpLandscapeHeroImage,_tmpPosterImage,_tmpShowtime);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Groups marketstrings rows under their location value. All three location readers call it with
  // locationEntityId keys, so each location receives its own key/value strings.
  private void __fetchRelationshipmarketstringsAscomSelsabexDataModelPersistanceEntitiesMarketStringEntity(
      @NonNull final ArrayMap _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More than 999 locations are fetched in batches of at most 999 keys each; every batch's
    // results land in the shared lists.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipmarketstringsAscomSelsabexDataModelPersistanceEntitiesMarketStringEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Four columns, filtered on location; the fixed positions below follow this order.
    _stringBuilder.append("SELECT `key`,`value`,`location`,`marketStringEntityId` FROM `marketstrings` WHERE `location` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "location");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfKey = 0;
      final int _cursorIndexOfValue = 1;
      final int _cursorIndexOfLocation = 2;
      final int _cursorIndexOfMarketStringEntityId = 3;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // location is read without a NULL branch; the IN filter means only rows whose location
        // equals a bound key reach this point.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<MarketStringEntity> _tmpRelation = (ArrayList<MarketStringEntity>) _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final MarketStringEntity _item_1;
          final String _tmpKey_1;
          // _tmpKey_1 is the string's own key column. It is separate from _tmpKey, which holds the
          // location used for grouping.
          _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
          final String _tmpValue;
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
          final String _tmpLocation;
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
          _item_1 = new MarketStringEntity(_tmpKey_1,_tmpValue,_tmpLocation);
          final Integer _tmpMarketStringEntityId;
          if (_cursor.isNull(_cursorIndexOfMarketStringEntityId)) {
            _tmpMarketStringEntityId = null;
          } else {
            _tmpMarketStringEntityId = _cursor.getInt(_cursorIndexOfMarketStringEntityId);
          }
          // The id is not a constructor argument, so it is set afterwards; a NULL id stays null.
          _item_1.setMarketStringEntityId(_tmpMarketStringEntityId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads merchandisemodifiers rows into per-merchandise lists keyed by merchandiseId.
  // getMerchandiseForBooking supplies merchandiseEntityId keys, so each item receives its own
  // modifiers.
  private void __fetchRelationshipmerchandisemodifiersAscomSelsabexDataModelPersistanceEntitiesMerchandiseModifierEntity(
      @NonNull final ArrayMap _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Splits more than 999 merchandise keys into batches and re-enters this method for each batch.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipmerchandisemodifiersAscomSelsabexDataModelPersistanceEntitiesMerchandiseModifierEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Ten columns in the same order as the modifiers INSERT. The three VistaId parts sit at
    // positions 7, 8 and 9.
    _stringBuilder.append("SELECT `headOfficeCode`,`name`,`priceInCents`,`quantityAvailable`,`quantityOnOrder`,`merchandiseId`,`merchandiseModifierEntityId`,`id`,`recognitionId`,`recognitionSequenceNumber` FROM `merchandisemodifiers` WHERE `merchandiseId` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "merchandiseId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfHeadOfficeCode = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfPriceInCents = 2;
      final int _cursorIndexOfQuantityAvailable = 3;
      final int _cursorIndexOfQuantityOnOrder = 4;
      final int _cursorIndexOfMerchandiseId = 5;
      final int _cursorIndexOfMerchandiseModifierEntityId = 6;
      final int _cursorIndexOfId = 7;
      final int _cursorIndexOfRecognitionId = 8;
      final int _cursorIndexOfRecognitionSequenceNumber = 9;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<MerchandiseModifierEntity> _tmpRelation = (ArrayList<MerchandiseModifierEntity>) _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final MerchandiseModifierEntity _item_1;
          final String _tmpHeadOfficeCode;
          // headOfficeCode and name are nullable, so each gets a NULL branch instead of a plain
          // getString.
          if (_cursor.isNull(_cursorIndexOfHeadOfficeCode)) {
            _tmpHeadOfficeCode = null;
          } else {
            _tmpHeadOfficeCode = _cursor.getString(_cursorIndexOfHeadOfficeCode);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          // A NULL price stays null instead of becoming 0, so the result tells a missing price
          // apart from a zero price.
          final Integer _tmpPriceInCents;
          if (_cursor.isNull(_cursorIndexOfPriceInCents)) {
            _tmpPriceInCents = null;
          } else {
            _tmpPriceInCents = _cursor.getInt(_cursorIndexOfPriceInCents);
          }
          final int _tmpQuantityAvailable;
          _tmpQuantityAvailable = _cursor.getInt(_cursorIndexOfQuantityAvailable);
          final int _tmpQuantityOnOrder;
          _tmpQuantityOnOrder = _cursor.getInt(_cursorIndexOfQuantityOnOrder);
          final String _tmpMerchandiseId;
          _tmpMerchandiseId = _cursor.getString(_cursorIndexOfMerchandiseId);
          final VistaId _tmpVistaId_1;
          // VistaId is null only when all three of its columns are NULL. If any one is present, a
          // VistaId is built, and a NULL recognitionId or sequence number reads as 0 through
          // getInt. Example: id A, recognitionId NULL, sequence 4 gives VistaId(A, 0, 4).
          if ((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRecognitionId) && _cursor.isNull(_cursorIndexOfRecognitionSequenceNumber))) {
            _tmpVistaId_1 = null;
          } else {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpRecognitionId;
            _tmpRecognitionId = _cursor.getInt(_cursorIndexOfRecognitionId);
            final int _tmpRecognitionSequenceNumber;
            _tmpRecognitionSequenceNumber = _cursor.getInt(_cursorIndexOfRecognitionSequenceNumber);
            _tmpVistaId_1 = new VistaId(_tmpId,_tmpRecognitionId,_tmpRecognitionSequenceNumber);
          }
          // VistaId is the second constructor argument here, although its columns come last in the
          // table.
          _item_1 = new MerchandiseModifierEntity(_tmpHeadOfficeCode,_tmpVistaId_1,_tmpName,_tmpPriceInCents,_tmpQuantityAvailable,_tmpQuantityOnOrder,_tmpMerchandiseId);
          final Integer _tmpMerchandiseModifierEntityId;
          if (_cursor.isNull(_cursorIndexOfMerchandiseModifierEntityId)) {
            _tmpMerchandiseModifierEntityId = null;
          } else {
            _tmpMerchandiseModifierEntityId = _cursor.getInt(_cursorIndexOfMerchandiseModifierEntityId);
          }
          _item_1.setMerchandiseModifierEntityId(_tmpMerchandiseModifierEntityId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Groups orderseats rows by their booking column. getBookingsForUpcomingBooking passes
  // bookingEntityId keys, so each booking receives its own seats.
  private void __fetchRelationshiporderseatsAscomSelsabexDataModelPersistanceEntitiesOrderSeatEntity(
      @NonNull final ArrayMap _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Splits more than 999 bookings into batches of at most 999 keys.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshiporderseatsAscomSelsabexDataModelPersistanceEntitiesOrderSeatEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Five columns, selected in the same order as the orderseats INSERT.
    _stringBuilder.append("SELECT `rowId`,`rowNumber`,`seatNumber`,`booking`,`orderSeatEntityId` FROM `orderseats` WHERE `booking` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "booking");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRowId = 0;
      final int _cursorIndexOfRowNumber = 1;
      final int _cursorIndexOfSeatNumber = 2;
      final int _cursorIndexOfBooking = 3;
      final int _cursorIndexOfOrderSeatEntityId = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<OrderSeatEntity> _tmpRelation = (ArrayList<OrderSeatEntity>) _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final OrderSeatEntity _item_1;
          final String _tmpRowId;
          // rowId is nullable and keeps its null, while row and seat numbers are read as plain
          // strings.
          if (_cursor.isNull(_cursorIndexOfRowId)) {
            _tmpRowId = null;
          } else {
            _tmpRowId = _cursor.getString(_cursorIndexOfRowId);
          }
          final String _tmpRowNumber;
          _tmpRowNumber = _cursor.getString(_cursorIndexOfRowNumber);
          final String _tmpSeatNumber;
          _tmpSeatNumber = _cursor.getString(_cursorIndexOfSeatNumber);
          final String _tmpBooking;
          _tmpBooking = _cursor.getString(_cursorIndexOfBooking);
          _item_1 = new OrderSeatEntity(_tmpRowId,_tmpRowNumber,_tmpSeatNumber,_tmpBooking);
          final Integer _tmpOrderSeatEntityId;
          if (_cursor.isNull(_cursorIndexOfOrderSeatEntityId)) {
            _tmpOrderSeatEntityId = null;
          } else {
            _tmpOrderSeatEntityId = _cursor.getInt(_cursorIndexOfOrderSeatEntityId);
          }
          // The id is applied through its setter after construction.
          _item_1.setOrderSeatEntityId(_tmpOrderSeatEntityId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Groups payments rows by their booking column, using bookingEntityId keys from
  // getBookingsForUpcomingBooking.
  private void __fetchRelationshippaymentsAscomSelsabexDataModelPersistanceEntitiesPaymentEntity(
      @NonNull final ArrayMap _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More than 999 bookings are split into batches of at most 999 keys, each run through this
    // same method.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshippaymentsAscomSelsabexDataModelPersistanceEntitiesPaymentEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eleven columns, filtered on booking; the fixed positions below follow this order.
    _stringBuilder.append("SELECT `bankReference`,`billingValueCents`,`cardExpiry`,`cardName`,`cardType`,`maskedCardNumber`,`orderPaymentAmount`,`tenderCategory`,`isRefundable`,`booking`,`paymentEntityId` FROM `payments` WHERE `booking` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "booking");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfBankReference = 0;
      final int _cursorIndexOfBillingValueCents = 1;
      final int _cursorIndexOfCardExpiry = 2;
      final int _cursorIndexOfCardName = 3;
      final int _cursorIndexOfCardType = 4;
      final int _cursorIndexOfMaskedCardNumber = 5;
      final int _cursorIndexOfOrderPaymentAmount = 6;
      final int _cursorIndexOfTenderCategory = 7;
      final int _cursorIndexOfIsRefundable = 8;
      final int _cursorIndexOfBooking = 9;
      final int _cursorIndexOfPaymentEntityId = 10;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<PaymentEntity> _tmpRelation = (ArrayList<PaymentEntity>) _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final PaymentEntity _item_1;
          final String _tmpBankReference;
          _tmpBankReference = _cursor.getString(_cursorIndexOfBankReference);
          final int _tmpBillingValueCents;
          // Both cent amounts are read with getInt, so a NULL amount would come back as 0.
          _tmpBillingValueCents = _cursor.getInt(_cursorIndexOfBillingValueCents);
          final String _tmpCardExpiry;
          _tmpCardExpiry = _cursor.getString(_cursorIndexOfCardExpiry);
          final String _tmpCardName;
          _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
          final String _tmpCardType;
          _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
          final String _tmpMaskedCardNumber;
          _tmpMaskedCardNumber = _cursor.getString(_cursorIndexOfMaskedCardNumber);
          final int _tmpOrderPaymentAmount;
          _tmpOrderPaymentAmount = _cursor.getInt(_cursorIndexOfOrderPaymentAmount);
          final String _tmpTenderCategory;
          _tmpTenderCategory = _cursor.getString(_cursorIndexOfTenderCategory);
          final boolean _tmpIsRefundable;
          final int _tmp;
          // The 1 or 0 stored by the payments adapter maps back to true or false.
          _tmp = _cursor.getInt(_cursorIndexOfIsRefundable);
          _tmpIsRefundable = _tmp != 0;
          final String _tmpBooking;
          _tmpBooking = _cursor.getString(_cursorIndexOfBooking);
          // The constructor covers ten columns, and the id follows through its setter.
          _item_1 = new PaymentEntity(_tmpBankReference,_tmpBillingValueCents,_tmpCardExpiry,_tmpCardName,_tmpCardType,_tmpMaskedCardNumber,_tmpOrderPaymentAmount,_tmpTenderCategory,_tmpIsRefundable,_tmpBooking);
          final Integer _tmpPaymentEntityId;
          if (_cursor.isNull(_cursorIndexOfPaymentEntityId)) {
            _tmpPaymentEntityId = null;
          } else {
            _tmpPaymentEntityId = _cursor.getInt(_cursorIndexOfPaymentEntityId);
          }
          _item_1.setPaymentEntityId(_tmpPaymentEntityId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Groups receiptlineitems rows by their receipt column. getReceiptsForBooking passes
  // receiptEntityId keys, so each receipt receives its line items.
  private void __fetchRelationshipreceiptlineitemsAscomSelsabexDataModelPersistanceEntitiesReceiptLineItemEntity(
      @NonNull final ArrayMap _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Receipt keys beyond 999 are split into batches of at most 999, each run through this same
    // method.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipreceiptlineitemsAscomSelsabexDataModelPersistanceEntitiesReceiptLineItemEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eleven columns in the same order as the line item INSERT.
    _stringBuilder.append("SELECT `id`,`description`,`isRefunded`,`lineItemSubtype`,`lineItemType`,`quantity`,`totalPriceCents`,`unitPriceCents`,`isRemovable`,`receipt`,`receiptLineItemEntityId` FROM `receiptlineitems` WHERE `receipt` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "receipt");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfDescription = 1;
      final int _cursorIndexOfIsRefunded = 2;
      final int _cursorIndexOfLineItemSubtype = 3;
      final int _cursorIndexOfLineItemType = 4;
      final int _cursorIndexOfQuantity = 5;
      final int _cursorIndexOfTotalPriceCents = 6;
      final int _cursorIndexOfUnitPriceCents = 7;
      final int _cursorIndexOfIsRemovable = 8;
      final int _cursorIndexOfReceipt = 9;
      final int _cursorIndexOfReceiptLineItemEntityId = 10;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<ReceiptLineItemEntity> _tmpRelation = (ArrayList<ReceiptLineItemEntity>) _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ReceiptLineItemEntity _item_1;
          final String _tmpId;
          // The line item's own id may be NULL and stays null. It is separate from
          // receiptLineItemEntityId, which is set at the end.
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final boolean _tmpIsRefunded;
          final int _tmp;
          // isRefunded and isRemovable come back from 1 or 0 integers.
          _tmp = _cursor.getInt(_cursorIndexOfIsRefunded);
          _tmpIsRefunded = _tmp != 0;
          final int _tmpLineItemSubtype;
          _tmpLineItemSubtype = _cursor.getInt(_cursorIndexOfLineItemSubtype);
          final int _tmpLineItemType;
          _tmpLineItemType = _cursor.getInt(_cursorIndexOfLineItemType);
          final int _tmpQuantity;
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          final int _tmpTotalPriceCents;
          _tmpTotalPriceCents = _cursor.getInt(_cursorIndexOfTotalPriceCents);
          final int _tmpUnitPriceCents;
          _tmpUnitPriceCents = _cursor.getInt(_cursorIndexOfUnitPriceCents);
          final boolean _tmpIsRemovable;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsRemovable);
          _tmpIsRemovable = _tmp_1 != 0;
          final String _tmpReceipt;
          _tmpReceipt = _cursor.getString(_cursorIndexOfReceipt);
          // Ten constructor arguments; the entity id follows through its setter.
          _item_1 = new ReceiptLineItemEntity(_tmpId,_tmpDescription,_tmpIsRefunded,_tmpLineItemSubtype,_tmpLineItemType,_tmpQuantity,_tmpTotalPriceCents,_tmpUnitPriceCents,_tmpIsRemovable,_tmpReceipt);
          final Integer _tmpReceiptLineItemEntityId;
          if (_cursor.isNull(_cursorIndexOfReceiptLineItemEntityId)) {
            _tmpReceiptLineItemEntityId = null;
          } else {
            _tmpReceiptLineItemEntityId = _cursor.getInt(_cursorIndexOfReceiptLineItemEntityId);
          }
          _item_1.setReceiptLineItemEntityId(_tmpReceiptLineItemEntityId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Groups session attributes by their showtime column. getMarketData calls it with
  // showtimeEntityId keys, so each showtime receives its attributes.
  private void __fetchRelationshipsessionattributesAscomSelsabexDataModelPersistanceEntitiesSessionAttributeEntity(
      @NonNull final ArrayMap _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More than 999 showtimes are split into batches of at most 999 keys and fetched through this
    // showtime-keyed method.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipsessionattributesAscomSelsabexDataModelPersistanceEntitiesSessionAttributeEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same column list as the location variant; only the WHERE column differs.
    _stringBuilder.append("SELECT `id`,`name`,`description`,`isUserVisible`,`isUserFilterable`,`location`,`showtime`,`sessionAttributeEntityId` FROM `sessionattributes` WHERE `showtime` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "showtime");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfDescription = 2;
      final int _cursorIndexOfIsUserVisible = 3;
      final int _cursorIndexOfIsUserFilterable = 4;
      final int _cursorIndexOfLocation = 5;
      final int _cursorIndexOfShowtime = 6;
      final int _cursorIndexOfSessionAttributeEntityId = 7;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // Attributes with no showtime have a NULL key and are skipped here.
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey == null) {
          continue;
        }
        final ArrayList<SessionAttributeEntity> _tmpRelation = (ArrayList<SessionAttributeEntity>) _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SessionAttributeEntity _item_1;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpDescription;
          // description, location and showtime are the attribute's nullable columns, so each keeps
          // its NULL as null.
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
          final String _tmpLocation;
          if (_cursor.isNull(_cursorIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
          }
          final String _tmpShowtime;
          if (_cursor.isNull(_cursorIndexOfShowtime)) {
            _tmpShowtime = null;
          } else {
            _tmpShowtime = _cursor.getString(_cursorIndexOfShowtime);
          }
          // Both link columns are passed to the constructor, so the built entity keeps its
          // location and showtime values whichever column grouped it.
          _item_1 = new SessionAttributeEntity(_tmpId,_tmpName,_tmpDescription,_tmpIsUserVisible,_tmpIsUserFilterable,_tmpLocation,_tmpShowtime);
          final Integer _tmpSessionAttributeEntityId;
          if (_cursor.isNull(_cursorIndexOfSessionAttributeEntityId)) {
            _tmpSessionAttributeEntityId = null;
          } else {
            _tmpSessionAttributeEntityId = _cursor.getInt(_cursorIndexOfSessionAttributeEntityId);
          }
          _item_1.setSessionAttributeEntityId(_tmpSessionAttributeEntityId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Groups session attributes by their location column. The three location readers call it with
  // locationEntityId keys, so each location receives its attributes.
  private void __fetchRelationshipsessionattributesAscomSelsabexDataModelPersistanceEntitiesSessionAttributeEntity_1(
      @NonNull final ArrayMap _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More than 999 locations are split into batches of at most 999 keys and fetched through this
    // location-keyed variant.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipsessionattributesAscomSelsabexDataModelPersistanceEntitiesSessionAttributeEntity_1(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The same select list as the showtime variant, filtered on location instead.
    _stringBuilder.append("SELECT `id`,`name`,`description`,`isUserVisible`,`isUserFilterable`,`location`,`showtime`,`sessionAttributeEntityId` FROM `sessionattributes` WHERE `location` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "location");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfDescription = 2;
      final int _cursorIndexOfIsUserVisible = 3;
      final int _cursorIndexOfIsUserFilterable = 4;
      final int _cursorIndexOfLocation = 5;
      final int _cursorIndexOfShowtime = 6;
      final int _cursorIndexOfSessionAttributeEntityId = 7;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // Attributes with no location have a NULL key and are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey == null) {
          continue;
        }
        final ArrayList<SessionAttributeEntity> _tmpRelation = (ArrayList<SessionAttributeEntity>) _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SessionAttributeEntity _item_1;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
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
          final String _tmpLocation;
          if (_cursor.isNull(_cursorIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
          }
          final String _tmpShowtime;
          if (_cursor.isNull(_cursorIndexOfShowtime)) {
            _tmpShowtime = null;
          } else {
            _tmpShowtime = _cursor.getString(_cursorIndexOfShowtime);
          }
          // Built exactly as in the showtime variant; the id is applied through its setter
          // afterwards.
          _item_1 = new SessionAttributeEntity(_tmpId,_tmpName,_tmpDescription,_tmpIsUserVisible,_tmpIsUserFilterable,_tmpLocation,_tmpShowtime);
          final Integer _tmpSessionAttributeEntityId;
          if (_cursor.isNull(_cursorIndexOfSessionAttributeEntityId)) {
            _tmpSessionAttributeEntityId = null;
          } else {
            _tmpSessionAttributeEntityId = _cursor.getInt(_cursorIndexOfSessionAttributeEntityId);
          }
          _item_1.setSessionAttributeEntityId(_tmpSessionAttributeEntityId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Groups sessions by their showtime column. getMarketData calls it with showtimeEntityId keys,
  // so each showtime receives its sessions.
  private void __fetchRelationshipsessionsAscomSelsabexDataModelPersistanceEntitiesSessionEntity(
      @NonNull final ArrayMap _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More than 999 showtimes are split into batches of at most 999 keys and re-queried through
    // this method.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipsessionsAscomSelsabexDataModelPersistanceEntitiesSessionEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Twenty-two columns, matching the sessions INSERT order; sessionEntityId is last at position
    // 21.
    _stringBuilder.append("SELECT `theaterId`,`sessionId`,`filmHeadOfficeCode`,`filmSlug`,`filmName`,`status`,`businessDateClt`,`showTimeClt`,`cinemaTimeZoneName`,`showTimeUtc`,`ticketTypesLoyaltyCount`,`ticketTypesVoucherCount`,`ticketTypesNormalCount`,`reservedSeating`,`attributes`,`isClosedCaptioningAvailable`,`isDescriptiveAudioAvailable`,`isAssistedListeningAvailable`,`recognitionIds`,`showtime`,`ticketingExperience`,`sessionEntityId` FROM `sessions` WHERE `showtime` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "showtime");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTheaterId = 0;
      final int _cursorIndexOfSessionId = 1;
      final int _cursorIndexOfFilmHeadOfficeCode = 2;
      final int _cursorIndexOfFilmSlug = 3;
      final int _cursorIndexOfFilmName = 4;
      final int _cursorIndexOfStatus = 5;
      final int _cursorIndexOfBusinessDateClt = 6;
      final int _cursorIndexOfShowTimeClt = 7;
      final int _cursorIndexOfCinemaTimeZoneName = 8;
      final int _cursorIndexOfShowTimeUtc = 9;
      final int _cursorIndexOfTicketTypesLoyaltyCount = 10;
      final int _cursorIndexOfTicketTypesVoucherCount = 11;
      final int _cursorIndexOfTicketTypesNormalCount = 12;
      final int _cursorIndexOfReservedSeating = 13;
      final int _cursorIndexOfAttributes = 14;
      final int _cursorIndexOfIsClosedCaptioningAvailable = 15;
      final int _cursorIndexOfIsDescriptiveAudioAvailable = 16;
      final int _cursorIndexOfIsAssistedListeningAvailable = 17;
      final int _cursorIndexOfRecognitionIds = 18;
      final int _cursorIndexOfShowtime = 19;
      final int _cursorIndexOfTicketingExperience = 20;
      final int _cursorIndexOfSessionEntityId = 21;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // The showtime key is read without a NULL branch, consistent with the sessions adapter,
        // which always writes it.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<SessionEntity> _tmpRelation = (ArrayList<SessionEntity>) _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SessionEntity _item_1;
          final String _tmpTheaterId;
          _tmpTheaterId = _cursor.getString(_cursorIndexOfTheaterId);
          final String _tmpSessionId;
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
          final String _tmpFilmHeadOfficeCode;
          _tmpFilmHeadOfficeCode = _cursor.getString(_cursorIndexOfFilmHeadOfficeCode);
          final String _tmpFilmSlug;
          _tmpFilmSlug = _cursor.getString(_cursorIndexOfFilmSlug);
          final String _tmpFilmName;
          _tmpFilmName = _cursor.getString(_cursorIndexOfFilmName);
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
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
          // Reserved seating comes back from 1 or 0, like the three accessibility flags after it.
          _tmp = _cursor.getInt(_cursorIndexOfReservedSeating);
          _tmpReservedSeating = _tmp != 0;
          final List<String> _tmpAttributes;
          final String _tmp_1;
          // Attributes and recognitionIds come back as TEXT and go through the shared converter to
          // become lists again.
          _tmp_1 = _cursor.getString(_cursorIndexOfAttributes);
          _tmpAttributes = __alamoTypeConverters.stringListFromString(_tmp_1);
          final boolean _tmpIsClosedCaptioningAvailable;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsClosedCaptioningAvailable);
          _tmpIsClosedCaptioningAvailable = _tmp_2 != 0;
          final boolean _tmpIsDescriptiveAudioAvailable;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsDescriptiveAudioAvailable);
          _tmpIsDescriptiveAudioAvailable = _tmp_3 != 0;
          final boolean _tmpIsAssistedListeningAvailable;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsAssistedListeningAvailable);
          _tmpIsAssistedListeningAvailable = _tmp_4 != 0;
          final List<String> _tmpRecognitionIds;
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfRecognitionIds);
          _tmpRecognitionIds = __alamoTypeConverters.stringListFromString(_tmp_5);
          final String _tmpShowtime;
          _tmpShowtime = _cursor.getString(_cursorIndexOfShowtime);
          final String _tmpTicketingExperience;
          _tmpTicketingExperience = _cursor.getString(_cursorIndexOfTicketingExperience);
          // Twenty-one constructor arguments in column order; the id is set through its setter
          // afterwards.
          _item_1 = new SessionEntity(_tmpTheaterId,_tmpSessionId,_tmpFilmHeadOfficeCode,_tmpFilmSlug,_tmpFilmName,_tmpStatus,_tmpBusinessDateClt,_tmpShowTimeClt,_tmpCinemaTimeZoneName,_tmpShowTimeUtc,_tmpTicketTypesLoyaltyCount,_tmpTicketTypesVoucherCount,_tmpTicketTypesNormalCount,_tmpReservedSeating,_tmpAttributes,_tmpIsClosedCaptioningAvailable,_tmpIsDescriptiveAudioAvailable,_tmpIsAssistedListeningAvailable,_tmpRecognitionIds,_tmpShowtime,_tmpTicketingExperience);
          final Integer _tmpSessionEntityId;
          if (_cursor.isNull(_cursorIndexOfSessionEntityId)) {
            _tmpSessionEntityId = null;
          } else {
            _tmpSessionEntityId = _cursor.getInt(_cursorIndexOfSessionEntityId);
          }
          _item_1.setSessionEntityId(_tmpSessionEntityId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Groups theaters by their location column. The three location readers call it with
  // locationEntityId keys, so each location receives its theaters.
  private void __fetchRelationshiptheatersAscomSelsabexDataModelPersistanceEntitiesTheaterEntity(
      @NonNull final ArrayMap _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More than 999 locations are split into batches of at most 999 keys and re-fetched through
    // this location-keyed variant.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshiptheatersAscomSelsabexDataModelPersistanceEntitiesTheaterEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Twenty-three columns in the same order as the theaters INSERT; the Menu and notice columns
    // are the last three.
    _stringBuilder.append("SELECT `theaterEntityId`,`id`,`slug`,`name`,`timeZoneName`,`latitude`,`longitude`,`street1`,`street2`,`city`,`state`,`postalCode`,`phone`,`email`,`heroImageUrl`,`googleMapsUrl`,`distanceInMiles`,`foodPreorderAvailability`,`location`,`upcomingBooking`,`theaterMenuPdf`,`title`,`description` FROM `theaters` WHERE `location` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "location");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTheaterEntityId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfSlug = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfTimeZoneName = 4;
      final int _cursorIndexOfLatitude = 5;
      final int _cursorIndexOfLongitude = 6;
      final int _cursorIndexOfStreet1 = 7;
      final int _cursorIndexOfStreet2 = 8;
      final int _cursorIndexOfCity = 9;
      final int _cursorIndexOfState = 10;
      final int _cursorIndexOfPostalCode = 11;
      final int _cursorIndexOfPhone = 12;
      final int _cursorIndexOfEmail = 13;
      final int _cursorIndexOfHeroImageUrl = 14;
      final int _cursorIndexOfGoogleMapsUrl = 15;
      final int _cursorIndexOfDistanceInMiles = 16;
      final int _cursorIndexOfFoodPreorderAvailability = 17;
      final int _cursorIndexOfLocation = 18;
      final int _cursorIndexOfUpcomingBooking = 19;
      final int _cursorIndexOfTheaterMenuPdf = 20;
      final int _cursorIndexOfTitle = 21;
      final int _cursorIndexOfDescription = 22;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // Theaters without a location have a NULL key and are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey == null) {
          continue;
        }
        final ArrayList<TheaterEntity> _tmpRelation = (ArrayList<TheaterEntity>) _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TheaterEntity _item_1;
          final String _tmpTheaterEntityId;
          _tmpTheaterEntityId = _cursor.getString(_cursorIndexOfTheaterEntityId);
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpSlug;
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpTimeZoneName;
          _tmpTimeZoneName = _cursor.getString(_cursorIndexOfTimeZoneName);
          final double _tmpLatitude;
          // Latitude, longitude and distance come back as doubles, the inverse of the adapter's
          // bindDouble calls.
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
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          final String _tmpEmail;
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          final String _tmpHeroImageUrl;
          _tmpHeroImageUrl = _cursor.getString(_cursorIndexOfHeroImageUrl);
          final String _tmpGoogleMapsUrl;
          if (_cursor.isNull(_cursorIndexOfGoogleMapsUrl)) {
            _tmpGoogleMapsUrl = null;
          } else {
            _tmpGoogleMapsUrl = _cursor.getString(_cursorIndexOfGoogleMapsUrl);
          }
          final double _tmpDistanceInMiles;
          _tmpDistanceInMiles = _cursor.getDouble(_cursorIndexOfDistanceInMiles);
          final int _tmpFoodPreorderAvailability;
          _tmpFoodPreorderAvailability = _cursor.getInt(_cursorIndexOfFoodPreorderAvailability);
          final String _tmpLocation;
          if (_cursor.isNull(_cursorIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
          }
          final String _tmpUpcomingBooking;
          if (_cursor.isNull(_cursorIndexOfUpcomingBooking)) {
            _tmpUpcomingBooking = null;
          } else {
            _tmpUpcomingBooking = _cursor.getString(_cursorIndexOfUpcomingBooking);
          }
          final Menu _tmpMenus;
          // A non-NULL theaterMenuPdf becomes a Menu; a NULL gives a null Menu, so a theater
          // without a menu round-trips as null.
          if (!(_cursor.isNull(_cursorIndexOfTheaterMenuPdf))) {
            final String _tmpTheaterMenuPdf;
            _tmpTheaterMenuPdf = _cursor.getString(_cursorIndexOfTheaterMenuPdf);
            _tmpMenus = new Menu(_tmpTheaterMenuPdf);
          } else {
            _tmpMenus = null;
          }
          final ParkingNotice _tmpPostPurchaseNotice;
          // The notice is null only when both title and description are NULL. If just one is set,
          // a ParkingNotice is still built, with the missing part null. Example: title set,
          // description NULL gives ParkingNotice(title, null).
          if ((_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription))) {
            _tmpPostPurchaseNotice = null;
          } else {
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _tmpPostPurchaseNotice = new ParkingNotice(_tmpTitle,_tmpDescription);
          }
          // The constructor takes Menu and the notice before location and upcomingBooking, which
          // is not the table's column order.
          _item_1 = new TheaterEntity(_tmpTheaterEntityId,_tmpId,_tmpSlug,_tmpName,_tmpTimeZoneName,_tmpLatitude,_tmpLongitude,_tmpStreet1,_tmpStreet2,_tmpCity,_tmpState,_tmpPostalCode,_tmpPhone,_tmpEmail,_tmpHeroImageUrl,_tmpGoogleMapsUrl,_tmpDistanceInMiles,_tmpFoodPreorderAvailability,_tmpMenus,_tmpPostPurchaseNotice,_tmpLocation,_tmpUpcomingBooking);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Groups theaters by their upcomingBooking column. getUpcomingBookings calls it with
  // upcomingBookingEntityId keys, so each upcoming booking receives its theaters.
  private void __fetchRelationshiptheatersAscomSelsabexDataModelPersistanceEntitiesTheaterEntity_1(
      @NonNull final ArrayMap _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More than 999 upcoming bookings are split into batches and fetched through this
    // upcomingBooking-keyed variant.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshiptheatersAscomSelsabexDataModelPersistanceEntitiesTheaterEntity_1(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The same select list as the location variant, filtered on upcomingBooking instead.
    _stringBuilder.append("SELECT `theaterEntityId`,`id`,`slug`,`name`,`timeZoneName`,`latitude`,`longitude`,`street1`,`street2`,`city`,`state`,`postalCode`,`phone`,`email`,`heroImageUrl`,`googleMapsUrl`,`distanceInMiles`,`foodPreorderAvailability`,`location`,`upcomingBooking`,`theaterMenuPdf`,`title`,`description` FROM `theaters` WHERE `upcomingBooking` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "upcomingBooking");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTheaterEntityId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfSlug = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfTimeZoneName = 4;
      final int _cursorIndexOfLatitude = 5;
      final int _cursorIndexOfLongitude = 6;
      final int _cursorIndexOfStreet1 = 7;
      final int _cursorIndexOfStreet2 = 8;
      final int _cursorIndexOfCity = 9;
      final int _cursorIndexOfState = 10;
      final int _cursorIndexOfPostalCode = 11;
      final int _cursorIndexOfPhone = 12;
      final int _cursorIndexOfEmail = 13;
      final int _cursorIndexOfHeroImageUrl = 14;
      final int _cursorIndexOfGoogleMapsUrl = 15;
      final int _cursorIndexOfDistanceInMiles = 16;
      final int _cursorIndexOfFoodPreorderAvailability = 17;
      final int _cursorIndexOfLocation = 18;
      final int _cursorIndexOfUpcomingBooking = 19;
      final int _cursorIndexOfTheaterMenuPdf = 20;
      final int _cursorIndexOfTitle = 21;
      final int _cursorIndexOfDescription = 22;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // A theater not linked to an upcoming booking has a NULL key and is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey == null) {
          continue;
        }
        final ArrayList<TheaterEntity> _tmpRelation = (ArrayList<TheaterEntity>) _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TheaterEntity _item_1;
          final String _tmpTheaterEntityId;
          _tmpTheaterEntityId = _cursor.getString(_cursorIndexOfTheaterEntityId);
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpSlug;
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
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
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          final String _tmpEmail;
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          final String _tmpHeroImageUrl;
          _tmpHeroImageUrl = _cursor.getString(_cursorIndexOfHeroImageUrl);
          final String _tmpGoogleMapsUrl;
          if (_cursor.isNull(_cursorIndexOfGoogleMapsUrl)) {
            _tmpGoogleMapsUrl = null;
          } else {
            _tmpGoogleMapsUrl = _cursor.getString(_cursorIndexOfGoogleMapsUrl);
          }
          final double _tmpDistanceInMiles;
          _tmpDistanceInMiles = _cursor.getDouble(_cursorIndexOfDistanceInMiles);
          final int _tmpFoodPreorderAvailability;
          _tmpFoodPreorderAvailability = _cursor.getInt(_cursorIndexOfFoodPreorderAvailability);
          final String _tmpLocation;
          if (_cursor.isNull(_cursorIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
          }
          final String _tmpUpcomingBooking;
          if (_cursor.isNull(_cursorIndexOfUpcomingBooking)) {
            _tmpUpcomingBooking = null;
          } else {
            _tmpUpcomingBooking = _cursor.getString(_cursorIndexOfUpcomingBooking);
          }
          final Menu _tmpMenus;
          // Menu is rebuilt from theaterMenuPdf the same way as in the location variant.
          if (!(_cursor.isNull(_cursorIndexOfTheaterMenuPdf))) {
            final String _tmpTheaterMenuPdf;
            _tmpTheaterMenuPdf = _cursor.getString(_cursorIndexOfTheaterMenuPdf);
            _tmpMenus = new Menu(_tmpTheaterMenuPdf);
          } else {
            _tmpMenus = null;
          }
          final ParkingNotice _tmpPostPurchaseNotice;
          // The same rule as the location variant: the notice is null only when both of its
          // columns are NULL.
          if ((_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription))) {
            _tmpPostPurchaseNotice = null;
          } else {
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _tmpPostPurchaseNotice = new ParkingNotice(_tmpTitle,_tmpDescription);
          }
          _item_1 = new TheaterEntity(_tmpTheaterEntityId,_tmpId,_tmpSlug,_tmpName,_tmpTimeZoneName,_tmpLatitude,_tmpLongitude,_tmpStreet1,_tmpStreet2,_tmpCity,_tmpState,_tmpPostalCode,_tmpPhone,_tmpEmail,_tmpHeroImageUrl,_tmpGoogleMapsUrl,_tmpDistanceInMiles,_tmpFoodPreorderAvailability,_tmpMenus,_tmpPostPurchaseNotice,_tmpLocation,_tmpUpcomingBooking);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Groups warnings rows by their booking column, using bookingEntityId keys from
  // getBookingsForUpcomingBooking.
  private void __fetchRelationshipwarningsAscomSelsabexDataModelPersistanceEntitiesWarningEntity(
      @NonNull final ArrayMap _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More than 999 bookings are split into batches of at most 999 keys and fetched through this
    // method.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipwarningsAscomSelsabexDataModelPersistanceEntitiesWarningEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Five columns in the warnings INSERT order; category and code are integers.
    _stringBuilder.append("SELECT `category`,`code`,`description`,`booking`,`warningEntityId` FROM `warnings` WHERE `booking` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "booking");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCategory = 0;
      final int _cursorIndexOfCode = 1;
      final int _cursorIndexOfDescription = 2;
      final int _cursorIndexOfBooking = 3;
      final int _cursorIndexOfWarningEntityId = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<WarningEntity> _tmpRelation = (ArrayList<WarningEntity>) _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final WarningEntity _item_1;
          final int _tmpCategory;
          // Category and code are read with getInt, so a NULL in either would come back as 0.
          _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
          final int _tmpCode;
          _tmpCode = _cursor.getInt(_cursorIndexOfCode);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final String _tmpBooking;
          _tmpBooking = _cursor.getString(_cursorIndexOfBooking);
          // Four constructor arguments; the id is set afterwards through its setter.
          _item_1 = new WarningEntity(_tmpCategory,_tmpCode,_tmpDescription,_tmpBooking);
          final Integer _tmpWarningEntityId;
          if (_cursor.isNull(_cursorIndexOfWarningEntityId)) {
            _tmpWarningEntityId = null;
          } else {
            _tmpWarningEntityId = _cursor.getInt(_cursorIndexOfWarningEntityId);
          }
          _item_1.setWarningEntityId(_tmpWarningEntityId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // The only converter instance is the field created in this class, so the database builder does
  // not need to supply any converter objects.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs the superclass addUpcomingBooking inside one transaction, so every write it makes through
  // this database commits together or not at all.
  @Override
  public void addUpcomingBooking(final FullUpcomingBookingEntity upcomingBooking) {
    __db.beginTransaction();
    try {
      super.addUpcomingBooking(upcomingBooking);
      // Reached only if super returns normally. If it throws, this line is skipped and
      // endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties upcomingbookings with the shared statement inside its own transaction.
  @Override
  public void deleteAllUpcomingBookings() {
    // Room throws here if this blocking call is made from inside a suspending transaction on the
    // wrong thread, instead of running the query there.
    __db.assertNotSuspendingTransaction();
    // acquire runs before the try blocks, so a failure there has nothing to release. Once the
    // statement is held, the outer finally returns it even if the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUpcomingBookings.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed. That count is discarded, so
        // emptying a table that is already empty is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllUpcomingBookings.release(_stmt);
    }
  }

  // Removes every ShowtimeEntity row from marketdata, using the same acquire, transaction and
  // release pattern.
  @Override
  public void deleteMarketData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMarketData.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteMarketData.release(_stmt);
    }
  }

  // Deletes all locations whose flag equals the argument, leaving the other group untouched.
  @Override
  public void deleteMarketLocation(final boolean isMarketLocation) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMarketLocation.acquire();
    int _argIndex = 1;
    // Converts the boolean to the stored form; for example, true binds 1, which matches rows the
    // adapter wrote with isMarketLocation true.
    final int _tmp = isMarketLocation ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteMarketLocation.release(_stmt);
    }
  }

  // Removes the single upcomingbookings row with this id in its own transaction.
  @Override
  public void deleteUpcomingBooking(final String upcomingBookingId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUpcomingBooking.acquire();
    int _argIndex = 1;
    // bindString rejects a null id, so callers must pass a real upcomingBookingEntityId.
    _stmt.bindString(_argIndex, upcomingBookingId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteUpcomingBooking.release(_stmt);
    }
  }

  // Runs the superclass read inside one transaction, so every query it makes through this database
  // reads from the same transaction.
  @Override
  public List<FullUpcomingBookingEntity> getAllFullUpcomingBookings() {
    __db.beginTransaction();
    try {
      final List<FullUpcomingBookingEntity> _result = super.getAllFullUpcomingBookings();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one FullBookingEntity per booking linked to the given upcoming booking, each carrying
  // its tickets, seats, payments and warnings. An id with no bookings gives an empty list.
  @Override
  public List<FullBookingEntity> getBookingsForUpcomingBooking(final String upcomingBookingId) {
    // SELECT * leaves the column order to the table, so the positions are looked up by name below
    // instead of being hard-coded.
    final String _sql = "SELECT * FROM bookings WHERE upcomingBooking = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, upcomingBookingId);
    __db.assertNotSuspendingTransaction();
    // Reading inside a transaction keeps the bookings query and the four child queries on the same
    // data.
    __db.beginTransaction();
    try {
      // true lets DBUtil copy the result into memory when it does not fit one cursor window, which
      // keeps the second pass over the same rows reliable.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow throws at once if the table lacks a column, instead of silently
        // reading from a wrong position.
        final int _cursorIndexOfBookingEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingEntityId");
        final int _cursorIndexOfCinemaId = CursorUtil.getColumnIndexOrThrow(_cursor, "cinemaId");
        final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingId");
        final int _cursorIndexOfBookingDateTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingDateTimeUtc");
        final int _cursorIndexOfBookingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingNumber");
        final int _cursorIndexOfVistaTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "vistaTransactionId");
        final int _cursorIndexOfFilmName = CursorUtil.getColumnIndexOrThrow(_cursor, "filmName");
        final int _cursorIndexOfSessionDateTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionDateTimeUtc");
        final int _cursorIndexOfSessionDateTimeClt = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionDateTimeClt");
        final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
        final int _cursorIndexOfTheaterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "theaterNumber");
        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
        final int _cursorIndexOfPickupName = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupName");
        final int _cursorIndexOfLoyaltyMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyMemberId");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
        final int _cursorIndexOfBookingFeeValueCents = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingFeeValueCents");
        final int _cursorIndexOfTotalValueCents = CursorUtil.getColumnIndexOrThrow(_cursor, "totalValueCents");
        final int _cursorIndexOfIsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaid");
        final int _cursorIndexOfMaskedBookingCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "maskedBookingCardNumber");
        final int _cursorIndexOfIsRefundable = CursorUtil.getColumnIndexOrThrow(_cursor, "isRefundable");
        final int _cursorIndexOfIsRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "isRefunded");
        final int _cursorIndexOfIsSubscriptionPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscriptionPurchase");
        final int _cursorIndexOfIsPickedUp = CursorUtil.getColumnIndexOrThrow(_cursor, "isPickedUp");
        final int _cursorIndexOfIsAvailableOnCurrentDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailableOnCurrentDevice");
        final int _cursorIndexOfContainsMerchandiseNotYetPickedUp = CursorUtil.getColumnIndexOrThrow(_cursor, "containsMerchandiseNotYetPickedUp");
        final int _cursorIndexOfUpcomingBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "upcomingBooking");
        final int _cursorIndexOfIsRootBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "isRootBooking");
        final int _cursorIndexOfRootBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "rootBookingId");
        final int _cursorIndexOfGuestNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "guestNotes");
        final int _cursorIndexOfRefundedDateTimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "refundedDateTimeUtc");
        // One map per child relation, each keyed by bookingEntityId. Its values are the lists the
        // fetchers append to.
        final ArrayMap _collectionTicketEntities = new ArrayMap();
        final ArrayMap _collectionSeatEntities = new ArrayMap();
        final ArrayMap _collectionPaymentEntities = new ArrayMap();
        final ArrayMap _collectionWarningEntities = new ArrayMap();
        // The first pass only gathers keys: each distinct non-null bookingEntityId gets an empty
        // list in all four maps. containsKey stops a repeated key from replacing a list that is
        // already there.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfBookingEntityId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfBookingEntityId);
          }
          if (_tmpKey != null) {
            if (!_collectionTicketEntities.containsKey(_tmpKey)) {
              _collectionTicketEntities.put(_tmpKey, new ArrayList<BookingTicketEntity>());
            }
          }
          final String _tmpKey_1;
          // The key is reread for each map, but every read comes from the same column of the same
          // row, so all four maps get identical key sets.
          if (_cursor.isNull(_cursorIndexOfBookingEntityId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfBookingEntityId);
          }
          if (_tmpKey_1 != null) {
            if (!_collectionSeatEntities.containsKey(_tmpKey_1)) {
              _collectionSeatEntities.put(_tmpKey_1, new ArrayList<OrderSeatEntity>());
            }
          }
          final String _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfBookingEntityId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getString(_cursorIndexOfBookingEntityId);
          }
          if (_tmpKey_2 != null) {
            if (!_collectionPaymentEntities.containsKey(_tmpKey_2)) {
              _collectionPaymentEntities.put(_tmpKey_2, new ArrayList<PaymentEntity>());
            }
          }
          final String _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfBookingEntityId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _cursor.getString(_cursorIndexOfBookingEntityId);
          }
          if (_tmpKey_3 != null) {
            if (!_collectionWarningEntities.containsKey(_tmpKey_3)) {
              _collectionWarningEntities.put(_tmpKey_3, new ArrayList<WarningEntity>());
            }
          }
        }
        // Rewinds to before the first row, so the second loop's moveToNext starts at row 0 again.
        _cursor.moveToPosition(-1);
        // The children are loaded between the two passes, in four queries (more if a map holds
        // over 999 keys) rather than one query per booking.
        __fetchRelationshipbookingticketsAscomSelsabexDataModelPersistanceEntitiesBookingTicketEntity(_collectionTicketEntities);
        __fetchRelationshiporderseatsAscomSelsabexDataModelPersistanceEntitiesOrderSeatEntity(_collectionSeatEntities);
        __fetchRelationshippaymentsAscomSelsabexDataModelPersistanceEntitiesPaymentEntity(_collectionPaymentEntities);
        __fetchRelationshipwarningsAscomSelsabexDataModelPersistanceEntitiesWarningEntity(_collectionWarningEntities);
        // Sized to the row count, since each row yields exactly one FullBookingEntity.
        final List<FullBookingEntity> _result = new ArrayList<FullBookingEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final FullBookingEntity _item;
          final BookingEntity _tmpBookingEntity;
          // The BookingEntity is null only when all 32 columns are NULL. Any single value gives a
          // full object, with NULL text read as null and NULL numbers read as 0, so NULL flags
          // read as false.
          if (! (_cursor.isNull(_cursorIndexOfBookingEntityId) && _cursor.isNull(_cursorIndexOfCinemaId) && _cursor.isNull(_cursorIndexOfBookingId) && _cursor.isNull(_cursorIndexOfBookingDateTimeUtc) && _cursor.isNull(_cursorIndexOfBookingNumber) && _cursor.isNull(_cursorIndexOfVistaTransactionId) && _cursor.isNull(_cursorIndexOfFilmName) && _cursor.isNull(_cursorIndexOfSessionDateTimeUtc) && _cursor.isNull(_cursorIndexOfSessionDateTimeClt) && _cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfTheaterNumber) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfPickupName) && _cursor.isNull(_cursorIndexOfLoyaltyMemberId) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfBookingFeeValueCents) && _cursor.isNull(_cursorIndexOfTotalValueCents) && _cursor.isNull(_cursorIndexOfIsPaid) && _cursor.isNull(_cursorIndexOfMaskedBookingCardNumber) && _cursor.isNull(_cursorIndexOfIsRefundable) && _cursor.isNull(_cursorIndexOfIsRefunded) && _cursor.isNull(_cursorIndexOfIsSubscriptionPurchase) && _cursor.isNull(_cursorIndexOfIsPickedUp) && _cursor.isNull(_cursorIndexOfIsAvailableOnCurrentDevice) && _cursor.isNull(_cursorIndexOfContainsMerchandiseNotYetPickedUp) && _cursor.isNull(_cursorIndexOfUpcomingBooking) && _cursor.isNull(_cursorIndexOfIsRootBooking) && _cursor.isNull(_cursorIndexOfRootBookingId) && _cursor.isNull(_cursorIndexOfGuestNotes) && _cursor.isNull(_cursorIndexOfRefundedDateTimeUtc))) {
            final String _tmpBookingEntityId;
            _tmpBookingEntityId = _cursor.getString(_cursorIndexOfBookingEntityId);
            final String _tmpCinemaId;
            _tmpCinemaId = _cursor.getString(_cursorIndexOfCinemaId);
            final String _tmpBookingId;
            _tmpBookingId = _cursor.getString(_cursorIndexOfBookingId);
            final String _tmpBookingDateTimeUtc;
            _tmpBookingDateTimeUtc = _cursor.getString(_cursorIndexOfBookingDateTimeUtc);
            final String _tmpBookingNumber;
            _tmpBookingNumber = _cursor.getString(_cursorIndexOfBookingNumber);
            final String _tmpVistaTransactionId;
            _tmpVistaTransactionId = _cursor.getString(_cursorIndexOfVistaTransactionId);
            final String _tmpFilmName;
            _tmpFilmName = _cursor.getString(_cursorIndexOfFilmName);
            final String _tmpSessionDateTimeUtc;
            _tmpSessionDateTimeUtc = _cursor.getString(_cursorIndexOfSessionDateTimeUtc);
            final String _tmpSessionDateTimeClt;
            _tmpSessionDateTimeClt = _cursor.getString(_cursorIndexOfSessionDateTimeClt);
            final String _tmpSessionId;
            _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            final String _tmpTheaterNumber;
            _tmpTheaterNumber = _cursor.getString(_cursorIndexOfTheaterNumber);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final String _tmpPickupName;
            _tmpPickupName = _cursor.getString(_cursorIndexOfPickupName);
            final String _tmpLoyaltyMemberId;
            _tmpLoyaltyMemberId = _cursor.getString(_cursorIndexOfLoyaltyMemberId);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final int _tmpBookingFeeValueCents;
            _tmpBookingFeeValueCents = _cursor.getInt(_cursorIndexOfBookingFeeValueCents);
            final int _tmpTotalValueCents;
            _tmpTotalValueCents = _cursor.getInt(_cursorIndexOfTotalValueCents);
            final boolean _tmpIsPaid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPaid);
            _tmpIsPaid = _tmp != 0;
            final String _tmpMaskedBookingCardNumber;
            _tmpMaskedBookingCardNumber = _cursor.getString(_cursorIndexOfMaskedBookingCardNumber);
            final boolean _tmpIsRefundable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRefundable);
            _tmpIsRefundable = _tmp_1 != 0;
            final boolean _tmpIsRefunded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsRefunded);
            _tmpIsRefunded = _tmp_2 != 0;
            final boolean _tmpIsSubscriptionPurchase;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSubscriptionPurchase);
            _tmpIsSubscriptionPurchase = _tmp_3 != 0;
            final boolean _tmpIsPickedUp;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsPickedUp);
            _tmpIsPickedUp = _tmp_4 != 0;
            final boolean _tmpIsAvailableOnCurrentDevice;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsAvailableOnCurrentDevice);
            _tmpIsAvailableOnCurrentDevice = _tmp_5 != 0;
            final boolean _tmpContainsMerchandiseNotYetPickedUp;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfContainsMerchandiseNotYetPickedUp);
            _tmpContainsMerchandiseNotYetPickedUp = _tmp_6 != 0;
            final String _tmpUpcomingBooking;
            _tmpUpcomingBooking = _cursor.getString(_cursorIndexOfUpcomingBooking);
            final boolean _tmpIsRootBooking;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsRootBooking);
            _tmpIsRootBooking = _tmp_7 != 0;
            final String _tmpRootBookingId;
            _tmpRootBookingId = _cursor.getString(_cursorIndexOfRootBookingId);
            final String _tmpGuestNotes;
            // guestNotes is the one booking column read with a NULL branch; the rest use the
            // direct getter.
            if (_cursor.isNull(_cursorIndexOfGuestNotes)) {
              _tmpGuestNotes = null;
            } else {
              _tmpGuestNotes = _cursor.getString(_cursorIndexOfGuestNotes);
            }
            final String _tmpRefundedDateTimeUtc;
            _tmpRefundedDateTimeUtc = _cursor.getString(_cursorIndexOfRefundedDateTimeUtc);
            _tmpBookingEntity = new BookingEntity(_tmpBookingEntityId,_tmpCinemaId,_tmpBookingId,_tmpBookingDateTimeUtc,_tmpBookingNumber,_tmpVistaTransactionId,_tmpFilmName,_tmpSessionDateTimeUtc,_tmpSessionDateTimeClt,_tmpSessionId,_tmpTheaterNumber,_tmpFirstName,_tmpLastName,_tmpPickupName,_tmpLoyaltyMemberId,_tmpEmail,_tmpPhone,_tmpBookingFeeValueCents,_tmpTotalValueCents,_tmpIsPaid,_tmpMaskedBookingCardNumber,_tmpIsRefundable,_tmpIsRefunded,_tmpIsSubscriptionPurchase,_tmpIsPickedUp,_tmpIsAvailableOnCurrentDevice,_tmpContainsMerchandiseNotYetPickedUp,_tmpUpcomingBooking,_tmpIsRootBooking,_tmpRootBookingId,_tmpGuestNotes,_tmpRefundedDateTimeUtc);
          }  else  {
            _tmpBookingEntity = null;
          }
          final ArrayList<BookingTicketEntity> _tmpTicketEntitiesCollection;
          final String _tmpKey_4;
          // A non-null key finds the list the fetcher filled, and rows with the same key share
          // that list. A null key gets a new empty list, because no fetch was made for it.
          if (_cursor.isNull(_cursorIndexOfBookingEntityId)) {
            _tmpKey_4 = null;
          } else {
            _tmpKey_4 = _cursor.getString(_cursorIndexOfBookingEntityId);
          }
          if (_tmpKey_4 != null) {
            _tmpTicketEntitiesCollection = (ArrayList<BookingTicketEntity>) _collectionTicketEntities.get(_tmpKey_4);
          } else {
            _tmpTicketEntitiesCollection = new ArrayList<BookingTicketEntity>();
          }
          final ArrayList<OrderSeatEntity> _tmpSeatEntitiesCollection;
          final String _tmpKey_5;
          if (_cursor.isNull(_cursorIndexOfBookingEntityId)) {
            _tmpKey_5 = null;
          } else {
            _tmpKey_5 = _cursor.getString(_cursorIndexOfBookingEntityId);
          }
          if (_tmpKey_5 != null) {
            _tmpSeatEntitiesCollection = (ArrayList<OrderSeatEntity>) _collectionSeatEntities.get(_tmpKey_5);
          } else {
            _tmpSeatEntitiesCollection = new ArrayList<OrderSeatEntity>();
          }
          final ArrayList<PaymentEntity> _tmpPaymentEntitiesCollection;
          final String _tmpKey_6;
          if (_cursor.isNull(_cursorIndexOfBookingEntityId)) {
            _tmpKey_6 = null;
          } else {
            _tmpKey_6 = _cursor.getString(_cursorIndexOfBookingEntityId);
          }
          if (_tmpKey_6 != null) {
            _tmpPaymentEntitiesCollection = (ArrayList<PaymentEntity>) _collectionPaymentEntities.get(_tmpKey_6);
          } else {
            _tmpPaymentEntitiesCollection = new ArrayList<PaymentEntity>();
          }
          final ArrayList<WarningEntity> _tmpWarningEntitiesCollection;
          final String _tmpKey_7;
          if (_cursor.isNull(_cursorIndexOfBookingEntityId)) {
            _tmpKey_7 = null;
          } else {
            _tmpKey_7 = _cursor.getString(_cursorIndexOfBookingEntityId);
          }
          if (_tmpKey_7 != null) {
            _tmpWarningEntitiesCollection = (ArrayList<WarningEntity>) _collectionWarningEntities.get(_tmpKey_7);
          } else {
            _tmpWarningEntitiesCollection = new ArrayList<WarningEntity>();
          }
          // Built with setters. The four lists are the same objects the fetchers filled, not
          // copies.
          _item = new FullBookingEntity();
          _item.setBookingEntity(_tmpBookingEntity);
          _item.setTicketEntities(_tmpTicketEntitiesCollection);
          _item.setSeatEntities(_tmpSeatEntitiesCollection);
          _item.setPaymentEntities(_tmpPaymentEntitiesCollection);
          _item.setWarningEntities(_tmpWarningEntitiesCollection);
          _result.add(_item);
        }
        // Marked successful only after every row is built. An exception before this skips it,
        // endTransaction then ends the read-only transaction, and the exception propagates.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closes the cursor and returns the query object to Room's pool whether or not assembly
        // succeeded.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass getFullMarketData inside one transaction and returns its result unchanged.
  @Override
  public FullShowtimeEntity getFullMarketData() {
    __db.beginTransaction();
    try {
      final FullShowtimeEntity _result = super.getFullMarketData();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one FullLocationEntity per location whose showtime equals the argument, each with its
  // market strings, theaters and session attributes attached.
  @Override
  public List<FullLocationEntity> getLocationsForMarketData(final String showtimeId) {
    // The filter is on showtime. The two other location readers share everything below and differ
    // only in this WHERE clause.
    final String _sql = "SELECT * FROM locations WHERE showtime = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, showtimeId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfLocationEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationEntityId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfIsMarketLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarketLocation");
        final int _cursorIndexOfUpcomingBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "upcomingBooking");
        final int _cursorIndexOfShowtime = CursorUtil.getColumnIndexOrThrow(_cursor, "showtime");
        final int _cursorIndexOfFoodPreorderAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "foodPreorderAvailability");
        // Three maps keyed by locationEntityId, one for each relation attached to a location.
        final ArrayMap _collectionMarketStrings = new ArrayMap();
        final ArrayMap _collectionTheaters = new ArrayMap();
        final ArrayMap _collectionSessionAttributes = new ArrayMap();
        // The first pass registers each distinct non-null locationEntityId with an empty list in
        // all three maps.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfLocationEntityId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfLocationEntityId);
          }
          if (_tmpKey != null) {
            if (!_collectionMarketStrings.containsKey(_tmpKey)) {
              _collectionMarketStrings.put(_tmpKey, new ArrayList<MarketStringEntity>());
            }
          }
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfLocationEntityId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfLocationEntityId);
          }
          if (_tmpKey_1 != null) {
            if (!_collectionTheaters.containsKey(_tmpKey_1)) {
              _collectionTheaters.put(_tmpKey_1, new ArrayList<TheaterEntity>());
            }
          }
          final String _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfLocationEntityId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getString(_cursorIndexOfLocationEntityId);
          }
          if (_tmpKey_2 != null) {
            if (!_collectionSessionAttributes.containsKey(_tmpKey_2)) {
              _collectionSessionAttributes.put(_tmpKey_2, new ArrayList<SessionAttributeEntity>());
            }
          }
        }
        // Rewinds the cursor, so the assembly loop below walks the same rows from the start.
        _cursor.moveToPosition(-1);
        // The three location-keyed fetchers fill the lists: strings by location, theaters by
        // location, and attributes through the location variant (_1), not the showtime one.
        __fetchRelationshipmarketstringsAscomSelsabexDataModelPersistanceEntitiesMarketStringEntity(_collectionMarketStrings);
        __fetchRelationshiptheatersAscomSelsabexDataModelPersistanceEntitiesTheaterEntity(_collectionTheaters);
        __fetchRelationshipsessionattributesAscomSelsabexDataModelPersistanceEntitiesSessionAttributeEntity_1(_collectionSessionAttributes);
        final List<FullLocationEntity> _result = new ArrayList<FullLocationEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final FullLocationEntity _item;
          final LocationEntity _tmpLocationEntity;
          // A LocationEntity is built unless all nine columns are NULL.
          if (! (_cursor.isNull(_cursorIndexOfLocationEntityId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfIsMarketLocation) && _cursor.isNull(_cursorIndexOfUpcomingBooking) && _cursor.isNull(_cursorIndexOfShowtime) && _cursor.isNull(_cursorIndexOfFoodPreorderAvailability))) {
            final String _tmpLocationEntityId;
            _tmpLocationEntityId = _cursor.getString(_cursorIndexOfLocationEntityId);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final boolean _tmpIsMarketLocation;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMarketLocation);
            // The stored 1 or 0 flag maps back to a boolean; any non-zero value gives true.
            _tmpIsMarketLocation = _tmp != 0;
            final String _tmpUpcomingBooking;
            if (_cursor.isNull(_cursorIndexOfUpcomingBooking)) {
              _tmpUpcomingBooking = null;
            } else {
              _tmpUpcomingBooking = _cursor.getString(_cursorIndexOfUpcomingBooking);
            }
            final String _tmpShowtime;
            if (_cursor.isNull(_cursorIndexOfShowtime)) {
              _tmpShowtime = null;
            } else {
              _tmpShowtime = _cursor.getString(_cursorIndexOfShowtime);
            }
            final int _tmpFoodPreorderAvailability;
            _tmpFoodPreorderAvailability = _cursor.getInt(_cursorIndexOfFoodPreorderAvailability);
            _tmpLocationEntity = new LocationEntity(_tmpLocationEntityId,_tmpId,_tmpSlug,_tmpName,_tmpStatus,_tmpIsMarketLocation,_tmpUpcomingBooking,_tmpShowtime,_tmpFoodPreorderAvailability);
          }  else  {
            _tmpLocationEntity = null;
          }
          final ArrayList<MarketStringEntity> _tmpMarketStringsCollection;
          final String _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfLocationEntityId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _cursor.getString(_cursorIndexOfLocationEntityId);
          }
          // A location row without an id gets fresh empty lists instead of a shared map entry.
          if (_tmpKey_3 != null) {
            _tmpMarketStringsCollection = (ArrayList<MarketStringEntity>) _collectionMarketStrings.get(_tmpKey_3);
          } else {
            _tmpMarketStringsCollection = new ArrayList<MarketStringEntity>();
          }
          final ArrayList<TheaterEntity> _tmpTheatersCollection;
          final String _tmpKey_4;
          if (_cursor.isNull(_cursorIndexOfLocationEntityId)) {
            _tmpKey_4 = null;
          } else {
            _tmpKey_4 = _cursor.getString(_cursorIndexOfLocationEntityId);
          }
          if (_tmpKey_4 != null) {
            _tmpTheatersCollection = (ArrayList<TheaterEntity>) _collectionTheaters.get(_tmpKey_4);
          } else {
            _tmpTheatersCollection = new ArrayList<TheaterEntity>();
          }
          final ArrayList<SessionAttributeEntity> _tmpSessionAttributesCollection;
          final String _tmpKey_5;
          if (_cursor.isNull(_cursorIndexOfLocationEntityId)) {
            _tmpKey_5 = null;
          } else {
            _tmpKey_5 = _cursor.getString(_cursorIndexOfLocationEntityId);
          }
          if (_tmpKey_5 != null) {
            _tmpSessionAttributesCollection = (ArrayList<SessionAttributeEntity>) _collectionSessionAttributes.get(_tmpKey_5);
          } else {
            _tmpSessionAttributesCollection = new ArrayList<SessionAttributeEntity>();
          }
          // Each wrapper receives the entity plus the three lists, which are the same objects the
          // fetchers filled.
          _item = new FullLocationEntity();
          _item.setLocationEntity(_tmpLocationEntity);
          _item.setMarketStrings(_tmpMarketStringsCollection);
          _item.setTheaters(_tmpTheatersCollection);
          _item.setSessionAttributes(_tmpSessionAttributesCollection);
          _result.add(_item);
        }
        // Commits the read transaction only after every wrapper is built.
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

  // Returns one FullLocationEntity per location linked to the given upcoming booking, built
  // exactly as in getLocationsForMarketData.
  @Override
  public List<FullLocationEntity> getLocationsForUpcomingBooking(final String upcomingBookingId) {
    // Filters on upcomingBooking; locations that only carry a showtime are excluded.
    final String _sql = "SELECT * FROM locations WHERE upcomingBooking = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, upcomingBookingId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfLocationEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationEntityId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfIsMarketLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarketLocation");
        final int _cursorIndexOfUpcomingBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "upcomingBooking");
        final int _cursorIndexOfShowtime = CursorUtil.getColumnIndexOrThrow(_cursor, "showtime");
        final int _cursorIndexOfFoodPreorderAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "foodPreorderAvailability");
        final ArrayMap _collectionMarketStrings = new ArrayMap();
        final ArrayMap _collectionTheaters = new ArrayMap();
        final ArrayMap _collectionSessionAttributes = new ArrayMap();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfLocationEntityId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfLocationEntityId);
          }
          if (_tmpKey != null) {
            if (!_collectionMarketStrings.containsKey(_tmpKey)) {
              _collectionMarketStrings.put(_tmpKey, new ArrayList<MarketStringEntity>());
            }
          }
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfLocationEntityId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfLocationEntityId);
          }
          if (_tmpKey_1 != null) {
            if (!_collectionTheaters.containsKey(_tmpKey_1)) {
              _collectionTheaters.put(_tmpKey_1, new ArrayList<TheaterEntity>());
            }
          }
          final String _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfLocationEntityId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getString(_cursorIndexOfLocationEntityId);
          }
          if (_tmpKey_2 != null) {
            if (!_collectionSessionAttributes.containsKey(_tmpKey_2)) {
              _collectionSessionAttributes.put(_tmpKey_2, new ArrayList<SessionAttributeEntity>());
            }
          }
        }
        _cursor.moveToPosition(-1);
        // The same three location-keyed fetchers as the showtime reader, so each location's
        // children come back the same way whichever reader found it.
        __fetchRelationshipmarketstringsAscomSelsabexDataModelPersistanceEntitiesMarketStringEntity(_collectionMarketStrings);
        __fetchRelationshiptheatersAscomSelsabexDataModelPersistanceEntitiesTheaterEntity(_collectionTheaters);
        __fetchRelationshipsessionattributesAscomSelsabexDataModelPersistanceEntitiesSessionAttributeEntity_1(_collectionSessionAttributes);
        final List<FullLocationEntity> _result = new ArrayList<FullLocationEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final FullLocationEntity _item;
          final LocationEntity _tmpLocationEntity;
          // The location is null only when every one of its nine columns is NULL.
          if (! (_cursor.isNull(_cursorIndexOfLocationEntityId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfIsMarketLocation) && _cursor.isNull(_cursorIndexOfUpcomingBooking) && _cursor.isNull(_cursorIndexOfShowtime) && _cursor.isNull(_cursorIndexOfFoodPreorderAvailability))) {
            final String _tmpLocationEntityId;
            _tmpLocationEntityId = _cursor.getString(_cursorIndexOfLocationEntityId);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final boolean _tmpIsMarketLocation;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMarketLocation);
            _tmpIsMarketLocation = _tmp != 0;
            final String _tmpUpcomingBooking;
            if (_cursor.isNull(_cursorIndexOfUpcomingBooking)) {
              _tmpUpcomingBooking = null;
            } else {
              _tmpUpcomingBooking = _cursor.getString(_cursorIndexOfUpcomingBooking);
            }
            final String _tmpShowtime;
            if (_cursor.isNull(_cursorIndexOfShowtime)) {
              _tmpShowtime = null;
            } else {
              _tmpShowtime = _cursor.getString(_cursorIndexOfShowtime);
            }
            final int _tmpFoodPreorderAvailability;
            _tmpFoodPreorderAvailability = _cursor.getInt(_cursorIndexOfFoodPreorderAvailability);
            _tmpLocationEntity = new LocationEntity(_tmpLocationEntityId,_tmpId,_tmpSlug,_tmpName,_tmpStatus,_tmpIsMarketLocation,_tmpUpcomingBooking,_tmpShowtime,_tmpFoodPreorderAvailability);
          }  else  {
            _tmpLocationEntity = null;
          }
          final ArrayList<MarketStringEntity> _tmpMarketStringsCollection;
          final String _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfLocationEntityId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _cursor.getString(_cursorIndexOfLocationEntityId);
          }
          if (_tmpKey_3 != null) {
            _tmpMarketStringsCollection = (ArrayList<MarketStringEntity>) _collectionMarketStrings.get(_tmpKey_3);
          } else {
            _tmpMarketStringsCollection = new ArrayList<MarketStringEntity>();
          }
          final ArrayList<TheaterEntity> _tmpTheatersCollection;
          final String _tmpKey_4;
          if (_cursor.isNull(_cursorIndexOfLocationEntityId)) {
            _tmpKey_4 = null;
          } else {
            _tmpKey_4 = _cursor.getString(_cursorIndexOfLocationEntityId);
          }
          if (_tmpKey_4 != null) {
            _tmpTheatersCollection = (ArrayList<TheaterEntity>) _collectionTheaters.get(_tmpKey_4);
          } else {
            _tmpTheatersCollection = new ArrayList<TheaterEntity>();
          }
          final ArrayList<SessionAttributeEntity> _tmpSessionAttributesCollection;
          final String _tmpKey_5;
          if (_cursor.isNull(_cursorIndexOfLocationEntityId)) {
            _tmpKey_5 = null;
          } else {
            _tmpKey_5 = _cursor.getString(_cursorIndexOfLocationEntityId);
          }
          if (_tmpKey_5 != null) {
            _tmpSessionAttributesCollection = (ArrayList<SessionAttributeEntity>) _collectionSessionAttributes.get(_tmpKey_5);
          } else {
            _tmpSessionAttributesCollection = new ArrayList<SessionAttributeEntity>();
          }
          // The lists come from the maps when the key exists, or are new empty lists when the id
          // is NULL.
          _item = new FullLocationEntity();
          _item.setLocationEntity(_tmpLocationEntity);
          _item.setMarketStrings(_tmpMarketStringsCollection);
          _item.setTheaters(_tmpTheatersCollection);
          _item.setSessionAttributes(_tmpSessionAttributesCollection);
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

  // Returns one FullShowtimeEntity per marketdata row, each with its sessions, session attributes
  // and films.
  @Override
  public List<FullShowtimeEntity> getMarketData() {
    // No filter, so every marketdata row is read; acquire gets 0 because there is nothing to bind.
    final String _sql = "SELECT * FROM marketdata";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfShowtimeEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "showtimeEntityId");
        // Three maps keyed by showtimeEntityId, one for each child relation of a showtime.
        final ArrayMap _collectionSessions = new ArrayMap();
        final ArrayMap _collectionSessionAttributes = new ArrayMap();
        final ArrayMap _collectionFilms = new ArrayMap();
        // Registers each distinct non-null showtimeEntityId once in every map.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfShowtimeEntityId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfShowtimeEntityId);
          }
          if (_tmpKey != null) {
            if (!_collectionSessions.containsKey(_tmpKey)) {
              _collectionSessions.put(_tmpKey, new ArrayList<SessionEntity>());
            }
          }
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfShowtimeEntityId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfShowtimeEntityId);
          }
          if (_tmpKey_1 != null) {
            if (!_collectionSessionAttributes.containsKey(_tmpKey_1)) {
              _collectionSessionAttributes.put(_tmpKey_1, new ArrayList<SessionAttributeEntity>());
            }
          }
          final String _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfShowtimeEntityId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getString(_cursorIndexOfShowtimeEntityId);
          }
          if (_tmpKey_2 != null) {
            if (!_collectionFilms.containsKey(_tmpKey_2)) {
              _collectionFilms.put(_tmpKey_2, new ArrayList<FilmEntity>());
            }
          }
        }
        // Rewinds the cursor before the fetches, so the assembly loop restarts at the first row.
        _cursor.moveToPosition(-1);
        // The three showtime-keyed fetchers fill the lists: sessions, attributes through the
        // showtime variant (no suffix), and films through the showtime variant.
        __fetchRelationshipsessionsAscomSelsabexDataModelPersistanceEntitiesSessionEntity(_collectionSessions);
        __fetchRelationshipsessionattributesAscomSelsabexDataModelPersistanceEntitiesSessionAttributeEntity(_collectionSessionAttributes);
        __fetchRelationshipfilmsAscomSelsabexDataModelPersistanceEntitiesFilmEntity(_collectionFilms);
        final List<FullShowtimeEntity> _result = new ArrayList<FullShowtimeEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final FullShowtimeEntity _item;
          final ShowtimeEntity _tmpShowtimeEntity;
          // marketdata has only the id column, so the entity is null exactly when that id is NULL.
          if (! _cursor.isNull(_cursorIndexOfShowtimeEntityId)) {
            final String _tmpShowtimeEntityId;
            _tmpShowtimeEntityId = _cursor.getString(_cursorIndexOfShowtimeEntityId);
            _tmpShowtimeEntity = new ShowtimeEntity(_tmpShowtimeEntityId);
          }  else  {
            _tmpShowtimeEntity = null;
          }
          final ArrayList<SessionEntity> _tmpSessionsCollection;
          final String _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfShowtimeEntityId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _cursor.getString(_cursorIndexOfShowtimeEntityId);
          }
          // Each row with an id takes its three lists from the maps; a row without an id gets
          // empty ones.
          if (_tmpKey_3 != null) {
            _tmpSessionsCollection = (ArrayList<SessionEntity>) _collectionSessions.get(_tmpKey_3);
          } else {
            _tmpSessionsCollection = new ArrayList<SessionEntity>();
          }
          final ArrayList<SessionAttributeEntity> _tmpSessionAttributesCollection;
          final String _tmpKey_4;
          if (_cursor.isNull(_cursorIndexOfShowtimeEntityId)) {
            _tmpKey_4 = null;
          } else {
            _tmpKey_4 = _cursor.getString(_cursorIndexOfShowtimeEntityId);
          }
          if (_tmpKey_4 != null) {
            _tmpSessionAttributesCollection = (ArrayList<SessionAttributeEntity>) _collectionSessionAttributes.get(_tmpKey_4);
          } else {
            _tmpSessionAttributesCollection = new ArrayList<SessionAttributeEntity>();
          }
          final ArrayList<FilmEntity> _tmpFilmsCollection;
          final String _tmpKey_5;
          if (_cursor.isNull(_cursorIndexOfShowtimeEntityId)) {
            _tmpKey_5 = null;
          } else {
            _tmpKey_5 = _cursor.getString(_cursorIndexOfShowtimeEntityId);
          }
          if (_tmpKey_5 != null) {
            _tmpFilmsCollection = (ArrayList<FilmEntity>) _collectionFilms.get(_tmpKey_5);
          } else {
            _tmpFilmsCollection = new ArrayList<FilmEntity>();
          }
          // The entity and its three child lists are attached through setters.
          _item = new FullShowtimeEntity();
          _item.setShowtimeEntity(_tmpShowtimeEntity);
          _item.setSessionEntities(_tmpSessionsCollection);
          _item.setSessionAttributeEntities(_tmpSessionAttributesCollection);
          _item.setFilmEntities(_tmpFilmsCollection);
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

  // Returns either every market location or every other location, with its children attached in
  // the same way as the other location readers.
  @Override
  public List<FullLocationEntity> getMarketLocation(final boolean isMarketLocation) {
    final String _sql = "SELECT * FROM locations WHERE isMarketLocation = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds 1 for true and 0 for false to match the stored flag. Because _tmp is already used for
    // this argument, the row loop below names its own temporary _tmp_1.
    final int _tmp = isMarketLocation ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfLocationEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationEntityId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfIsMarketLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarketLocation");
        final int _cursorIndexOfUpcomingBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "upcomingBooking");
        final int _cursorIndexOfShowtime = CursorUtil.getColumnIndexOrThrow(_cursor, "showtime");
        final int _cursorIndexOfFoodPreorderAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "foodPreorderAvailability");
        // The maps, key pass, fetchers and assembly match getLocationsForMarketData; only the
        // selected rows differ.
        final ArrayMap _collectionMarketStrings = new ArrayMap();
        final ArrayMap _collectionTheaters = new ArrayMap();
        final ArrayMap _collectionSessionAttributes = new ArrayMap();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfLocationEntityId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfLocationEntityId);
          }
          if (_tmpKey != null) {
            if (!_collectionMarketStrings.containsKey(_tmpKey)) {
              _collectionMarketStrings.put(_tmpKey, new ArrayList<MarketStringEntity>());
            }
          }
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfLocationEntityId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfLocationEntityId);
          }
          if (_tmpKey_1 != null) {
            if (!_collectionTheaters.containsKey(_tmpKey_1)) {
              _collectionTheaters.put(_tmpKey_1, new ArrayList<TheaterEntity>());
            }
          }
          final String _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfLocationEntityId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getString(_cursorIndexOfLocationEntityId);
          }
          if (_tmpKey_2 != null) {
            if (!_collectionSessionAttributes.containsKey(_tmpKey_2)) {
              _collectionSessionAttributes.put(_tmpKey_2, new ArrayList<SessionAttributeEntity>());
            }
          }
        }
        _cursor.moveToPosition(-1);
        // The same three location-keyed fetchers are run with the keys of the chosen group.
        __fetchRelationshipmarketstringsAscomSelsabexDataModelPersistanceEntitiesMarketStringEntity(_collectionMarketStrings);
        __fetchRelationshiptheatersAscomSelsabexDataModelPersistanceEntitiesTheaterEntity(_collectionTheaters);
        __fetchRelationshipsessionattributesAscomSelsabexDataModelPersistanceEntitiesSessionAttributeEntity_1(_collectionSessionAttributes);
        final List<FullLocationEntity> _result = new ArrayList<FullLocationEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final FullLocationEntity _item;
          final LocationEntity _tmpLocationEntity;
          // The all-nine-columns-NULL rule again decides whether the LocationEntity is null.
          if (! (_cursor.isNull(_cursorIndexOfLocationEntityId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfIsMarketLocation) && _cursor.isNull(_cursorIndexOfUpcomingBooking) && _cursor.isNull(_cursorIndexOfShowtime) && _cursor.isNull(_cursorIndexOfFoodPreorderAvailability))) {
            final String _tmpLocationEntityId;
            _tmpLocationEntityId = _cursor.getString(_cursorIndexOfLocationEntityId);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final boolean _tmpIsMarketLocation;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsMarketLocation);
            _tmpIsMarketLocation = _tmp_1 != 0;
            final String _tmpUpcomingBooking;
            if (_cursor.isNull(_cursorIndexOfUpcomingBooking)) {
              _tmpUpcomingBooking = null;
            } else {
              _tmpUpcomingBooking = _cursor.getString(_cursorIndexOfUpcomingBooking);
            }
            final String _tmpShowtime;
            if (_cursor.isNull(_cursorIndexOfShowtime)) {
              _tmpShowtime = null;
            } else {
              _tmpShowtime = _cursor.getString(_cursorIndexOfShowtime);
            }
            final int _tmpFoodPreorderAvailability;
            _tmpFoodPreorderAvailability = _cursor.getInt(_cursorIndexOfFoodPreorderAvailability);
            _tmpLocationEntity = new LocationEntity(_tmpLocationEntityId,_tmpId,_tmpSlug,_tmpName,_tmpStatus,_tmpIsMarketLocation,_tmpUpcomingBooking,_tmpShowtime,_tmpFoodPreorderAvailability);
          }  else  {
            _tmpLocationEntity = null;
          }
          final ArrayList<MarketStringEntity> _tmpMarketStringsCollection;
          final String _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfLocationEntityId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _cursor.getString(_cursorIndexOfLocationEntityId);
          }
          if (_tmpKey_3 != null) {
            _tmpMarketStringsCollection = (ArrayList<MarketStringEntity>) _collectionMarketStrings.get(_tmpKey_3);
          } else {
            _tmpMarketStringsCollection = new ArrayList<MarketStringEntity>();
          }
          final ArrayList<TheaterEntity> _tmpTheatersCollection;
          final String _tmpKey_4;
          if (_cursor.isNull(_cursorIndexOfLocationEntityId)) {
            _tmpKey_4 = null;
          } else {
            _tmpKey_4 = _cursor.getString(_cursorIndexOfLocationEntityId);
          }
          if (_tmpKey_4 != null) {
            _tmpTheatersCollection = (ArrayList<TheaterEntity>) _collectionTheaters.get(_tmpKey_4);
          } else {
            _tmpTheatersCollection = new ArrayList<TheaterEntity>();
          }
          final ArrayList<SessionAttributeEntity> _tmpSessionAttributesCollection;
          final String _tmpKey_5;
          if (_cursor.isNull(_cursorIndexOfLocationEntityId)) {
            _tmpKey_5 = null;
          } else {
            _tmpKey_5 = _cursor.getString(_cursorIndexOfLocationEntityId);
          }
          if (_tmpKey_5 != null) {
            _tmpSessionAttributesCollection = (ArrayList<SessionAttributeEntity>) _collectionSessionAttributes.get(_tmpKey_5);
          } else {
            _tmpSessionAttributesCollection = new ArrayList<SessionAttributeEntity>();
          }
          // Assembles one wrapper per row, in cursor order.
          _item = new FullLocationEntity();
          _item.setLocationEntity(_tmpLocationEntity);
          _item.setMarketStrings(_tmpMarketStringsCollection);
          _item.setTheaters(_tmpTheatersCollection);
          _item.setSessionAttributes(_tmpSessionAttributesCollection);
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

  // Returns one FullMerchandiseEntity per merchandise row whose booking equals the argument, each
  // with its modifiers attached.
  @Override
  public List<FullMerchandiseEntity> getMerchandiseForBooking(final String bookingId) {
    // Filters merchandise on booking; no other table is joined here.
    final String _sql = "SELECT * FROM merchandise WHERE booking = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, bookingId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfMerchandiseEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchandiseEntityId");
        final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
        final int _cursorIndexOfHeadOfficeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "headOfficeCode");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrls");
        final int _cursorIndexOfPriceInCents = CursorUtil.getColumnIndexOrThrow(_cursor, "priceInCents");
        final int _cursorIndexOfQuantityAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityAvailable");
        final int _cursorIndexOfQuantityOnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityOnOrder");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfUseModifierDeltaPricing = CursorUtil.getColumnIndexOrThrow(_cursor, "useModifierDeltaPricing");
        final int _cursorIndexOfModifierButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "modifierButtonText");
        final int _cursorIndexOfMinCountPerSeat = CursorUtil.getColumnIndexOrThrow(_cursor, "minCountPerSeat");
        final int _cursorIndexOfMaxCountPerSeat = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCountPerSeat");
        final int _cursorIndexOfMinCentsPerSeat = CursorUtil.getColumnIndexOrThrow(_cursor, "minCentsPerSeat");
        final int _cursorIndexOfMaxCentsPerSeat = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCentsPerSeat");
        final int _cursorIndexOfIsAvailableForPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailableForPickup");
        final int _cursorIndexOfBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "booking");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfRecognitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "recognitionId");
        final int _cursorIndexOfRecognitionSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "recognitionSequenceNumber");
        // A single map keyed by merchandiseEntityId, because merchandise has only one child
        // relation.
        final ArrayMap _collectionMerchandiseModifiers = new ArrayMap();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfMerchandiseEntityId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfMerchandiseEntityId);
          }
          if (_tmpKey != null) {
            if (!_collectionMerchandiseModifiers.containsKey(_tmpKey)) {
              _collectionMerchandiseModifiers.put(_tmpKey, new ArrayList<MerchandiseModifierEntity>());
            }
          }
        }
        _cursor.moveToPosition(-1);
        // One batched query loads the modifiers for all collected items at once.
        __fetchRelationshipmerchandisemodifiersAscomSelsabexDataModelPersistanceEntitiesMerchandiseModifierEntity(_collectionMerchandiseModifiers);
        final List<FullMerchandiseEntity> _result = new ArrayList<FullMerchandiseEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final FullMerchandiseEntity _item;
          final MerchandiseEntity _tmpMerchandiseEntity;
          // The MerchandiseEntity is null only if all 21 columns are NULL. Otherwise NULL ints
          // read as 0, and the nullable text fields keep their nulls.
          if (! (_cursor.isNull(_cursorIndexOfMerchandiseEntityId) && _cursor.isNull(_cursorIndexOfContentId) && _cursor.isNull(_cursorIndexOfHeadOfficeCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfImageUrls) && _cursor.isNull(_cursorIndexOfPriceInCents) && _cursor.isNull(_cursorIndexOfQuantityAvailable) && _cursor.isNull(_cursorIndexOfQuantityOnOrder) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfUseModifierDeltaPricing) && _cursor.isNull(_cursorIndexOfModifierButtonText) && _cursor.isNull(_cursorIndexOfMinCountPerSeat) && _cursor.isNull(_cursorIndexOfMaxCountPerSeat) && _cursor.isNull(_cursorIndexOfMinCentsPerSeat) && _cursor.isNull(_cursorIndexOfMaxCentsPerSeat) && _cursor.isNull(_cursorIndexOfIsAvailableForPickup) && _cursor.isNull(_cursorIndexOfBooking) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRecognitionId) && _cursor.isNull(_cursorIndexOfRecognitionSequenceNumber))) {
            final String _tmpMerchandiseEntityId;
            _tmpMerchandiseEntityId = _cursor.getString(_cursorIndexOfMerchandiseEntityId);
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            final String _tmpHeadOfficeCode;
            if (_cursor.isNull(_cursorIndexOfHeadOfficeCode)) {
              _tmpHeadOfficeCode = null;
            } else {
              _tmpHeadOfficeCode = _cursor.getString(_cursorIndexOfHeadOfficeCode);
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
            final List<String> _tmpImageUrls;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfImageUrls);
            // Image URLs come back through the shared converter as a list.
            _tmpImageUrls = __alamoTypeConverters.stringListFromString(_tmp);
            final int _tmpPriceInCents;
            _tmpPriceInCents = _cursor.getInt(_cursorIndexOfPriceInCents);
            final int _tmpQuantityAvailable;
            _tmpQuantityAvailable = _cursor.getInt(_cursorIndexOfQuantityAvailable);
            final int _tmpQuantityOnOrder;
            _tmpQuantityOnOrder = _cursor.getInt(_cursorIndexOfQuantityOnOrder);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final boolean _tmpUseModifierDeltaPricing;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUseModifierDeltaPricing);
            _tmpUseModifierDeltaPricing = _tmp_1 != 0;
            final String _tmpModifierButtonText;
            if (_cursor.isNull(_cursorIndexOfModifierButtonText)) {
              _tmpModifierButtonText = null;
            } else {
              _tmpModifierButtonText = _cursor.getString(_cursorIndexOfModifierButtonText);
            }
            final int _tmpMinCountPerSeat;
            _tmpMinCountPerSeat = _cursor.getInt(_cursorIndexOfMinCountPerSeat);
            final int _tmpMaxCountPerSeat;
            _tmpMaxCountPerSeat = _cursor.getInt(_cursorIndexOfMaxCountPerSeat);
            final int _tmpMinCentsPerSeat;
            _tmpMinCentsPerSeat = _cursor.getInt(_cursorIndexOfMinCentsPerSeat);
            final int _tmpMaxCentsPerSeat;
            _tmpMaxCentsPerSeat = _cursor.getInt(_cursorIndexOfMaxCentsPerSeat);
            final boolean _tmpIsAvailableForPickup;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAvailableForPickup);
            _tmpIsAvailableForPickup = _tmp_2 != 0;
            final String _tmpBooking;
            _tmpBooking = _cursor.getString(_cursorIndexOfBooking);
            final VistaId _tmpVistaId;
            // The same rule as for modifiers: a VistaId exists unless all three of its columns are
            // NULL, and a partly NULL VistaId gets 0 for missing numbers.
            if ((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRecognitionId) && _cursor.isNull(_cursorIndexOfRecognitionSequenceNumber))) {
              _tmpVistaId = null;
            } else {
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final int _tmpRecognitionId;
              _tmpRecognitionId = _cursor.getInt(_cursorIndexOfRecognitionId);
              final int _tmpRecognitionSequenceNumber;
              _tmpRecognitionSequenceNumber = _cursor.getInt(_cursorIndexOfRecognitionSequenceNumber);
              _tmpVistaId = new VistaId(_tmpId,_tmpRecognitionId,_tmpRecognitionSequenceNumber);
            }
            // VistaId is the fourth constructor argument, after headOfficeCode, although its
            // columns come last.
            _tmpMerchandiseEntity = new MerchandiseEntity(_tmpMerchandiseEntityId,_tmpContentId,_tmpHeadOfficeCode,_tmpVistaId,_tmpName,_tmpDescription,_tmpImageUrls,_tmpPriceInCents,_tmpQuantityAvailable,_tmpQuantityOnOrder,_tmpQuantity,_tmpUseModifierDeltaPricing,_tmpModifierButtonText,_tmpMinCountPerSeat,_tmpMaxCountPerSeat,_tmpMinCentsPerSeat,_tmpMaxCentsPerSeat,_tmpIsAvailableForPickup,_tmpBooking);
          }  else  {
            _tmpMerchandiseEntity = null;
          }
          final ArrayList<MerchandiseModifierEntity> _tmpMerchandiseModifiersCollection;
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfMerchandiseEntityId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfMerchandiseEntityId);
          }
          if (_tmpKey_1 != null) {
            // A matching key gives the modifier list the fetcher filled; a NULL merchandise id
            // gives an empty list.
            _tmpMerchandiseModifiersCollection = (ArrayList<MerchandiseModifierEntity>) _collectionMerchandiseModifiers.get(_tmpKey_1);
          } else {
            _tmpMerchandiseModifiersCollection = new ArrayList<MerchandiseModifierEntity>();
          }
          _item = new FullMerchandiseEntity();
          _item.setMerchandiseEntity(_tmpMerchandiseEntity);
          _item.setMerchandiseModifiers(_tmpMerchandiseModifiersCollection);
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

  // Returns one FullReceiptEntity per receipt whose booking equals the argument, each with its
  // line items.
  @Override
  public List<FullReceiptEntity> getReceiptsForBooking(final String bookingId) {
    // Filters receipts on booking; an unknown booking gives an empty list.
    final String _sql = "SELECT * FROM receipts WHERE booking = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, bookingId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfReceiptEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptEntityId");
        final int _cursorIndexOfIsRefundable = CursorUtil.getColumnIndexOrThrow(_cursor, "isRefundable");
        final int _cursorIndexOfBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "booking");
        // Keyed by receiptEntityId, the value that line items store in their receipt column.
        final ArrayMap _collectionReceiptLineItems = new ArrayMap();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfReceiptEntityId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfReceiptEntityId);
          }
          if (_tmpKey != null) {
            if (!_collectionReceiptLineItems.containsKey(_tmpKey)) {
              _collectionReceiptLineItems.put(_tmpKey, new ArrayList<ReceiptLineItemEntity>());
            }
          }
        }
        _cursor.moveToPosition(-1);
        // One batched query loads the line items for every receipt collected in the first pass.
        __fetchRelationshipreceiptlineitemsAscomSelsabexDataModelPersistanceEntitiesReceiptLineItemEntity(_collectionReceiptLineItems);
        final List<FullReceiptEntity> _result = new ArrayList<FullReceiptEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final FullReceiptEntity _item;
          final ReceiptEntity _tmpReceiptEntity;
          // The ReceiptEntity is null only when all three of its columns are NULL.
          if (! (_cursor.isNull(_cursorIndexOfReceiptEntityId) && _cursor.isNull(_cursorIndexOfIsRefundable) && _cursor.isNull(_cursorIndexOfBooking))) {
            final String _tmpReceiptEntityId;
            _tmpReceiptEntityId = _cursor.getString(_cursorIndexOfReceiptEntityId);
            final boolean _tmpIsRefundable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRefundable);
            _tmpIsRefundable = _tmp != 0;
            final String _tmpBooking;
            _tmpBooking = _cursor.getString(_cursorIndexOfBooking);
            // A NULL isRefundable would read as false here, because getInt returns 0 for NULL.
            _tmpReceiptEntity = new ReceiptEntity(_tmpReceiptEntityId,_tmpIsRefundable,_tmpBooking);
          }  else  {
            _tmpReceiptEntity = null;
          }
          final ArrayList<ReceiptLineItemEntity> _tmpReceiptLineItemsCollection;
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfReceiptEntityId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfReceiptEntityId);
          }
          if (_tmpKey_1 != null) {
            // The line item list comes from the map when the receipt has an id; otherwise it is a
            // new empty list.
            _tmpReceiptLineItemsCollection = (ArrayList<ReceiptLineItemEntity>) _collectionReceiptLineItems.get(_tmpKey_1);
          } else {
            _tmpReceiptLineItemsCollection = new ArrayList<ReceiptLineItemEntity>();
          }
          _item = new FullReceiptEntity();
          _item.setReceiptEntity(_tmpReceiptEntity);
          _item.setReceiptLineItems(_tmpReceiptLineItemsCollection);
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

  // Returns the upcomingBooking value of the booking with this bookingId, or null when no such
  // booking exists or its value is NULL.
  @Override
  public String getUpcomingBookingId(final String bookingId) {
    // Matches the bookingId column, not bookingEntityId, which is the key setBookingIsPickedUp
    // uses.
    final String _sql = "SELECT upcomingBooking FROM bookings WHERE bookingId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, bookingId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // false is passed because the cursor is read only once, at its first row.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final String _result;
        // Only the first matching row counts. With no ORDER BY, if several bookings share a
        // bookingId, which row comes first is not fixed.
        if (_cursor.moveToFirst()) {
          final String _tmp;
          // A NULL upcomingBooking in that row gives null, the same result as no matching row at
          // all.
          if (_cursor.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(0);
          }
          _result = _tmp;
        } else {
          _result = null;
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

  // Returns one FullUpcomingBookingEntity per upcomingbookings row, with its theaters and films
  // attached.
  @Override
  public List<FullUpcomingBookingEntity> getUpcomingBookings() {
    // No filter, so every upcoming booking is read; acquire gets 0 because there is nothing to
    // bind.
    final String _sql = "SELECT * FROM upcomingbookings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfUpcomingBookingEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "upcomingBookingEntityId");
        // Two maps keyed by upcomingBookingEntityId, one for theaters and one for films.
        final ArrayMap _collectionTheaterEntity = new ArrayMap();
        final ArrayMap _collectionFilmEntity = new ArrayMap();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfUpcomingBookingEntityId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfUpcomingBookingEntityId);
          }
          if (_tmpKey != null) {
            if (!_collectionTheaterEntity.containsKey(_tmpKey)) {
              _collectionTheaterEntity.put(_tmpKey, new ArrayList<TheaterEntity>());
            }
          }
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfUpcomingBookingEntityId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfUpcomingBookingEntityId);
          }
          if (_tmpKey_1 != null) {
            if (!_collectionFilmEntity.containsKey(_tmpKey_1)) {
              _collectionFilmEntity.put(_tmpKey_1, new ArrayList<FilmEntity>());
            }
          }
        }
        // Rewinds the cursor before fetching, so the assembly loop starts again at the first row.
        _cursor.moveToPosition(-1);
        // Both fetchers used here are the upcomingBooking-keyed variants (_1). The unsuffixed ones
        // would group by location or by showtime instead.
        __fetchRelationshiptheatersAscomSelsabexDataModelPersistanceEntitiesTheaterEntity_1(_collectionTheaterEntity);
        __fetchRelationshipfilmsAscomSelsabexDataModelPersistanceEntitiesFilmEntity_1(_collectionFilmEntity);
        final List<FullUpcomingBookingEntity> _result = new ArrayList<FullUpcomingBookingEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final FullUpcomingBookingEntity _item;
          final UpcomingBookingEntity _tmpUpcomingBookingEntity;
          // The table holds only the id, so the entity is null exactly when the id is NULL.
          if (! _cursor.isNull(_cursorIndexOfUpcomingBookingEntityId)) {
            final String _tmpUpcomingBookingEntityId;
            _tmpUpcomingBookingEntityId = _cursor.getString(_cursorIndexOfUpcomingBookingEntityId);
            _tmpUpcomingBookingEntity = new UpcomingBookingEntity(_tmpUpcomingBookingEntityId);
          }  else  {
            _tmpUpcomingBookingEntity = null;
          }
          final ArrayList<TheaterEntity> _tmpTheaterEntityCollection;
          final String _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfUpcomingBookingEntityId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getString(_cursorIndexOfUpcomingBookingEntityId);
          }
          if (_tmpKey_2 != null) {
            _tmpTheaterEntityCollection = (ArrayList<TheaterEntity>) _collectionTheaterEntity.get(_tmpKey_2);
          } else {
            _tmpTheaterEntityCollection = new ArrayList<TheaterEntity>();
          }
          final ArrayList<FilmEntity> _tmpFilmEntityCollection;
          final String _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfUpcomingBookingEntityId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _cursor.getString(_cursorIndexOfUpcomingBookingEntityId);
          }
          if (_tmpKey_3 != null) {
            _tmpFilmEntityCollection = (ArrayList<FilmEntity>) _collectionFilmEntity.get(_tmpKey_3);
          } else {
            _tmpFilmEntityCollection = new ArrayList<FilmEntity>();
          }
          // The two child lists are attached to the wrapper through setters, as the same objects
          // the fetchers filled.
          _item = new FullUpcomingBookingEntity();
          _item.setUpcomingBookingEntity(_tmpUpcomingBookingEntity);
          _item.setTheaterEntity(_tmpTheaterEntityCollection);
          _item.setFilmEntity(_tmpFilmEntityCollection);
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

  // Inserts one booking in its own transaction.
  @Override
  public void insertBookingEntity(final BookingEntity bookingEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs INSERT OR ABORT for the row. A constraint failure throws out of insert and skips
      // setTransactionSuccessful, so endTransaction rolls the transaction back.
      __insertionAdapterOfBookingEntity.insert(bookingEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts all films in one transaction, all or nothing. For example, with five films where the
  // third violates a constraint, the exception also undoes the first two.
  @Override
  public void insertFilmEntities(final List<FilmEntity> filmEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFilmEntity.insert(filmEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-film form, using the same adapter and the same transaction handling.
  @Override
  public void insertFilmEntity(final FilmEntity filmEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFilmEntity.insert(filmEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass insertFullBookingChildEntity inside one transaction, so its writes through
  // this database commit or fail together.
  @Override
  public void insertFullBookingChildEntity(final FullBookingEntity fullUpcomingBookingEntity) {
    __db.beginTransaction();
    try {
      super.insertFullBookingChildEntity(fullUpcomingBookingEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass insertFullBookingEntity inside one transaction; an exception rolls back
  // everything it wrote.
  @Override
  public void insertFullBookingEntity(final FullUpcomingBookingEntity fullUpcomingBookingEntity) {
    __db.beginTransaction();
    try {
      super.insertFullBookingEntity(fullUpcomingBookingEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass insertFullLocationEntity inside one transaction, so all of its writes
  // commit together.
  @Override
  public void insertFullLocationEntity(final FullLocationEntity entity) {
    __db.beginTransaction();
    try {
      super.insertFullLocationEntity(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one location row. Its market strings, theaters and attributes have their own insert
  // methods.
  @Override
  public void insertLocationEntity(final LocationEntity locationEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocationEntity.insert(locationEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts all market strings in one transaction. Each one's location value decides which
  // location reader finds it later.
  @Override
  public void insertMarketStringEntities(final List<MarketStringEntity> marketStringEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMarketStringEntity.insert(marketStringEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one merchandise row; its modifiers are inserted separately through
  // insertMerchandiseModifierEntities.
  @Override
  public void insertMerchandiseEntity(final MerchandiseEntity merchandiseEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMerchandiseEntity.insert(merchandiseEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the modifiers in one transaction. Each merchandiseId must match the
  // merchandiseEntityId of its item for getMerchandiseForBooking to find it.
  @Override
  public void insertMerchandiseModifierEntities(
      final List<MerchandiseModifierEntity> merchandiseModifierEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMerchandiseModifierEntity.insert(merchandiseModifierEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts all seats in one transaction, all or nothing.
  @Override
  public void insertOrderSeatEntities(final List<OrderSeatEntity> orderSeatEntites) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderSeatEntity.insert(orderSeatEntites);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts all payments in one transaction, all or nothing.
  @Override
  public void insertPaymentEntities(final List<PaymentEntity> paymentEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPaymentEntity.insert(paymentEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts all queue info rows in one transaction, all or nothing.
  @Override
  public void insertQueues(final List<QueueInfoEntity> queues) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQueueInfoEntity.insert(queues);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one receipt row; its line items go in through insertReceiptLineItemEntities.
  @Override
  public void insertReceiptEntity(final ReceiptEntity receiptEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReceiptEntity.insert(receiptEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the line items in one transaction. Each receipt value must equal a receiptEntityId for
  // the line item to be attached on read.
  @Override
  public void insertReceiptLineItemEntities(final List<ReceiptLineItemEntity> receiptLineItemEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReceiptLineItemEntity.insert(receiptLineItemEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts all attributes in one transaction. Their showtime and location values decide which of
  // the two attribute fetchers returns them.
  @Override
  public void insertSessionAttributeEntities(
      final List<SessionAttributeEntity> sessionAttributeEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSessionAttributeEntity.insert(sessionAttributeEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts all sessions in one transaction; each must carry the showtime id it belongs to.
  @Override
  public void insertSessionEntities(final List<SessionEntity> sessionEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSessionEntity.insert(sessionEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one marketdata row, which getMarketData later uses as the parent of sessions,
  // attributes and films.
  @Override
  public void insertShowtimeEntity(final ShowtimeEntity showtimeEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShowtimeEntity.insert(showtimeEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the theater insert: the whole list goes in or none of it does.
  @Override
  public void insertTheaterEntities(final List<TheaterEntity> theaterEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTheaterEntity.insert(theaterEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-theater form, using the same adapter.
  @Override
  public void insertTheaterEntity(final TheaterEntity theaterEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTheaterEntity.insert(theaterEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts all tickets in one transaction. Each booking value must equal a bookingEntityId for
  // the ticket to be attached on read.
  @Override
  public void insertTicketEntities(final List<BookingTicketEntity> ticketEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookingTicketEntity.insert(ticketEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one upcoming booking id row.
  @Override
  public void insertUpcomingBookingEntity(final UpcomingBookingEntity upcomingBookingEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUpcomingBookingEntity.insert(upcomingBookingEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts all warnings in one transaction, all or nothing.
  @Override
  public void insertWarningEntities(final List<WarningEntity> warningEntites) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWarningEntity.insert(warningEntites);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass retrieveUpcomingBookingData inside one transaction, so everything it reads
  // or writes through this database shares that transaction.
  @Override
  public void retrieveUpcomingBookingData(final FullUpcomingBookingEntity fullUpcomingBooking) {
    __db.beginTransaction();
    try {
      super.retrieveUpcomingBookingData(fullUpcomingBooking);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets isPickedUp to 1 on the booking whose bookingEntityId equals the argument.
  @Override
  public void setBookingIsPickedUp(final String bookingId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetBookingIsPickedUp.acquire();
    int _argIndex = 1;
    // bindString rejects null, so the id must be present; an id that matches nothing updates no
    // rows and raises no error.
    _stmt.bindString(_argIndex, bookingId);
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows changed, which is discarded; calling this twice on the same
        // booking leaves isPickedUp at 1.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetBookingIsPickedUp.release(_stmt);
    }
  }

  // Runs the superclass updateMarketLocation inside one transaction, so its steps apply together
  // or not at all.
  @Override
  public void updateMarketLocation(final FullLocationEntity locationEntity) {
    __db.beginTransaction();
    try {
      super.updateMarketLocation(locationEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass updateUpcomingBooking for one id inside one transaction, so a failure
  // partway leaves the stored data as it was before the call.
  @Override
  public void updateUpcomingBooking(final String upcomingBookingId,
      final FullUpcomingBookingEntity upcomingBooking) {
    __db.beginTransaction();
    try {
      super.updateUpcomingBooking(upcomingBookingId, upcomingBooking);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the whole list in one transaction. A failure on any element undoes the work already
  // done through this database for earlier elements in the same call.
  @Override
  public void updateUpcomingBookings(final List<FullUpcomingBookingEntity> upcomingBookings) {
    __db.beginTransaction();
    try {
      super.updateUpcomingBookings(upcomingBookings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
