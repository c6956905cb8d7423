/*
 * Carries an optional GiftCard and two flags, isUpdatingPin and adding, into AddGiftCardActivity
 * as intent extras and rebuilds them from an intent. createIntent writes three keyed extras, and
 * Companion.fromIntent reads the same keys. When those extras are absent, the card comes back null
 * and both flags come back false. equals and hashCode cover all three fields, so args rebuilt from
 * the same extras compare equal. launchActivity delegates to the ActivityArgs default with an
 * ActivityResultLauncher.
 */
package com.selsabex.ui.addGiftCard;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import com.selsabex.data.model.GiftCard;
import com.selsabex.utils.interfaces.ActivityArgs;

import androidx.activity.result.ActivityResultLauncher;

public final class AddGiftCardArgs implements ActivityArgs {

    public static final Companion Companion = new Companion(null);
    public final boolean adding;
    public final GiftCard giftCard;
    public final boolean isUpdatingPin;

    public AddGiftCardArgs(GiftCard giftCard, boolean isUpdatingPin, boolean adding) {
        this.giftCard = giftCard;
        this.isUpdatingPin = isUpdatingPin;
        this.adding = adding;
    }

    @Override
    public Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, AddGiftCardActivity.class);
        // This picks the Parcelable overload of putExtra; a null card is stored and later read
        // back as null.
        intent.putExtra("gift_card_key", this.giftCard);
        intent.putExtra("is_updating_pin_key", this.isUpdatingPin);
        intent.putExtra("is_adding_key", this.adding);
        return intent;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddGiftCardArgs)) {
            return false;
        }
        AddGiftCardArgs addGiftCardArgs = (AddGiftCardArgs) obj;
        return Intrinsics.areEqual(this.giftCard, addGiftCardArgs.giftCard) && this.isUpdatingPin == addGiftCardArgs.isUpdatingPin && this.adding == addGiftCardArgs.adding;
    }

    public final GiftCard getGiftCard() {
        return this.giftCard;
    }

    public int hashCode() {
        GiftCard giftCard = this.giftCard;
        // Combines the fields with a multiplier of 31, and a null card contributes 0. For example,
        // a null card with both flags false gives (0*31+1237)*31+1237 = 39584.
        return ((((giftCard == null ? 0 : giftCard.hashCode()) * 31) + Boolean.hashCode(this.isUpdatingPin)) * 31) + Boolean.hashCode(this.adding);
    }

    public final boolean isAdding() {
        return this.adding;
    }

    public final boolean isUpdatingPin() {
        return this.isUpdatingPin;
    }

    public void launchActivity(Context context, ActivityResultLauncher<Intent> activityLauncher, int openingActivityAnimation, int closingActivityAnimation) {
        ActivityArgs.DefaultImpls.launchActivity(this, context, activityLauncher, openingActivityAnimation, closingActivityAnimation);
    }

    public String toString() {
        return "GiftCardActivityArgs(giftCard=" + this.giftCard + ", isUpdatingPin=" + this.isUpdatingPin + ", isAdding=" + this.adding + ")";
    }

    public static AddGiftCardArgs fromIntent(Intent intent) {
        return Companion.fromIntent(intent);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final AddGiftCardArgs fromIntent(Intent intent) {
            Parcelable parcelableExtra;
            Intrinsics.checkNotNullParameter(intent, "intent");
            // On API 33 and later the typed getParcelableExtra overload is used. Older versions
            // read an untyped Parcelable and drop anything that is not a GiftCard, so an extra of
            // the wrong type becomes null instead of throwing a ClassCastException.
            if (Build.VERSION.SDK_INT >= 33) {
                parcelableExtra = intent.getParcelableExtra("gift_card_key", GiftCard.class);
            } else {
                Parcelable parcelableExtra2 = intent.getParcelableExtra("gift_card_key");
                if (!(parcelableExtra2 instanceof GiftCard)) {
                    parcelableExtra2 = null;
                }
                parcelableExtra = (GiftCard) parcelableExtra2;
            }
            // Missing boolean extras default to false, so an intent without them yields an
            // instance that is neither adding nor updating the PIN.
            return new AddGiftCardArgs((GiftCard) parcelableExtra, intent.getBooleanExtra("is_updating_pin_key", false), intent.getBooleanExtra("is_adding_key", false));
        }

        private Companion() {
        }
    }
}
