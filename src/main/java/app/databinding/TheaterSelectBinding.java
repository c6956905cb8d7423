/*
 * Declares a theater list row's layout and divider together with three bound variables: a
 * CinemaListener, a hide-divider Boolean and a Theater. Subclasses implement the setters that
 * store them and schedule rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.selsabex.data.model.Theater;
import com.selsabex.ui.cinemasMenu.CinemaListener;

public abstract class TheaterSelectBinding extends ViewDataBinding {
  public final View divider;
  
  public final LinearLayout itemLayout;
  
  public CinemaListener listener;
  
  public Boolean hideDivider;
  
  public Theater theater;
  
  /**
   * The row layout comes before the divider.
   */
  public TheaterSelectBinding(Object paramObject, View paramView, int paramInt, LinearLayout paramLinearLayout, View paramView1) {
    super(paramObject, paramView, paramInt);
    this.itemLayout = paramLinearLayout;
    this.divider = paramView1;
  }
  
  public abstract void setListener(CinemaListener paramCinemaListener);
  
  public abstract void setHideDivider(Boolean paramBoolean);
  
  public abstract void setTheater(Theater paramTheater);
}
