package app.ellerel.vpn.billing.purchase;

import app.ellerel.vpn.domain.model.AdsConfig;

import com.google.android.gms.internal.measurement.zziy;
import com.google.firebase.ktx.Firebase;

import f.x.s;

import io.reactivex.Observable;

/**
 * Reads the ads settings from config/ads; a missing field counts as false.
 */
public final class MainInteractor {
    public final Observable<AdsConfig> getAdsConfig() {
        return s.Q(zziy.W(Firebase.INSTANCE).collection("config").document("ads")).map(document -> new AdsConfig(
                Boolean.TRUE.equals(document.getBoolean("showOnLoad")),
                Boolean.TRUE.equals(document.getBoolean("reloadOnClose"))));
    }
}
