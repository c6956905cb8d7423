/*
 * Binds a booking summary, a listener and a Boolean flag to a container holding a title, a button
 * and a progress bar. Each setter stores its value, sets one bit in dirtyFlags and requests a
 * rebind. executeBindings later takes and clears the bits under the object lock. It then updates
 * only the views whose bit is set, or all of them when the full-invalidation bit 3 is set. The
 * flag swaps which of the button and the progress bar is visible. The summary's theater fills the
 * title. The listener is wrapped in one reused LocationClickListener attached to the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsabex.data.model.BookingSummary;
import com.selsabex.ui.view.beldaVex.listeners.BeldaVexCheckLocationViewListener;

public class BeldaVexCheckLocationBinding extends BeldaVexBindingBase  {

    /**
     * With both tables null, mapBindings locates every one of the four slots through view tags
     * alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout container;
    /**
     * Created on the first non-null listener and then kept, so each rebind reuses one click
     * wrapper and only swaps its target.
     */
    public LocationClickListener clickListenerCache;
    // bit 0: flag, bit 1: summary, bit 2: listener, bit 3: invalidate all
    public long dirtyFlags = -1L;

        public BeldaVexCheckLocationBinding(DataBindingComponent bindingComponent, View root) {
            // Slot 0 is the root container, and slots 1 to 3 go to the base class as a TextView, a
            // Button and a ProgressBar. The size 4 must cover the highest slot.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        }

        public BeldaVexCheckLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                    , (android.widget.Button) bindings[2]
                    , (android.widget.ProgressBar) bindings[3]
                    , (android.widget.TextView) bindings[1]
            );
            this.button.setTag(null);
            this.progressBar.setTag(null);
            this.container = (LinearLayout) bindings[0];
            this.container.setTag(null);
            this.titleView.setTag(null);
            setRootTag(root);
            // Replaces the initial -1 with bit 3 and requests a rebind, so the first pass fills
            // every view even if no setter is ever called.
            invalidateAll();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                // Replaces rather than ORs. Bit 3 alone makes every mask in executeBindings (0x9,
                // 0xa, 0xc) match, so other bits would add nothing.
                dirtyFlags = 8;
            }
            requestRebind();
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
            // Ids 6, 32 and 33 select summary, listener and flag. Any other id changes nothing and
            // returns false. A value of the wrong type throws ClassCastException at the cast.
            if (6 == variableId) {
                setSummary((BookingSummary) variable);
            } else if (32 == variableId) {
                setListener((BeldaVexCheckLocationViewListener) variable);
            } else if (33 == variableId) {
                setFlag((Boolean) variable);
            } else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are watched, so a change inside a BookingSummary after
            // setSummary does not rebind; only calling a setter again does.
            return false;
        }

        @Override
        public void setSummary(BookingSummary summary) {
            this.mSummary = summary;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        @Override
        public void setListener(BeldaVexCheckLocationViewListener listener) {
            this.mListener = listener;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(32);
            super.requestRebind();
        }
        @Override
        public void setFlag(Boolean flag) {
            this.mFlag = flag;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(33);
            super.requestRebind();
        }

        @Override
        public void executeBindings() {
            // The flags are copied and zeroed in one locked step, so a setter called during this
            // pass marks a bit for the next pass instead of being lost.
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            java.lang.Boolean flag = this.mFlag;
            int flagCheckLocationButtonAndFlagProgressBarInt = 0;
            java.lang.String titleViewAndSummaryTheater = null;
            int flagCheckLocationButtonAndFlagProgressBarInt1 = 0;
            boolean flagBoolean = false;
            com.selsabex.data.model.BookingSummary summary = this.mSummary;
            com.selsabex.ui.view.beldaVex.listeners.BeldaVexCheckLocationViewListener listener = this.mListener;
            if ((dirtyFlags & 0x9L) != 0) {
                // A null flag unboxes to false: the button shows and the progress bar hides.
                // Example: setFlag(true) sets bit 0, 0x1 & 0x9 is nonzero, and the button becomes
                // GONE while the progress bar becomes VISIBLE.
                flagBoolean = ViewDataBinding.safeUnbox(flag);
                if ((dirtyFlags & 0x9L) != 0) {
                    if(flagBoolean) {
                        dirtyFlags |= 0xa0L;
                    }
                    else {
                        dirtyFlags |= 0x50L;
                    }

                }
                    flagCheckLocationButtonAndFlagProgressBarInt = ((flagBoolean) ? (View.GONE) : (View.VISIBLE));
                    flagCheckLocationButtonAndFlagProgressBarInt1 = ((flagBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // Bit 1 or bit 3 (mask 0xa) recomputes the title. With a null summary the text stays
            // null and the title is cleared.
            if ((dirtyFlags & 0xaL) != 0) {
                    if (summary != null) {
                        titleViewAndSummaryTheater = summary.getTheater();
                    }
            }
            LocationClickListener listenerClickAndroidViewViewOnClickListenerNull = null;
            // Bit 2 or bit 3 (mask 0xc): a non-null listener is placed in the cached wrapper,
            // while a null one leaves the local null, so the button's click listener is removed.
            if ((dirtyFlags & 0xcL) != 0) {
                if(listener != null) {
                    if (clickListenerCache == null) {
                        clickListenerCache = new LocationClickListener();
                    }
                    clickListenerCache.setListener(listener);
                    listenerClickAndroidViewViewOnClickListenerNull = clickListenerCache;
                } else {
                    listenerClickAndroidViewViewOnClickListenerNull = null;
                }
            }

            // Each view update is gated by the same mask as its value, so a view whose inputs did
            // not change keeps its current state.
            if ((dirtyFlags & 0xcL) != 0) {
                this.button.setOnClickListener(listenerClickAndroidViewViewOnClickListenerNull);
            }
            if ((dirtyFlags & 0x9L) != 0) {
                this.button.setVisibility(flagCheckLocationButtonAndFlagProgressBarInt);
                this.progressBar.setVisibility(flagCheckLocationButtonAndFlagProgressBarInt1);
            }
            if ((dirtyFlags & 0xaL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewAndSummaryTheater);
            }
        }
    // Listener Stub Implementations
    public static class LocationClickListener implements android.view.View.OnClickListener{
        public BeldaVexCheckLocationViewListener listener;

        /**
         * Returns this for a non-null value and null otherwise. executeBindings ignores the result
         * and tests the listener itself.
         */
        public LocationClickListener setListener(BeldaVexCheckLocationViewListener value) {
            this.listener = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            listener.onCheckLocationClick(view);
        }
    }
}
