/*
 * Adapts Android's click callback to a shared Listener: each instance carries a fixed source id,
 * and onClick forwards that id with the clicked view so one Listener can tell many views apart.
 */
package com.selsabex.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }



    public interface Listener {

        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);

    }

    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
