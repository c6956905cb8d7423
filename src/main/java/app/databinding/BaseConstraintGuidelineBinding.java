/*
 * Abstract data-binding base for a layout that pairs three label texts with three value texts
 * placed around two guidelines. A subclass finds the views and hands them to the constructor,
 * which only stores them in final fields for callers to reach.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a layout with two guidelines and three label/value text pairs.
 */
public abstract class BaseConstraintGuidelineBinding extends ViewDataBinding {

    // views
    public final TextView firstValueText;
    public final TextView secondValueText;
    public final TextView thirdValueText;
    public final Guideline secondGuideline;
    public final Guideline firstGuideline;
    public final TextView firstLabelText;
    public final TextView secondLabelText;
    public final TextView thirdLabelText;

    /**
     * The views arrive in a fixed order: values, then the second guideline before the first, then
     * labels. A subclass must keep this order, since views of the same type could be swapped
     * without any compile error.
     */
    public BaseConstraintGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstValueText, TextView secondValueText, TextView thirdValueText
        , Guideline secondGuideline, Guideline firstGuideline
        , TextView firstLabelText, TextView secondLabelText, TextView thirdLabelText
        ) {
        // _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount
            );
        this.firstValueText = firstValueText;
        this.secondValueText = secondValueText;
        this.thirdValueText = thirdValueText;
        this.secondGuideline = secondGuideline;
        this.firstGuideline = firstGuideline;
        this.firstLabelText = firstLabelText;
        this.secondLabelText = secondLabelText;
        this.thirdLabelText = thirdLabelText;
    }
}
