/*
 * Binds a layout that holds a YouTubePlayerView and is inflated straight into a parent. inflate
 * needs a non-null parent, inflates into it and then binds the parent itself. As a result rootView
 * is the parent, and the player is looked up among the parent's children.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.res.ResourceIds;
import app.res.StringIds;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class VideoPlayerBinding implements ViewBinding {
    public final YouTubePlayerView playerView;
    public final View rootView;

    public VideoPlayerBinding(View view, YouTubePlayerView youTubePlayerView) {
        this.rootView = view;
        this.playerView = youTubePlayerView;
    }

    public static VideoPlayerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(StringIds.videoPlayer, viewGroup);
            return bind(viewGroup);
        }
        // A null parent is rejected before any inflation happens.
        throw new NullPointerException("parent");
    }

    public static VideoPlayerBinding bind(View view) {
        int i = ResourceIds.youtubePlayer;
        YouTubePlayerView youTubePlayerView = (YouTubePlayerView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        // A missing player view ends in a NullPointerException that names its resource ID.
        if (youTubePlayerView != null) {
            return new VideoPlayerBinding(view, youTubePlayerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public View getRoot() {
        return this.rootView;
    }
}
