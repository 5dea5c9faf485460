/*
 * Application that records itself in a static field during onCreate and plants one Timber debug
 * tree. The PresenterModule injector is built on first access of presenterInjector.
 */
package app.ellerel.vpn.common;

import android.app.Application;

import app.ellerel.vpn.di.presenter.PresenterModule;
import app.support.EmptyMarker;

import kotlin.Lazy;
import kotlin.LazyKt;

import timber.log.Timber;

/**
 * The application: it builds the presenter injector on first use.
 */
public final class MyApp extends Application {
    /**
     * Null until onCreate has run.
     */
    public static MyApp instance;

    public final Lazy presenterInjector = LazyKt.lazy(() -> new PresenterModule(new EmptyMarker(), this, null));

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The count check keeps a second debug tree from being planted, which would log every
        // message twice.
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
    }
}
