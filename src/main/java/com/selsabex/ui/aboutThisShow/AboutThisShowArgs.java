/*
 * Carries a list of SessionBadge objects into AboutThisShowingActivity and reads it back out.
 * createIntent copies the badges into an ArrayList stored under the badges_key extra. fromIntent,
 * whether called statically or through Companion, reads that extra and wraps it in a new instance,
 * returning null when the extra is missing. startActivity delegates to the ActivityArgs default
 * implementation with the given animations.
 */
package com.selsabex.ui.aboutThisShow;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.selsabex.data.model.sealedclasses.SessionBadge;
import com.selsabex.utils.interfaces.ActivityArgs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AboutThisShowArgs implements ActivityArgs {

    public static final Companion Companion = new Companion(null);
    public final List<SessionBadge> badges;

    public AboutThisShowArgs(List<SessionBadge> list) {
        super();
        this.badges = list;
    }

    @Override // com.selsabex.utils.interfaces.ActivityArgs
    public Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, AboutThisShowingActivity.class);
        // The ArrayList copy constructor throws a NullPointerException if badges is null, so a
        // null list fails here rather than being stored.
        intent.putExtra("badges_key", new ArrayList((Collection) this.badges));
        return intent;
    }

    public final List<SessionBadge> getBadges() {
        return this.badges;
    }

    public void startActivity(Context context, int openingActivityAnimation, int closingActivityAnimation) {
        ActivityArgs.DefaultImpls.startActivity(this, context, openingActivityAnimation, closingActivityAnimation);
    }

    public static final AboutThisShowArgs fromIntent(Intent intent) {
        return Companion.fromIntent(intent);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final AboutThisShowArgs fromIntent(Intent intent) {
            ArrayList<SessionBadge> parcelableArrayListExtra;
            Intrinsics.checkNotNullParameter(intent, "intent");
            // On API 33 and later the typed getParcelableArrayListExtra overload with
            // SessionBadge.class is used; older versions only offer the untyped form.
            if (Build.VERSION.SDK_INT >= 33) {
                parcelableArrayListExtra = intent.getParcelableArrayListExtra("badges_key", SessionBadge.class);
            } else {
                parcelableArrayListExtra = intent.getParcelableArrayListExtra("badges_key");
            }
            if (parcelableArrayListExtra != null) {
                // toList makes a new list, so the returned args do not share the ArrayList read
                // from the intent.
                return new AboutThisShowArgs(CollectionsKt.toList(parcelableArrayListExtra));
            }
            return null;
        }

        private Companion() {
        }
    }
}
