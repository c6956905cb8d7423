/*
 * A FrameLayout that inflates a text-only data-binding layout into itself and exposes the binding
 * so callers can set its text.
 */
package app.ticketview;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.TextOnlyBinding;
import app.res.LayoutIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.jetbrains.annotations.NotNull;

public final class TicketInfoView extends FrameLayout {
    public final TextOnlyBinding binding;

    public TicketInfoView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // With attachToParent true, the inflated layout becomes this view's child, not a detached
        // tree.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(getContext()), LayoutIds.E1, this, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        // The cast assumes the layout generates a TextOnlyBinding; any other binding type fails
        // here.
        this.binding = (TextOnlyBinding) inflated;
    }

    @NotNull
    public final TextOnlyBinding getBinding() {
        return this.binding;
    }
}
