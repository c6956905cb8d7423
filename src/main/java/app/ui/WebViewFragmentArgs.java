/*
 * Navigation arguments for a web view screen: a url, a title and an embedProgress flag. They are
 * carried in a Bundle under the keys "url", "title" and "embedProgress". toBundle() writes all
 * three, and fromBundle() reads them back through the shared factory. The factory requires the url
 * and title keys and defaults embedProgress to false. equals, hashCode and toString cover the same
 * three fields, so args rebuilt from one bundle compare equal to the args that wrote it.
 */
package app.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WebViewFragmentArgs implements NavArgs {

    @NotNull
    public static final WebViewFragmentArgsFactory companion = new WebViewFragmentArgsFactory(null);

    public final String url;

    public final String title;

    public final boolean embedProgress;

    public WebViewFragmentArgs(String url, String title, boolean embedProgress) {
        this.url = url;
        this.title = title;
        this.embedProgress = embedProgress;
    }

    @JvmStatic
    @NotNull
    public static final WebViewFragmentArgs fromBundle(@NotNull Bundle bundle) {
        return companion.createFromBundle(bundle);
    }

    public final boolean getEmbedProgress() {
        return embedProgress;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUrl() {
        return url;
    }

    public final Bundle toBundle() {
        Bundle result = new Bundle();
        // putString accepts null, so a null url or title is still stored under its key and counts
        // as present when read back.
        result.putString("url", this.url);
        result.putString("title", this.title);
        result.putBoolean("embedProgress", this.embedProgress);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WebViewFragmentArgs)) return false;

        WebViewFragmentArgs args = (WebViewFragmentArgs) other;

        if (!Intrinsics.areEqual(this.url, args.url)) return false;
        if (!Intrinsics.areEqual(this.title, args.title)) return false;
        if (this.embedProgress != args.embedProgress) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 * (31 * hash(url) + hash(title)) + Boolean.hashCode(embedProgress), with
        // a null string counting as 0. For example, null url and title with embedProgress true
        // gives 0 * 31 + 0 = 0, then 0 * 31 + 1231 = 1231.
        int result = url == null ? 0 : url.hashCode();
        result *= 31;
        result += title == null ? 0 : title.hashCode();
        result *= 31;
        result += Boolean.hashCode(embedProgress);
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("WebViewFragmentArgs(");
        sb.append("url=").append(url).append(", ");
        sb.append("title=").append(title).append(", ");
        sb.append("embedProgress=").append(embedProgress).append(")");
        return sb.toString();
    }

    /**
     * Bit 4 of mask marks embedProgress as omitted, which forces false. For example, mask = 4 with true
     * passed still stores false.
     */
    public WebViewFragmentArgs(String url, String title, boolean embedProgress, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(url, title, (mask & 4) != 0 ? false : embedProgress);
    }

    public static final class WebViewFragmentArgsFactory {
        private WebViewFragmentArgsFactory() {
        }

        public WebViewFragmentArgsFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final WebViewFragmentArgs createFromBundle(@NotNull Bundle bundle) {
            // The class loader is set before any read so the bundle can unparcel its contents.
            bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
            // Only the key's presence is checked, so a key mapped to null passes and yields a null
            // field.
            if (!bundle.containsKey("url")) {
                throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
            } else {
                String url = bundle.getString("url");
                if (!bundle.containsKey("title")) {
                    throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
                } else {
                    String title = bundle.getString("title");
                    // A missing embedProgress key gives false instead of an exception.
                    return new WebViewFragmentArgs(url, title, bundle.containsKey("embedProgress") ? bundle.getBoolean("embedProgress") : false);
                }
            }
        }
    }
}
