/*
 * Declares the fields for a layout with a PortalView, a toolbar and a title text, plus factory
 * methods that inflate that layout and return its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.ionic.portals.PortalView;
import app.res.StringIds;

public abstract class PortalToolbarBinding extends ViewDataBinding {
  public final PortalView portalView;
  
  public final Toolbar toolbar;
  
  public final TextView titleText;
  
  public PortalToolbarBinding(Object paramObject, View paramView, int paramInt, PortalView paramPortalView, Toolbar paramToolbar, TextView paramTextView) {
    super(paramObject, paramView, paramInt);
    this.portalView = paramPortalView;
    this.toolbar = paramToolbar;
    this.titleText = paramTextView;
  }
  
  public static PortalToolbarBinding inflate(LayoutInflater paramLayoutInflater) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static PortalToolbarBinding inflate(LayoutInflater paramLayoutInflater, Object paramObject) {
    // Inflates with no parent and without attaching, so the caller adds the root view. The result
    // is cast to this type, so the layout id must be bound to a subclass of it.
    return (PortalToolbarBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, StringIds.portalToolbar, null, false, paramObject);
  }
}
