/*
 * A plain Activity with no presenter or fragment. onCreate runs the platform setup and then only
 * inflates the network-error layout.
 */
package app.ellerel.vpn.presentation.other;

import android.app.Activity;
import android.os.Bundle;

import app.ellerel.vpn.R;

/**
 * Says that there is no network.
 */
public final class NetworkErrorActivity extends Activity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_network_error);
    }
}
