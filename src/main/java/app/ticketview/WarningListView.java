/*
 * Lists warnings as stacked TicketInfoView rows inside a data-binding container, turning known
 * codes into localized text. An install container is shown only when the list holds exactly one
 * warning and that warning's isBeldaVexNotInstalled is true. Tapping the container runs the
 * optional beldaVexInstallPressed callback, which is read at tap time.
 */
package app.ticketview;

import kotlin.jvm.internal.Intrinsics;

import app.res.LayoutIds;
import app.res.StringIds;

import app.databinding.SimpleContainerBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsabex.data.accessibility.ClickAccessibilityDelegate;
import com.selsabex.data.model.Warning;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WarningListView extends FrameLayout {
    public final SimpleContainerBinding binding;
    /**
     * Optional; while null, a tap on the install container does nothing, and it can be set at any
     * time after construction.
     */
    public Function0<Unit> beldaVexInstallPressed;

    public WarningListView(Context context, List<Warning> warnings) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(warnings, "warnings");
        // Inflated into this view with attachToParent true, so the binding's root becomes this
        // view's child.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.H2, this, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        SimpleContainerBinding simpleContainerBinding = (SimpleContainerBinding) inflated;
        this.binding = simpleContainerBinding;
        FrameLayout frameLayout = simpleContainerBinding.frameContainer;
        Collection<Warning> collection = warnings;
        // shown only for a single warning that reports a missing season pass
        boolean showInstallButton = collection.size() == 1;
        // Example: one warning whose flag is true gives VISIBLE; two warnings give GONE without
        // any flag being checked; an empty list also gives GONE.
        if(showInstallButton) {
            Iterable iterable = (Iterable) collection;
            Collection warningCollection = iterable instanceof Collection ? (Collection) iterable : null;
            // Reset so the result comes only from the flag of the single element.
            showInstallButton = false;
            // With exactly one element the cast succeeds and the collection is non-empty, so the
            // loop reads just that warning's flag.
            if(warningCollection== null || !warningCollection.isEmpty()) {
                Iterator iterator = iterable.iterator();
                while(!showInstallButton && iterator.hasNext())
                    showInstallButton = ((Warning) iterator.next()).isBeldaVexNotInstalled();
            }
        }
        frameLayout.setVisibility(showInstallButton?View.VISIBLE:View.GONE);

        // Each warning gets its own TicketInfoView, appended in list order, using the same
        // code-to-string mapping as TicketRowView.
        for (Warning warning : warnings) {
            TicketInfoView ticketInfoView = new TicketInfoView(context);
            TextView textView = ticketInfoView.getBinding().textView;
            int code = warning.getCode();
            String description;
            if(code==201)
                description = context.getString(StringIds.c5);
            else if(code==202)
                description = context.getString(StringIds.g5);
            else if(code==203)
                description = context.getString(StringIds.d5);
            else if(code==204)
                description = context.getString(StringIds.X4);
            else if(code==205)
                description = context.getString(StringIds.V4);
            else if(code==206)
                description = context.getString(StringIds.W4);
            else
                description = warning.getDescription();
            textView.setText(description);
            this.binding.linearContainer.addView(ticketInfoView);
        }

        FrameLayout frameLayout2 = this.binding.frameContainer;
        // The accessibility label and click listener are attached whatever the container's
        // visibility.
        String string = context.getString(StringIds.G);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ViewCompat.setAccessibilityDelegate(frameLayout2, new ClickAccessibilityDelegate(string));
        this.binding.frameContainer.setOnClickListener(view -> _init_$lambda$1(this, view));
    }

    public static final void _init_$lambda$1(WarningListView warningListView, View view) {
        // The field is read at click time, so a callback set after construction is used; null
        // means no action.
        Function0<Unit> installPressed = warningListView.beldaVexInstallPressed;
        if (installPressed != null) {
            installPressed.invoke();
        }
    }

    @NotNull
    public final SimpleContainerBinding getBinding() {
        return this.binding;
    }

    @Nullable
    public final Function0<Unit> getBeldaVexInstallPressed() {
        return this.beldaVexInstallPressed;
    }

    /**
     * Accepts null, which clears the callback.
     */
    public final void setBeldaVexInstallPressed(@Nullable Function0<Unit> installPressed) {
        this.beldaVexInstallPressed = installPressed;
    }
}
