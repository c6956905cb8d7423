/*
 * Lets a wrapped click action run only when the previous accepted click is more than the system
 * double-tap timeout in the past. onClick measures wall-clock time since lastClickTime, stamps the
 * new time and then invokes the action with the clicked view. lastClickTime starts at 0, so the
 * first click goes through.
 */
package app.util;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DebouncedClickListener implements View.OnClickListener {
    public final Function1<? super View, Unit> clickAction;
    public long lastClickTime;
    public static final Companion Companion = new Companion(null);
    /**
     * Read once from ViewConfiguration when the class loads, in milliseconds.
     */
    public static final int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public DebouncedClickListener(Function1<? super View, Unit> click) {
        Intrinsics.checkNotNullParameter(click, "click");
        this.clickAction = click;
    }

    /**
     * Uses System.currentTimeMillis, so moving the device clock back can hold off clicks until the
     * gap exceeds the timeout again.
     */
    public final long elapsedSinceLastClick() {
        return System.currentTimeMillis() - this.lastClickTime;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Ignore clicks that arrive within the double-tap timeout of the previous one
        if (elapsedSinceLastClick() > doubleTapTimeout) {
            this.lastClickTime = System.currentTimeMillis();
            this.clickAction.invoke(v);
        }
    }
}
