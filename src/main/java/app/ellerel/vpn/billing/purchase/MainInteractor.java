/*
 * Turns the Firestore document config/ads into AdsConfig values via RxStreams.documentSnapshots.
 */
package app.ellerel.vpn.billing.purchase;

import app.ellerel.vpn.domain.model.AdsConfig;
import app.support.RxStreams;

import com.google.firebase.firestore.ktx.FirestoreKt;
import com.google.firebase.ktx.Firebase;

import io.reactivex.Observable;

/**
 * Reads the ads settings from config/ads; a missing field counts as false.
 */
public final class MainInteractor {
    public final Observable<AdsConfig> getAdsConfig() {
        // Every snapshot emitted becomes its own AdsConfig. getBoolean yields null for an absent
        // field, which Boolean.TRUE.equals maps to false.
        return RxStreams.documentSnapshots(FirestoreKt.getFirestore(Firebase.INSTANCE).collection("config").document("ads")).map(document -> new AdsConfig(
                Boolean.TRUE.equals(document.getBoolean("showOnLoad")),
                Boolean.TRUE.equals(document.getBoolean("reloadOnClose"))));
    }
}
