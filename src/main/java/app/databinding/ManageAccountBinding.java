/*
 * Abstract data binding for the manage-account screen. It holds the icon, toolbar, message text
 * and web view, plus the current values of three layout variables. isRenewable, listener and
 * isExpired are public and may be null, and each abstract setter lets a subclass store a value and
 * schedule the view updates that depend on it.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsabex.ui.beldaVex.listeners.BeldaVexManageAccountListener;

public abstract class ManageAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final WebView webView;

  /**
   * Assigning this field directly sets no dirty bit, so in ManageAccountViewBinding the views
   * follow it only when setIsRenewable is used.
   */
  public Boolean isRenewable;

  public BeldaVexManageAccountListener listener;

  public Boolean isExpired;

  public ManageAccountBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView icon, @NonNull Toolbar toolbar,
      @NonNull TextView messageText, @NonNull WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.toolbar = toolbar;
    this.messageText = messageText;
    this.webView = webView;
  }

  public abstract void setIsRenewable(@Nullable Boolean isRenewable);

  public abstract void setListener(@Nullable BeldaVexManageAccountListener listener);

  public abstract void setIsExpired(@Nullable Boolean isExpired);
}
