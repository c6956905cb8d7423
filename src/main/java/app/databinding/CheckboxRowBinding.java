/*
 * Abstract binding that exposes a row's check box and its label as final fields, set once by the
 * constructor from views a subclass has already found.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public abstract class CheckboxRowBinding extends androidx.databinding.ViewDataBinding {
  public final CheckBox checkBox;

  public final TextView labelView;

  public CheckboxRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.labelView = labelView;
  }
}
