/*
 * Shows one seat as three texts inside a data-bound layout whose flag reflects the selected state:
 * row, seats and theater. All the work happens in the constructor, which stores the values,
 * inflates the layout into this frame and fills the texts. It then applies the optional color and
 * gravity to all three texts and writes their accessibility descriptions. The fields are final and
 * are only read back afterwards.
 */
package app.booking.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.res.LayoutIds;
import app.res.StringIds2;

import app.databinding.BooleanLabelBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SeatView2 extends FrameLayout {

	public final String theater;
	public final String row;
	public final String seats;
	public final boolean selected;

	public final Integer textColor;

	public final Integer gravity;

	public final BooleanLabelBinding binding;

	public SeatView2(Context context, String theater, String row, String seats, boolean selected, Integer textColor, Integer gravity) {
		super(context);

		this.theater = theater;
		this.row = row;
		this.seats = seats;
		this.selected = selected;
		this.textColor = textColor;
		this.gravity = gravity;
		var layoutInflater = LayoutInflater.from(context);

		this.binding = (BooleanLabelBinding) DataBindingUtil.inflate(layoutInflater, LayoutIds.booleanLabel, this, true);
		binding.setFlag(selected);
		// A null theater shows "-" on screen, but updateContentDescriptions sets no description
		// for it.
		binding.thirdText.setText(theater == null ? "-" : theater);

		binding.firstText.setText(row);
		binding.secondText.setText(seats);

		if(textColor!=null) {
			// textColor is a color resource id resolved through the context, and the same resolved
			// color goes to all three texts.
			var color = ContextCompat.getColor(context,textColor.intValue());
			binding.thirdText.setTextColor(color);
			binding.firstText.setTextColor(color);
			binding.secondText.setTextColor(color);
		}
		if(gravity!=null) {
			var grav = gravity.intValue();
			binding.thirdText.setGravity(grav);
			binding.firstText.setGravity(grav);
			binding.secondText.setGravity(grav);
		}

		// Runs after the texts are set. Each description is the label string, a space, then the
		// raw value, so a null row reads as "null".
		updateContentDescriptions();
	}

	public final void updateContentDescriptions() {
		String theaterName = this.theater;
		if (theaterName != null) {
			this.binding.thirdText.setContentDescription(this.getContext().getString(StringIds2.theaterLabel, theaterName));
		}

		this.binding.firstText.setContentDescription(this.getContext().getString(StringIds2.rowLabel) + " " + this.row);
		this.binding.secondText.setContentDescription(this.getContext().getString(StringIds2.seatsLabel) + " " + this.seats);
	}


	/**
	 * Bit 32 of mask replaces textColor with null and bit 64 replaces gravity with null; for
	 * example, mask 96 passes null for both, while mask 0 passes both through unchanged.
	 */
	public SeatView2(Context context, String theater, String row, String seats, boolean selected, Integer textColor, Integer gravity, int mask, DefaultConstructorMarker defaultConstructorMarker) {
		this(context, theater, row, seats, selected, (mask & 32) != 0 ? null : textColor, (mask & 64) != 0 ? null : gravity);
	}

	@NotNull
	public final BooleanLabelBinding getBinding() {
		return this.binding;
	}

	@Nullable
	public final Integer getGravity() {
		return this.gravity;
	}

	@NotNull
	public final String getRow() {
		return this.row;
	}

	@NotNull
	public final String getSeats() {
		return this.seats;
	}

	@Nullable
	public final Integer getTextColor() {
		return this.textColor;
	}

	@Nullable
	public final String getTheater() {
		return this.theater;
	}
}
