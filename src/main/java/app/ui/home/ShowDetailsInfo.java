/*
 * Pairs a presentation with the ImageView that shows it, as an immutable value with equality over
 * both fields. Neither field may be null, which the constructor checks.
 */
package app.ui.home;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsabex.data.model.FilterablePresentation;

public final class ShowDetailsInfo {
  @NonNull
  public final FilterablePresentation presentation;
  @NonNull
  public final ImageView imageView;

  public ShowDetailsInfo(@NonNull FilterablePresentation presentation,
      @NonNull ImageView imageView) {
    Intrinsics.checkNotNullParameter(presentation, "presentation");
    Intrinsics.checkNotNullParameter(imageView, "imageView");
    this.presentation = presentation;
    this.imageView = imageView;
  }

  @NonNull
  public final ImageView getImageView() {
    return this.imageView;
  }

  @NonNull
  public final FilterablePresentation getPresentation() {
    return this.presentation;
  }

  /**
   * Equal only when the other object is a ShowDetailsInfo whose presentation and image view both
   * compare equal. The image view uses the view's own equals.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ShowDetailsInfo)) {
      return false;
    } else {
      ShowDetailsInfo showShowDetailsInfo = (ShowDetailsInfo) other;
      if (!Intrinsics.areEqual(this.presentation, showShowDetailsInfo.presentation)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.imageView, showShowDetailsInfo.imageView);
      }
    }
  }

  @Override
  public int hashCode() {
    // Combines the two field hashes as 31 × presentation hash + image view hash. For example,
    // hashes 2 and 5 give 67, so equal objects always hash alike.
    return 31 * this.presentation.hashCode() + this.imageView.hashCode();
  }

  @NonNull
  @Override
  public String toString() {
    FilterablePresentation presentation = this.presentation;
    ImageView imageView = this.imageView;
    return "ShowShowDetailsInfo(presentation=" + presentation + ", imageView=" + imageView + ")";
  }
}
