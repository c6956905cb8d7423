/*
 * Drives a seat legend with two rows, a normal row and a ticket row, from the seatType variable
 * and the inherited enabled flag. setVariable or setSeatType stores the seat type, marks bit 1 of
 * mDirtyFlags and requests a rebind; invalidateAll marks bit 4 for a full pass. executeBindings
 * snapshots the flags and uses each mask for a separate job: mask 5 for row and detail visibility
 * and label text, mask 6 for the enabled-dependent text colors, and mask 4 alone for fonts.
 * mDirtyFlags is read and written only under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.font.FontHelper;
import app.res.Colors;
import app.res.Ids;
import app.res.Strings;
import com.selsabex.ui.view.SeatsInfoView;

public class SeatLegendBinding extends SeatsInfoBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id rather than by tag: Ids.j2 fills slot 9 and Ids.N9 fills slot
     * 10.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public final TextView normalTitle;
    public final TextView normalDetail;
    public final TextView normalLabel;
    public final TextView ticketTitle;
    public final TextView ticketDetail;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(Ids.j2, 9);
        sViewsWithIds.put(Ids.N9, 10);
    }

    public SeatLegendBinding(DataBindingComponent bindingComponent, View root) {
        // The count 11 sizes the bindings array and must stay above the highest slot, which is 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public SeatLegendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9, 5, 1, 10 and 8 go to the superclass in the order its constructor declares.
        // Slots 2, 3, 4, 6 and 7 become the row text views below. A view of the wrong type in any
        // slot throws ClassCastException at its cast.
        super(bindingComponent, root, 0, (FrameLayout) bindings[9], (LinearLayout) bindings[5], (LinearLayout) bindings[1], (LinearLayout) bindings[10], (TextView) bindings[8]);
        // Starts with every bit set; invalidateAll below replaces this with bit 4 alone.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // The tags that mapBindings used to find these views are cleared once each view is
        // captured.
        linearLayout.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.normalTitle = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[3];
        this.normalDetail = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[4];
        this.normalLabel = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) bindings[6];
        this.ticketTitle = textView4;
        textView4.setTag(null);
        TextView textView5 = (TextView) bindings[7];
        this.ticketDetail = textView5;
        textView5.setTag(null);
        this.leftLayout.setTag(null);
        this.centerLayout.setTag(null);
        this.seatCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes all three masks (4, 5 and 6) in executeBindings, so a full pass
            // rebinds colors, fonts, text and visibility.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 51 is the same id that setSeatType reports through notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false. A value that is not a SeatType throws
        // ClassCastException at the cast.
        if (51 == variableId) {
            setSeatType((SeatsInfoView.SeatType) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSeatType(SeatsInfoView.SeatType seatType) {
        // The field is written before bit 1 is set under the lock, so any pass that later takes
        // the lock and sees bit 1 reads this value.
        this.seatType = seatType;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Listeners hear about property 51 first; requestRebind then schedules executeBindings
        // instead of running it here.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean ticketGeneral;
        boolean normalGeneral;
        boolean normalReserved;
        boolean ticketReserved;
        int ticketDetailVisibility;
        int normalDetailVisibility;
        String ticketLabelText;
        String normalLabelText;
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared in one locked step, so a setter that runs during
            // this pass marks bits for the next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SeatsInfoView.SeatType seatType = this.seatType;
        // enabled is inherited and may be null; safeUnbox below maps null to false.
        Boolean enabledValue = this.enabled;
        int normalTitleColor = 0;
        int normalDetailColor = 0;
        int normalLabelColor = 0;
        int ticketTitleColor = 0;
        int ticketDetailColor = 0;
        int ticketLabelColor = 0;
        long j2 = 5 & dirtyFlags;
        // Seat-type work runs only when bit 1 or bit 4 is set. Example with NORMAL_GENERAL:
        // normalGeneral is true, so the normal label reads Strings.b7 and the normal detail is
        // GONE. ticketGeneral is false, so the ticket detail stays VISIBLE and its label reads
        // Strings.u7.
        if (j2 != 0) {
            ticketGeneral = seatType == SeatsInfoView.SeatType.TICKET_GENERAL;
            normalGeneral = seatType == SeatsInfoView.SeatType.NORMAL_GENERAL;
            normalReserved = seatType == SeatsInfoView.SeatType.NORMAL_RESERVED;
            ticketReserved = seatType == SeatsInfoView.SeatType.TICKET_RESERVED;
            if (j2 != 0) {
                if (ticketGeneral) {
                    dirtyFlags |= 262208L;
                } else {
                    dirtyFlags |= 131104L;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (normalGeneral) {
                    dirtyFlags |= 4194320L;
                } else {
                    dirtyFlags |= 2097160L;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (normalReserved) {
                    dirtyFlags |= 65536L;
                } else {
                    dirtyFlags |= 32768L;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (ticketReserved) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
            ticketDetailVisibility = ticketGeneral ? View.GONE : View.VISIBLE;
            ticketLabelText = this.seatCountText.getResources().getString(ticketGeneral ? Strings.b7 : Strings.u7);
            normalLabelText = this.normalLabel.getResources().getString(normalGeneral ? Strings.b7 : Strings.u7);
            normalDetailVisibility = normalGeneral ? View.GONE : View.VISIBLE;
        } else {
            ticketLabelText = null;
            normalLabelText = null;
            ticketReserved = false;
            ticketDetailVisibility = 0;
            normalDetailVisibility = 0;
            ticketGeneral = false;
            normalGeneral = false;
            normalReserved = false;
        }
        long j3 = 6 & dirtyFlags;
        if (j3 != 0) {
            // A null enabled value unboxes to false, which selects the disabled colors.
            boolean enabled = ViewDataBinding.safeUnbox(enabledValue);
            if (j3 != 0) {
                if (enabled) {
                    dirtyFlags |= 1427128320L;
                } else {
                    dirtyFlags |= 713564160L;
                }
            }
            // When enabled, every text uses Colors.r. When disabled, the normal row uses Colors.a
            // and the ticket row uses Colors.c, including seatCountText, which carries the ticket
            // label.
            normalTitleColor = ViewDataBinding.getColorFromResource(this.normalTitle, enabled ? Colors.r : Colors.a);
            normalDetailColor = ViewDataBinding.getColorFromResource(this.normalDetail, enabled ? Colors.r : Colors.a);
            ticketDetailColor = ViewDataBinding.getColorFromResource(this.ticketDetail, enabled ? Colors.r : Colors.c);
            if (enabled) {
                normalLabelColor = ViewDataBinding.getColorFromResource(this.normalLabel, Colors.r);
            } else {
                normalLabelColor = ViewDataBinding.getColorFromResource(this.normalLabel, Colors.a);
            }
            ticketLabelColor = ViewDataBinding.getColorFromResource(this.seatCountText, enabled ? Colors.r : Colors.c);
            ticketTitleColor = ViewDataBinding.getColorFromResource(this.ticketTitle, enabled ? Colors.r : Colors.c);
        }
        int ticketRowVisibility = 0;
        int normalRowVisibility = 0;
        // Example: TICKET_RESERVED turns ticketGeneral true, so the ticket row shows. A null seat
        // type leaves both flags false and hides both rows.
        if (j2 != 0) {
            // From here on the flags cover both the general and the reserved seat of each row.
            if (ticketReserved) {
                ticketGeneral = true;
            }
            if (normalReserved) {
                normalGeneral = true;
            }
            if (j2 != 0) {
                if (ticketGeneral) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (normalGeneral) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE. With NORMAL_RESERVED, normalRowVisibility is 0
            // and ticketRowVisibility is 8.
            ticketRowVisibility = ticketGeneral ? 0 : 8;
            normalRowVisibility = normalGeneral ? 0 : 8;
        }
        // Colors are written only when bit 2 or bit 4 is set, using the values computed in the
        // mask-6 block above.
        if ((dirtyFlags & 6) != 0) {
            this.normalTitle.setTextColor(normalTitleColor);
            this.normalDetail.setTextColor(normalDetailColor);
            this.normalLabel.setTextColor(normalLabelColor);
            this.ticketTitle.setTextColor(ticketTitleColor);
            this.ticketDetail.setTextColor(ticketDetailColor);
            this.seatCountText.setTextColor(ticketLabelColor);
        }
        // Fonts depend on no variable, so they are applied only on a full pass (bit 4).
        if ((4 & dirtyFlags) != 0) {
            FontHelper.setFont(this.normalTitle, "FuturaStd-Medium");
            FontHelper.setFont(this.normalDetail, "FuturaStd-Medium");
            FontHelper.setFont(this.normalLabel, "FuturaStd-Medium");
            FontHelper.setFont(this.ticketTitle, "FuturaStd-Medium");
            FontHelper.setFont(this.ticketDetail, "FuturaStd-Medium");
            FontHelper.setFont(this.seatCountText, "FuturaStd-Medium");
        }
        // leftLayout takes the ticket row visibility and centerLayout the normal row visibility;
        // seatCountText receives the ticket label text.
        if ((dirtyFlags & 5) != 0) {
            this.normalDetail.setVisibility(normalDetailVisibility);
            TextViewBindingAdapter.setText(this.normalLabel, normalLabelText);
            this.ticketDetail.setVisibility(ticketDetailVisibility);
            this.leftLayout.setVisibility(ticketRowVisibility);
            this.centerLayout.setVisibility(normalRowVisibility);
            TextViewBindingAdapter.setText(this.seatCountText, ticketLabelText);
        }
    }
}
