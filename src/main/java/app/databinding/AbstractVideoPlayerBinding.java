/*
 * Abstract binding holder exposing a single media3 PlayerView, which a subclass locates in its
 * inflated layout and hands to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public abstract class AbstractVideoPlayerBinding extends ViewDataBinding {

    public final PlayerView playerView;

    public AbstractVideoPlayerBinding(Object obj, View view, int localFieldCount, PlayerView player) {
        super(obj, view, localFieldCount);
        this.playerView = player;
    }
}
