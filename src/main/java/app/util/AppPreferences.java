/*
 * Keeps app settings, session values and queue bookkeeping in one SharedPreferences store behind
 * typed getters and setters, each setter writing with its own editor and apply(). Several settings
 * are also mirrored in MutableLiveData fields: the constructor seeds them from the stored values,
 * the matching setters update them, and the get…Flow methods expose them as Observables through
 * LiveDataObservables.of. Queue data sits in two string sets whose entries join fields with "::",
 * queue id first and the market slug last. That slug comes from the stored nearest market slug at
 * write time, so setNearestMarket changes which entries later lookups match.
 */
package app.util;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

import kotlin.text.StringsKt;

import android.content.SharedPreferences;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.selsabex.data.UserData;
import com.selsabex.data.model.DeepLink;
import com.selsabex.data.model.sealedclasses.AlamoEnvironment;
import com.selsabex.data.model.sealedclasses.Custom;

import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import com.selsabex.utils.binding.livedata.LiveDataObservables;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import com.selsabex.utils.binding.type.Optional;

public class AppPreferences {
    /**
     * Holds an Optional deep link that lives only in memory: it starts empty on every construction
     * and is never written to prefs.
     */
    public final MutableLiveData deepLink;
    public final MutableLiveData environment;
    public final MutableLiveData foodPreorder;
    /**
     * Carries Unit as a plain event. It has no initial value and emits only when setNearestMarket
     * is called with isNotRefresh true.
     */
    public final MutableLiveData marketChange;
    /**
     * Seeded with the stored nearest market slug, or "" when none is stored, and updated by
     * setNearestMarket.
     */
    public final MutableLiveData marketSlug;
    public final MutableLiveData maxSafetyOperation;
    /**
     * Holds an Optional Boolean; an empty Optional means the open-market flag was never stored,
     * which is different from a stored false.
     */
    public final MutableLiveData openMarket;
    public final SharedPreferences prefs;
    public final MutableLiveData beldaVexPromoTime;
    public final MutableLiveData beldaVexWaitlist;
    public final MutableLiveData subscribeDialog;
    public final MutableLiveData updatingBeldaVex;
    public final MutableLiveData whatsNew;
    public static final Companion Companion = new Companion(null);

    /**
     * Seeds every mirror field except marketChange from its stored value, so a new subscriber to a
     * flow first sees the persisted state. It uses LiveData.setValue, which must run on the main
     * thread, so the instance has to be built there. prefs is assigned before the seeding because
     * each getter reads it.
     */
    public AppPreferences(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.prefs = prefs;
        this.environment = new MutableLiveData();
        this.marketChange = new MutableLiveData();
        this.marketSlug = new MutableLiveData();
        this.beldaVexWaitlist = new MutableLiveData();
        this.openMarket = new MutableLiveData();
        this.beldaVexPromoTime = new MutableLiveData();
        this.subscribeDialog = new MutableLiveData();
        this.whatsNew = new MutableLiveData();
        this.deepLink = new MutableLiveData();
        this.updatingBeldaVex = new MutableLiveData();
        this.foodPreorder = new MutableLiveData();
        this.maxSafetyOperation = new MutableLiveData();
        this.beldaVexWaitlist.setValue(Boolean.valueOf(isBeldaVexWaitlistRegistered()));
        this.openMarket.setValue(getOpenMarketState());
        this.environment.setValue(getEnvironment());
        this.beldaVexPromoTime.setValue(Long.valueOf(getBeldaVexPromoSeenTime()));
        this.subscribeDialog.setValue(Boolean.valueOf(isSubscribeDialogSeen()));
        this.whatsNew.setValue(Boolean.valueOf(isWhatsNewSeen()));
        this.deepLink.setValue(new Optional());
        this.updatingBeldaVex.setValue(Boolean.valueOf(isUpdatingBeldaVex()));
        String nearestMarketSlug = getNearestMarketSlug();
        // Falls back to "" so subscribers to the slug flow always get a String.
        this.marketSlug.setValue(nearestMarketSlug == null ? "" : nearestMarketSlug);
        this.foodPreorder.setValue(getFoodPreorderState());
        this.maxSafetyOperation.setValue(getMaxSafetyOperationState());
    }

    /**
     * Returns 0 when no time was ever stored, which isGiftCardSeenExpired treats as never seen.
     */
    public final long getGiftCardSeenTime() {
        return prefs.getLong("time_seen_gift_card", 0L);
    }

    public final void setGiftCardSeenTime(long time) {
        prefs.edit().putLong("time_seen_gift_card", time).apply();
    }

    /**
     * Returns true when nothing is stored or when the stored time falls on a different calendar
     * day than now. Instant.truncatedTo(DAYS) cuts at UTC midnight, not local midnight. Example:
     * seen at 23:30 UTC and checked at 00:10 UTC the next day gives different days, so it is
     * expired after only 40 minutes.
     */
    public final boolean isGiftCardSeenExpired() {
        long timeStamp = getGiftCardSeenTime();
        if (timeStamp == 0) return true;

        long currentTimeStamp = System.currentTimeMillis();
        java.time.Instant timeStampInstant = new Date(timeStamp).toInstant();
        java.time.Instant currentTimeStampInstant = new Date(currentTimeStamp).toInstant();

        // Both instants are cut to the start of their UTC day, so any two times within the same
        // UTC day compare equal.
        return !timeStampInstant
                .truncatedTo(ChronoUnit.DAYS)
                .equals(currentTimeStampInstant.truncatedTo(ChronoUnit.DAYS));
    }

    public final long getBeldaVexPromoSeenTime() {
        return prefs.getLong("time_seen_season_pass_promo", 0L);
    }

    public final void setBeldaVexPromoSeenTime(long time) {
        // Writes the value first, then posts it. postValue delivers later on the main thread, so
        // getBeldaVexPromoSeenTime already returns the new time before observers run.
        prefs.edit().putLong("time_seen_season_pass_promo", time).apply();
        beldaVexPromoTime.postValue(time);
    }

    /**
     * Same UTC-day rule as the gift card check, applied to the promo time; a stored 0 means never
     * seen and counts as expired.
     */
    public final boolean isBeldaVexPromoExpired() {
        long timeStamp = getBeldaVexPromoSeenTime();
        if (timeStamp == (long) 0) return true;

        long currentTimeStamp = System.currentTimeMillis();
        java.time.Instant timeStampInstant = new Date(timeStamp).toInstant();
        java.time.Instant currentTimeStampInstant = new Date(currentTimeStamp).toInstant();

        return !timeStampInstant
                .truncatedTo(ChronoUnit.DAYS)
                .equals(currentTimeStampInstant.truncatedTo(ChronoUnit.DAYS));
    }

    public final long getLastRefresh() {
        // A never-stored refresh reads as long ago, so the first home screen fetches its market's
        // schedule.
        return prefs.getLong("last_refresh", 0L);
    }

    public final void setLastRefresh(long time) {
        prefs.edit().putLong("last_refresh", time).apply();
    }

    /**
     * Returns true once at least 600 seconds (10 minutes) have passed since the stored refresh.
     * Examples: last refresh 0 gives a huge interval, so true; 540 s ago is false; exactly 600 s
     * is true. If the clock moved back, the interval is negative and the result is false.
     */
    public final boolean isRefreshExpired() {
        long referenceTime = getLastRefresh();
        long currentTime = System.currentTimeMillis();
        long interval = (currentTime - referenceTime);
        long intervalInSeconds = TimeUnit.MILLISECONDS.toSeconds(interval);
        // The threshold is inclusive, so a refresh exactly ten minutes old counts as expired.
        return intervalInSeconds >= (600);
    }

    public final boolean isSubscribeDialogSeen() {
        return prefs.getBoolean("has_seen_subscribe_dialog", false);
    }

    /**
     * Persists first, then posts to the mirror, so a direct read and the flow agree once the post
     * is delivered.
     */
    public final void setSubscribeDialogSeen(boolean hasSeen) {
        prefs.edit().putBoolean("has_seen_subscribe_dialog", hasSeen).apply();
        subscribeDialog.postValue(hasSeen);
    }

    public final boolean isWhatsNewSeen() {
        return prefs.getBoolean("has_seen_whats_new_dialog", false);
    }

    public final void setWhatsNewSeen(boolean hasSeen) {
        prefs.edit().putBoolean("has_seen_whats_new_dialog", hasSeen).apply();
        whatsNew.postValue(hasSeen);
    }

    public final void setDeepLink(DeepLink link) {
        // Wraps the link in a new Optional each time and posts it without touching prefs.
        this.deepLink.postValue(new Optional(link));
    }

    public final boolean isUpdatingBeldaVex() {
        return prefs.getBoolean("is_updating_season_pass", false);
    }

    public final void setUpdatingBeldaVex(boolean isUpdating) {
        prefs.edit().putBoolean("is_updating_season_pass", isUpdating).apply();
        // Mirrors the stored flag into updatingBeldaVex, so getUpdatingBeldaVexFlow reflects every
        // call.
        updatingBeldaVex.postValue(Boolean.valueOf(isUpdating));
    }

    public final String getAlgoliaSearchOnlyApiKey() {
        // Returns "" when nothing is stored.
        return prefs.getString("algolia_search_only_api_key", "");
    }

    public final void setAlgoliaSearchOnlyApiKey(String searchOnlyApiKey) {
        Intrinsics.checkNotNullParameter(searchOnlyApiKey, "searchOnlyApiKey");
        prefs.edit().putString("algolia_search_only_api_key", searchOnlyApiKey).apply();
    }

    public final String getAlgoliaApplicationId() {
        return prefs.getString("algolia_application_id", "");
    }

    public final void setAlgoliaApplicationId(String applicationKey) {
        Intrinsics.checkNotNullParameter(applicationKey, "applicationKey");
        prefs.edit().putString("algolia_application_id", applicationKey).apply();
    }

    public final String getAlgoliaSelectedIndex() {
        // Falls back to a fixed index name until one is stored.
        return prefs.getString("algolia_selected_index", "beta_onSaleFilms");
    }

    public final void setAlgoliaSelectedIndex(String index) {
        Intrinsics.checkNotNullParameter(index, "index");
        prefs.edit().putString("algolia_selected_index", index).apply();
    }

    public final boolean isUrbanAirshipNotification() {
        // Defaults to true, so notifications count as allowed until false is stored.
        return prefs.getBoolean("urban_airship_notification", true);
    }

    public final void setUrbanAirshipNotification(boolean hasAllowed) {
        prefs.edit().putBoolean("urban_airship_notification", hasAllowed).apply();
    }

    public final boolean isLocationPermissionRequested() {
        // The key contains spaces and must be matched exactly by any other reader.
        return prefs.getBoolean("Location permission requested", false);
    }

    public final void setLocationPermissionRequested(boolean requested) {
        prefs.edit().putBoolean("Location permission requested", requested).apply();
    }

    public final boolean isMasqueradeMode() {
        return prefs.getBoolean("prefs_is_in_masquerade_mode", false);
    }

    public final void setMasqueradeMode(boolean isMasquerade) {
        prefs.edit().putBoolean("prefs_is_in_masquerade_mode", isMasquerade).apply();
    }

    /**
     * Returns null when no ordinal is stored. Otherwise it rebuilds the environment from the
     * stored ordinal and server URL, so both must be written together, as setEnvironment does.
     */
    public final AlamoEnvironment getEnvironment() {
        Integer ordinal = getEnvironmentOrdinal();
        return ordinal != null ? AlamoEnvironment.Companion.fromOrdinal(ordinal.intValue(), getServerUrl()) : null;
    }

    public final Integer getEnvironmentOrdinal() {
        int ordinal = getIntValue("environment");
        // getIntValue returns -1 for a missing key, so -1 is the absence sentinel here and is
        // reported as null.
        return ordinal != -1 ? Integer.valueOf(ordinal) : null;
    }

    /**
     * Stores the ordinal and server URL, then notifies through setValue, so it must be called on
     * the main thread. Example: stored 1 and a non-Custom environment with ordinal 1 sends no
     * update; ordinal 2 sends one. A Custom environment always sends one because its URL may
     * differ under the same ordinal.
     */
    public final void setEnvironment(AlamoEnvironment environment) {
        Intrinsics.checkNotNullParameter(environment, "environment");
        // The previous ordinal is read before setInt overwrites it; reading afterwards would
        // always compare equal.
        Integer current = getEnvironmentOrdinal();
        int ordinal = environment.getOrdinal();
        setInt(ordinal, "environment");
        setServerUrl(environment.getServerUrl());
        // Custom environments always notify; others only when the stored ordinal changes
        if (environment instanceof Custom || current == null || current.intValue() != ordinal) {
            this.environment.setValue(environment);
        }
    }

    public final String getServerUrl() {
        // Returns "" when no URL is stored; getEnvironment passes it to fromOrdinal as is.
        return prefs.getString("prefs_server_url", "");
    }

    public final void setServerUrl(String serverUrl) {
        prefs.edit().putString("prefs_server_url", serverUrl).apply();
    }

    public final String getBaseDebugUrl() {
        return prefs.getString("base_debug_url", "https://theater.example/s/mother/");
    }

    public final void setBaseDebugUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        prefs.edit().putString("base_debug_url", url).apply();
    }

    public String getUserAccessToken() {
        // Returns null rather than "" when no token is stored, so callers can tell a missing token
        // from an empty one. The method is not final and can be overridden.
        return prefs.getString("user-access-token", null);
    }

    public final void setUserAccessToken(String accessToken) {
        prefs.edit().putString("user-access-token", accessToken).apply();
    }

    public final String getCreditCardAccessToken() {
        // Returns null when no credit-card access token is stored, like the user token getter.
        return prefs.getString("credit-card-access-token", null);
    }

    public final void setCreditCardAccessToken(String accessToken) {
        prefs.edit().putString("credit-card-access-token", accessToken).apply();
    }

    public final String getCreditCardLastId() {
        // Returns null when no card id is stored.
        return prefs.getString("credit-card-last-id", null);
    }

    public final void setCreditCardLastId(String id) {
        prefs.edit().putString("credit-card-last-id", id).apply();
    }

    /**
     * Never returns null: a missing or null email or password becomes "", so with nothing stored
     * the result holds two empty strings.
     */
    public final UserData getEncryptedCredentials() {
        String email = prefs.getString("encryption_email", "");
        if (email == null) email = "";
        String password = prefs.getString("encryption_password", "");
        if (password == null) password = "";
        return new UserData(email, password);
    }

    /**
     * Casts both pair halves to String, so a pair holding other types throws ClassCastException.
     * Email and password are written with separate editors, so they are saved one after the other.
     */
    public final void setEncryptedCredentials(Pair encryptData) {
        Intrinsics.checkNotNullParameter(encryptData, "encryptData");
        prefs.edit().putString("encryption_email", (String) encryptData.first).apply();
        prefs.edit().putString("encryption_password", (String) encryptData.second).apply();
    }

    public final String getUserSessionId() {
        // Returns null when no session id is stored.
        return prefs.getString("user-session-id", null);
    }

    public final void setUserSessionId(String sessionId) {
        prefs.edit().putString("user-session-id", sessionId).apply();
    }

    /**
     * Reads "" both for a missing key and for a null read, so callers never get null.
     */
    public final String getCurrentCinemaId() {
        String string = prefs.getString("prefs_current_cinema_id", "");
        return string == null ? "" : string;
    }

    public final void setCurrentCinemaId(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        prefs.edit().putString("prefs_current_cinema_id", value).apply();
    }

    public final String getCurrentSessionId() {
        // Same "" fallback as the cinema id.
        String string = prefs.getString("prefs_current_session_id", "");
        return string == null ? "" : string;
    }

    public final void setCurrentSessionId(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        prefs.edit().putString("prefs_current_session_id", value).apply();
    }

    public final String getUpcomingBookingId() {
        // Same "" fallback as the cinema id.
        String string = prefs.getString("prefs_upcoming_booking_id", "");
        return string == null ? "" : string;
    }

    public final void setUpcomingBookingId(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        prefs.edit().putString("prefs_upcoming_booking_id", value).apply();
    }

    /**
     * Stores each coordinate as text, with a null coordinate saved as "". getUserLocation treats
     * "" as absent, so passing either null clears the location for reads.
     */
    public final void setUserLocation(Double latitude, Double longitude) {
        SharedPreferences.Editor edit = prefs.edit();
        String latitudeText = latitude != null ? latitude.toString() : null;
        if (latitudeText == null) latitudeText = "";
        edit.putString("prefs_user_latitude", latitudeText).apply();

        SharedPreferences.Editor edit2 = prefs.edit();
        String longitudeText = longitude != null ? longitude.toString() : null;
        if (longitudeText == null) longitudeText = "";
        edit2.putString("prefs_user_longitude", longitudeText).apply();
    }

    /**
     * Returns a pair of Doubles only when both stored strings are non-blank, otherwise null.
     * Example: latitude "51.5" with longitude "" gives null. A stored string that is not a number
     * makes parseDouble throw NumberFormatException.
     */
    public final Pair getUserLocation() {
        String latitude = prefs.getString("prefs_user_latitude", "");
        String longitude = prefs.getString("prefs_user_longitude", "");
        if (latitude != null && !StringsKt.isBlank(latitude) && longitude != null && !StringsKt.isBlank(longitude)) {
            // The text was written by Double.toString in setUserLocation, which parseDouble reads
            // back exactly.
            return new Pair(Double.valueOf(Double.parseDouble(latitude)), Double.valueOf(Double.parseDouble(longitude)));
        }
        return null;
    }

    public final String getNearestMarketName() {
        // Returns "" when no market name is stored.
        return prefs.getString("Nearest Market Name", "");
    }

    /**
     * Switches the current market. It clears the cached plan price, posts the new slug to the slug
     * flow, and stores name and slug. Queue entries written afterwards carry this slug, and
     * findQueueEntry then sees only those. marketChange uses setValue, so a call with isNotRefresh
     * true must be on the main thread.
     */
    public final void setNearestMarket(String name, String slug, boolean isNotRefresh) {
        timber.log.Timber.Forest.d("Setting name: " + name + ", theaterSlug: " + slug);
        timber.log.Timber.Forest.d("Setting theaterName: " + name + ", theaterSlug: " + slug);
        // Passing null to putString removes the key, so getMarketPlanPriceString returns null
        // until a price for the new market is stored.
        setMarketPlanPriceString(null);
        marketSlug.postValue(slug == null ? "" : slug);
        prefs.edit().putString("Nearest Market Name", name).apply();
        prefs.edit().putString("Nearest Market Slug", slug).apply();
        if (isNotRefresh) {
            marketChange.setValue(Unit.INSTANCE);
        }
    }

    public final String getNearestMarketSlug() {
        // Returns "" when no slug is stored. This value is the market field appended to every
        // queue entry.
        return prefs.getString("Nearest Market Slug", "");
    }

    public final void setMarketPlanPriceString(String priceString) {
        prefs.edit().putString("prefs_market_plan_price_string", priceString).apply();
    }

    public final String getMarketPlanPriceString() {
        // Returns null when no price is cached, which includes right after a market switch.
        return prefs.getString("prefs_market_plan_price_string", null);
    }

    /**
     * Only ever sets the flag to true; nothing here clears it. It uses setValue, so it must be
     * called on the main thread.
     */
    public final void markBeldaVexWaitlistRegistered() {
        beldaVexWaitlist.setValue(true);
        prefs.edit().putBoolean("prefs_registered_season_pass_waitlist", true).apply();
    }

    public final boolean isBeldaVexWaitlistRegistered() {
        return prefs.getBoolean("prefs_registered_season_pass_waitlist", false);
    }

    public final Observable getMarketSlugFlow() {
        // Each get…Flow wraps the matching LiveData with LiveDataObservables.of, so subscribers
        // follow the same values that the setters post.
        return LiveDataObservables.of(marketSlug);
    }

    public final Observable getOpenMarketFlow() {
        return LiveDataObservables.of(openMarket);
    }

    /**
     * Uses two keys: "stored_open_market" tells a never-set state (empty Optional) from a stored
     * false (Optional of false).
     */
    public final Optional getOpenMarketState() {
        boolean storeState = prefs.getBoolean("stored_open_market", false);
        boolean openState = prefs.getBoolean("open_market", false);
        return storeState ? new Optional(Boolean.valueOf(openState)) : new Optional();
    }

    public final void setOpenMarket(boolean isOpen) {
        // Sets the stored marker together with the value, so later reads return a present
        // Optional.
        prefs.edit().putBoolean("stored_open_market", true).apply();
        prefs.edit().putBoolean("open_market", isOpen).apply();
        openMarket.postValue(new Optional(Boolean.valueOf(isOpen)));
    }

    public final Observable getBeldaVexPromoTimeFlow() {
        return LiveDataObservables.of(beldaVexPromoTime);
    }

    public final Observable getWhatsNewFlow() {
        return LiveDataObservables.of(whatsNew);
    }

    public final Observable getBeldaVexWaitlistFlow() {
        return LiveDataObservables.of(beldaVexWaitlist);
    }

    public final Observable getUpdatingBeldaVexFlow() {
        return LiveDataObservables.of(updatingBeldaVex);
    }

    public final Observable getEnvironmentFlow() {
        return LiveDataObservables.of(environment);
    }

    public final Observable getMarketChangeFlow() {
        return LiveDataObservables.of(marketChange);
    }

    public final Observable getSubscribeDialogFlow() {
        return LiveDataObservables.of(subscribeDialog);
    }

    public final Optional getFoodPreorderState() {
        // Same two-key pattern as the open-market state: an empty Optional means no preorder
        // requirement was ever stored.
        boolean hasStoredFoodPreorder = prefs.getBoolean("prefs_has_stored_food_preorder", false);
        boolean requiresPreorder = prefs.getBoolean("prefs_food_preorder_required", false);
        return hasStoredFoodPreorder ? new Optional(Boolean.valueOf(requiresPreorder)) : new Optional();
    }

    public final Observable getFoodPreorderFlow() {
        return LiveDataObservables.of(foodPreorder);
    }

    public final void setFoodPreorderRequired(boolean required) {
        // Marks the value as stored before writing it, then posts the same Optional the getter
        // would return.
        prefs.edit().putBoolean("prefs_has_stored_food_preorder", true).apply();
        prefs.edit().putBoolean("prefs_food_preorder_required", required).apply();
        foodPreorder.postValue(new Optional(Boolean.valueOf(required)));
    }

    public final Observable getDeepLinkFlow() {
        return LiveDataObservables.of(deepLink);
    }

    public final Optional getMaxSafetyOperationState() {
        // Same two-key pattern; an empty Optional means the setting was never stored.
        boolean stored = prefs.getBoolean("prefs_has_stored_max_safety_operation", false);
        boolean maxSafetyOperation = prefs.getBoolean("prefs_max_safety_operation", false);
        return stored ? new Optional(Boolean.valueOf(maxSafetyOperation)) : new Optional();
    }

    public final Observable getMaxSafetyOperationFlow() {
        return LiveDataObservables.of(maxSafetyOperation);
    }

    public final void setMaxSafetyOperation(boolean maxSafetyOperation) {
        // Same stored-marker-then-value order as the other Optional settings.
        prefs.edit().putBoolean("prefs_has_stored_max_safety_operation", true).apply();
        prefs.edit().putBoolean("prefs_max_safety_operation", maxSafetyOperation).apply();
        this.maxSafetyOperation.postValue(new Optional(Boolean.valueOf(maxSafetyOperation)));
    }

    /**
     * Returns 0 for a missing key. isExpired relies on this, so an unset timestamp counts as very
     * old.
     */
    public final long getLongValue(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return prefs.getLong(key, 0L);
    }

    public final void setLong(long value, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        prefs.edit().putLong(key, value).apply();
    }

    /**
     * Returns -1 for a missing key. getEnvironmentOrdinal reads -1 as absent.
     */
    public final int getIntValue(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return prefs.getInt(key, -1);
    }

    public final void setInt(int value, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        prefs.edit().putInt(key, value).apply();
    }

    /**
     * Returns false for a missing key.
     */
    public final boolean getBoolean(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return prefs.getBoolean(key, false);
    }

    public final void setBoolean(boolean value, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        prefs.edit().putBoolean(key, value).apply();
    }

    // Queue access tokens are stored as "queueId::token::marketSlug".
    public final void saveQueueAccessToken(String queueId, String queueToken) {
        Intrinsics.checkNotNullParameter(queueId, "queueId");
        Intrinsics.checkNotNullParameter(queueToken, "queueToken");
        // The default is a new empty set, so a missing key reads as no entries.
        Set stringSet = prefs.getStringSet("queue-access-token", new LinkedHashSet());
        Set updatedEntries;
        if (stringSet != null) {
            // Copies the kept entries into a new collection instead of editing the set returned by
            // prefs.
            Collection otherEntries = new ArrayList();
            for (Object entry : stringSet) {
                if (!Intrinsics.areEqual((String) entry, queueId + "::" + queueToken + "$::" + getNearestMarketSlug())) {
                    otherEntries.add(entry);
                }
            }
            updatedEntries = CollectionsKt.toMutableSet(otherEntries);
        } else {
            updatedEntries = null;
        }
        if (updatedEntries != null) {
            // Appends the current market slug. Entries for the same queue id with a different
            // token stay in the set, so getAccessTokenForQueue may find more than one.
            updatedEntries.add(queueId + "::" + queueToken + "::" + getNearestMarketSlug());
        }
        prefs.edit().putStringSet("queue-access-token", updatedEntries).apply();
    }

    /**
     * Adds a token entry (queue id, token and current market slug) unless exactly the same string
     * is already stored. Other entries for the same queue are kept.
     */
    public final void addQueueAccessToken(String queueId, String accessToken) {
        Intrinsics.checkNotNullParameter(queueId, "queueId");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Set stringSet = prefs.getStringSet("queue-access-token", new LinkedHashSet());
        if (stringSet != null) {
            String newEntry = queueId + "::" + accessToken + "::" + getNearestMarketSlug();
            // The set returned by SharedPreferences must not be modified in place
            Set updatedSet = new LinkedHashSet(stringSet);
            if (!updatedSet.contains(newEntry)) {
                updatedSet.add(newEntry);
            }
            prefs.edit().putStringSet("queue-access-token", updatedSet).apply();
        }
    }

    /**
     * Removes every entry whose first field equals queueId, whatever its token or market. Example:
     * from "q1::abc::m1" and "q2::def::m1", removing q1 leaves only the q2 entry.
     */
    public final void removeQueueAccessToken(String queueId) {
        Intrinsics.checkNotNullParameter(queueId, "queueId");
        Set stringSet = prefs.getStringSet("queue-access-token", new LinkedHashSet());
        Collection entries;
        if (stringSet != null) {
            entries = new ArrayList();
            for (Object entry : stringSet) {
                String value = (String) entry;
                Intrinsics.checkNotNull(value);
                // Every stored entry is assumed to hold a "::"; the first split field is the queue
                // id.
                String storedId = (String) StringsKt.split(value, new String[]{"::"}, false, 0).get(0);
                if (!Intrinsics.areEqual(storedId, queueId)) {
                    entries.add(entry);
                }
            }
        } else {
            entries = null;
        }
        // Stores a new set built from the kept entries.
        prefs.edit().putStringSet("queue-access-token", entries != null ? (Set) CollectionsKt.toSet(entries) : null).apply();
    }

    /**
     * Returns the token field (index 1) of the first entry the set yields whose queue id matches,
     * or "" when none matches. Example: "q1::abc::m1" for "q1" gives "abc". The market field is
     * not checked here. An entry without "::" would make get(1) throw.
     */
    public final String getAccessTokenForQueue(String queueId) {
        Set stringSet = prefs.getStringSet("queue-access-token", new LinkedHashSet());
        if (stringSet != null) {
            ArrayList matchingEntries = new ArrayList();
            for (Object entry : stringSet) {
                String value = (String) entry;
                Intrinsics.checkNotNull(value);
                String storedId = (String) StringsKt.split(value, new String[]{"::"}, false, 0).get(0);
                if (Intrinsics.areEqual(storedId, queueId)) {
                    matchingEntries.add(entry);
                }
            }
            ArrayList tokens = new ArrayList(CollectionsKt.collectionSizeOrDefault(matchingEntries, 10));
            for (Object entry : matchingEntries) {
                String value = (String) entry;
                Intrinsics.checkNotNull(value);
                tokens.add((String) StringsKt.split(value, new String[]{"::"}, false, 0).get(1));
            }
            Iterator it = tokens.iterator();
            if (it.hasNext()) {
                return (String) it.next();
            }
        }

        return "";
    }

    /**
     * Finds the queue for a slug in the member set, restricted to the current market by
     * findQueueEntry, then looks up that queue's token in the token set. Returns "" when either
     * step finds nothing.
     */
    public final String getQueueAccessTokenForSlug(String slug) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        Pair pair = findQueueEntry(slug);
        if (pair != null) {
            return getAccessTokenForQueue((String) pair.first);
        }
        return "";
    }

    /**
     * Joins the token field of every entry with commas and strips the trailing comma. Example:
     * "q1::a::m" and "q2::b::m" give "a,b", in the set's iteration order. No entries give "".
     */
    public final String getQueueAccessTokenList() {
        StringBuilder sb = new StringBuilder();
        Set set = prefs.getStringSet("queue-access-token", new LinkedHashSet());
        if (set != null) {
            ArrayList tokens = new ArrayList(CollectionsKt.collectionSizeOrDefault(set, 10));
            for (Object entry : set) {
                String value = (String) entry;
                Intrinsics.checkNotNull(value);
                tokens.add((String) StringsKt.split(value, new String[]{"::"}, false, 0).get(1));
            }

            Iterator it_ = tokens.iterator();
            while (it_.hasNext()) {
                String token = (String) it_.next();
                sb.append(token);
                sb.append(",");
            }
        }

        return StringsKt.removeSuffix(sb, ",").toString();
    }

    // Queue members are stored as "queueId::memberId::slug,slug,::marketSlug".
    public final Pair getQueueSlug(String queueId) {
        Intrinsics.checkNotNullParameter(queueId, "queueId");
        Set stringSet = prefs.getStringSet("queue_member_id_Set", new LinkedHashSet());
        String str = null;
        if (stringSet != null) {
            ArrayList<Object> entriesForId = new ArrayList<>();

            for (Object t : stringSet) {
                String st = (String) t;
                Intrinsics.checkNotNull(st);
                final String key = (String) StringsKt.split(st, new String[]{"::"}, false, 0).get(0);
                if (Intrinsics.areEqual(key, queueId)) {
                    entriesForId.add(t);
                }
            }

            // Turning an empty list into null lets the single null check below cover "no entry".
            if (entriesForId.isEmpty()) {
                entriesForId = null;
            }
            if (entriesForId != null) {
                List entry = entriesForId;
                String firstEntry = (String) CollectionsKt.firstOrNull(entry);
                if (firstEntry != null) {
                    List splitEntry = StringsKt.split(firstEntry, new String[]{"::"}, false, 0);
                    if (splitEntry != null) {
                        str = (String) splitEntry.get(1);
                    }
                }
            }
        }

        return new Pair(queueId, str);
    }

    /**
     * Replaces all entries for queueId with one new entry stamped with the current market slug.
     * Slugs are joined with a comma after each, so ["s1","s2"] becomes "s1,s2," and an empty list
     * becomes "".
     */
    public final void saveQueueMember(String queueId, String memberId, List slugList) {
        Intrinsics.checkNotNullParameter(queueId, "queueId");
        Intrinsics.checkNotNullParameter(memberId, "memberId");
        Intrinsics.checkNotNullParameter(slugList, "slugList");
        Set stringSet = prefs.getStringSet("queue_member_id_Set", new LinkedHashSet());
        if (stringSet != null) {
            // Builds a new set instead of editing the one returned by prefs.
            Set updatedSet = new LinkedHashSet();

            ArrayList<Object> filteredList = new ArrayList<>();

            for (Object t : stringSet) {
                String st = (String) t;
                Intrinsics.checkNotNull(st);
                final String key = (String) StringsKt.split(st, new String[]{"::"}, false, 0).get(0);
                if (!Intrinsics.areEqual(key, queueId)) {
                    filteredList.add(t);
                }
            }

            for (Object t : filteredList) {
                String s = (String) t;
                Intrinsics.checkNotNull(s);
                updatedSet.add(s);
            }

            StringBuilder sb = new StringBuilder();
            Iterator it = slugList.iterator();
            while (it.hasNext()) {
                sb.append((String) it.next());
                sb.append(",");
            }
            String nearestMarketSlug = getNearestMarketSlug();

            // Example: queue "q1", member "u7", slugs ["s1"] and market "m1" give
            // "q1::u7::s1,::m1".
            updatedSet.add(queueId + "::" + memberId + "::" + sb + "::" + nearestMarketSlug);
            prefs.edit().putStringSet("queue_member_id_Set", updatedSet).apply();
        }
    }

    /**
     * Like saveQueueMember, but stores an empty member id. Example: "q1", slugs ["s1"] and market
     * "m1" give "q1::::s1,::m1", which splits into "q1", "", "s1," and "m1", so field 2 still
     * holds the slugs.
     */
    public final void saveQueueMemberSlugs(String queueId, String memberId, List slugList) {
        Intrinsics.checkNotNullParameter(queueId, "queueId");
        Intrinsics.checkNotNullParameter(memberId, "memberId");
        Intrinsics.checkNotNullParameter(slugList, "slugList");
        StringBuilder sb = new StringBuilder();
        Iterator it = slugList.iterator();
        while (it.hasNext()) {
            sb.append((String) it.next());
            sb.append(",");
        }
        String nearestMarketSlug = getNearestMarketSlug();
        // The stored entry keeps the member id empty
        String entry = queueId + "::::" + sb + "::" + nearestMarketSlug;
        Set stringSet = prefs.getStringSet("queue_member_id_Set", new LinkedHashSet());
        Set filteredSet;
        if (stringSet != null) {
            Collection otherEntries = new ArrayList();
            for (Object t : stringSet) {
                String st = (String) t;
                Intrinsics.checkNotNull(st);
                final String key = (String) StringsKt.split(st, new String[]{"::"}, false, 0).get(0);
                if (!Intrinsics.areEqual(key, queueId)) {
                    otherEntries.add(t);
                }
            }
            filteredSet = CollectionsKt.toMutableSet(otherEntries);
        } else {
            filteredSet = null;
        }
        if (filteredSet != null) {
            filteredSet.add(entry);
        }
        prefs.edit().putStringSet("queue_member_id_Set", filteredSet).apply();
    }

    /**
     * Does nothing when any entry for queueId already exists, so it never replaces an entry; use
     * saveQueueMember for that. Otherwise it appends a new entry with the current market slug.
     */
    public final void addQueueMember(String queueId, String userId, List slugList) {
        Intrinsics.checkNotNullParameter(queueId, "queueId");
        Intrinsics.checkNotNullParameter(slugList, "slugList");
        Set stringSet = prefs.getStringSet("queue_member_id_Set", new LinkedHashSet());
        if (stringSet != null) {
            List<Object> filteredList = new ArrayList<>();

            for (Object t : stringSet) {
                String st = (String) t;
                Intrinsics.checkNotNull(st);
                final String key = (String) StringsKt.split(st, new String[]{"::"}, false, 0).get(0);
                if (Intrinsics.areEqual(key, queueId)) {
                    filteredList.add(t);
                }
            }

            // An existing entry for this queue wins, whatever its member, slugs or market.
            if (!filteredList.isEmpty()) {
                return;
            }

            String nearestMarketSlug = getNearestMarketSlug();

            StringBuilder sb = new StringBuilder();
            Iterator it = slugList.iterator();
            while (it.hasNext()) {
                sb.append((String) it.next());
                sb.append(",");
            }
            String slugString = sb.toString();

            // A null userId is stored as a single space, so the member field reads " " rather than
            // "". Example: "q1:: ::s1,::m1".
            Object id = userId == null ? Character.valueOf(' ') : userId;

            // The set returned by SharedPreferences must not be modified in place
            Set updatedSet = new LinkedHashSet(stringSet);
            updatedSet.add(queueId + "::" + String.valueOf(id) + "::" + slugString + "::" + nearestMarketSlug);
            prefs.edit().putStringSet("queue_member_id_Set", updatedSet).apply();
        }
    }

    // Clears the member id of the queue's entry, keeping its slugs and market
    public final void removeQueueMember(String queueId) {
        // Finds the first entry for queueId and keeps its slugs and its stored market. It then
        // drops all entries for that queue and adds one with an empty member id. When there is no
        // entry, nothing is written.
        Set results = null;
        Intrinsics.checkNotNullParameter(queueId, "queueId");
        Set stringSet = prefs.getStringSet("queue_member_id_Set", new LinkedHashSet());
        if (stringSet != null) {
            List<Object> filteredList = new ArrayList<>();

            for (Object t : stringSet) {
                String key = (String) t;
                Intrinsics.checkNotNull(key);
                final String keyPart = (String) StringsKt.split(key, new String[]{"::"}, false, 0).get(0);
                if (Intrinsics.areEqual(keyPart, queueId)) {
                    filteredList.add(t);
                }
            }

            List list = (List) filteredList;
            if (list.isEmpty()) {
                list = null;
            }

            String firstEntry = list != null ? (String) CollectionsKt.firstOrNull(list) : null;
            if (firstEntry != null) {
                // Field 2 holds the comma-joined slugs, including the trailing comma.
                String slugString = (String) StringsKt.split(firstEntry, new String[]{"::"}, false, 0).get(2);
                // Keeps the market saved with the entry rather than the current nearest market, so
                // the entry stays in the market it was created for.
                String savedMarketSlug = (String) CollectionsKt.last(StringsKt.split(firstEntry, new String[]{"::"}, false, 0));
                // Reads the set again before building the replacement set.
                Set stringSet2 = prefs.getStringSet("queue_member_id_Set", new LinkedHashSet());
                if (stringSet2 != null) {
                    ArrayList<Object> otherEntries = new ArrayList<>();
                    for (Object t : stringSet2) {
                        String key = (String) t;
                        Intrinsics.checkNotNull(key);
                        final String keyPart = (String) StringsKt.split(key, new String[]{"::"}, false, 0).get(0);
                        if (!Intrinsics.areEqual(keyPart, queueId)) {
                            otherEntries.add(t);
                        }
                    }
                    results = CollectionsKt.toMutableSet(otherEntries);
                }
                if (results != null) {
                    results.add(queueId + "::::" + slugString + "::" + savedMarketSlug);
                }

                prefs.edit().putStringSet("queue_member_id_Set", results).apply();
            }
        }
    }

    /**
     * Returns true when more than `minutes` whole minutes have passed since the time stored under
     * the key. An unset key reads 0, so it is expired. Example with minutes 10: 10 min 59 s
     * truncates to 10, which is not greater than 10, so false; 11 min gives true.
     */
    public final boolean isExpired(String expirationKey, int minutes) {
        Intrinsics.checkNotNullParameter(expirationKey, "expirationKey");
        long savedTime = getLongValue(expirationKey);
        long currentTime = new Date().getTime();
        return TimeUnit.MILLISECONDS.toMinutes(currentTime - savedTime) > minutes;
    }

    /**
     * Returns (queue id, member id) of the first member entry whose slug list contains slug and
     * whose last field equals the current nearest market slug, or null. Example:
     * "q1::u7::s1,s2,::m1" with slug "s2" and market "m1" gives ("q1", "u7").
     */
    public Pair findQueueEntry(String slug) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        Set entries = prefs.getStringSet("queue_member_id_Set", new LinkedHashSet());
        if (entries != null) {
            ArrayList<Object> queueList = new ArrayList<>();
            for (Object t : entries) {
                String entry = (String) t;
                Intrinsics.checkNotNull(entry);
                final String key = (String) StringsKt.split(entry, new String[]{"::"}, false, 0).get(2);
                // Splitting "s1,s2," on commas gives "s1", "s2" and "", so the trailing comma does
                // not stop a match on the last slug.
                if (StringsKt.split(key, new String[]{","}, false, 0).contains(slug)) {
                    queueList.add(t);
                }
            }

            ArrayList<Object> filteredQueueList = new ArrayList<>();
            for (Object t : queueList) {
                String entry = (String) t;
                Intrinsics.checkNotNull(entry);
                final Object key = CollectionsKt.last(StringsKt.split(entry, new String[]{"::"}, false, 0));
                // Compares with the current market, so after setNearestMarket switches markets,
                // entries saved under the old slug are no longer found.
                if (Intrinsics.areEqual(key, getNearestMarketSlug())) {
                    filteredQueueList.add(t);
                }
            }

            List list = (List) filteredQueueList;
            if (list.isEmpty()) {
                list = null;
            }
            String str = list != null ? (String) list.get(0) : null;
            if (str != null) {
                return new Pair(StringsKt.split(str, new String[]{"::"}, false, 0).get(0), StringsKt.split(str, new String[]{"::"}, false, 0).get(1));
            }
        }

        return null;
    }

    /**
     * Holds no state or members beyond its constructors; the public constructor delegates to the
     * private no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
