/*
 * Holds a video provider layout's views as a ViewBinding: a constraint-layout root with top and
 * bottom frames, a poster image, a player view, and a thumbnail frame with its image. inflate
 * loads the layout and hands the root to bind. bind looks up each child by id and builds the
 * holder, or throws if any one is absent. It keeps no dirty state and has nothing to rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBindings;

import com.selsabex.ui.view.videoprovider.VideoProviderPlayerView;

public final class VideoProviderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final VideoProviderPlayerView playerContainer;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout thumbnailContainer;

  @NonNull
  public final ImageView thumbnailImage;

  public VideoProviderBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout topFrame,
      @NonNull FrameLayout bottomFrame, @NonNull ImageView posterImage,
      @NonNull VideoProviderPlayerView playerContainer, @NonNull FrameLayout thumbnailContainer,
      @NonNull ImageView thumbnailImage) {
    this.rootView = rootView;
    this.topFrame = topFrame;
    this.bottomFrame = bottomFrame;
    this.posterImage = posterImage;
    this.playerContainer = playerContainer;
    this.thumbnailContainer = thumbnailContainer;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static VideoProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the root by hand; a non-null parent still lets the
    // inflater build layout params for it. With attachToParent true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(LayoutIds.videoProvider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoProviderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that was not found. For example, if posterImage is absent, the first two
    // lookups succeed and id is left at ResourceIds.posterImage.
    missingId: {
      id = ResourceIds.topFrame;
      FrameLayout topFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      id = ResourceIds.bottomFrame;
      FrameLayout bottomFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = ResourceIds.posterImage;
      ImageView posterImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      // The player view is found by the playerView id and stored as playerContainer; the thumbnail
      // frame below is found by the overlay frame id.
      id = ResourceIds.playerView;
      VideoProviderPlayerView playerContainer = (VideoProviderPlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = ResourceIds.videoProviderOverlayFrame;
      FrameLayout thumbnailContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailContainer == null) {
        break missingId;
      }

      id = ResourceIds.vpThumbnailImage;
      ImageView thumbnailImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a ConstraintLayout throws ClassCastException.
      return new VideoProviderBinding((ConstraintLayout) rootView, topFrame, bottomFrame,
          posterImage, playerContainer, thumbnailContainer, thumbnailImage);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
