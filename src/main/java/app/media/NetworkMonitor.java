/*
 * Holds the listener through a weak reference, so the monitor does not keep it alive, together
 * with a State that turns the active network into a small type code.
 */
package app.media;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.ref.WeakReference;

/** Watches the network type for a bandwidth meter's listener, held weakly. */
public final class NetworkMonitor {
    public final WeakReference listenerRef;
    public final State networkState;

    public NetworkMonitor(Object listener, Context context) {
        this.listenerRef = new WeakReference(listener);
        this.networkState = new State(context);
    }

    /** The current network type: 1 offline, 2 wifi, 6 cellular, 7 ethernet, 8 other. */
    public static final class State {
        public final Context context;

        public State(Context context) {
            this.context = context;
        }

        public int currentType() {
            // The connectivity service is asked on each call, so the code reflects the network at
            // that moment.
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // Having no active network and having one that is not connected both count as offline.
            if (info == null || !info.isConnected()) {
                return 1;
            }
            switch (info.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    return 2;
                case ConnectivityManager.TYPE_MOBILE:
                    return 6;
                case ConnectivityManager.TYPE_ETHERNET:
                    return 7;
                default:
                    // Any other network type, such as Bluetooth or VPN, maps to 8.
                    return 8;
            }
        }
    }
}
