// Stand-in for the StateMonitor library (not served here): the VPN connection state the device reports.
package com.statemonitor.android.library.core.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class StateMonitor {
    public static final Companion Companion = new Companion();

    // One device, one connection: every monitor reports the same state to the same listeners.
    private static State state = State.DISCONNECTED;
    private static final List<Listener> listeners = new ArrayList<>();

    public enum State {
        CONNECTED,
        CONNECTING,
        DISCONNECTED
    }

    public interface Listener {
        void onStateChange(State state);
    }

    public static final class Companion {
        public StateMonitor create(Activity activity) {
            return new StateMonitor();
        }
    }

    /** The device reports a new state: registered listeners hear it. */
    public static void setState(State newState) {
        state = newState;
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onStateChange(newState);
        }
    }

    public State getState() {
        return state;
    }

    public void register(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(Listener listener) {
        listeners.remove(listener);
    }
}
