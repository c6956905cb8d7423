/*
 * Abstract binding that carries two variables, a Location and an availability flag. Subclasses
 * implement both setters, while getAvailable returns the stored value, which may be null.
 */
package app.databinding;

import android.view.View;

import com.selsabex.data.model.Location;

public abstract class LocationBinding extends androidx.databinding.ViewDataBinding {
  public Location location;

  public Boolean available;

  public LocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLocation(Location location);

  public Boolean getAvailable() {
    return available;
  }

  public abstract void setAvailable(Boolean available);
}
