/*
 * Abstract data binding for a scrolling form with one action button and three sections, each held
 * as a separate IncludedLayoutBinding instance of the same type.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollFormBinding3 extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final IncludedLayoutBinding sectionOne;

  @NonNull
  public final IncludedLayoutBinding sectionTwo;

  @NonNull
  public final IncludedLayoutBinding sectionThree;

  /**
   * sectionOne, sectionTwo and sectionThree share a type, so argument order alone decides which
   * section each field refers to; the constructor stores them without checks.
   */
  public ScrollFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ScrollView scrollView, IncludedLayoutBinding sectionOne,
      IncludedLayoutBinding sectionTwo, IncludedLayoutBinding sectionThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.scrollView = scrollView;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
  }
}
