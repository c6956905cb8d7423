/*
 * Keeps final references to the views of a search toolbar: a container layout, a toolbar, a cancel
 * button, an image clear button, two text inputs and four text views for suggestion, hint, empty
 * state and results. The class is abstract with no variables. A subclass supplies the views,
 * already cast, through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class SearchToolbarBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final ImageButton clearButton;
    @NonNull
    public final EditText queryInput;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final AppCompatTextView suggestionText;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final Toolbar searchToolbar;
    @NonNull
    public final TextView resultsText;
    /**
     * Arguments are matched by position. The three AppCompatTextView parameters can be swapped
     * without a compile error but would then fill the wrong fields. queryInput is a plain EditText
     * and searchInput an AppCompatEditText, so these two fields can hold different widgets.
     */
    public SearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout containerLayout
        , Button cancelButton
        , ImageButton clearButton
        , EditText queryInput
        , AppCompatEditText searchInput
        , AppCompatTextView suggestionText
        , AppCompatTextView hintText
        , AppCompatTextView emptyText
        , Toolbar searchToolbar
        , TextView resultsText
    ) {
        // Runs first, as Java requires, so the base class holds the root before the fields are
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.cancelButton = cancelButton;
        this.clearButton = clearButton;
        this.queryInput = queryInput;
        this.searchInput = searchInput;
        this.suggestionText = suggestionText;
        this.hintText = hintText;
        this.emptyText = emptyText;
        this.searchToolbar = searchToolbar;
        this.resultsText = resultsText;
    }
}
