/*
 * Adapts the platform checked-change callback to the nested Listener, forwarding the button and
 * its new state together with the source id fixed at construction, so one Listener can tell which
 * binding fired.
 */
package com.briratro.redbull.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(android.widget.CompoundButton button, boolean isChecked) {
        mListener._internalCallbackOnCheckedChanged(mSourceId , button, isChecked);
    }

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton button, boolean isChecked);
    }
}
