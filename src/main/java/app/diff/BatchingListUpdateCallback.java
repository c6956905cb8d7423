/*
 * Coalesces list update events: one pending insert, remove or change range is held in the mLast
 * fields and grown while same-kind events touch it, and any other event flushes it to the wrapped
 * callback first. Moves are never held. Callers must call dispatchPending after the last event, or
 * the final held range is never delivered.
 */
package app.diff;

import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * Merges consecutive updates of the same kind and forwards them to the wrapped callback.
 */
public class BatchingListUpdateCallback implements ListUpdateCallback {
    public final ListUpdateCallback mWrapped;
    /**
     * 0 means nothing is held; 1 is insert, 2 remove, 3 change.
     */
    public int mLastEventType = 0;
    public int mLastEventPosition = -1;
    public int mLastEventCount = -1;
    public Object mLastEventPayload = null;

    public BatchingListUpdateCallback(ListUpdateCallback listUpdateCallback) {
        this.mWrapped = listUpdateCallback;
    }

    /**
     * Position and count stay stale after a flush; every path that later sets a nonzero type
     * overwrites them first.
     */
    public void dispatchPending() {
        int type = this.mLastEventType;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type == 3) {
                        this.mWrapped.onChanged(this.mLastEventPosition, this.mLastEventCount, this.mLastEventPayload);
                    }
                } else {
                    this.mWrapped.onRemoved(this.mLastEventPosition, this.mLastEventCount);
                }
            } else {
                this.mWrapped.onInserted(this.mLastEventPosition, this.mLastEventCount);
            }
            this.mLastEventPayload = null;
            this.mLastEventType = 0;
        }
    }

    @Override // androidx.recyclerview.widget.ListUpdateCallback
    public void onChanged(int position, int count, Object payload) {
        int lastEnd;
        // Merges only an overlapping or touching range with the same payload reference, e.g. held
        // 5 count 3 plus a change at 8 count 2 becomes 5 count 5.
        if (this.mLastEventType == 3 && position <= (lastEnd = this.mLastEventPosition + this.mLastEventCount) && (count + position) >= this.mLastEventPosition && this.mLastEventPayload == payload) {
            int lastPosition = this.mLastEventPosition;
            this.mLastEventPosition = Math.min(position, lastPosition);
            this.mLastEventCount = Math.max(lastEnd, position + count) - this.mLastEventPosition;
            return;
        }
        dispatchPending();
        this.mLastEventPosition = position;
        this.mLastEventCount = count;
        this.mLastEventPayload = payload;
        this.mLastEventType = 3;
    }

    @Override // androidx.recyclerview.widget.ListUpdateCallback
    public void onInserted(int position, int count) {
        int lastPosition;
        // Merges an insert landing within or at either end of the held range, e.g. held 4 count 2
        // plus an insert at 6 count 3 becomes 4 count 5.
        if (this.mLastEventType != 1 || position < (lastPosition = this.mLastEventPosition) || position > lastPosition + this.mLastEventCount) {
            dispatchPending();
            this.mLastEventPosition = position;
            this.mLastEventCount = count;
            this.mLastEventType = 1;
            return;
        }
        this.mLastEventCount += count;
        this.mLastEventPosition = Math.min(position, lastPosition);
    }

    @Override // androidx.recyclerview.widget.ListUpdateCallback
    public void onMoved(int fromPosition, int toPosition) {
        dispatchPending();
        this.mWrapped.onMoved(fromPosition, toPosition);
    }

    @Override // androidx.recyclerview.widget.ListUpdateCallback
    public void onRemoved(int position, int count) {
        int lastPosition;
        // Merges when the held start lies within the new span, e.g. held 5 count 2 then a remove
        // at 3 count 2 becomes 3 count 4.
        if (this.mLastEventType != 2 || (lastPosition = this.mLastEventPosition) < position || lastPosition > position + count) {
            dispatchPending();
            this.mLastEventPosition = position;
            this.mLastEventCount = count;
            this.mLastEventType = 2;
            return;
        }
        this.mLastEventCount += count;
        this.mLastEventPosition = position;
    }
}
