/*
 * Gives the attribute indices of the BeldaVexBackgroundView styleable short names, and through
 * R.styleable also every inherited styleable id. Code reading that view's attributes indexes the
 * TypedArray it gets from obtainStyledAttributes with these fields.
 */
package app.res;

import com.selsabex.R;

/**
 * Ids of the app's styleable attribute arrays and indices, under the names the code reads.
 */
public final class StyleableIds extends R.styleable {
    /**
     * Only static ids are reached through this class, so it is never instantiated.
     */
    private StyleableIds() {}

  /**
   * Each field is a position in the TypedArray built for the BeldaVexBackgroundView attribute
   * array, not a resource id. Read it with the matching get call on that array.
   */
  public static final int autoRotate = R.styleable.BeldaVexBackgroundView_autoRotate;
  public static final int gradientDuration = R.styleable.BeldaVexBackgroundView_gradientDuration;
  public static final int gradientScaleX = R.styleable.BeldaVexBackgroundView_gradientScaleX;
  public static final int gradientScaleY = R.styleable.BeldaVexBackgroundView_gradientScaleY;
  public static final int linesBgAlpha = R.styleable.BeldaVexBackgroundView_linesBgAlpha;
  public static final int linesDuration = R.styleable.BeldaVexBackgroundView_linesDuration;
  public static final int linesFgAlpha = R.styleable.BeldaVexBackgroundView_linesFgAlpha;
  public static final int linesScaleX = R.styleable.BeldaVexBackgroundView_linesScaleX;
  public static final int linesScaleY = R.styleable.BeldaVexBackgroundView_linesScaleY;
  public static final int pivotX = R.styleable.BeldaVexBackgroundView_pivotX;
  public static final int pivotY = R.styleable.BeldaVexBackgroundView_pivotY;
  public static final int relativePivot = R.styleable.BeldaVexBackgroundView_relativePivot;
  /**
   * The four show flags are read independently of each other; nothing here ties one to another.
   */
  public static final int showBackgroundDrawable = R.styleable.BeldaVexBackgroundView_showBackgroundDrawable;
  public static final int showBackgroundLines = R.styleable.BeldaVexBackgroundView_showBackgroundLines;
  public static final int showGradient = R.styleable.BeldaVexBackgroundView_showGradient;
  public static final int showLines = R.styleable.BeldaVexBackgroundView_showLines;
}
