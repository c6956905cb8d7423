/*
 * Abstract data-binding holder for a receipt screen with twelve final view references: two
 * buttons, a scrolling content container, a progress bar, text views, and status and seat icons.
 * The constructor forwards the binding component, root and local field count to ViewDataBinding
 * and stores each view once. No model variables or setters are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ReceiptBinding2 extends ViewDataBinding {
    /**
     * A subclass must match the parameter order, not the field order: the button comes first and
     * the secondary button last.
     */
    public ReceiptBinding2(Object bindingComponent, View root, int localFieldCount, Button button, TextView receiptIdText, LinearLayout contentContainer, TextView summaryHeading, ImageView movieListIcon, ImageView reservedSeatsIcon, ImageView pixelSeatsIcon, TextView pixelSeatsText, ProgressBar progressBar, NestedScrollView scrollView, ImageView statusIcon, Button secondaryButton) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.receiptIdText = receiptIdText;
        this.contentContainer = contentContainer;
        this.summaryHeading = summaryHeading;
        this.movieListIcon = movieListIcon;
        this.reservedSeatsIcon = reservedSeatsIcon;
        this.pixelSeatsIcon = pixelSeatsIcon;
        this.pixelSeatsText = pixelSeatsText;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.statusIcon = statusIcon;
        this.secondaryButton = secondaryButton;
    }

    public final Button button;
    public final TextView receiptIdText;
    public final Button secondaryButton;
    public final LinearLayout contentContainer;
    public final TextView summaryHeading;
    public final TextView pixelSeatsText;
    public final ImageView movieListIcon;
    public final ImageView reservedSeatsIcon;
    public final ImageView pixelSeatsIcon;
    public final ImageView statusIcon;
    public final NestedScrollView scrollView;
    public final ProgressBar progressBar;
}
