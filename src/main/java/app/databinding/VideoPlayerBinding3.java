/*
 * Abstract binding that keeps references to twelve views of one layout, among them a VideoView,
 * two RadioButtons, an ImageButton and an appcompat Toolbar. The constructor forwards the
 * component, root and local field count to ViewDataBinding and stores each view in its public
 * final field. Binding behaviour lives in subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBinding3 extends ViewDataBinding {

    /**
     * An ImageButton derives from ImageView, not Button, so it does not share playButton's text
     * APIs.
     */
    public final ImageButton cancelButton;

    public final Button playButton;

    public final RadioButton radioOne;

    public final TextView titleText;

    public final TextView descriptionText;

    public final RadioButton radioTwo;

    public final TextView timeText;

    public final TextView durationText;

    public final Toolbar toolbar;

    public final VideoView videoView;

    public final ImageView thumbnailImage;

    public final TextView captionText;

    /**
     * Same-typed arguments such as radioOne and radioTwo, or the five TextViews, can be swapped
     * without a compile error, so the order must match the subclass's mapping.
     */
    public VideoPlayerBinding3(Object bindingComponent, View root, int localFieldCount, ImageButton cancelButton, Button playButton, RadioButton radioOne, TextView titleText, TextView descriptionText, RadioButton radioTwo, TextView timeText, TextView durationText, Toolbar toolbar, VideoView videoView, ImageView thumbnailImage, TextView captionText) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.playButton = playButton;
        this.radioOne = radioOne;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.radioTwo = radioTwo;
        this.timeText = timeText;
        this.durationText = durationText;
        this.toolbar = toolbar;
        this.videoView = videoView;
        this.thumbnailImage = thumbnailImage;
        this.captionText = captionText;
    }

}
