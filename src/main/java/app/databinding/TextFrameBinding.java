/*
 * Plain view binding for a FrameLayout that holds one TextView. inflate builds the layout, and
 * bind finds the text view by id and throws if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class TextFrameBinding implements ViewBinding {
  public final FrameLayout root;

  public final TextView textView;

  public TextFrameBinding(FrameLayout root, TextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static TextFrameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so a null parent works only when
    // attachToParent is false.
    View root = inflater.inflate(LayoutIds.textFrame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TextFrameBinding bind(View rootView) {
    int id;
    // The labelled block lets a missing view break out to a single error path, which reports the
    // resource name of the absent id.
    missingId: {
      id = ResourceIds.frameText;
      TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new TextFrameBinding((FrameLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
