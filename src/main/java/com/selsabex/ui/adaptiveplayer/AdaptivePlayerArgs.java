/*
 * Passes one video URL string to AdaptivePlayerActivity under the video_url extra and rebuilds an
 * instance from an intent using the same key. fromIntent always returns an object. If the extra is
 * absent, getStringExtra yields null and so does videoUrl, so callers must check the field rather
 * than the result.
 */
package com.selsabex.ui.adaptiveplayer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import com.selsabex.utils.interfaces.ActivityArgs;

public final class AdaptivePlayerArgs implements ActivityArgs {

    public static final Companion Companion = new Companion(null);
    public final String videoUrl;

    public AdaptivePlayerArgs(String videoUrl) {
        super();
        this.videoUrl = videoUrl;
    }

    @Override // com.selsabex.utils.interfaces.ActivityArgs
    public Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, AdaptivePlayerActivity.class);
        // This key must match the one read in Companion.fromIntent.
        intent.putExtra("video_url", this.videoUrl);
        return intent;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public static final AdaptivePlayerArgs fromIntent(Intent intent) {
        return Companion.fromIntent(intent);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final AdaptivePlayerArgs fromIntent(Intent intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            return new AdaptivePlayerArgs(intent.getStringExtra("video_url"));
        }

        private Companion() {
        }
    }
}
