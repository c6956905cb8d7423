/*
 * Maintains the list of what's-new items the user has not yet seen and publishes it through a
 * LiveData, which callers read as an Observable. Viewed identifiers are kept as a JSON string
 * array in a private preferences file and filtered out on every publish. On construction it
 * subscribes, for the lifecycle owner's lifetime, to the loyalty member, the open-market flag and
 * remote-config updates. On each combined emission it rebuilds the season-pass entry: the entry is
 * dropped, then re-added only outside the open market and only for eligible members.
 */
package com.selsabex.ui.whatsnew

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.selsabex.utils.binding.livedata.toObservable
import app.ui.extensions.observeEmissions
import app.util.AppPreferences
import com.selsabex.data.model.WhatsNewItem
import com.selsabex.data.model.response.LoyaltyMember
import com.selsabex.data.repository.Repository
import com.selsabex.utils.interfaces.RemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class WhatsNewPresenter(
    private val remoteConfig: RemoteConfig,
    private val repository: Repository,
    private val prefsStorage: AppPreferences,
    private val lifecycleOwner: LifecycleOwner,
    context: Context
) {

    private val prefs = context.getSharedPreferences("whats_new", Context.MODE_PRIVATE)

    private val gson = Gson()
    /**
     * Read once at construction; the "[]" default parses to an empty list, so on a first run
     * nothing is filtered out.
     */
    private var viewedIds: List<String> = gson.fromJson(
        prefs.getString("viewed_ids", "[]"),
        object : TypeToken<ArrayList<String>>() {}.type
    )

    private val items = arrayListOf<WhatsNewItem>()

    private val itemsLive = MutableLiveData<List<WhatsNewItem>>()

    init {
        // items is still empty at this point, so this first publish is an empty list.
        itemsLive.value = getUnviewedItems()

        observeEligibility()
    }

    fun getItemsFlowable(): Observable<List<WhatsNewItem>> = itemsLive.toObservable()

    private fun observeEligibility() {
        // combineLatest emits only after all three sources have emitted at least once, then again
        // whenever any of them emits; the array holds the latest values in source order.
        val eligibilityObservable: Observable<Array<Any>> = Observable.combineLatest(
            listOf(
                repository.getLoyaltyMemberObservable(),
                prefsStorage.getOpenMarketFlow(),
                remoteConfig.getConfigUpdatedObservable(),
            ),

            ArrayIdentityFunction
        )

        eligibilityObservable.observeEmissions(lifecycleOwner) {
            val member = it[0] as LoyaltyMember
            val isOpenMarket = it[1] as Boolean

            // Dropping the entry first lets each emission decide it from scratch; for example, a
            // member who has just subscribed loses it.
            val removed = items.removeAll { item -> item.identifier == "season_pass_waitlist" }

            if (!isOpenMarket) {
                addBeldaVexItem(member = member)
            }

            // Covers the case where the entry was removed and not re-added, because otherwise only
            // addBeldaVexItem publishes.
            if (removed) {
                itemsLive.value = getUnviewedItems()
            }
        }
    }

    /**
     * Passes the combined array through unchanged so the subscriber can pick values by index;
     * index 2 only triggers re-evaluation.
     */
    private object ArrayIdentityFunction : Function<Array<Any>, Array<Any>> {
        override fun apply(t: Array<Any>): Array<Any> = t
    }

    private fun addBeldaVexItem(member: LoyaltyMember) {
        if (isEligibleForBeldaVex(member)) {
            items.add(
                WhatsNewItem(
                    identifier = "season_pass_waitlist",
                    title = "Cinema Season Pass",
                    message = "Watch unlimited movies, up to one movie per day, for one low monthly price."
                )
            )
            itemsLive.value = getUnviewedItems()
        }
    }

    private fun isEligibleForBeldaVex(member: LoyaltyMember): Boolean {
        // A null subscription flag counts as not subscribed.
        val isSubscriber = member.hasActiveSubscription ?: false

        val isEnabled = remoteConfig.showJoinWaitlist(repository.getNearestMarketSlug(), null)

        return !isSubscriber
            && isEnabled
            && items.none { it.identifier == "season_pass_waitlist" }
    }

    fun markItemsViewed(itemsViewed: List<WhatsNewItem>) {
        // Replaces the stored identifiers with those of the given items rather than adding to
        // them, persists them asynchronously through apply, and republishes the filtered list.
        viewedIds = itemsViewed.map { it.identifier }

        val editor = prefs.edit()

        editor.putString("viewed_ids", gson.toJson(viewedIds))
            .apply()

        itemsLive.value = getUnviewedItems()
    }

    private fun getUnviewedItems(): List<WhatsNewItem> = items.filter { it.identifier !in viewedIds }

    companion object
}
