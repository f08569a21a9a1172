package app.messaging;

import app.push.AutoInitState;

/** Listens for data-collection changes on behalf of messaging auto-init. */
public final class TopicListener {
    public final AutoInitState autoInit;

    public TopicListener(AutoInitState autoInit) {
        this.autoInit = autoInit;
    }
}
