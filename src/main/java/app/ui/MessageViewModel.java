/*
 * Holds five EventLiveData channels, for navigation, loading, error, message and dismiss events,
 * plus one Android Message kept through setMessage and getMessage. Observers subscribe through the
 * getters. Nothing in this class posts to any channel.
 */
package app.ui;

import android.os.Message;

import androidx.lifecycle.ViewModel;

import com.selsabex.utils.binding.livedata.EventLiveData;

public final class MessageViewModel extends ViewModel {

    public final EventLiveData navigationEvents = new EventLiveData(null, 1, null);
    /**
     * loadingEvents and errorEvents are not final, so they can be replaced. An observer attached
     * before a replacement stays on the old instance.
     */
    public EventLiveData loadingEvents = new EventLiveData(null, 1, null);
    public EventLiveData errorEvents = new EventLiveData(null, 1, null);
    public final EventLiveData messageEvents = new EventLiveData(null, 1, null);
    public final EventLiveData dismissEvents = new EventLiveData(null, 1, null);

    public final EventLiveData getErrorEvents() {
        return errorEvents;
    }

    public final EventLiveData getMessageEvents() {
        return messageEvents;
    }

    public final EventLiveData getNavigationEvents() {
        return navigationEvents;
    }

    public Message message;

    public final Message getMessage() {
        return message;
    }

    public final void setMessage(Message message) {
        this.message = message;
    }

    public final EventLiveData getDismissEvents() {
        return dismissEvents;
    }

    public final EventLiveData getLoadingEvents() {
        return loadingEvents;
    }
}
