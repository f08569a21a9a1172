package app.selector;

import android.os.OutcomeReceiver;

/** Launches a selector UI and reports its outcome to the caller's receiver. */
public final class SelectorLauncher {
    public final OutcomeReceiver receiver;

    public SelectorLauncher(OutcomeReceiver receiver) {
        this.receiver = receiver;
    }

    public OutcomeReceiver callback() {
        return receiver;
    }
}
