/*
 * Sets up and checks a SQLite schema of 37 tables through Room, and hands out four DAOs that are
 * each built once. createOpenHelper wraps a RoomOpenHelper delegate. The delegate creates every
 * table and index on a fresh file, drops them on a destructive migration, turns on foreign keys at
 * each open, and compares each live table with an expected TableInfo. Four tables have no foreign
 * key of their own: marketschedule, upcomingbookings, marketdata and loyaltyMembers. Every other
 * table hangs beneath one or two of them, and every link uses ON DELETE CASCADE, so deleting a
 * root row removes all rows under it. createInvalidationTracker and clearAllTables list the same
 * 37 tables, so writes reach observers and a clear empties the whole schema in one transaction.
 */
package com.selsabex.data.model.persistance;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.selsabex.data.model.persistance.daos.LoyaltyMemberDao;
import com.selsabex.data.model.persistance.daos.LoyaltyMemberDao_Impl;
import com.selsabex.data.model.persistance.daos.MarketScheduleDao;
import com.selsabex.data.model.persistance.daos.MarketScheduleDao_Impl;
import com.selsabex.data.model.persistance.daos.RewardsDao;
import com.selsabex.data.model.persistance.daos.RewardsDao_Impl;
import com.selsabex.data.model.persistance.daos.TicketsMarketDataDao;
import com.selsabex.data.model.persistance.daos.TicketsMarketDataDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class that Room builds for its abstract parent class. The base class calls
 * these overrides to get the open helper, the invalidation tracker, the table-clearing routine,
 * the converter and migration lists, and the DAO instances.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AlamoDatabase_Impl extends AlamoDatabase {
  // Cached DAO, null until marketScheduleDao() first runs. It is volatile so that the unlocked
  // read in that getter sees either null or a fully constructed instance, never one whose fields
  // are still being written by another thread.
  private volatile MarketScheduleDao _marketScheduleDao;

  // Filled by ticketsMarketDataDao() under the same lazy, volatile pattern as _marketScheduleDao;
  // once set, it is never cleared or replaced.
  private volatile TicketsMarketDataDao _ticketsMarketDataDao;

  // Filled by rewardsDao(); the rewards and rewardfilms tables it works over hang from
  // loyaltyMembers in the schema below.
  private volatile RewardsDao _rewardsDao;

  // Filled by loyaltyMemberDao(); like the other three cached DAOs, it is bound to this database
  // instance for its whole life.
  private volatile LoyaltyMemberDao _loyaltyMemberDao;

  // Room calls this once while the database initialises. The helper it returns does not open the
  // file yet: the first getWritableDatabase or getReadableDatabase call opens it, and that open is
  // what runs the delegate callbacks defined inline here.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // The delegate is built with schema version 13. On open, RoomOpenHelper runs createAllTables
    // for an empty file. For a file at a lower version it runs the migrations from config, or
    // dropAllTables then createAllTables if destructive fallback is allowed. For example, a file
    // at 12 needs a 12-to-13 Migration or fallback, otherwise opening fails. The two hash strings
    // passed after the delegate are what RoomOpenHelper compares against room_master_table to tell
    // whether the stored schema is this one. The first equals the value inserted at the end of
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(13) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // Key/value strings tied to one marketwithcinemas row; key and value may be NULL, but the
        // parent reference may not. The INTEGER PRIMARY KEY AUTOINCREMENT id is the rowid.
        // Inserting with a null id gets a value above any id ever used in the table, and ids are
        // not reused after deletes: if ids 1 to 5 were used and 5 was deleted, the next insert
        // still gets 6.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `unifiedmarketstrings` (`key` TEXT, `value` TEXT, `marketWithCinema` TEXT NOT NULL, `unifiedMarketStringEntityId` INTEGER PRIMARY KEY AUTOINCREMENT, FOREIGN KEY(`marketWithCinema`) REFERENCES `marketwithcinemas`(`marketWithCinemaEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes the foreign-key column, so fetching the strings of one market and the cascade
        // delete that fires when a marketwithcinemas row goes both find child rows by index
        // instead of scanning the whole table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_unifiedmarketstrings_marketWithCinema` ON `unifiedmarketstrings` (`marketWithCinema`)");
        // Queue rows for one marketschedule. Only presentationSlugs, the two polling intervals and
        // the parent key are NOT NULL, so an insert with a null there fails with a constraint
        // error, while queueId, queueStatus and marketId may be NULL. Deleting the parent
        // marketschedule row removes these rows through the cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `queuedata` (`queueId` TEXT, `queueStatus` TEXT, `queueMessage` TEXT, `marketId` TEXT, `presentationSlugs` TEXT NOT NULL, `activeDateTimeUtc` TEXT, `activeMessage` TEXT, `eventDateTimeUtc` TEXT, `eventMessage` TEXT, `queuePollingIntervalSeconds` INTEGER NOT NULL, `memberPollingIntervalSeconds` INTEGER NOT NULL, `marketSchedule` TEXT NOT NULL, `queueDataEntityId` INTEGER PRIMARY KEY AUTOINCREMENT, FOREIGN KEY(`marketSchedule`) REFERENCES `marketschedule`(`marketScheduleEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Lets the cascade from marketschedule, and any query filtered by marketSchedule, reach
        // queuedata rows without a full scan.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_queuedata_marketSchedule` ON `queuedata` (`marketSchedule`)");
        // Age-policy rows for a market schedule. Slug, name and description are all nullable, so a
        // row may carry nothing but its parent key and generated id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `agepolicies` (`slug` TEXT, `name` TEXT, `description` TEXT, `marketSchedule` TEXT NOT NULL, `agePolicyEntityId` INTEGER PRIMARY KEY AUTOINCREMENT, FOREIGN KEY(`marketSchedule`) REFERENCES `marketschedule`(`marketScheduleEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_agepolicies_marketSchedule` ON `agepolicies` (`marketSchedule`)");
        // Format rows under marketschedule. Columns with the titletreatmentimage_ and heroimage_
        // prefixes are two flattened image objects, six columns each. Every one of those columns
        // is nullable, so a missing image is stored as six NULLs. Their _event and _show columns
        // have no REFERENCES clause, so unlike the standalone image table, nothing checks them
        // against events or shows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `formats` (`slug` TEXT NOT NULL, `vistaSlug` TEXT, `title` TEXT NOT NULL, `headline` TEXT, `description` TEXT, `marketSchedule` TEXT NOT NULL, `formatEntityId` INTEGER PRIMARY KEY AUTOINCREMENT, `titletreatmentimage_uri` TEXT, `titletreatmentimage_altText` TEXT, `titletreatmentimage_event` TEXT, `titletreatmentimage_show` TEXT, `titletreatmentimage_isPoster` INTEGER, `titletreatmentimage_accessibleCloudinaryImageEntityId` INTEGER, `heroimage_uri` TEXT, `heroimage_altText` TEXT, `heroimage_event` TEXT, `heroimage_show` TEXT, `heroimage_isPoster` INTEGER, `heroimage_accessibleCloudinaryImageEntityId` INTEGER, FOREIGN KEY(`marketSchedule`) REFERENCES `marketschedule`(`marketScheduleEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Same foreign-key index as the other marketschedule children; the name follows the
        // index_<table>_<column> pattern that onValidateSchema expects exactly.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_formats_marketSchedule` ON `formats` (`marketSchedule`)");
        // Attribute rows for a market schedule. isUserVisible and isUserFilterable are booleans
        // stored as INTEGER NOT NULL, holding 0 or 1, so a boolean field can never be read back as
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `presentationattributes` (`slug` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `isUserVisible` INTEGER NOT NULL, `isUserFilterable` INTEGER NOT NULL, `marketSchedule` TEXT NOT NULL, `presentationAttributeEntityId` INTEGER PRIMARY KEY AUTOINCREMENT, FOREIGN KEY(`marketSchedule`) REFERENCES `marketschedule`(`marketScheduleEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_presentationattributes_marketSchedule` ON `presentationattributes` (`marketSchedule`)");
        // Same shape as presentationattributes, plus an id column. Here id, name and slug are all
        // nullable, whereas presentationattributes requires slug and name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `unifiedsessionattributes` (`id` TEXT, `name` TEXT, `slug` TEXT, `description` TEXT, `isUserVisible` INTEGER NOT NULL, `isUserFilterable` INTEGER NOT NULL, `marketSchedule` TEXT NOT NULL, `unifiedSessionAttributeEntityId` INTEGER PRIMARY KEY AUTOINCREMENT, FOREIGN KEY(`marketSchedule`) REFERENCES `marketschedule`(`marketScheduleEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_unifiedsessionattributes_marketSchedule` ON `unifiedsessionattributes` (`marketSchedule`)");
        // Session rows under marketschedule; all 24 data columns are NOT NULL. status is INTEGER
        // here but TEXT in the sessions table, so a value cannot be copied between the two without
        // conversion. Date-times are TEXT, so ORDER BY on them sorts character by character, not
        // by time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `unifiedsessions` (`cinemaId` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `presentationSlug` TEXT NOT NULL, `legacySlug` TEXT NOT NULL, `status` INTEGER NOT NULL, `businessDateClt` TEXT NOT NULL, `showTimeClt` TEXT NOT NULL, `cinemaTimeZoneName` TEXT NOT NULL, `showTimeUtc` TEXT NOT NULL, `ticketTypesLoyaltyCount` INTEGER NOT NULL, `ticketTypesVoucherCount` INTEGER NOT NULL, `ticketTypesNormalCount` INTEGER NOT NULL, `reservedSeating` INTEGER NOT NULL, `screenNumber` TEXT NOT NULL, `formatSlug` TEXT NOT NULL, `isClosedCaptioningAvailable` INTEGER NOT NULL, `isDescriptiveAudioAvailable` INTEGER NOT NULL, `isAssistedListeningAvailable` INTEGER NOT NULL, `sessionAttributeSlugs` TEXT NOT NULL, `recognitionIds` TEXT NOT NULL, `agePolicySlug` TEXT NOT NULL, `isHidden` INTEGER NOT NULL, `ticketingExperience` TEXT NOT NULL, `marketSchedule` TEXT NOT NULL, `unifiedSessionEntityId` INTEGER PRIMARY KEY AUTOINCREMENT, FOREIGN KEY(`marketSchedule`) REFERENCES `marketschedule`(`marketScheduleEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_unifiedsessions_marketSchedule` ON `unifiedsessions` (`marketSchedule`)");
        // The text primary key marketWithCinemaEntityId comes from the caller rather than from
        // SQLite, so inserting an existing key is a conflict that the DAO's conflict strategy
        // resolves. The row is the parent of cinemas and unifiedmarketstrings, and it is itself a
        // child of marketschedule. Deleting schedule 'm1' therefore removes its markets and then
        // their cinemas and strings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `marketwithcinemas` (`marketWithCinemaEntityId` TEXT NOT NULL, `id` TEXT NOT NULL, `slug` TEXT NOT NULL, `name` TEXT NOT NULL, `status` INTEGER NOT NULL, `isOpenAccess` INTEGER NOT NULL, `marketSchedule` TEXT NOT NULL, PRIMARY KEY(`marketWithCinemaEntityId`), FOREIGN KEY(`marketSchedule`) REFERENCES `marketschedule`(`marketScheduleEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_marketwithcinemas_marketSchedule` ON `marketwithcinemas` (`marketSchedule`)");
        // Cinema rows under marketwithcinemas. latitude and longitude are REAL NOT NULL. The
        // attachedbar_ and timezone_ prefixed columns are two nullable flattened objects.
        // timezone_dstSavings and timezone_rawOffset are INTEGER, so fractional values would be
        // truncated.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cinemas` (`id` TEXT NOT NULL, `loyaltyCinemaId` TEXT, `slug` TEXT NOT NULL, `name` TEXT NOT NULL, `status` INTEGER NOT NULL, `timeZoneName` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `street1` TEXT NOT NULL, `street2` TEXT, `city` TEXT NOT NULL, `state` TEXT NOT NULL, `postalCode` TEXT NOT NULL, `phone` TEXT, `email` TEXT, `heroImageUrl` TEXT NOT NULL, `googleMapsUrl` TEXT, `appleMapsUrl` TEXT, `isClosedCaptioningAvailable` INTEGER NOT NULL, `isDescriptiveAudioAvailable` INTEGER NOT NULL, `isAssistedListeningAvailable` INTEGER NOT NULL, `marketWithCinema` TEXT NOT NULL, `cinemaEntityId` INTEGER PRIMARY KEY AUTOINCREMENT, `attachedbar_name` TEXT, `attachedbar_websiteUrl` TEXT, `timezone_dstSavings` INTEGER, `timezone_rawOffset` INTEGER, `timezone_id` TEXT, `timezone_displayName` TEXT, FOREIGN KEY(`marketWithCinema`) REFERENCES `marketwithcinemas`(`marketWithCinemaEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cinemas_marketWithCinema` ON `cinemas` (`marketWithCinema`)");
        // Standalone image rows with two nullable parents: an image may point at an event, a show,
        // both or neither. SQLite skips the foreign-key check for a NULL column, and a row with
        // both NULL is never removed by any cascade. A row whose event matches a deleted events
        // row is removed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `accessiblecloudinaryimages` (`uri` TEXT NOT NULL, `altText` TEXT, `event` TEXT, `show` TEXT, `isPoster` INTEGER NOT NULL, `accessibleCloudinaryImageEntityId` INTEGER PRIMARY KEY AUTOINCREMENT, FOREIGN KEY(`event`) REFERENCES `events`(`eventEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`show`) REFERENCES `shows`(`showEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // One index per foreign key. Deleting an events row looks up matching images through this
        // index, and deleting a shows row uses the next one.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_accessiblecloudinaryimages_event` ON `accessiblecloudinaryimages` (`event`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_accessiblecloudinaryimages_show` ON `accessiblecloudinaryimages` (`show`)");
        // Event-type rows, each required to reference a presentations row. They carry three
        // flattened images (title treatment, hero, title card) of six nullable columns each, 18 in
        // total.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `eventtypes` (`id` TEXT NOT NULL, `slug` TEXT NOT NULL, `title` TEXT NOT NULL, `headline` TEXT, `description` TEXT, `collectionSlug` TEXT, `presentation` TEXT NOT NULL, `eventTypeEntityId` INTEGER PRIMARY KEY AUTOINCREMENT, `titletreatmentimage_uri` TEXT, `titletreatmentimage_altText` TEXT, `titletreatmentimage_event` TEXT, `titletreatmentimage_show` TEXT, `titletreatmentimage_isPoster` INTEGER, `titletreatmentimage_accessibleCloudinaryImageEntityId` INTEGER, `heroimage_uri` TEXT, `heroimage_altText` TEXT, `heroimage_event` TEXT, `heroimage_show` TEXT, `heroimage_isPoster` INTEGER, `heroimage_accessibleCloudinaryImageEntityId` INTEGER, `titlecardimage_uri` TEXT, `titlecardimage_altText` TEXT, `titlecardimage_event` TEXT, `titlecardimage_show` TEXT, `titlecardimage_isPoster` INTEGER, `titlecardimage_accessibleCloudinaryImageEntityId` INTEGER, FOREIGN KEY(`presentation`) REFERENCES `presentations`(`presentationEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_eventtypes_presentation` ON `eventtypes` (`presentation`)");
        // Show rows keyed by a caller-supplied text showEntityId and owned by a presentation.
        // showtrailer_image_ columns are an image object nested inside the trailer object, so the
        // prefixes concatenate. The table is also the parent the images table refers to, so
        // deleting a presentation reaches shows and then their images.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shows` (`showEntityId` TEXT NOT NULL, `slug` TEXT NOT NULL, `legacySlug` TEXT, `title` TEXT NOT NULL, `description` TEXT, `vistaHoCodes` TEXT NOT NULL, `headline` TEXT, `runtimeMinutes` INTEGER, `nationalReleaseDateUtc` TEXT, `certification` TEXT, `actors` TEXT, `directors` TEXT, `presentation` TEXT NOT NULL, `landscapeimage_uri` TEXT, `landscapeimage_altText` TEXT, `landscapeimage_event` TEXT, `landscapeimage_show` TEXT, `landscapeimage_isPoster` INTEGER, `landscapeimage_accessibleCloudinaryImageEntityId` INTEGER, `portraitimage_uri` TEXT, `portraitimage_altText` TEXT, `portraitimage_event` TEXT, `portraitimage_show` TEXT, `portraitimage_isPoster` INTEGER, `portraitimage_accessibleCloudinaryImageEntityId` INTEGER, `showtrailer_source` TEXT, `showtrailer_videoUri` TEXT, `showtrailer_image_uri` TEXT, `showtrailer_image_altText` TEXT, `showtrailer_image_event` TEXT, `showtrailer_image_show` TEXT, `showtrailer_image_isPoster` INTEGER, `showtrailer_image_accessibleCloudinaryImageEntityId` INTEGER, PRIMARY KEY(`showEntityId`), FOREIGN KEY(`presentation`) REFERENCES `presentations`(`presentationEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_shows_presentation` ON `shows` (`presentation`)");
        // Event rows keyed by text eventEntityId under presentations, with four flattened images,
        // including trailer_image_ nested inside trailer_. brandPriority and
        // includeShowDescription are NOT NULL integers. runtimeMinutes may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`eventEntityId` TEXT NOT NULL, `slug` TEXT NOT NULL, `title` TEXT NOT NULL, `eventTypeSlug` TEXT NOT NULL, `eventTypeOverride` TEXT, `headline` TEXT, `description` TEXT, `vistaHoCodes` TEXT NOT NULL, `cinemaSessionIds` TEXT NOT NULL, `showSlug` TEXT, `brandPriority` INTEGER NOT NULL, `certification` TEXT, `runtimeMinutes` INTEGER, `includeShowDescription` INTEGER NOT NULL, `presentation` TEXT NOT NULL, `landscapeheroimage_uri` TEXT, `landscapeheroimage_altText` TEXT, `landscapeheroimage_event` TEXT, `landscapeheroimage_show` TEXT, `landscapeheroimage_isPoster` INTEGER, `landscapeheroimage_accessibleCloudinaryImageEntityId` INTEGER, `portraitheroimage_uri` TEXT, `portraitheroimage_altText` TEXT, `portraitheroimage_event` TEXT, `portraitheroimage_show` TEXT, `portraitheroimage_isPoster` INTEGER, `portraitheroimage_accessibleCloudinaryImageEntityId` INTEGER, `trailer_source` TEXT, `trailer_videoUri` TEXT, `trailer_image_uri` TEXT, `trailer_image_altText` TEXT, `trailer_image_event` TEXT, `trailer_image_show` TEXT, `trailer_image_isPoster` INTEGER, `trailer_image_accessibleCloudinaryImageEntityId` INTEGER, `posterimage_uri` TEXT, `posterimage_altText` TEXT, `posterimage_event` TEXT, `posterimage_show` TEXT, `posterimage_isPoster` INTEGER, `posterimage_accessibleCloudinaryImageEntityId` INTEGER, PRIMARY KEY(`eventEntityId`), FOREIGN KEY(`presentation`) REFERENCES `presentations`(`presentationEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_events_presentation` ON `events` (`presentation`)");
        // Presentation rows under marketschedule and parent of eventtypes, shows and events.
        // Removing one schedule row therefore cascades four levels: marketschedule, then
        // presentations, then events, then the images that point at those events. The supertitle_
        // columns form one nullable flattened object.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `presentations` (`presentationEntityId` TEXT NOT NULL, `slug` TEXT NOT NULL, `legacySlug` TEXT, `formatSlugs` TEXT NOT NULL, `presentationAttributeSlugs` TEXT NOT NULL, `associatedAttributeSlugs` TEXT NOT NULL, `openingDateClt` TEXT, `openingDateDisplay` TEXT, `isHidden` INTEGER NOT NULL, `primaryCollectionSlugs` TEXT, `isRelated` INTEGER NOT NULL, `marketSchedule` TEXT NOT NULL, `supertitle_superTitle` TEXT, `supertitle_type` INTEGER, `supertitle_slug` TEXT, PRIMARY KEY(`presentationEntityId`), FOREIGN KEY(`marketSchedule`) REFERENCES `marketschedule`(`marketScheduleEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_presentations_marketSchedule` ON `presentations` (`marketSchedule`)");
        // Holds only a text key. It exists so that every schedule-scoped table can hang from one
        // row and vanish with it; it has no foreign key and no index besides its primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `marketschedule` (`marketScheduleEntityId` TEXT NOT NULL, PRIMARY KEY(`marketScheduleEntityId`))");
        // Booking rows keyed by caller-supplied text under upcomingbookings. Money fields are
        // INTEGER cents, so 1299 is 12.99 in whole units and no floating rounding occurs. A
        // booking is the parent of tickets, merchandise, seats, payments, receipts and warnings,
        // so deleting it clears all six child tables for that booking.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bookings` (`bookingEntityId` TEXT NOT NULL, `cinemaId` TEXT NOT NULL, `bookingId` TEXT NOT NULL, `bookingDateTimeUtc` TEXT NOT NULL, `bookingNumber` TEXT NOT NULL, `vistaTransactionId` TEXT NOT NULL, `filmName` TEXT NOT NULL, `sessionDateTimeUtc` TEXT NOT NULL, `sessionDateTimeClt` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `theaterNumber` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `pickupName` TEXT NOT NULL, `loyaltyMemberId` TEXT NOT NULL, `email` TEXT NOT NULL, `phone` TEXT NOT NULL, `bookingFeeValueCents` INTEGER NOT NULL, `totalValueCents` INTEGER NOT NULL, `isPaid` INTEGER NOT NULL, `maskedBookingCardNumber` TEXT NOT NULL, `isRefundable` INTEGER NOT NULL, `isRefunded` INTEGER NOT NULL, `isSubscriptionPurchase` INTEGER NOT NULL, `isPickedUp` INTEGER NOT NULL, `isAvailableOnCurrentDevice` INTEGER NOT NULL, `containsMerchandiseNotYetPickedUp` INTEGER NOT NULL, `upcomingBooking` TEXT NOT NULL, `isRootBooking` INTEGER NOT NULL, `rootBookingId` TEXT NOT NULL, `guestNotes` TEXT, `refundedDateTimeUtc` TEXT NOT NULL, PRIMARY KEY(`bookingEntityId`), FOREIGN KEY(`upcomingBooking`) REFERENCES `upcomingbookings`(`upcomingBookingEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_bookings_upcomingBooking` ON `bookings` (`upcomingBooking`)");
        // Ticket rows per booking. rowNumber and seatNumber are TEXT, so an ORDER BY puts '10'
        // before '9'. priceInCents is a whole-cent INTEGER like the booking totals.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bookingtickets` (`description` TEXT NOT NULL, `priceInCents` INTEGER NOT NULL, `rowNumber` TEXT NOT NULL, `seatNumber` TEXT NOT NULL, `ticketTypeCode` TEXT NOT NULL, `ticketClass` TEXT NOT NULL, `booking` TEXT NOT NULL, `bookingTicketEntityId` INTEGER PRIMARY KEY AUTOINCREMENT, FOREIGN KEY(`booking`) REFERENCES `bookings`(`bookingEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_bookingtickets_booking` ON `bookingtickets` (`booking`)");
        // Film rows with two nullable parents, upcomingbookings and marketdata. If either
        // referenced parent is deleted, the film row is deleted, even when the other parent it
        // points to still exists. A film with both columns NULL is attached to neither tree and
        // survives every cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `films` (`filmEntityId` TEXT NOT NULL, `headOfficeCode` TEXT NOT NULL, `slug` TEXT NOT NULL, `title` TEXT NOT NULL, `year` TEXT NOT NULL, `runtimeMinutes` INTEGER, `rating` TEXT NOT NULL, `seriesName` TEXT, `headline` TEXT, `filmDescription` TEXT, `poster` TEXT NOT NULL, `stills` TEXT NOT NULL, `trailer` TEXT NOT NULL, `vimeoTrailerUri` TEXT NOT NULL, `cloudflareTrailerUri` TEXT NOT NULL, `director` TEXT NOT NULL, `cast` TEXT NOT NULL, `agePolicyLabel` TEXT, `agePolicy` TEXT, `openingDateClt` TEXT, `isClosedCaptioningAvailable` INTEGER NOT NULL, `isDescriptiveAudioAvailable` INTEGER NOT NULL, `isAssistedListeningAvailable` INTEGER NOT NULL, `upcomingBooking` TEXT, `trailerImage` TEXT NOT NULL, `landscapeHeroImage` TEXT NOT NULL, `posterImage` TEXT NOT NULL, `showtime` TEXT, `description` TEXT, `image` TEXT, PRIMARY KEY(`filmEntityId`), FOREIGN KEY(`upcomingBooking`) REFERENCES `upcomingbookings`(`upcomingBookingEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`showtime`) REFERENCES `marketdata`(`showtimeEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The films table gets one index per foreign key, so a cascade from either parent table
        // finds its film rows by index.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_films_upcomingBooking` ON `films` (`upcomingBooking`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_films_showtime` ON `films` (`showtime`)");
        // Location rows with the same two nullable parents as films. status is TEXT here. A
        // location is itself the parent of marketstrings, theaters and sessionattributes, so
        // deleting a marketdata row can remove theaters two levels down.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `locations` (`locationEntityId` TEXT NOT NULL, `id` TEXT NOT NULL, `slug` TEXT NOT NULL, `name` TEXT NOT NULL, `status` TEXT NOT NULL, `isMarketLocation` INTEGER NOT NULL, `upcomingBooking` TEXT, `showtime` TEXT, `foodPreorderAvailability` INTEGER NOT NULL, PRIMARY KEY(`locationEntityId`), FOREIGN KEY(`upcomingBooking`) REFERENCES `upcomingbookings`(`upcomingBookingEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`showtime`) REFERENCES `marketdata`(`showtimeEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_locations_upcomingBooking` ON `locations` (`upcomingBooking`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_locations_showtime` ON `locations` (`showtime`)");
        // Strings per location. Key, value and location are all NOT NULL, unlike
        // unifiedmarketstrings, where key and value may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `marketstrings` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `location` TEXT NOT NULL, `marketStringEntityId` INTEGER PRIMARY KEY AUTOINCREMENT, FOREIGN KEY(`location`) REFERENCES `locations`(`locationEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_marketstrings_location` ON `marketstrings` (`location`)");
        // Merchandise rows keyed by caller-supplied text under bookings. Counts and per-seat
        // limits are NOT NULL integers. recognitionId and recognitionSequenceNumber are nullable.
        // A row is the parent of merchandisemodifiers, making bookings, then merchandise, then
        // modifiers a two-step cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `merchandise` (`merchandiseEntityId` TEXT NOT NULL, `contentId` TEXT, `headOfficeCode` TEXT, `name` TEXT, `description` TEXT, `imageUrls` TEXT NOT NULL, `priceInCents` INTEGER NOT NULL, `quantityAvailable` INTEGER NOT NULL, `quantityOnOrder` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `useModifierDeltaPricing` INTEGER NOT NULL, `modifierButtonText` TEXT, `minCountPerSeat` INTEGER NOT NULL, `maxCountPerSeat` INTEGER NOT NULL, `minCentsPerSeat` INTEGER NOT NULL, `maxCentsPerSeat` INTEGER NOT NULL, `isAvailableForPickup` INTEGER NOT NULL, `booking` TEXT NOT NULL, `id` TEXT, `recognitionId` INTEGER, `recognitionSequenceNumber` INTEGER, PRIMARY KEY(`merchandiseEntityId`), FOREIGN KEY(`booking`) REFERENCES `bookings`(`bookingEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_merchandise_booking` ON `merchandise` (`booking`)");
        // Modifier rows per merchandise row through merchandiseId. Unlike merchandise,
        // priceInCents may be NULL here, so code reading it has to handle a missing price.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `merchandisemodifiers` (`headOfficeCode` TEXT, `name` TEXT, `priceInCents` INTEGER, `quantityAvailable` INTEGER NOT NULL, `quantityOnOrder` INTEGER NOT NULL, `merchandiseId` TEXT NOT NULL, `merchandiseModifierEntityId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT, `recognitionId` INTEGER, `recognitionSequenceNumber` INTEGER, FOREIGN KEY(`merchandiseId`) REFERENCES `merchandise`(`merchandiseEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_merchandisemodifiers_merchandiseId` ON `merchandisemodifiers` (`merchandiseId`)");
        // Seat rows per booking. In SQLite, a declared column named rowId takes over the name
        // rowid, so SQL that says rowid here reads this nullable TEXT column. The real integer row
        // key stays reachable as orderSeatEntityId, the INTEGER PRIMARY KEY alias.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `orderseats` (`rowId` TEXT, `rowNumber` TEXT NOT NULL, `seatNumber` TEXT NOT NULL, `booking` TEXT NOT NULL, `orderSeatEntityId` INTEGER PRIMARY KEY AUTOINCREMENT, FOREIGN KEY(`booking`) REFERENCES `bookings`(`bookingEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_orderseats_booking` ON `orderseats` (`booking`)");
        // Payment rows per booking with every data column NOT NULL. billingValueCents is whole
        // cents. isRefundable is a 0/1 integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payments` (`bankReference` TEXT NOT NULL, `billingValueCents` INTEGER NOT NULL, `cardExpiry` TEXT NOT NULL, `cardName` TEXT NOT NULL, `cardType` TEXT NOT NULL, `maskedCardNumber` TEXT NOT NULL, `orderPaymentAmount` INTEGER NOT NULL, `tenderCategory` TEXT NOT NULL, `isRefundable` INTEGER NOT NULL, `booking` TEXT NOT NULL, `paymentEntityId` INTEGER PRIMARY KEY AUTOINCREMENT, FOREIGN KEY(`booking`) REFERENCES `bookings`(`bookingEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_payments_booking` ON `payments` (`booking`)");
        // Receipt rows keyed by text, one parent booking each, and parent of receiptlineitems.
        // Deleting a booking therefore removes its receipts and then their line items.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `receipts` (`receiptEntityId` TEXT NOT NULL, `isRefundable` INTEGER NOT NULL, `booking` TEXT NOT NULL, PRIMARY KEY(`receiptEntityId`), FOREIGN KEY(`booking`) REFERENCES `bookings`(`bookingEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_receipts_booking` ON `receipts` (`booking`)");
        // Line items per receipt. unitPriceCents, quantity and totalPriceCents are stored
        // independently, and the schema does not tie total to unit times quantity: 3 at 500 may be
        // stored with any total.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `receiptlineitems` (`id` TEXT, `description` TEXT NOT NULL, `isRefunded` INTEGER NOT NULL, `lineItemSubtype` INTEGER NOT NULL, `lineItemType` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `totalPriceCents` INTEGER NOT NULL, `unitPriceCents` INTEGER NOT NULL, `isRemovable` INTEGER NOT NULL, `receipt` TEXT NOT NULL, `receiptLineItemEntityId` INTEGER PRIMARY KEY AUTOINCREMENT, FOREIGN KEY(`receipt`) REFERENCES `receipts`(`receiptEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_receiptlineitems_receipt` ON `receiptlineitems` (`receipt`)");
        // Theater rows keyed by text, with nullable parents locations and upcomingbookings.
        // distanceInMiles is REAL NOT NULL. phone and email are NOT NULL here but nullable in
        // cinemas.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `theaters` (`theaterEntityId` TEXT NOT NULL, `id` TEXT NOT NULL, `slug` TEXT NOT NULL, `name` TEXT NOT NULL, `timeZoneName` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `street1` TEXT NOT NULL, `street2` TEXT, `city` TEXT NOT NULL, `state` TEXT NOT NULL, `postalCode` TEXT NOT NULL, `phone` TEXT NOT NULL, `email` TEXT NOT NULL, `heroImageUrl` TEXT NOT NULL, `googleMapsUrl` TEXT, `distanceInMiles` REAL NOT NULL, `foodPreorderAvailability` INTEGER NOT NULL, `location` TEXT, `upcomingBooking` TEXT, `theaterMenuPdf` TEXT, `title` TEXT, `description` TEXT, PRIMARY KEY(`theaterEntityId`), FOREIGN KEY(`location`) REFERENCES `locations`(`locationEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`upcomingBooking`) REFERENCES `upcomingbookings`(`upcomingBookingEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_theaters_location` ON `theaters` (`location`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_theaters_upcomingBooking` ON `theaters` (`upcomingBooking`)");
        // Root table holding only a text key. bookings, films, locations and theaters hang from
        // it, so deleting one row clears that whole booking tree.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `upcomingbookings` (`upcomingBookingEntityId` TEXT NOT NULL, PRIMARY KEY(`upcomingBookingEntityId`))");
        // Warning rows per booking; category and code are integers, description text, all NOT
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `warnings` (`category` INTEGER NOT NULL, `code` INTEGER NOT NULL, `description` TEXT NOT NULL, `booking` TEXT NOT NULL, `warningEntityId` INTEGER PRIMARY KEY AUTOINCREMENT, FOREIGN KEY(`booking`) REFERENCES `bookings`(`bookingEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_warnings_booking` ON `warnings` (`booking`)");
        // Reward rows keyed by text. Their loyaltyMember parent is nullable, so a reward with NULL
        // there is owned by no member and survives deleting every loyaltyMembers row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rewards` (`rewardEntityId` TEXT NOT NULL, `vistaId` TEXT NOT NULL, `recognitionId` TEXT NOT NULL, `sequenceNumber` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `expiresDateUtc` TEXT, `rewardImageUri` TEXT NOT NULL, `loyaltyMember` TEXT, PRIMARY KEY(`rewardEntityId`), FOREIGN KEY(`loyaltyMember`) REFERENCES `loyaltyMembers`(`loyaltyMemberEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_rewards_loyaltyMember` ON `rewards` (`loyaltyMember`)");
        // Film rows per reward. Deleting a member removes its rewards and, through those, these
        // rows: loyaltyMembers, then rewards, then rewardfilms.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rewardfilms` (`slug` TEXT NOT NULL, `title` TEXT NOT NULL, `seriesName` TEXT, `reward` TEXT NOT NULL, `rewardFilmEntityId` INTEGER PRIMARY KEY AUTOINCREMENT, FOREIGN KEY(`reward`) REFERENCES `rewards`(`rewardEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_rewardfilms_reward` ON `rewardfilms` (`reward`)");
        // Attribute rows with two nullable parents, locations and marketdata. As with films,
        // removing either referenced parent deletes the row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sessionattributes` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `isUserVisible` INTEGER NOT NULL, `isUserFilterable` INTEGER NOT NULL, `location` TEXT, `showtime` TEXT, `sessionAttributeEntityId` INTEGER PRIMARY KEY AUTOINCREMENT, FOREIGN KEY(`location`) REFERENCES `locations`(`locationEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`showtime`) REFERENCES `marketdata`(`showtimeEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sessionattributes_location` ON `sessionattributes` (`location`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sessionattributes_showtime` ON `sessionattributes` (`showtime`)");
        // Root table for showtime data; note the table is named marketdata while its key column is
        // showtimeEntityId. films, locations, sessionattributes and sessions reference it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `marketdata` (`showtimeEntityId` TEXT NOT NULL, PRIMARY KEY(`showtimeEntityId`))");
        // Session rows that must reference one marketdata row. status is TEXT, unlike the INTEGER
        // status in unifiedsessions. attributes and recognitionIds are NOT NULL TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sessions` (`theaterId` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `filmHeadOfficeCode` TEXT NOT NULL, `filmSlug` TEXT NOT NULL, `filmName` TEXT NOT NULL, `status` TEXT NOT NULL, `businessDateClt` TEXT NOT NULL, `showTimeClt` TEXT NOT NULL, `cinemaTimeZoneName` TEXT NOT NULL, `showTimeUtc` TEXT NOT NULL, `ticketTypesLoyaltyCount` INTEGER NOT NULL, `ticketTypesVoucherCount` INTEGER NOT NULL, `ticketTypesNormalCount` INTEGER NOT NULL, `reservedSeating` INTEGER NOT NULL, `attributes` TEXT NOT NULL, `isClosedCaptioningAvailable` INTEGER NOT NULL, `isDescriptiveAudioAvailable` INTEGER NOT NULL, `isAssistedListeningAvailable` INTEGER NOT NULL, `recognitionIds` TEXT NOT NULL, `showtime` TEXT NOT NULL, `ticketingExperience` TEXT NOT NULL, `sessionEntityId` INTEGER PRIMARY KEY AUTOINCREMENT, FOREIGN KEY(`showtime`) REFERENCES `marketdata`(`showtimeEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sessions_showtime` ON `sessions` (`showtime`)");
        // Same columns as queuedata, but queueId, queueStatus and marketId are NOT NULL here, so
        // data allowed in one table can be rejected by the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `queueinfo` (`queueId` TEXT NOT NULL, `queueStatus` TEXT NOT NULL, `queueMessage` TEXT, `marketId` TEXT NOT NULL, `presentationSlugs` TEXT NOT NULL, `activeDateTimeUtc` TEXT, `activeMessage` TEXT, `eventDateTimeUtc` TEXT, `eventMessage` TEXT, `queuePollingIntervalSeconds` INTEGER NOT NULL, `memberPollingIntervalSeconds` INTEGER NOT NULL, `marketSchedule` TEXT NOT NULL, `queueInfoEntityId` INTEGER PRIMARY KEY AUTOINCREMENT, FOREIGN KEY(`marketSchedule`) REFERENCES `marketschedule`(`marketScheduleEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_queueinfo_marketSchedule` ON `queueinfo` (`marketSchedule`)");
        // Root table for members, keyed by text, with no foreign keys. rewards and memberDevices
        // reference it. Point totals and memberLevelId are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loyaltyMembers` (`loyaltyMemberEntityId` TEXT NOT NULL, `vistaMemberId` TEXT NOT NULL, `userName` TEXT NOT NULL, `email` TEXT NOT NULL, `memberLevelId` INTEGER NOT NULL, `currentPoints` INTEGER NOT NULL, `lifetimePoints` INTEGER NOT NULL, `memberLevelName` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `fullName` TEXT NOT NULL, `mobilePhone` TEXT NOT NULL, `zipCode` TEXT NOT NULL, `cardNumber` TEXT NOT NULL, `clubId` TEXT NOT NULL, `clubName` TEXT NOT NULL, `hasActiveSubscription` INTEGER NOT NULL, `isCurrentDeviceActive` INTEGER NOT NULL, `subscriptionStatus` TEXT, `subscriptionPlanId` TEXT, PRIMARY KEY(`loyaltyMemberEntityId`))");
        // Device rows per member; the parent column is NOT NULL, so every device row belongs to
        // exactly one member and leaves with it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `memberDevices` (`deviceId` TEXT NOT NULL, `deviceFriendlyName` TEXT, `loyaltyMember` TEXT NOT NULL, `memberDeviceEntityId` INTEGER PRIMARY KEY AUTOINCREMENT, FOREIGN KEY(`loyaltyMember`) REFERENCES `loyaltyMembers`(`loyaltyMemberEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_memberDevices_loyaltyMember` ON `memberDevices` (`loyaltyMember`)");
        // Room's own bookkeeping table. It is absent from dropAllTables, clearAllTables and the
        // invalidation tracker list, so it survives every one of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, and rerunning it overwrites that
        // row. On later opens RoomOpenHelper reads this hash back; if it differs from the identity
        // hash it was given, opening fails instead of running against a mismatched schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a7870f064252b981e2142db230548b4f')");
      }

      // Used when a destructive migration is allowed and needed; RoomOpenHelper then calls
      // createAllTables, which builds the 37 tables again empty. IF EXISTS lets it run on a file
      // where some tables were never created.
      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `unifiedmarketstrings`");
        _db.execSQL("DROP TABLE IF EXISTS `queuedata`");
        _db.execSQL("DROP TABLE IF EXISTS `agepolicies`");
        _db.execSQL("DROP TABLE IF EXISTS `formats`");
        _db.execSQL("DROP TABLE IF EXISTS `presentationattributes`");
        _db.execSQL("DROP TABLE IF EXISTS `unifiedsessionattributes`");
        _db.execSQL("DROP TABLE IF EXISTS `unifiedsessions`");
        _db.execSQL("DROP TABLE IF EXISTS `marketwithcinemas`");
        _db.execSQL("DROP TABLE IF EXISTS `cinemas`");
        _db.execSQL("DROP TABLE IF EXISTS `accessiblecloudinaryimages`");
        _db.execSQL("DROP TABLE IF EXISTS `eventtypes`");
        _db.execSQL("DROP TABLE IF EXISTS `shows`");
        _db.execSQL("DROP TABLE IF EXISTS `events`");
        _db.execSQL("DROP TABLE IF EXISTS `presentations`");
        _db.execSQL("DROP TABLE IF EXISTS `marketschedule`");
        _db.execSQL("DROP TABLE IF EXISTS `bookings`");
        _db.execSQL("DROP TABLE IF EXISTS `bookingtickets`");
        _db.execSQL("DROP TABLE IF EXISTS `films`");
        _db.execSQL("DROP TABLE IF EXISTS `locations`");
        _db.execSQL("DROP TABLE IF EXISTS `marketstrings`");
        _db.execSQL("DROP TABLE IF EXISTS `merchandise`");
        _db.execSQL("DROP TABLE IF EXISTS `merchandisemodifiers`");
        _db.execSQL("DROP TABLE IF EXISTS `orderseats`");
        _db.execSQL("DROP TABLE IF EXISTS `payments`");
        _db.execSQL("DROP TABLE IF EXISTS `receipts`");
        _db.execSQL("DROP TABLE IF EXISTS `receiptlineitems`");
        _db.execSQL("DROP TABLE IF EXISTS `theaters`");
        _db.execSQL("DROP TABLE IF EXISTS `upcomingbookings`");
        _db.execSQL("DROP TABLE IF EXISTS `warnings`");
        _db.execSQL("DROP TABLE IF EXISTS `rewards`");
        _db.execSQL("DROP TABLE IF EXISTS `rewardfilms`");
        _db.execSQL("DROP TABLE IF EXISTS `sessionattributes`");
        _db.execSQL("DROP TABLE IF EXISTS `marketdata`");
        _db.execSQL("DROP TABLE IF EXISTS `sessions`");
        _db.execSQL("DROP TABLE IF EXISTS `queueinfo`");
        _db.execSQL("DROP TABLE IF EXISTS `loyaltyMembers`");
        _db.execSQL("DROP TABLE IF EXISTS `memberDevices`");
        // mCallbacks is null when no callback was registered on the builder, so the guard avoids a
        // NullPointerException.
        if (mCallbacks != null) {
          // Reads the size once before looping; each registered callback learns that all data was
          // dropped, in registration order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        // Stores the open connection in the base-class field the base class reads from, before
        // anything below uses it.
        mDatabase = _db;
        // SQLite leaves foreign keys off for each new connection and does not store the setting in
        // the file, so it is set at every open. Without it, none of the REFERENCES clauses are
        // checked and no ON DELETE CASCADE fires; deleting a bookings row would leave its tickets,
        // seats and payments behind.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker's state on this connection, so later writes to the 37
        // listed tables can be detected and reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is needed after migrating; RoomOpenHelper checks the resulting schema through
      // onValidateSchema.
      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
        // Map capacity equals the column count, four here; it only sizes the map. Keys must be the
        // exact column names used in CREATE.
        final HashMap<String, TableInfo.Column> _columnsUnifiedMarketStrings = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are name, declared type, notNull, position in the primary key (0 means
        // not part of it), default value, and origin. Types are compared by SQLite affinity, so a
        // live column declared VARCHAR would still match TEXT here.
        _columnsUnifiedMarketStrings.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnifiedMarketStrings.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull true because the CREATE declares marketWithCinema TEXT NOT NULL; dropping that
        // constraint in a migration would fail this check.
        _columnsUnifiedMarketStrings.put("marketWithCinema", new TableInfo.Column("marketWithCinema", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Primary-key position 1 with notNull false: an INTEGER PRIMARY KEY declared without NOT
        // NULL is reported by SQLite as nullable, so the expected value must be false even though
        // SQLite never stores a null id.
        _columnsUnifiedMarketStrings.put("unifiedMarketStringEntityId", new TableInfo.Column("unifiedMarketStringEntityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnifiedMarketStrings = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are referenced table, ON DELETE action, ON UPDATE action, child
        // columns, then parent columns. Swapping the two action strings would describe a different
        // key and fail against the file.
        _foreignKeysUnifiedMarketStrings.add(new TableInfo.ForeignKey("marketwithcinemas", "CASCADE", "NO ACTION", Arrays.asList("marketWithCinema"), Arrays.asList("marketWithCinemaEntityId")));
        final HashSet<TableInfo.Index> _indicesUnifiedMarketStrings = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag, columns and sort orders; false plus ASC matches
        // the plain CREATE INDEX above.
        _indicesUnifiedMarketStrings.add(new TableInfo.Index("index_unifiedmarketstrings_marketWithCinema", false, Arrays.asList("marketWithCinema"), Arrays.asList("ASC")));
        final TableInfo _infoUnifiedMarketStrings = new TableInfo("unifiedmarketstrings", _columnsUnifiedMarketStrings, _foreignKeysUnifiedMarketStrings, _indicesUnifiedMarketStrings);
        // Reads the table from the file as it is now; a table that is missing comes back with no
        // columns and so fails the comparison below.
        final TableInfo _existingUnifiedMarketStrings = TableInfo.read(_db, "unifiedmarketstrings");
        // TableInfo equality covers name, columns, foreign keys and indexes, so any drift in one
        // of them stops validation right here.
        if (! _infoUnifiedMarketStrings.equals(_existingUnifiedMarketStrings)) {
          // The message names the table and its entity class and prints both schemas, which is how
          // a bad migration is traced to the table it broke.
          return new RoomOpenHelper.ValidationResult(false, "unifiedmarketstrings(com.selsabex.data.model.persistance.entities.UnifiedMarketStringEntity).\n"
                  + " Expected:\n" + _infoUnifiedMarketStrings + "\n"
                  + " Found:\n" + _existingUnifiedMarketStrings);
        }
        // Thirteen expected columns for queuedata. The nullability flags must mirror the CREATE
        // exactly, for example queueId false here but true in the queueinfo block further down.
        final HashMap<String, TableInfo.Column> _columnsQueueData = new HashMap<String, TableInfo.Column>(13);
        _columnsQueueData.put("queueId", new TableInfo.Column("queueId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueData.put("queueStatus", new TableInfo.Column("queueStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueData.put("queueMessage", new TableInfo.Column("queueMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueData.put("marketId", new TableInfo.Column("marketId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // presentationSlugs is the one text column in queuedata that must be non-null, matching
        // its NOT NULL in CREATE.
        _columnsQueueData.put("presentationSlugs", new TableInfo.Column("presentationSlugs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueData.put("activeDateTimeUtc", new TableInfo.Column("activeDateTimeUtc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueData.put("activeMessage", new TableInfo.Column("activeMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueData.put("eventDateTimeUtc", new TableInfo.Column("eventDateTimeUtc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueData.put("eventMessage", new TableInfo.Column("eventMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both polling intervals are expected as non-null INTEGER, so the live columns must carry
        // NOT NULL too.
        _columnsQueueData.put("queuePollingIntervalSeconds", new TableInfo.Column("queuePollingIntervalSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueData.put("memberPollingIntervalSeconds", new TableInfo.Column("memberPollingIntervalSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueData.put("marketSchedule", new TableInfo.Column("marketSchedule", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueData.put("queueDataEntityId", new TableInfo.Column("queueDataEntityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQueueData = new HashSet<TableInfo.ForeignKey>(1);
        // queuedata's only foreign key: marketSchedule to marketschedule, deleting on cascade and
        // taking no action on update.
        _foreignKeysQueueData.add(new TableInfo.ForeignKey("marketschedule", "CASCADE", "NO ACTION", Arrays.asList("marketSchedule"), Arrays.asList("marketScheduleEntityId")));
        final HashSet<TableInfo.Index> _indicesQueueData = new HashSet<TableInfo.Index>(1);
        _indicesQueueData.add(new TableInfo.Index("index_queuedata_marketSchedule", false, Arrays.asList("marketSchedule"), Arrays.asList("ASC")));
        final TableInfo _infoQueueData = new TableInfo("queuedata", _columnsQueueData, _foreignKeysQueueData, _indicesQueueData);
        final TableInfo _existingQueueData = TableInfo.read(_db, "queuedata");
        if (! _infoQueueData.equals(_existingQueueData)) {
          return new RoomOpenHelper.ValidationResult(false, "queuedata(com.selsabex.data.model.persistance.entities.QueueDataEntity).\n"
                  + " Expected:\n" + _infoQueueData + "\n"
                  + " Found:\n" + _existingQueueData);
        }
        // Five columns, and only marketSchedule is required; slug, name and description match
        // nullable columns in the file.
        final HashMap<String, TableInfo.Column> _columnsAgePolicies = new HashMap<String, TableInfo.Column>(5);
        _columnsAgePolicies.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgePolicies.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgePolicies.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgePolicies.put("marketSchedule", new TableInfo.Column("marketSchedule", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // agePolicyEntityId is the sole primary-key column, position 1, expected nullable for the
        // same rowid-alias reason as the other INTEGER AUTOINCREMENT keys.
        _columnsAgePolicies.put("agePolicyEntityId", new TableInfo.Column("agePolicyEntityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgePolicies = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAgePolicies.add(new TableInfo.ForeignKey("marketschedule", "CASCADE", "NO ACTION", Arrays.asList("marketSchedule"), Arrays.asList("marketScheduleEntityId")));
        final HashSet<TableInfo.Index> _indicesAgePolicies = new HashSet<TableInfo.Index>(1);
        _indicesAgePolicies.add(new TableInfo.Index("index_agepolicies_marketSchedule", false, Arrays.asList("marketSchedule"), Arrays.asList("ASC")));
        final TableInfo _infoAgePolicies = new TableInfo("agepolicies", _columnsAgePolicies, _foreignKeysAgePolicies, _indicesAgePolicies);
        final TableInfo _existingAgePolicies = TableInfo.read(_db, "agepolicies");
        if (! _infoAgePolicies.equals(_existingAgePolicies)) {
          return new RoomOpenHelper.ValidationResult(false, "agepolicies(com.selsabex.data.model.persistance.entities.AgePolicyEntity).\n"
                  + " Expected:\n" + _infoAgePolicies + "\n"
                  + " Found:\n" + _existingAgePolicies);
        }
        // Nineteen columns: seven own columns plus twelve from the two flattened images. Each
        // flattened column is expected nullable, even isPoster, which is NOT NULL in the
        // standalone image table.
        final HashMap<String, TableInfo.Column> _columnsFormats = new HashMap<String, TableInfo.Column>(19);
        _columnsFormats.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormats.put("vistaSlug", new TableInfo.Column("vistaSlug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormats.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormats.put("headline", new TableInfo.Column("headline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormats.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormats.put("marketSchedule", new TableInfo.Column("marketSchedule", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // formatEntityId at primary-key position 1; every other column is at 0.
        _columnsFormats.put("formatEntityId", new TableInfo.Column("formatEntityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormats.put("titletreatmentimage_uri", new TableInfo.Column("titletreatmentimage_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormats.put("titletreatmentimage_altText", new TableInfo.Column("titletreatmentimage_altText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormats.put("titletreatmentimage_event", new TableInfo.Column("titletreatmentimage_event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormats.put("titletreatmentimage_show", new TableInfo.Column("titletreatmentimage_show", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The flattened isPoster is INTEGER but nullable, so a format with no title-treatment
        // image passes validation with NULL here.
        _columnsFormats.put("titletreatmentimage_isPoster", new TableInfo.Column("titletreatmentimage_isPoster", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormats.put("titletreatmentimage_accessibleCloudinaryImageEntityId", new TableInfo.Column("titletreatmentimage_accessibleCloudinaryImageEntityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormats.put("heroimage_uri", new TableInfo.Column("heroimage_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormats.put("heroimage_altText", new TableInfo.Column("heroimage_altText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormats.put("heroimage_event", new TableInfo.Column("heroimage_event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormats.put("heroimage_show", new TableInfo.Column("heroimage_show", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormats.put("heroimage_isPoster", new TableInfo.Column("heroimage_isPoster", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormats.put("heroimage_accessibleCloudinaryImageEntityId", new TableInfo.Column("heroimage_accessibleCloudinaryImageEntityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Only one foreign key is expected for formats; the flattened _event and _show columns
        // have none, and adding one to the file would fail this set comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormats = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFormats.add(new TableInfo.ForeignKey("marketschedule", "CASCADE", "NO ACTION", Arrays.asList("marketSchedule"), Arrays.asList("marketScheduleEntityId")));
        final HashSet<TableInfo.Index> _indicesFormats = new HashSet<TableInfo.Index>(1);
        _indicesFormats.add(new TableInfo.Index("index_formats_marketSchedule", false, Arrays.asList("marketSchedule"), Arrays.asList("ASC")));
        final TableInfo _infoFormats = new TableInfo("formats", _columnsFormats, _foreignKeysFormats, _indicesFormats);
        final TableInfo _existingFormats = TableInfo.read(_db, "formats");
        if (! _infoFormats.equals(_existingFormats)) {
          return new RoomOpenHelper.ValidationResult(false, "formats(com.selsabex.data.model.persistance.entities.FormatEntity).\n"
                  + " Expected:\n" + _infoFormats + "\n"
                  + " Found:\n" + _existingFormats);
        }
        // Seven columns; slug and name are required here, which separates this table's check from
        // unifiedsessionattributes below.
        final HashMap<String, TableInfo.Column> _columnsPresentationAttributes = new HashMap<String, TableInfo.Column>(7);
        _columnsPresentationAttributes.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentationAttributes.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentationAttributes.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The 0/1 flags are expected as non-null INTEGER, matching the NOT NULL in CREATE.
        _columnsPresentationAttributes.put("isUserVisible", new TableInfo.Column("isUserVisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentationAttributes.put("isUserFilterable", new TableInfo.Column("isUserFilterable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentationAttributes.put("marketSchedule", new TableInfo.Column("marketSchedule", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentationAttributes.put("presentationAttributeEntityId", new TableInfo.Column("presentationAttributeEntityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPresentationAttributes = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPresentationAttributes.add(new TableInfo.ForeignKey("marketschedule", "CASCADE", "NO ACTION", Arrays.asList("marketSchedule"), Arrays.asList("marketScheduleEntityId")));
        final HashSet<TableInfo.Index> _indicesPresentationAttributes = new HashSet<TableInfo.Index>(1);
        _indicesPresentationAttributes.add(new TableInfo.Index("index_presentationattributes_marketSchedule", false, Arrays.asList("marketSchedule"), Arrays.asList("ASC")));
        final TableInfo _infoPresentationAttributes = new TableInfo("presentationattributes", _columnsPresentationAttributes, _foreignKeysPresentationAttributes, _indicesPresentationAttributes);
        final TableInfo _existingPresentationAttributes = TableInfo.read(_db, "presentationattributes");
        if (! _infoPresentationAttributes.equals(_existingPresentationAttributes)) {
          return new RoomOpenHelper.ValidationResult(false, "presentationattributes(com.selsabex.data.model.persistance.entities.PresentationAttributeEntity).\n"
                  + " Expected:\n" + _infoPresentationAttributes + "\n"
                  + " Found:\n" + _existingPresentationAttributes);
        }
        // Eight columns, with id, name, slug and description all expected nullable.
        final HashMap<String, TableInfo.Column> _columnsUnifiedSessionAttributes = new HashMap<String, TableInfo.Column>(8);
        _columnsUnifiedSessionAttributes.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnifiedSessionAttributes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnifiedSessionAttributes.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnifiedSessionAttributes.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnifiedSessionAttributes.put("isUserVisible", new TableInfo.Column("isUserVisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnifiedSessionAttributes.put("isUserFilterable", new TableInfo.Column("isUserFilterable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnifiedSessionAttributes.put("marketSchedule", new TableInfo.Column("marketSchedule", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnifiedSessionAttributes.put("unifiedSessionAttributeEntityId", new TableInfo.Column("unifiedSessionAttributeEntityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnifiedSessionAttributes = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUnifiedSessionAttributes.add(new TableInfo.ForeignKey("marketschedule", "CASCADE", "NO ACTION", Arrays.asList("marketSchedule"), Arrays.asList("marketScheduleEntityId")));
        final HashSet<TableInfo.Index> _indicesUnifiedSessionAttributes = new HashSet<TableInfo.Index>(1);
        _indicesUnifiedSessionAttributes.add(new TableInfo.Index("index_unifiedsessionattributes_marketSchedule", false, Arrays.asList("marketSchedule"), Arrays.asList("ASC")));
        final TableInfo _infoUnifiedSessionAttributes = new TableInfo("unifiedsessionattributes", _columnsUnifiedSessionAttributes, _foreignKeysUnifiedSessionAttributes, _indicesUnifiedSessionAttributes);
        final TableInfo _existingUnifiedSessionAttributes = TableInfo.read(_db, "unifiedsessionattributes");
        if (! _infoUnifiedSessionAttributes.equals(_existingUnifiedSessionAttributes)) {
          return new RoomOpenHelper.ValidationResult(false, "unifiedsessionattributes(com.selsabex.data.model.persistance.entities.UnifiedSessionAttributeEntity).\n"
                  + " Expected:\n" + _infoUnifiedSessionAttributes + "\n"
                  + " Found:\n" + _existingUnifiedSessionAttributes);
        }
        // Twenty-five columns, all required except the generated key, so any nullable live column
        // in unifiedsessions fails here.
        final HashMap<String, TableInfo.Column> _columnsUnifiedSessions = new HashMap<String, TableInfo.Column>(25);
        _columnsUnifiedSessions.put("cinemaId", new TableInfo.Column("cinemaId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnifiedSessions.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnifiedSessions.put("presentationSlug", new TableInfo.Column("presentationSlug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnifiedSessions.put("legacySlug", new TableInfo.Column("legacySlug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // status is expected as INTEGER affinity; a live TEXT column would have a different
        // affinity and fail.
        _columnsUnifiedSessions.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnifiedSessions.put("businessDateClt", new TableInfo.Column("businessDateClt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnifiedSessions.put("showTimeClt", new TableInfo.Column("showTimeClt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnifiedSessions.put("cinemaTimeZoneName", new TableInfo.Column("cinemaTimeZoneName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnifiedSessions.put("showTimeUtc", new TableInfo.Column("showTimeUtc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnifiedSessions.put("ticketTypesLoyaltyCount", new TableInfo.Column("ticketTypesLoyaltyCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnifiedSessions.put("ticketTypesVoucherCount", new TableInfo.Column("ticketTypesVoucherCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnifiedSessions.put("ticketTypesNormalCount", new TableInfo.Column("ticketTypesNormalCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnifiedSessions.put("reservedSeating", new TableInfo.Column("reservedSeating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnifiedSessions.put("screenNumber", new TableInfo.Column("screenNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnifiedSessions.put("formatSlug", new TableInfo.Column("formatSlug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnifiedSessions.put("isClosedCaptioningAvailable", new TableInfo.Column("isClosedCaptioningAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnifiedSessions.put("isDescriptiveAudioAvailable", new TableInfo.Column("isDescriptiveAudioAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnifiedSessions.put("isAssistedListeningAvailable", new TableInfo.Column("isAssistedListeningAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnifiedSessions.put("sessionAttributeSlugs", new TableInfo.Column("sessionAttributeSlugs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnifiedSessions.put("recognitionIds", new TableInfo.Column("recognitionIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnifiedSessions.put("agePolicySlug", new TableInfo.Column("agePolicySlug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnifiedSessions.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnifiedSessions.put("ticketingExperience", new TableInfo.Column("ticketingExperience", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // marketSchedule is the only link to a parent, which keeps unifiedsessions inside the
        // schedule tree.
        _columnsUnifiedSessions.put("marketSchedule", new TableInfo.Column("marketSchedule", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnifiedSessions.put("unifiedSessionEntityId", new TableInfo.Column("unifiedSessionEntityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnifiedSessions = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUnifiedSessions.add(new TableInfo.ForeignKey("marketschedule", "CASCADE", "NO ACTION", Arrays.asList("marketSchedule"), Arrays.asList("marketScheduleEntityId")));
        final HashSet<TableInfo.Index> _indicesUnifiedSessions = new HashSet<TableInfo.Index>(1);
        _indicesUnifiedSessions.add(new TableInfo.Index("index_unifiedsessions_marketSchedule", false, Arrays.asList("marketSchedule"), Arrays.asList("ASC")));
        final TableInfo _infoUnifiedSessions = new TableInfo("unifiedsessions", _columnsUnifiedSessions, _foreignKeysUnifiedSessions, _indicesUnifiedSessions);
        final TableInfo _existingUnifiedSessions = TableInfo.read(_db, "unifiedsessions");
        if (! _infoUnifiedSessions.equals(_existingUnifiedSessions)) {
          return new RoomOpenHelper.ValidationResult(false, "unifiedsessions(com.selsabex.data.model.persistance.entities.UnifiedSessionEntity).\n"
                  + " Expected:\n" + _infoUnifiedSessions + "\n"
                  + " Found:\n" + _existingUnifiedSessions);
        }
        // Seven columns for marketwithcinemas, with its text key declared inline.
        final HashMap<String, TableInfo.Column> _columnsMarketWithCinemas = new HashMap<String, TableInfo.Column>(7);
        // Unlike the INTEGER keys, this text key is declared NOT NULL, so both notNull true and
        // position 1 are expected.
        _columnsMarketWithCinemas.put("marketWithCinemaEntityId", new TableInfo.Column("marketWithCinemaEntityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketWithCinemas.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketWithCinemas.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketWithCinemas.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketWithCinemas.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketWithCinemas.put("isOpenAccess", new TableInfo.Column("isOpenAccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketWithCinemas.put("marketSchedule", new TableInfo.Column("marketSchedule", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarketWithCinemas = new HashSet<TableInfo.ForeignKey>(1);
        // Expects the CASCADE from marketschedule, which is what lets a schedule delete reach
        // cinemas through this table.
        _foreignKeysMarketWithCinemas.add(new TableInfo.ForeignKey("marketschedule", "CASCADE", "NO ACTION", Arrays.asList("marketSchedule"), Arrays.asList("marketScheduleEntityId")));
        final HashSet<TableInfo.Index> _indicesMarketWithCinemas = new HashSet<TableInfo.Index>(1);
        _indicesMarketWithCinemas.add(new TableInfo.Index("index_marketwithcinemas_marketSchedule", false, Arrays.asList("marketSchedule"), Arrays.asList("ASC")));
        final TableInfo _infoMarketWithCinemas = new TableInfo("marketwithcinemas", _columnsMarketWithCinemas, _foreignKeysMarketWithCinemas, _indicesMarketWithCinemas);
        final TableInfo _existingMarketWithCinemas = TableInfo.read(_db, "marketwithcinemas");
        if (! _infoMarketWithCinemas.equals(_existingMarketWithCinemas)) {
          return new RoomOpenHelper.ValidationResult(false, "marketwithcinemas(com.selsabex.data.model.persistance.entities.MarketWithCinemaEntity).\n"
                  + " Expected:\n" + _infoMarketWithCinemas + "\n"
                  + " Found:\n" + _existingMarketWithCinemas);
        }
        // Twenty-nine columns for cinemas, read back from the live file and compared one by one.
        final HashMap<String, TableInfo.Column> _columnsCinemas = new HashMap<String, TableInfo.Column>(29);
        _columnsCinemas.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinemas.put("loyaltyCinemaId", new TableInfo.Column("loyaltyCinemaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinemas.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinemas.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinemas.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinemas.put("timeZoneName", new TableInfo.Column("timeZoneName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL affinity for latitude and longitude; storing these as INTEGER would truncate
        // coordinates and fail validation.
        _columnsCinemas.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinemas.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinemas.put("street1", new TableInfo.Column("street1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinemas.put("street2", new TableInfo.Column("street2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinemas.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinemas.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinemas.put("postalCode", new TableInfo.Column("postalCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinemas.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinemas.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinemas.put("heroImageUrl", new TableInfo.Column("heroImageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinemas.put("googleMapsUrl", new TableInfo.Column("googleMapsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinemas.put("appleMapsUrl", new TableInfo.Column("appleMapsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinemas.put("isClosedCaptioningAvailable", new TableInfo.Column("isClosedCaptioningAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinemas.put("isDescriptiveAudioAvailable", new TableInfo.Column("isDescriptiveAudioAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinemas.put("isAssistedListeningAvailable", new TableInfo.Column("isAssistedListeningAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // marketWithCinema is the required parent link, expected non-null like the matching column
        // in CREATE.
        _columnsCinemas.put("marketWithCinema", new TableInfo.Column("marketWithCinema", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinemas.put("cinemaEntityId", new TableInfo.Column("cinemaEntityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinemas.put("attachedbar_name", new TableInfo.Column("attachedbar_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinemas.put("attachedbar_websiteUrl", new TableInfo.Column("attachedbar_websiteUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The flattened timezone_ columns are all expected nullable, so a cinema with no time zone
        // object is valid.
        _columnsCinemas.put("timezone_dstSavings", new TableInfo.Column("timezone_dstSavings", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinemas.put("timezone_rawOffset", new TableInfo.Column("timezone_rawOffset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinemas.put("timezone_id", new TableInfo.Column("timezone_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinemas.put("timezone_displayName", new TableInfo.Column("timezone_displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCinemas = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCinemas.add(new TableInfo.ForeignKey("marketwithcinemas", "CASCADE", "NO ACTION", Arrays.asList("marketWithCinema"), Arrays.asList("marketWithCinemaEntityId")));
        final HashSet<TableInfo.Index> _indicesCinemas = new HashSet<TableInfo.Index>(1);
        _indicesCinemas.add(new TableInfo.Index("index_cinemas_marketWithCinema", false, Arrays.asList("marketWithCinema"), Arrays.asList("ASC")));
        final TableInfo _infoCinemas = new TableInfo("cinemas", _columnsCinemas, _foreignKeysCinemas, _indicesCinemas);
        final TableInfo _existingCinemas = TableInfo.read(_db, "cinemas");
        if (! _infoCinemas.equals(_existingCinemas)) {
          return new RoomOpenHelper.ValidationResult(false, "cinemas(com.selsabex.data.model.persistance.entities.CinemaEntity).\n"
                  + " Expected:\n" + _infoCinemas + "\n"
                  + " Found:\n" + _existingCinemas);
        }
        // Six columns for the standalone image table. isPoster is expected NOT NULL here, unlike
        // the flattened copies elsewhere.
        final HashMap<String, TableInfo.Column> _columnsAccessibleCloudinaryImages = new HashMap<String, TableInfo.Column>(6);
        _columnsAccessibleCloudinaryImages.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessibleCloudinaryImages.put("altText", new TableInfo.Column("altText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // event and show are expected nullable, which is what allows an image to belong to only
        // one kind of parent, or neither.
        _columnsAccessibleCloudinaryImages.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessibleCloudinaryImages.put("show", new TableInfo.Column("show", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessibleCloudinaryImages.put("isPoster", new TableInfo.Column("isPoster", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessibleCloudinaryImages.put("accessibleCloudinaryImageEntityId", new TableInfo.Column("accessibleCloudinaryImageEntityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Capacity 2 because the images table has two foreign keys, one to events and one to
        // shows.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccessibleCloudinaryImages = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysAccessibleCloudinaryImages.add(new TableInfo.ForeignKey("events", "CASCADE", "NO ACTION", Arrays.asList("event"), Arrays.asList("eventEntityId")));
        // Second expected foreign key; both must match, since the set comparison fails if either
        // is missing or altered.
        _foreignKeysAccessibleCloudinaryImages.add(new TableInfo.ForeignKey("shows", "CASCADE", "NO ACTION", Arrays.asList("show"), Arrays.asList("showEntityId")));
        // Two expected indexes, one per foreign-key column; the file must have both and no others.
        final HashSet<TableInfo.Index> _indicesAccessibleCloudinaryImages = new HashSet<TableInfo.Index>(2);
        _indicesAccessibleCloudinaryImages.add(new TableInfo.Index("index_accessiblecloudinaryimages_event", false, Arrays.asList("event"), Arrays.asList("ASC")));
        _indicesAccessibleCloudinaryImages.add(new TableInfo.Index("index_accessiblecloudinaryimages_show", false, Arrays.asList("show"), Arrays.asList("ASC")));
        final TableInfo _infoAccessibleCloudinaryImages = new TableInfo("accessiblecloudinaryimages", _columnsAccessibleCloudinaryImages, _foreignKeysAccessibleCloudinaryImages, _indicesAccessibleCloudinaryImages);
        final TableInfo _existingAccessibleCloudinaryImages = TableInfo.read(_db, "accessiblecloudinaryimages");
        if (! _infoAccessibleCloudinaryImages.equals(_existingAccessibleCloudinaryImages)) {
          return new RoomOpenHelper.ValidationResult(false, "accessiblecloudinaryimages(com.selsabex.data.model.persistance.entities.AccessibleCloudinaryImageEntity).\n"
                  + " Expected:\n" + _infoAccessibleCloudinaryImages + "\n"
                  + " Found:\n" + _existingAccessibleCloudinaryImages);
        }
        // Twenty-six columns: eight own plus three flattened images of six columns each.
        final HashMap<String, TableInfo.Column> _columnsEventTypes = new HashMap<String, TableInfo.Column>(26);
        _columnsEventTypes.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTypes.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTypes.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTypes.put("headline", new TableInfo.Column("headline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTypes.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTypes.put("collectionSlug", new TableInfo.Column("collectionSlug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // presentation is required, so every event type must belong to a presentation and is
        // deleted with it.
        _columnsEventTypes.put("presentation", new TableInfo.Column("presentation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTypes.put("eventTypeEntityId", new TableInfo.Column("eventTypeEntityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTypes.put("titletreatmentimage_uri", new TableInfo.Column("titletreatmentimage_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTypes.put("titletreatmentimage_altText", new TableInfo.Column("titletreatmentimage_altText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTypes.put("titletreatmentimage_event", new TableInfo.Column("titletreatmentimage_event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTypes.put("titletreatmentimage_show", new TableInfo.Column("titletreatmentimage_show", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTypes.put("titletreatmentimage_isPoster", new TableInfo.Column("titletreatmentimage_isPoster", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTypes.put("titletreatmentimage_accessibleCloudinaryImageEntityId", new TableInfo.Column("titletreatmentimage_accessibleCloudinaryImageEntityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTypes.put("heroimage_uri", new TableInfo.Column("heroimage_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTypes.put("heroimage_altText", new TableInfo.Column("heroimage_altText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTypes.put("heroimage_event", new TableInfo.Column("heroimage_event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTypes.put("heroimage_show", new TableInfo.Column("heroimage_show", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTypes.put("heroimage_isPoster", new TableInfo.Column("heroimage_isPoster", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTypes.put("heroimage_accessibleCloudinaryImageEntityId", new TableInfo.Column("heroimage_accessibleCloudinaryImageEntityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTypes.put("titlecardimage_uri", new TableInfo.Column("titlecardimage_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTypes.put("titlecardimage_altText", new TableInfo.Column("titlecardimage_altText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTypes.put("titlecardimage_event", new TableInfo.Column("titlecardimage_event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTypes.put("titlecardimage_show", new TableInfo.Column("titlecardimage_show", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTypes.put("titlecardimage_isPoster", new TableInfo.Column("titlecardimage_isPoster", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTypes.put("titlecardimage_accessibleCloudinaryImageEntityId", new TableInfo.Column("titlecardimage_accessibleCloudinaryImageEntityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventTypes = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEventTypes.add(new TableInfo.ForeignKey("presentations", "CASCADE", "NO ACTION", Arrays.asList("presentation"), Arrays.asList("presentationEntityId")));
        final HashSet<TableInfo.Index> _indicesEventTypes = new HashSet<TableInfo.Index>(1);
        _indicesEventTypes.add(new TableInfo.Index("index_eventtypes_presentation", false, Arrays.asList("presentation"), Arrays.asList("ASC")));
        final TableInfo _infoEventTypes = new TableInfo("eventtypes", _columnsEventTypes, _foreignKeysEventTypes, _indicesEventTypes);
        final TableInfo _existingEventTypes = TableInfo.read(_db, "eventtypes");
        if (! _infoEventTypes.equals(_existingEventTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "eventtypes(com.selsabex.data.model.persistance.entities.EventTypeEntity).\n"
                  + " Expected:\n" + _infoEventTypes + "\n"
                  + " Found:\n" + _existingEventTypes);
        }
        // Thirty-three columns for shows, counting the two flattened images and the nested trailer
        // image.
        final HashMap<String, TableInfo.Column> _columnsShows = new HashMap<String, TableInfo.Column>(33);
        // The text key showEntityId is NOT NULL and the sole primary-key column, as declared in
        // the CREATE.
        _columnsShows.put("showEntityId", new TableInfo.Column("showEntityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShows.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShows.put("legacySlug", new TableInfo.Column("legacySlug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShows.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShows.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShows.put("vistaHoCodes", new TableInfo.Column("vistaHoCodes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShows.put("headline", new TableInfo.Column("headline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShows.put("runtimeMinutes", new TableInfo.Column("runtimeMinutes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShows.put("nationalReleaseDateUtc", new TableInfo.Column("nationalReleaseDateUtc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShows.put("certification", new TableInfo.Column("certification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShows.put("actors", new TableInfo.Column("actors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShows.put("directors", new TableInfo.Column("directors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShows.put("presentation", new TableInfo.Column("presentation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShows.put("landscapeimage_uri", new TableInfo.Column("landscapeimage_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShows.put("landscapeimage_altText", new TableInfo.Column("landscapeimage_altText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShows.put("landscapeimage_event", new TableInfo.Column("landscapeimage_event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShows.put("landscapeimage_show", new TableInfo.Column("landscapeimage_show", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShows.put("landscapeimage_isPoster", new TableInfo.Column("landscapeimage_isPoster", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShows.put("landscapeimage_accessibleCloudinaryImageEntityId", new TableInfo.Column("landscapeimage_accessibleCloudinaryImageEntityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShows.put("portraitimage_uri", new TableInfo.Column("portraitimage_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShows.put("portraitimage_altText", new TableInfo.Column("portraitimage_altText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShows.put("portraitimage_event", new TableInfo.Column("portraitimage_event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShows.put("portraitimage_show", new TableInfo.Column("portraitimage_show", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShows.put("portraitimage_isPoster", new TableInfo.Column("portraitimage_isPoster", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShows.put("portraitimage_accessibleCloudinaryImageEntityId", new TableInfo.Column("portraitimage_accessibleCloudinaryImageEntityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Trailer source and video URI come first, then six nested image columns with the doubled
        // showtrailer_image_ prefix; all are nullable.
        _columnsShows.put("showtrailer_source", new TableInfo.Column("showtrailer_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShows.put("showtrailer_videoUri", new TableInfo.Column("showtrailer_videoUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShows.put("showtrailer_image_uri", new TableInfo.Column("showtrailer_image_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShows.put("showtrailer_image_altText", new TableInfo.Column("showtrailer_image_altText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShows.put("showtrailer_image_event", new TableInfo.Column("showtrailer_image_event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShows.put("showtrailer_image_show", new TableInfo.Column("showtrailer_image_show", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShows.put("showtrailer_image_isPoster", new TableInfo.Column("showtrailer_image_isPoster", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShows.put("showtrailer_image_accessibleCloudinaryImageEntityId", new TableInfo.Column("showtrailer_image_accessibleCloudinaryImageEntityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShows = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysShows.add(new TableInfo.ForeignKey("presentations", "CASCADE", "NO ACTION", Arrays.asList("presentation"), Arrays.asList("presentationEntityId")));
        final HashSet<TableInfo.Index> _indicesShows = new HashSet<TableInfo.Index>(1);
        _indicesShows.add(new TableInfo.Index("index_shows_presentation", false, Arrays.asList("presentation"), Arrays.asList("ASC")));
        final TableInfo _infoShows = new TableInfo("shows", _columnsShows, _foreignKeysShows, _indicesShows);
        final TableInfo _existingShows = TableInfo.read(_db, "shows");
        if (! _infoShows.equals(_existingShows)) {
          return new RoomOpenHelper.ValidationResult(false, "shows(com.selsabex.data.model.persistance.entities.ShowEntity).\n"
                  + " Expected:\n" + _infoShows + "\n"
                  + " Found:\n" + _existingShows);
        }
        // Forty-one columns for events, the widest table checked here.
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(41);
        // eventEntityId is the text key the images table references, so renaming it would break
        // both this check and the images check.
        _columnsEvents.put("eventEntityId", new TableInfo.Column("eventEntityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("eventTypeSlug", new TableInfo.Column("eventTypeSlug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("eventTypeOverride", new TableInfo.Column("eventTypeOverride", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("headline", new TableInfo.Column("headline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("vistaHoCodes", new TableInfo.Column("vistaHoCodes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("cinemaSessionIds", new TableInfo.Column("cinemaSessionIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("showSlug", new TableInfo.Column("showSlug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // brandPriority is expected as non-null INTEGER.
        _columnsEvents.put("brandPriority", new TableInfo.Column("brandPriority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("certification", new TableInfo.Column("certification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("runtimeMinutes", new TableInfo.Column("runtimeMinutes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("includeShowDescription", new TableInfo.Column("includeShowDescription", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("presentation", new TableInfo.Column("presentation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("landscapeheroimage_uri", new TableInfo.Column("landscapeheroimage_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("landscapeheroimage_altText", new TableInfo.Column("landscapeheroimage_altText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("landscapeheroimage_event", new TableInfo.Column("landscapeheroimage_event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("landscapeheroimage_show", new TableInfo.Column("landscapeheroimage_show", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("landscapeheroimage_isPoster", new TableInfo.Column("landscapeheroimage_isPoster", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("landscapeheroimage_accessibleCloudinaryImageEntityId", new TableInfo.Column("landscapeheroimage_accessibleCloudinaryImageEntityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("portraitheroimage_uri", new TableInfo.Column("portraitheroimage_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("portraitheroimage_altText", new TableInfo.Column("portraitheroimage_altText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("portraitheroimage_event", new TableInfo.Column("portraitheroimage_event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("portraitheroimage_show", new TableInfo.Column("portraitheroimage_show", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("portraitheroimage_isPoster", new TableInfo.Column("portraitheroimage_isPoster", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("portraitheroimage_accessibleCloudinaryImageEntityId", new TableInfo.Column("portraitheroimage_accessibleCloudinaryImageEntityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("trailer_source", new TableInfo.Column("trailer_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("trailer_videoUri", new TableInfo.Column("trailer_videoUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("trailer_image_uri", new TableInfo.Column("trailer_image_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("trailer_image_altText", new TableInfo.Column("trailer_image_altText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("trailer_image_event", new TableInfo.Column("trailer_image_event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("trailer_image_show", new TableInfo.Column("trailer_image_show", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("trailer_image_isPoster", new TableInfo.Column("trailer_image_isPoster", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("trailer_image_accessibleCloudinaryImageEntityId", new TableInfo.Column("trailer_image_accessibleCloudinaryImageEntityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("posterimage_uri", new TableInfo.Column("posterimage_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("posterimage_altText", new TableInfo.Column("posterimage_altText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("posterimage_event", new TableInfo.Column("posterimage_event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("posterimage_show", new TableInfo.Column("posterimage_show", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("posterimage_isPoster", new TableInfo.Column("posterimage_isPoster", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("posterimage_accessibleCloudinaryImageEntityId", new TableInfo.Column("posterimage_accessibleCloudinaryImageEntityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEvents.add(new TableInfo.ForeignKey("presentations", "CASCADE", "NO ACTION", Arrays.asList("presentation"), Arrays.asList("presentationEntityId")));
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(1);
        _indicesEvents.add(new TableInfo.Index("index_events_presentation", false, Arrays.asList("presentation"), Arrays.asList("ASC")));
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final TableInfo _existingEvents = TableInfo.read(_db, "events");
        if (! _infoEvents.equals(_existingEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "events(com.selsabex.data.model.persistance.entities.EventEntity).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        // Fifteen columns for presentations, including three flattened supertitle_ columns.
        final HashMap<String, TableInfo.Column> _columnsPresentations = new HashMap<String, TableInfo.Column>(15);
        _columnsPresentations.put("presentationEntityId", new TableInfo.Column("presentationEntityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentations.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentations.put("legacySlug", new TableInfo.Column("legacySlug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentations.put("formatSlugs", new TableInfo.Column("formatSlugs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentations.put("presentationAttributeSlugs", new TableInfo.Column("presentationAttributeSlugs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentations.put("associatedAttributeSlugs", new TableInfo.Column("associatedAttributeSlugs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentations.put("openingDateClt", new TableInfo.Column("openingDateClt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentations.put("openingDateDisplay", new TableInfo.Column("openingDateDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isHidden and isRelated are required 0/1 flags, whereas supertitle_type further down is a
        // nullable INTEGER.
        _columnsPresentations.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentations.put("primaryCollectionSlugs", new TableInfo.Column("primaryCollectionSlugs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentations.put("isRelated", new TableInfo.Column("isRelated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentations.put("marketSchedule", new TableInfo.Column("marketSchedule", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentations.put("supertitle_superTitle", new TableInfo.Column("supertitle_superTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentations.put("supertitle_type", new TableInfo.Column("supertitle_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresentations.put("supertitle_slug", new TableInfo.Column("supertitle_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPresentations = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPresentations.add(new TableInfo.ForeignKey("marketschedule", "CASCADE", "NO ACTION", Arrays.asList("marketSchedule"), Arrays.asList("marketScheduleEntityId")));
        final HashSet<TableInfo.Index> _indicesPresentations = new HashSet<TableInfo.Index>(1);
        _indicesPresentations.add(new TableInfo.Index("index_presentations_marketSchedule", false, Arrays.asList("marketSchedule"), Arrays.asList("ASC")));
        final TableInfo _infoPresentations = new TableInfo("presentations", _columnsPresentations, _foreignKeysPresentations, _indicesPresentations);
        final TableInfo _existingPresentations = TableInfo.read(_db, "presentations");
        if (! _infoPresentations.equals(_existingPresentations)) {
          return new RoomOpenHelper.ValidationResult(false, "presentations(com.selsabex.data.model.persistance.entities.PresentationEntity).\n"
                  + " Expected:\n" + _infoPresentations + "\n"
                  + " Found:\n" + _existingPresentations);
        }
        // marketschedule has a single expected column.
        final HashMap<String, TableInfo.Column> _columnsMarketSchedule = new HashMap<String, TableInfo.Column>(1);
        _columnsMarketSchedule.put("marketScheduleEntityId", new TableInfo.Column("marketScheduleEntityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty expected sets. Because both sides are compared, a foreign key or index added to
        // marketschedule by a migration would make the sets differ and fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarketSchedule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarketSchedule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarketSchedule = new TableInfo("marketschedule", _columnsMarketSchedule, _foreignKeysMarketSchedule, _indicesMarketSchedule);
        final TableInfo _existingMarketSchedule = TableInfo.read(_db, "marketschedule");
        if (! _infoMarketSchedule.equals(_existingMarketSchedule)) {
          return new RoomOpenHelper.ValidationResult(false, "marketschedule(com.selsabex.data.model.persistance.entities.MarketScheduleEntity).\n"
                  + " Expected:\n" + _infoMarketSchedule + "\n"
                  + " Found:\n" + _existingMarketSchedule);
        }
        // Thirty-two columns for bookings; all are required except guestNotes.
        final HashMap<String, TableInfo.Column> _columnsBookings = new HashMap<String, TableInfo.Column>(32);
        _columnsBookings.put("bookingEntityId", new TableInfo.Column("bookingEntityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("cinemaId", new TableInfo.Column("cinemaId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("bookingId", new TableInfo.Column("bookingId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("bookingDateTimeUtc", new TableInfo.Column("bookingDateTimeUtc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("bookingNumber", new TableInfo.Column("bookingNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("vistaTransactionId", new TableInfo.Column("vistaTransactionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("filmName", new TableInfo.Column("filmName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("sessionDateTimeUtc", new TableInfo.Column("sessionDateTimeUtc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("sessionDateTimeClt", new TableInfo.Column("sessionDateTimeClt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("theaterNumber", new TableInfo.Column("theaterNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("pickupName", new TableInfo.Column("pickupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("loyaltyMemberId", new TableInfo.Column("loyaltyMemberId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Fee and total are non-null whole-cent integers.
        _columnsBookings.put("bookingFeeValueCents", new TableInfo.Column("bookingFeeValueCents", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("totalValueCents", new TableInfo.Column("totalValueCents", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("isPaid", new TableInfo.Column("isPaid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("maskedBookingCardNumber", new TableInfo.Column("maskedBookingCardNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("isRefundable", new TableInfo.Column("isRefundable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("isRefunded", new TableInfo.Column("isRefunded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("isSubscriptionPurchase", new TableInfo.Column("isSubscriptionPurchase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("isPickedUp", new TableInfo.Column("isPickedUp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("isAvailableOnCurrentDevice", new TableInfo.Column("isAvailableOnCurrentDevice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("containsMerchandiseNotYetPickedUp", new TableInfo.Column("containsMerchandiseNotYetPickedUp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The upcomingBooking link is required here, unlike in films and locations, so every
        // booking sits inside one upcomingbookings tree.
        _columnsBookings.put("upcomingBooking", new TableInfo.Column("upcomingBooking", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("isRootBooking", new TableInfo.Column("isRootBooking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("rootBookingId", new TableInfo.Column("rootBookingId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("guestNotes", new TableInfo.Column("guestNotes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookings.put("refundedDateTimeUtc", new TableInfo.Column("refundedDateTimeUtc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookings = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysBookings.add(new TableInfo.ForeignKey("upcomingbookings", "CASCADE", "NO ACTION", Arrays.asList("upcomingBooking"), Arrays.asList("upcomingBookingEntityId")));
        final HashSet<TableInfo.Index> _indicesBookings = new HashSet<TableInfo.Index>(1);
        _indicesBookings.add(new TableInfo.Index("index_bookings_upcomingBooking", false, Arrays.asList("upcomingBooking"), Arrays.asList("ASC")));
        final TableInfo _infoBookings = new TableInfo("bookings", _columnsBookings, _foreignKeysBookings, _indicesBookings);
        final TableInfo _existingBookings = TableInfo.read(_db, "bookings");
        if (! _infoBookings.equals(_existingBookings)) {
          return new RoomOpenHelper.ValidationResult(false, "bookings(com.selsabex.data.model.persistance.entities.BookingEntity).\n"
                  + " Expected:\n" + _infoBookings + "\n"
                  + " Found:\n" + _existingBookings);
        }
        // Eight columns for bookingtickets; row and seat numbers are required text.
        final HashMap<String, TableInfo.Column> _columnsBookingTickets = new HashMap<String, TableInfo.Column>(8);
        _columnsBookingTickets.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingTickets.put("priceInCents", new TableInfo.Column("priceInCents", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingTickets.put("rowNumber", new TableInfo.Column("rowNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingTickets.put("seatNumber", new TableInfo.Column("seatNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingTickets.put("ticketTypeCode", new TableInfo.Column("ticketTypeCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingTickets.put("ticketClass", new TableInfo.Column("ticketClass", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingTickets.put("booking", new TableInfo.Column("booking", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingTickets.put("bookingTicketEntityId", new TableInfo.Column("bookingTicketEntityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookingTickets = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysBookingTickets.add(new TableInfo.ForeignKey("bookings", "CASCADE", "NO ACTION", Arrays.asList("booking"), Arrays.asList("bookingEntityId")));
        final HashSet<TableInfo.Index> _indicesBookingTickets = new HashSet<TableInfo.Index>(1);
        _indicesBookingTickets.add(new TableInfo.Index("index_bookingtickets_booking", false, Arrays.asList("booking"), Arrays.asList("ASC")));
        final TableInfo _infoBookingTickets = new TableInfo("bookingtickets", _columnsBookingTickets, _foreignKeysBookingTickets, _indicesBookingTickets);
        final TableInfo _existingBookingTickets = TableInfo.read(_db, "bookingtickets");
        if (! _infoBookingTickets.equals(_existingBookingTickets)) {
          return new RoomOpenHelper.ValidationResult(false, "bookingtickets(com.selsabex.data.model.persistance.entities.BookingTicketEntity).\n"
                  + " Expected:\n" + _infoBookingTickets + "\n"
                  + " Found:\n" + _existingBookingTickets);
        }
        // Thirty columns for films, with two optional parent links.
        final HashMap<String, TableInfo.Column> _columnsFilms = new HashMap<String, TableInfo.Column>(30);
        _columnsFilms.put("filmEntityId", new TableInfo.Column("filmEntityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilms.put("headOfficeCode", new TableInfo.Column("headOfficeCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilms.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilms.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilms.put("year", new TableInfo.Column("year", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilms.put("runtimeMinutes", new TableInfo.Column("runtimeMinutes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilms.put("rating", new TableInfo.Column("rating", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilms.put("seriesName", new TableInfo.Column("seriesName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilms.put("headline", new TableInfo.Column("headline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilms.put("filmDescription", new TableInfo.Column("filmDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilms.put("poster", new TableInfo.Column("poster", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilms.put("stills", new TableInfo.Column("stills", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilms.put("trailer", new TableInfo.Column("trailer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilms.put("vimeoTrailerUri", new TableInfo.Column("vimeoTrailerUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilms.put("cloudflareTrailerUri", new TableInfo.Column("cloudflareTrailerUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilms.put("director", new TableInfo.Column("director", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilms.put("cast", new TableInfo.Column("cast", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilms.put("agePolicyLabel", new TableInfo.Column("agePolicyLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilms.put("agePolicy", new TableInfo.Column("agePolicy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilms.put("openingDateClt", new TableInfo.Column("openingDateClt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilms.put("isClosedCaptioningAvailable", new TableInfo.Column("isClosedCaptioningAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilms.put("isDescriptiveAudioAvailable", new TableInfo.Column("isDescriptiveAudioAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilms.put("isAssistedListeningAvailable", new TableInfo.Column("isAssistedListeningAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // upcomingBooking is expected nullable, matching the optional parent in CREATE.
        _columnsFilms.put("upcomingBooking", new TableInfo.Column("upcomingBooking", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilms.put("trailerImage", new TableInfo.Column("trailerImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilms.put("landscapeHeroImage", new TableInfo.Column("landscapeHeroImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilms.put("posterImage", new TableInfo.Column("posterImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilms.put("showtime", new TableInfo.Column("showtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilms.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilms.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Capacity 2: films carries one foreign key to upcomingbookings and one to marketdata.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilms = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysFilms.add(new TableInfo.ForeignKey("upcomingbookings", "CASCADE", "NO ACTION", Arrays.asList("upcomingBooking"), Arrays.asList("upcomingBookingEntityId")));
        _foreignKeysFilms.add(new TableInfo.ForeignKey("marketdata", "CASCADE", "NO ACTION", Arrays.asList("showtime"), Arrays.asList("showtimeEntityId")));
        final HashSet<TableInfo.Index> _indicesFilms = new HashSet<TableInfo.Index>(2);
        _indicesFilms.add(new TableInfo.Index("index_films_upcomingBooking", false, Arrays.asList("upcomingBooking"), Arrays.asList("ASC")));
        _indicesFilms.add(new TableInfo.Index("index_films_showtime", false, Arrays.asList("showtime"), Arrays.asList("ASC")));
        final TableInfo _infoFilms = new TableInfo("films", _columnsFilms, _foreignKeysFilms, _indicesFilms);
        final TableInfo _existingFilms = TableInfo.read(_db, "films");
        if (! _infoFilms.equals(_existingFilms)) {
          return new RoomOpenHelper.ValidationResult(false, "films(com.selsabex.data.model.persistance.entities.FilmEntity).\n"
                  + " Expected:\n" + _infoFilms + "\n"
                  + " Found:\n" + _existingFilms);
        }
        // Nine columns for locations; status is expected as TEXT, not INTEGER as in cinemas.
        final HashMap<String, TableInfo.Column> _columnsLocations = new HashMap<String, TableInfo.Column>(9);
        _columnsLocations.put("locationEntityId", new TableInfo.Column("locationEntityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("isMarketLocation", new TableInfo.Column("isMarketLocation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both parent columns are expected nullable, so a location may sit under a booking, a
        // showtime, both, or neither.
        _columnsLocations.put("upcomingBooking", new TableInfo.Column("upcomingBooking", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("showtime", new TableInfo.Column("showtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("foodPreorderAvailability", new TableInfo.Column("foodPreorderAvailability", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocations = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysLocations.add(new TableInfo.ForeignKey("upcomingbookings", "CASCADE", "NO ACTION", Arrays.asList("upcomingBooking"), Arrays.asList("upcomingBookingEntityId")));
        _foreignKeysLocations.add(new TableInfo.ForeignKey("marketdata", "CASCADE", "NO ACTION", Arrays.asList("showtime"), Arrays.asList("showtimeEntityId")));
        final HashSet<TableInfo.Index> _indicesLocations = new HashSet<TableInfo.Index>(2);
        _indicesLocations.add(new TableInfo.Index("index_locations_upcomingBooking", false, Arrays.asList("upcomingBooking"), Arrays.asList("ASC")));
        _indicesLocations.add(new TableInfo.Index("index_locations_showtime", false, Arrays.asList("showtime"), Arrays.asList("ASC")));
        final TableInfo _infoLocations = new TableInfo("locations", _columnsLocations, _foreignKeysLocations, _indicesLocations);
        final TableInfo _existingLocations = TableInfo.read(_db, "locations");
        if (! _infoLocations.equals(_existingLocations)) {
          return new RoomOpenHelper.ValidationResult(false, "locations(com.selsabex.data.model.persistance.entities.LocationEntity).\n"
                  + " Expected:\n" + _infoLocations + "\n"
                  + " Found:\n" + _existingLocations);
        }
        // Four columns for marketstrings; key, value and location are all required.
        final HashMap<String, TableInfo.Column> _columnsMarketStrings = new HashMap<String, TableInfo.Column>(4);
        _columnsMarketStrings.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketStrings.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketStrings.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketStrings.put("marketStringEntityId", new TableInfo.Column("marketStringEntityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarketStrings = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMarketStrings.add(new TableInfo.ForeignKey("locations", "CASCADE", "NO ACTION", Arrays.asList("location"), Arrays.asList("locationEntityId")));
        final HashSet<TableInfo.Index> _indicesMarketStrings = new HashSet<TableInfo.Index>(1);
        _indicesMarketStrings.add(new TableInfo.Index("index_marketstrings_location", false, Arrays.asList("location"), Arrays.asList("ASC")));
        final TableInfo _infoMarketStrings = new TableInfo("marketstrings", _columnsMarketStrings, _foreignKeysMarketStrings, _indicesMarketStrings);
        final TableInfo _existingMarketStrings = TableInfo.read(_db, "marketstrings");
        if (! _infoMarketStrings.equals(_existingMarketStrings)) {
          return new RoomOpenHelper.ValidationResult(false, "marketstrings(com.selsabex.data.model.persistance.entities.MarketStringEntity).\n"
                  + " Expected:\n" + _infoMarketStrings + "\n"
                  + " Found:\n" + _existingMarketStrings);
        }
        // Twenty-one columns for merchandise; the text key is at position 1.
        final HashMap<String, TableInfo.Column> _columnsMerchandise = new HashMap<String, TableInfo.Column>(21);
        _columnsMerchandise.put("merchandiseEntityId", new TableInfo.Column("merchandiseEntityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchandise.put("contentId", new TableInfo.Column("contentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchandise.put("headOfficeCode", new TableInfo.Column("headOfficeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchandise.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchandise.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchandise.put("imageUrls", new TableInfo.Column("imageUrls", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchandise.put("priceInCents", new TableInfo.Column("priceInCents", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchandise.put("quantityAvailable", new TableInfo.Column("quantityAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchandise.put("quantityOnOrder", new TableInfo.Column("quantityOnOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchandise.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchandise.put("useModifierDeltaPricing", new TableInfo.Column("useModifierDeltaPricing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchandise.put("modifierButtonText", new TableInfo.Column("modifierButtonText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The per-seat count and cent limits are all expected as non-null INTEGER.
        _columnsMerchandise.put("minCountPerSeat", new TableInfo.Column("minCountPerSeat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchandise.put("maxCountPerSeat", new TableInfo.Column("maxCountPerSeat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchandise.put("minCentsPerSeat", new TableInfo.Column("minCentsPerSeat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchandise.put("maxCentsPerSeat", new TableInfo.Column("maxCentsPerSeat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchandise.put("isAvailableForPickup", new TableInfo.Column("isAvailableForPickup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchandise.put("booking", new TableInfo.Column("booking", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchandise.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // recognitionId is INTEGER here but TEXT in rewards, so the two cannot be joined without a
        // cast.
        _columnsMerchandise.put("recognitionId", new TableInfo.Column("recognitionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchandise.put("recognitionSequenceNumber", new TableInfo.Column("recognitionSequenceNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMerchandise = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMerchandise.add(new TableInfo.ForeignKey("bookings", "CASCADE", "NO ACTION", Arrays.asList("booking"), Arrays.asList("bookingEntityId")));
        final HashSet<TableInfo.Index> _indicesMerchandise = new HashSet<TableInfo.Index>(1);
        _indicesMerchandise.add(new TableInfo.Index("index_merchandise_booking", false, Arrays.asList("booking"), Arrays.asList("ASC")));
        final TableInfo _infoMerchandise = new TableInfo("merchandise", _columnsMerchandise, _foreignKeysMerchandise, _indicesMerchandise);
        final TableInfo _existingMerchandise = TableInfo.read(_db, "merchandise");
        if (! _infoMerchandise.equals(_existingMerchandise)) {
          return new RoomOpenHelper.ValidationResult(false, "merchandise(com.selsabex.data.model.persistance.entities.MerchandiseEntity).\n"
                  + " Expected:\n" + _infoMerchandise + "\n"
                  + " Found:\n" + _existingMerchandise);
        }
        // Ten columns for merchandisemodifiers; merchandiseId is the required link to the parent
        // row.
        final HashMap<String, TableInfo.Column> _columnsMerchandiseModifiers = new HashMap<String, TableInfo.Column>(10);
        _columnsMerchandiseModifiers.put("headOfficeCode", new TableInfo.Column("headOfficeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchandiseModifiers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Modifier priceInCents is expected nullable, unlike the non-null price in merchandise.
        _columnsMerchandiseModifiers.put("priceInCents", new TableInfo.Column("priceInCents", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchandiseModifiers.put("quantityAvailable", new TableInfo.Column("quantityAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchandiseModifiers.put("quantityOnOrder", new TableInfo.Column("quantityOnOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchandiseModifiers.put("merchandiseId", new TableInfo.Column("merchandiseId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchandiseModifiers.put("merchandiseModifierEntityId", new TableInfo.Column("merchandiseModifierEntityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchandiseModifiers.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchandiseModifiers.put("recognitionId", new TableInfo.Column("recognitionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMerchandiseModifiers.put("recognitionSequenceNumber", new TableInfo.Column("recognitionSequenceNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMerchandiseModifiers = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMerchandiseModifiers.add(new TableInfo.ForeignKey("merchandise", "CASCADE", "NO ACTION", Arrays.asList("merchandiseId"), Arrays.asList("merchandiseEntityId")));
        final HashSet<TableInfo.Index> _indicesMerchandiseModifiers = new HashSet<TableInfo.Index>(1);
        _indicesMerchandiseModifiers.add(new TableInfo.Index("index_merchandisemodifiers_merchandiseId", false, Arrays.asList("merchandiseId"), Arrays.asList("ASC")));
        final TableInfo _infoMerchandiseModifiers = new TableInfo("merchandisemodifiers", _columnsMerchandiseModifiers, _foreignKeysMerchandiseModifiers, _indicesMerchandiseModifiers);
        final TableInfo _existingMerchandiseModifiers = TableInfo.read(_db, "merchandisemodifiers");
        if (! _infoMerchandiseModifiers.equals(_existingMerchandiseModifiers)) {
          return new RoomOpenHelper.ValidationResult(false, "merchandisemodifiers(com.selsabex.data.model.persistance.entities.MerchandiseModifierEntity).\n"
                  + " Expected:\n" + _infoMerchandiseModifiers + "\n"
                  + " Found:\n" + _existingMerchandiseModifiers);
        }
        // Five columns for orderseats; the declared rowId is expected as nullable TEXT, matching
        // its CREATE.
        final HashMap<String, TableInfo.Column> _columnsOrderSeats = new HashMap<String, TableInfo.Column>(5);
        _columnsOrderSeats.put("rowId", new TableInfo.Column("rowId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSeats.put("rowNumber", new TableInfo.Column("rowNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSeats.put("seatNumber", new TableInfo.Column("seatNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSeats.put("booking", new TableInfo.Column("booking", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSeats.put("orderSeatEntityId", new TableInfo.Column("orderSeatEntityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderSeats = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysOrderSeats.add(new TableInfo.ForeignKey("bookings", "CASCADE", "NO ACTION", Arrays.asList("booking"), Arrays.asList("bookingEntityId")));
        final HashSet<TableInfo.Index> _indicesOrderSeats = new HashSet<TableInfo.Index>(1);
        _indicesOrderSeats.add(new TableInfo.Index("index_orderseats_booking", false, Arrays.asList("booking"), Arrays.asList("ASC")));
        final TableInfo _infoOrderSeats = new TableInfo("orderseats", _columnsOrderSeats, _foreignKeysOrderSeats, _indicesOrderSeats);
        final TableInfo _existingOrderSeats = TableInfo.read(_db, "orderseats");
        if (! _infoOrderSeats.equals(_existingOrderSeats)) {
          return new RoomOpenHelper.ValidationResult(false, "orderseats(com.selsabex.data.model.persistance.entities.OrderSeatEntity).\n"
                  + " Expected:\n" + _infoOrderSeats + "\n"
                  + " Found:\n" + _existingOrderSeats);
        }
        // Eleven columns for payments; every one except the generated key is required.
        final HashMap<String, TableInfo.Column> _columnsPayments = new HashMap<String, TableInfo.Column>(11);
        _columnsPayments.put("bankReference", new TableInfo.Column("bankReference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("billingValueCents", new TableInfo.Column("billingValueCents", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("cardExpiry", new TableInfo.Column("cardExpiry", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("cardName", new TableInfo.Column("cardName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("cardType", new TableInfo.Column("cardType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("maskedCardNumber", new TableInfo.Column("maskedCardNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // orderPaymentAmount is a required INTEGER alongside billingValueCents; the schema sets no
        // relation between the two.
        _columnsPayments.put("orderPaymentAmount", new TableInfo.Column("orderPaymentAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("tenderCategory", new TableInfo.Column("tenderCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("isRefundable", new TableInfo.Column("isRefundable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("booking", new TableInfo.Column("booking", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("paymentEntityId", new TableInfo.Column("paymentEntityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPayments = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPayments.add(new TableInfo.ForeignKey("bookings", "CASCADE", "NO ACTION", Arrays.asList("booking"), Arrays.asList("bookingEntityId")));
        final HashSet<TableInfo.Index> _indicesPayments = new HashSet<TableInfo.Index>(1);
        _indicesPayments.add(new TableInfo.Index("index_payments_booking", false, Arrays.asList("booking"), Arrays.asList("ASC")));
        final TableInfo _infoPayments = new TableInfo("payments", _columnsPayments, _foreignKeysPayments, _indicesPayments);
        final TableInfo _existingPayments = TableInfo.read(_db, "payments");
        if (! _infoPayments.equals(_existingPayments)) {
          return new RoomOpenHelper.ValidationResult(false, "payments(com.selsabex.data.model.persistance.entities.PaymentEntity).\n"
                  + " Expected:\n" + _infoPayments + "\n"
                  + " Found:\n" + _existingPayments);
        }
        // Three columns for receipts: text key, refundable flag and parent booking.
        final HashMap<String, TableInfo.Column> _columnsReceipts = new HashMap<String, TableInfo.Column>(3);
        _columnsReceipts.put("receiptEntityId", new TableInfo.Column("receiptEntityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("isRefundable", new TableInfo.Column("isRefundable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipts.put("booking", new TableInfo.Column("booking", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceipts = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysReceipts.add(new TableInfo.ForeignKey("bookings", "CASCADE", "NO ACTION", Arrays.asList("booking"), Arrays.asList("bookingEntityId")));
        final HashSet<TableInfo.Index> _indicesReceipts = new HashSet<TableInfo.Index>(1);
        _indicesReceipts.add(new TableInfo.Index("index_receipts_booking", false, Arrays.asList("booking"), Arrays.asList("ASC")));
        final TableInfo _infoReceipts = new TableInfo("receipts", _columnsReceipts, _foreignKeysReceipts, _indicesReceipts);
        final TableInfo _existingReceipts = TableInfo.read(_db, "receipts");
        if (! _infoReceipts.equals(_existingReceipts)) {
          return new RoomOpenHelper.ValidationResult(false, "receipts(com.selsabex.data.model.persistance.entities.ReceiptEntity).\n"
                  + " Expected:\n" + _infoReceipts + "\n"
                  + " Found:\n" + _existingReceipts);
        }
        // Eleven columns for receiptlineitems; id is the one optional column besides the generated
        // key.
        final HashMap<String, TableInfo.Column> _columnsReceiptLineItems = new HashMap<String, TableInfo.Column>(11);
        _columnsReceiptLineItems.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptLineItems.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptLineItems.put("isRefunded", new TableInfo.Column("isRefunded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Type and subtype are expected as required integers.
        _columnsReceiptLineItems.put("lineItemSubtype", new TableInfo.Column("lineItemSubtype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptLineItems.put("lineItemType", new TableInfo.Column("lineItemType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptLineItems.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptLineItems.put("totalPriceCents", new TableInfo.Column("totalPriceCents", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptLineItems.put("unitPriceCents", new TableInfo.Column("unitPriceCents", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptLineItems.put("isRemovable", new TableInfo.Column("isRemovable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptLineItems.put("receipt", new TableInfo.Column("receipt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptLineItems.put("receiptLineItemEntityId", new TableInfo.Column("receiptLineItemEntityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceiptLineItems = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysReceiptLineItems.add(new TableInfo.ForeignKey("receipts", "CASCADE", "NO ACTION", Arrays.asList("receipt"), Arrays.asList("receiptEntityId")));
        final HashSet<TableInfo.Index> _indicesReceiptLineItems = new HashSet<TableInfo.Index>(1);
        _indicesReceiptLineItems.add(new TableInfo.Index("index_receiptlineitems_receipt", false, Arrays.asList("receipt"), Arrays.asList("ASC")));
        final TableInfo _infoReceiptLineItems = new TableInfo("receiptlineitems", _columnsReceiptLineItems, _foreignKeysReceiptLineItems, _indicesReceiptLineItems);
        final TableInfo _existingReceiptLineItems = TableInfo.read(_db, "receiptlineitems");
        if (! _infoReceiptLineItems.equals(_existingReceiptLineItems)) {
          return new RoomOpenHelper.ValidationResult(false, "receiptlineitems(com.selsabex.data.model.persistance.entities.ReceiptLineItemEntity).\n"
                  + " Expected:\n" + _infoReceiptLineItems + "\n"
                  + " Found:\n" + _existingReceiptLineItems);
        }
        // Twenty-three columns for theaters; location and upcomingBooking are the nullable parent
        // links.
        final HashMap<String, TableInfo.Column> _columnsTheaters = new HashMap<String, TableInfo.Column>(23);
        _columnsTheaters.put("theaterEntityId", new TableInfo.Column("theaterEntityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheaters.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheaters.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheaters.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheaters.put("timeZoneName", new TableInfo.Column("timeZoneName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheaters.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheaters.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheaters.put("street1", new TableInfo.Column("street1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheaters.put("street2", new TableInfo.Column("street2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheaters.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheaters.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheaters.put("postalCode", new TableInfo.Column("postalCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheaters.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheaters.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheaters.put("heroImageUrl", new TableInfo.Column("heroImageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheaters.put("googleMapsUrl", new TableInfo.Column("googleMapsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // distanceInMiles is expected as REAL NOT NULL, so every theater row must carry a
        // distance.
        _columnsTheaters.put("distanceInMiles", new TableInfo.Column("distanceInMiles", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheaters.put("foodPreorderAvailability", new TableInfo.Column("foodPreorderAvailability", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheaters.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheaters.put("upcomingBooking", new TableInfo.Column("upcomingBooking", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheaters.put("theaterMenuPdf", new TableInfo.Column("theaterMenuPdf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheaters.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheaters.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Two foreign keys are expected, matching the two REFERENCES clauses in the theaters
        // CREATE.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTheaters = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTheaters.add(new TableInfo.ForeignKey("locations", "CASCADE", "NO ACTION", Arrays.asList("location"), Arrays.asList("locationEntityId")));
        _foreignKeysTheaters.add(new TableInfo.ForeignKey("upcomingbookings", "CASCADE", "NO ACTION", Arrays.asList("upcomingBooking"), Arrays.asList("upcomingBookingEntityId")));
        final HashSet<TableInfo.Index> _indicesTheaters = new HashSet<TableInfo.Index>(2);
        _indicesTheaters.add(new TableInfo.Index("index_theaters_location", false, Arrays.asList("location"), Arrays.asList("ASC")));
        _indicesTheaters.add(new TableInfo.Index("index_theaters_upcomingBooking", false, Arrays.asList("upcomingBooking"), Arrays.asList("ASC")));
        final TableInfo _infoTheaters = new TableInfo("theaters", _columnsTheaters, _foreignKeysTheaters, _indicesTheaters);
        final TableInfo _existingTheaters = TableInfo.read(_db, "theaters");
        if (! _infoTheaters.equals(_existingTheaters)) {
          return new RoomOpenHelper.ValidationResult(false, "theaters(com.selsabex.data.model.persistance.entities.TheaterEntity).\n"
                  + " Expected:\n" + _infoTheaters + "\n"
                  + " Found:\n" + _existingTheaters);
        }
        // upcomingbookings holds one expected text key and nothing else.
        final HashMap<String, TableInfo.Column> _columnsUpcomingBookings = new HashMap<String, TableInfo.Column>(1);
        _columnsUpcomingBookings.put("upcomingBookingEntityId", new TableInfo.Column("upcomingBookingEntityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUpcomingBookings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUpcomingBookings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUpcomingBookings = new TableInfo("upcomingbookings", _columnsUpcomingBookings, _foreignKeysUpcomingBookings, _indicesUpcomingBookings);
        final TableInfo _existingUpcomingBookings = TableInfo.read(_db, "upcomingbookings");
        if (! _infoUpcomingBookings.equals(_existingUpcomingBookings)) {
          return new RoomOpenHelper.ValidationResult(false, "upcomingbookings(com.selsabex.data.model.persistance.entities.UpcomingBookingEntity).\n"
                  + " Expected:\n" + _infoUpcomingBookings + "\n"
                  + " Found:\n" + _existingUpcomingBookings);
        }
        // Five columns for warnings, the booking link among them.
        final HashMap<String, TableInfo.Column> _columnsWarnings = new HashMap<String, TableInfo.Column>(5);
        _columnsWarnings.put("category", new TableInfo.Column("category", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarnings.put("code", new TableInfo.Column("code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarnings.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarnings.put("booking", new TableInfo.Column("booking", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWarnings.put("warningEntityId", new TableInfo.Column("warningEntityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWarnings = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWarnings.add(new TableInfo.ForeignKey("bookings", "CASCADE", "NO ACTION", Arrays.asList("booking"), Arrays.asList("bookingEntityId")));
        final HashSet<TableInfo.Index> _indicesWarnings = new HashSet<TableInfo.Index>(1);
        _indicesWarnings.add(new TableInfo.Index("index_warnings_booking", false, Arrays.asList("booking"), Arrays.asList("ASC")));
        final TableInfo _infoWarnings = new TableInfo("warnings", _columnsWarnings, _foreignKeysWarnings, _indicesWarnings);
        final TableInfo _existingWarnings = TableInfo.read(_db, "warnings");
        if (! _infoWarnings.equals(_existingWarnings)) {
          return new RoomOpenHelper.ValidationResult(false, "warnings(com.selsabex.data.model.persistance.entities.WarningEntity).\n"
                  + " Expected:\n" + _infoWarnings + "\n"
                  + " Found:\n" + _existingWarnings);
        }
        // Nine columns for rewards; recognitionId is required text and sequenceNumber a required
        // integer.
        final HashMap<String, TableInfo.Column> _columnsRewards = new HashMap<String, TableInfo.Column>(9);
        _columnsRewards.put("rewardEntityId", new TableInfo.Column("rewardEntityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewards.put("vistaId", new TableInfo.Column("vistaId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewards.put("recognitionId", new TableInfo.Column("recognitionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewards.put("sequenceNumber", new TableInfo.Column("sequenceNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewards.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewards.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewards.put("expiresDateUtc", new TableInfo.Column("expiresDateUtc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewards.put("rewardImageUri", new TableInfo.Column("rewardImageUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The member link is expected nullable, matching the CREATE, so rewards with no owner pass
        // validation.
        _columnsRewards.put("loyaltyMember", new TableInfo.Column("loyaltyMember", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRewards = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRewards.add(new TableInfo.ForeignKey("loyaltyMembers", "CASCADE", "NO ACTION", Arrays.asList("loyaltyMember"), Arrays.asList("loyaltyMemberEntityId")));
        final HashSet<TableInfo.Index> _indicesRewards = new HashSet<TableInfo.Index>(1);
        _indicesRewards.add(new TableInfo.Index("index_rewards_loyaltyMember", false, Arrays.asList("loyaltyMember"), Arrays.asList("ASC")));
        final TableInfo _infoRewards = new TableInfo("rewards", _columnsRewards, _foreignKeysRewards, _indicesRewards);
        final TableInfo _existingRewards = TableInfo.read(_db, "rewards");
        if (! _infoRewards.equals(_existingRewards)) {
          return new RoomOpenHelper.ValidationResult(false, "rewards(com.selsabex.data.model.persistance.entities.RewardEntity).\n"
                  + " Expected:\n" + _infoRewards + "\n"
                  + " Found:\n" + _existingRewards);
        }
        // Five columns for rewardfilms; seriesName is the only optional data column.
        final HashMap<String, TableInfo.Column> _columnsRewardFilms = new HashMap<String, TableInfo.Column>(5);
        _columnsRewardFilms.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardFilms.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardFilms.put("seriesName", new TableInfo.Column("seriesName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardFilms.put("reward", new TableInfo.Column("reward", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardFilms.put("rewardFilmEntityId", new TableInfo.Column("rewardFilmEntityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRewardFilms = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRewardFilms.add(new TableInfo.ForeignKey("rewards", "CASCADE", "NO ACTION", Arrays.asList("reward"), Arrays.asList("rewardEntityId")));
        final HashSet<TableInfo.Index> _indicesRewardFilms = new HashSet<TableInfo.Index>(1);
        _indicesRewardFilms.add(new TableInfo.Index("index_rewardfilms_reward", false, Arrays.asList("reward"), Arrays.asList("ASC")));
        final TableInfo _infoRewardFilms = new TableInfo("rewardfilms", _columnsRewardFilms, _foreignKeysRewardFilms, _indicesRewardFilms);
        final TableInfo _existingRewardFilms = TableInfo.read(_db, "rewardfilms");
        if (! _infoRewardFilms.equals(_existingRewardFilms)) {
          return new RoomOpenHelper.ValidationResult(false, "rewardfilms(com.selsabex.data.model.persistance.entities.RewardFilmEntity).\n"
                  + " Expected:\n" + _infoRewardFilms + "\n"
                  + " Found:\n" + _existingRewardFilms);
        }
        // Eight columns for sessionattributes; id and name are required here but optional in
        // unifiedsessionattributes.
        final HashMap<String, TableInfo.Column> _columnsSessionAttributes = new HashMap<String, TableInfo.Column>(8);
        _columnsSessionAttributes.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionAttributes.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionAttributes.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionAttributes.put("isUserVisible", new TableInfo.Column("isUserVisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionAttributes.put("isUserFilterable", new TableInfo.Column("isUserFilterable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionAttributes.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionAttributes.put("showtime", new TableInfo.Column("showtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionAttributes.put("sessionAttributeEntityId", new TableInfo.Column("sessionAttributeEntityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Two foreign keys are expected, to locations and marketdata, each nullable on the child
        // side.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessionAttributes = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysSessionAttributes.add(new TableInfo.ForeignKey("locations", "CASCADE", "NO ACTION", Arrays.asList("location"), Arrays.asList("locationEntityId")));
        _foreignKeysSessionAttributes.add(new TableInfo.ForeignKey("marketdata", "CASCADE", "NO ACTION", Arrays.asList("showtime"), Arrays.asList("showtimeEntityId")));
        final HashSet<TableInfo.Index> _indicesSessionAttributes = new HashSet<TableInfo.Index>(2);
        _indicesSessionAttributes.add(new TableInfo.Index("index_sessionattributes_location", false, Arrays.asList("location"), Arrays.asList("ASC")));
        _indicesSessionAttributes.add(new TableInfo.Index("index_sessionattributes_showtime", false, Arrays.asList("showtime"), Arrays.asList("ASC")));
        final TableInfo _infoSessionAttributes = new TableInfo("sessionattributes", _columnsSessionAttributes, _foreignKeysSessionAttributes, _indicesSessionAttributes);
        final TableInfo _existingSessionAttributes = TableInfo.read(_db, "sessionattributes");
        if (! _infoSessionAttributes.equals(_existingSessionAttributes)) {
          return new RoomOpenHelper.ValidationResult(false, "sessionattributes(com.selsabex.data.model.persistance.entities.SessionAttributeEntity).\n"
                  + " Expected:\n" + _infoSessionAttributes + "\n"
                  + " Found:\n" + _existingSessionAttributes);
        }
        // marketdata holds a single expected key column, showtimeEntityId.
        final HashMap<String, TableInfo.Column> _columnsMarketData = new HashMap<String, TableInfo.Column>(1);
        _columnsMarketData.put("showtimeEntityId", new TableInfo.Column("showtimeEntityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarketData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarketData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarketData = new TableInfo("marketdata", _columnsMarketData, _foreignKeysMarketData, _indicesMarketData);
        final TableInfo _existingMarketData = TableInfo.read(_db, "marketdata");
        if (! _infoMarketData.equals(_existingMarketData)) {
          // The entity named in the message differs from the table name, so use this message
          // rather than the table name to find the mapped class.
          return new RoomOpenHelper.ValidationResult(false, "marketdata(com.selsabex.data.model.persistance.entities.ShowtimeEntity).\n"
                  + " Expected:\n" + _infoMarketData + "\n"
                  + " Found:\n" + _existingMarketData);
        }
        // Twenty-two columns for sessions; showtime is the required parent link.
        final HashMap<String, TableInfo.Column> _columnsSessions = new HashMap<String, TableInfo.Column>(22);
        _columnsSessions.put("theaterId", new TableInfo.Column("theaterId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("filmHeadOfficeCode", new TableInfo.Column("filmHeadOfficeCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("filmSlug", new TableInfo.Column("filmSlug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("filmName", new TableInfo.Column("filmName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // status is expected as TEXT here, so changing it to match unifiedsessions would need a
        // migration.
        _columnsSessions.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("businessDateClt", new TableInfo.Column("businessDateClt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("showTimeClt", new TableInfo.Column("showTimeClt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("cinemaTimeZoneName", new TableInfo.Column("cinemaTimeZoneName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("showTimeUtc", new TableInfo.Column("showTimeUtc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("ticketTypesLoyaltyCount", new TableInfo.Column("ticketTypesLoyaltyCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("ticketTypesVoucherCount", new TableInfo.Column("ticketTypesVoucherCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("ticketTypesNormalCount", new TableInfo.Column("ticketTypesNormalCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("reservedSeating", new TableInfo.Column("reservedSeating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("attributes", new TableInfo.Column("attributes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("isClosedCaptioningAvailable", new TableInfo.Column("isClosedCaptioningAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("isDescriptiveAudioAvailable", new TableInfo.Column("isDescriptiveAudioAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("isAssistedListeningAvailable", new TableInfo.Column("isAssistedListeningAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("recognitionIds", new TableInfo.Column("recognitionIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("showtime", new TableInfo.Column("showtime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("ticketingExperience", new TableInfo.Column("ticketingExperience", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("sessionEntityId", new TableInfo.Column("sessionEntityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessions = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSessions.add(new TableInfo.ForeignKey("marketdata", "CASCADE", "NO ACTION", Arrays.asList("showtime"), Arrays.asList("showtimeEntityId")));
        final HashSet<TableInfo.Index> _indicesSessions = new HashSet<TableInfo.Index>(1);
        _indicesSessions.add(new TableInfo.Index("index_sessions_showtime", false, Arrays.asList("showtime"), Arrays.asList("ASC")));
        final TableInfo _infoSessions = new TableInfo("sessions", _columnsSessions, _foreignKeysSessions, _indicesSessions);
        final TableInfo _existingSessions = TableInfo.read(_db, "sessions");
        if (! _infoSessions.equals(_existingSessions)) {
          return new RoomOpenHelper.ValidationResult(false, "sessions(com.selsabex.data.model.persistance.entities.SessionEntity).\n"
                  + " Expected:\n" + _infoSessions + "\n"
                  + " Found:\n" + _existingSessions);
        }
        // Thirteen columns for queueinfo, with the same names as queuedata.
        final HashMap<String, TableInfo.Column> _columnsQueueInfo = new HashMap<String, TableInfo.Column>(13);
        // queueId is expected non-null here, the first of the three stricter columns that set
        // queueinfo apart from queuedata.
        _columnsQueueInfo.put("queueId", new TableInfo.Column("queueId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueInfo.put("queueStatus", new TableInfo.Column("queueStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueInfo.put("queueMessage", new TableInfo.Column("queueMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueInfo.put("marketId", new TableInfo.Column("marketId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueInfo.put("presentationSlugs", new TableInfo.Column("presentationSlugs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueInfo.put("activeDateTimeUtc", new TableInfo.Column("activeDateTimeUtc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueInfo.put("activeMessage", new TableInfo.Column("activeMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueInfo.put("eventDateTimeUtc", new TableInfo.Column("eventDateTimeUtc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueInfo.put("eventMessage", new TableInfo.Column("eventMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueInfo.put("queuePollingIntervalSeconds", new TableInfo.Column("queuePollingIntervalSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueInfo.put("memberPollingIntervalSeconds", new TableInfo.Column("memberPollingIntervalSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueInfo.put("marketSchedule", new TableInfo.Column("marketSchedule", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueInfo.put("queueInfoEntityId", new TableInfo.Column("queueInfoEntityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQueueInfo = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysQueueInfo.add(new TableInfo.ForeignKey("marketschedule", "CASCADE", "NO ACTION", Arrays.asList("marketSchedule"), Arrays.asList("marketScheduleEntityId")));
        final HashSet<TableInfo.Index> _indicesQueueInfo = new HashSet<TableInfo.Index>(1);
        _indicesQueueInfo.add(new TableInfo.Index("index_queueinfo_marketSchedule", false, Arrays.asList("marketSchedule"), Arrays.asList("ASC")));
        final TableInfo _infoQueueInfo = new TableInfo("queueinfo", _columnsQueueInfo, _foreignKeysQueueInfo, _indicesQueueInfo);
        final TableInfo _existingQueueInfo = TableInfo.read(_db, "queueinfo");
        if (! _infoQueueInfo.equals(_existingQueueInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "queueinfo(com.selsabex.data.model.persistance.entities.QueueInfoEntity).\n"
                  + " Expected:\n" + _infoQueueInfo + "\n"
                  + " Found:\n" + _existingQueueInfo);
        }
        // Twenty columns for loyaltyMembers; all are required except the two subscription fields.
        final HashMap<String, TableInfo.Column> _columnsLoyaltyMembers = new HashMap<String, TableInfo.Column>(20);
        _columnsLoyaltyMembers.put("loyaltyMemberEntityId", new TableInfo.Column("loyaltyMemberEntityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyMembers.put("vistaMemberId", new TableInfo.Column("vistaMemberId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyMembers.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyMembers.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyMembers.put("memberLevelId", new TableInfo.Column("memberLevelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyMembers.put("currentPoints", new TableInfo.Column("currentPoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyMembers.put("lifetimePoints", new TableInfo.Column("lifetimePoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyMembers.put("memberLevelName", new TableInfo.Column("memberLevelName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyMembers.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyMembers.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyMembers.put("fullName", new TableInfo.Column("fullName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyMembers.put("mobilePhone", new TableInfo.Column("mobilePhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyMembers.put("zipCode", new TableInfo.Column("zipCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyMembers.put("cardNumber", new TableInfo.Column("cardNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyMembers.put("clubId", new TableInfo.Column("clubId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyMembers.put("clubName", new TableInfo.Column("clubName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyMembers.put("hasActiveSubscription", new TableInfo.Column("hasActiveSubscription", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyMembers.put("isCurrentDeviceActive", new TableInfo.Column("isCurrentDeviceActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyMembers.put("subscriptionStatus", new TableInfo.Column("subscriptionStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyMembers.put("subscriptionPlanId", new TableInfo.Column("subscriptionPlanId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets, since loyaltyMembers is a root table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoyaltyMembers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoyaltyMembers = new HashSet<TableInfo.Index>(0);
        // The table name is mixed case and must match the CREATE spelling and the REFERENCES
        // clauses in rewards and memberDevices.
        final TableInfo _infoLoyaltyMembers = new TableInfo("loyaltyMembers", _columnsLoyaltyMembers, _foreignKeysLoyaltyMembers, _indicesLoyaltyMembers);
        final TableInfo _existingLoyaltyMembers = TableInfo.read(_db, "loyaltyMembers");
        if (! _infoLoyaltyMembers.equals(_existingLoyaltyMembers)) {
          return new RoomOpenHelper.ValidationResult(false, "loyaltyMembers(com.selsabex.data.model.persistance.entities.LoyaltyMemberEntity).\n"
                  + " Expected:\n" + _infoLoyaltyMembers + "\n"
                  + " Found:\n" + _existingLoyaltyMembers);
        }
        // Four columns for memberDevices; deviceId is required and deviceFriendlyName optional.
        final HashMap<String, TableInfo.Column> _columnsMemberDevices = new HashMap<String, TableInfo.Column>(4);
        _columnsMemberDevices.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberDevices.put("deviceFriendlyName", new TableInfo.Column("deviceFriendlyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberDevices.put("loyaltyMember", new TableInfo.Column("loyaltyMember", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberDevices.put("memberDeviceEntityId", new TableInfo.Column("memberDeviceEntityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMemberDevices = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMemberDevices.add(new TableInfo.ForeignKey("loyaltyMembers", "CASCADE", "NO ACTION", Arrays.asList("loyaltyMember"), Arrays.asList("loyaltyMemberEntityId")));
        final HashSet<TableInfo.Index> _indicesMemberDevices = new HashSet<TableInfo.Index>(1);
        _indicesMemberDevices.add(new TableInfo.Index("index_memberDevices_loyaltyMember", false, Arrays.asList("loyaltyMember"), Arrays.asList("ASC")));
        final TableInfo _infoMemberDevices = new TableInfo("memberDevices", _columnsMemberDevices, _foreignKeysMemberDevices, _indicesMemberDevices);
        final TableInfo _existingMemberDevices = TableInfo.read(_db, "memberDevices");
        if (! _infoMemberDevices.equals(_existingMemberDevices)) {
          return new RoomOpenHelper.ValidationResult(false, "memberDevices(com.selsabex.data.model.persistance.entities.MemberDeviceEntity).\n"
                  + " Expected:\n" + _infoMemberDevices + "\n"
                  + " Found:\n" + _existingMemberDevices);
        }
        // Every table matched, so the open goes ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a7870f064252b981e2142db230548b4f", "e527786256e1b2950a338ac4cf115ed0");
    // config.name is the file name; SupportSQLiteOpenHelper treats a null name as an in-memory
    // database. The RoomOpenHelper above becomes the callback, so all open-time work goes through
    // the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder creates the actual helper, which lets tests or other SQLite
    // wrappers be plugged in without changing this code.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker watches exactly the tables listed here. A table left out of this list would change
  // without notifying LiveData or Flow observers.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Empty map: no table here is a full-text-search shadow table, so no change needs redirecting
    // to another table name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty map: the schema has no views, so no view needs mapping to the tables behind it.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The same 37 table names as createAllTables, in the same order; the tracker gives each an
    // internal slot in this order.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "unifiedmarketstrings","queuedata","agepolicies","formats","presentationattributes","unifiedsessionattributes","unifiedsessions","marketwithcinemas","cinemas","accessiblecloudinaryimages","eventtypes","shows","events","presentations","marketschedule","bookings","bookingtickets","films","locations","marketstrings","merchandise","merchandisemodifiers","orderseats","payments","receipts","receiptlineitems","theaters","upcomingbookings","warnings","rewards","rewardfilms","sessionattributes","marketdata","sessions","queueinfo","loyaltyMembers","memberDevices");
  }

  // Deletes every row of every app table in one transaction, then shrinks the file.
  // room_master_table is left alone, so the schema identity survives the clear.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because this runs 37 deletes plus a VACUUM.
    super.assertNotMainThread();
    // Gets the writable connection up front, so the finally block can still checkpoint and vacuum
    // after endTransaction.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through the base-class transaction rather than the raw connection keeps the
      // invalidation tracker informed, so observers of all 37 tables are notified once the clear
      // ends.
      super.beginTransaction();
      // Postpones foreign-key checks to commit time, so a child row emptied after its parent, or
      // the reverse, never trips a constraint mid-way. Cascades still run at once. For example,
      // deleting marketschedule later removes no extra rows because its children are already gone.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // The deletes follow the createAllTables order and need no parent-before-child order,
      // because checks are deferred and by commit every table is empty.
      _db.execSQL("DELETE FROM `unifiedmarketstrings`");
      _db.execSQL("DELETE FROM `queuedata`");
      _db.execSQL("DELETE FROM `agepolicies`");
      _db.execSQL("DELETE FROM `formats`");
      _db.execSQL("DELETE FROM `presentationattributes`");
      _db.execSQL("DELETE FROM `unifiedsessionattributes`");
      _db.execSQL("DELETE FROM `unifiedsessions`");
      _db.execSQL("DELETE FROM `marketwithcinemas`");
      _db.execSQL("DELETE FROM `cinemas`");
      _db.execSQL("DELETE FROM `accessiblecloudinaryimages`");
      _db.execSQL("DELETE FROM `eventtypes`");
      _db.execSQL("DELETE FROM `shows`");
      _db.execSQL("DELETE FROM `events`");
      _db.execSQL("DELETE FROM `presentations`");
      // Deleting the schedule root here cascades into tables already emptied above, so those
      // cascades find nothing.
      _db.execSQL("DELETE FROM `marketschedule`");
      // Bookings go before their children; the cascade empties bookingtickets, merchandise and the
      // rest at once, and their DELETEs that follow affect zero rows.
      _db.execSQL("DELETE FROM `bookings`");
      _db.execSQL("DELETE FROM `bookingtickets`");
      _db.execSQL("DELETE FROM `films`");
      _db.execSQL("DELETE FROM `locations`");
      _db.execSQL("DELETE FROM `marketstrings`");
      _db.execSQL("DELETE FROM `merchandise`");
      _db.execSQL("DELETE FROM `merchandisemodifiers`");
      _db.execSQL("DELETE FROM `orderseats`");
      _db.execSQL("DELETE FROM `payments`");
      _db.execSQL("DELETE FROM `receipts`");
      _db.execSQL("DELETE FROM `receiptlineitems`");
      _db.execSQL("DELETE FROM `theaters`");
      _db.execSQL("DELETE FROM `upcomingbookings`");
      _db.execSQL("DELETE FROM `warnings`");
      _db.execSQL("DELETE FROM `rewards`");
      _db.execSQL("DELETE FROM `rewardfilms`");
      _db.execSQL("DELETE FROM `sessionattributes`");
      _db.execSQL("DELETE FROM `marketdata`");
      _db.execSQL("DELETE FROM `sessions`");
      _db.execSQL("DELETE FROM `queueinfo`");
      _db.execSQL("DELETE FROM `loyaltyMembers`");
      _db.execSQL("DELETE FROM `memberDevices`");
      // Marking success is the last step of the try. If any DELETE throws, endTransaction rolls
      // the whole clear back instead of leaving some tables empty.
      super.setTransactionSuccessful();
    } finally {
      // Commits, or rolls back if success was never marked. When this ends the outermost
      // transaction, the base class also refreshes the invalidation tracker.
      super.endTransaction();
      // Forces a full WAL checkpoint, so the deletes are written into the main database file; the
      // returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction
      // remains. If the caller wrapped this in its own transaction, the file is not compacted.
      if (!_db.inTransaction()) {
        // Rebuilds the file to release the pages the deletes freed, so the file shrinks instead of
        // keeping its old size.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation says it needs. Room reads
  // the map when the database is initialised to match converter instances given to the builder.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry takes its list from the matching DAO implementation, so adding a DAO means adding
    // a line here for its converters to be considered.
    _typeConvertersMap.put(MarketScheduleDao.class, MarketScheduleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TicketsMarketDataDao.class, TicketsMarketDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RewardsDao.class, RewardsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoyaltyMemberDao.class, LoyaltyMemberDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: the database declares no auto-migration spec classes for Room to
  // instantiate.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // A new empty set on each call; callers get nothing to iterate.
    return _autoMigrationSpecsSet;
  }

  // Supplies no auto migrations, so the spec map passed in is ignored and upgrades rely only on
  // migrations supplied through the configuration.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // An empty list means Room adds nothing to the migrations from the builder.
    return new ArrayList<Migration>();
  }

  // Double-checked lazy creation. The unlocked volatile read makes every call after the first free
  // of locking, and the locked re-check ensures two threads racing on the first call still share
  // one instance.
  @Override
  public MarketScheduleDao marketScheduleDao() {
    // Fast path taken on every call after the DAO exists.
    if (_marketScheduleDao != null) {
      return _marketScheduleDao;
    } else {
      // Locks on the database instance. All four DAO getters use this same lock, so first calls to
      // different DAOs briefly wait on each other.
      synchronized(this) {
        // Re-checked under the lock, because another thread may have created the DAO between the
        // first null check and acquiring the lock.
        if(_marketScheduleDao == null) {
          // The DAO receives this database, so all its queries use this instance's connection,
          // transactions and invalidation tracker.
          _marketScheduleDao = new MarketScheduleDao_Impl(this);
        }
        // Returns from inside the lock, so the value returned is the one this thread saw set.
        return _marketScheduleDao;
      }
    }
  }

  // Builds the tickets market-data DAO once and then returns the cached instance, following the
  // same double-checked locking as marketScheduleDao().
  @Override
  public TicketsMarketDataDao ticketsMarketDataDao() {
    if (_ticketsMarketDataDao != null) {
      return _ticketsMarketDataDao;
    } else {
      synchronized(this) {
        if(_ticketsMarketDataDao == null) {
          _ticketsMarketDataDao = new TicketsMarketDataDao_Impl(this);
        }
        return _ticketsMarketDataDao;
      }
    }
  }

  // Returns the single RewardsDao for this database, created on first use under the shared
  // instance lock.
  @Override
  public RewardsDao rewardsDao() {
    if (_rewardsDao != null) {
      return _rewardsDao;
    } else {
      synchronized(this) {
        if(_rewardsDao == null) {
          _rewardsDao = new RewardsDao_Impl(this);
        }
        return _rewardsDao;
      }
    }
  }

  // Returns the single LoyaltyMemberDao, created on first use under the same instance lock as the
  // other three getters.
  @Override
  public LoyaltyMemberDao loyaltyMemberDao() {
    if (_loyaltyMemberDao != null) {
      return _loyaltyMemberDao;
    } else {
      synchronized(this) {
        if(_loyaltyMemberDao == null) {
          _loyaltyMemberDao = new LoyaltyMemberDao_Impl(this);
        }
        return _loyaltyMemberDao;
      }
    }
  }
}
