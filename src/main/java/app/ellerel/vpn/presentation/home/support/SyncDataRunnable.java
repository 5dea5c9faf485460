/*
 * Completion action for a data sync: it clears both sync timestamps on the home presenter and logs
 * success.
 */
package app.ellerel.vpn.presentation.home.support;

import app.ellerel.vpn.presentation.home.HomePresenter;

import io.reactivex.functions.Action;

import timber.log.Timber;

public final class SyncDataRunnable implements Action {
    public final HomePresenter presenter;

    public SyncDataRunnable(HomePresenter homePresenter) {
        this.presenter = homePresenter;
    }

    @Override
    public final void run() {
        HomePresenter presenter = this.presenter;
        // Both fields are reset in the same step, so neither keeps a value from before this
        // completion.
        presenter.syncTimestamp = 0L;
        presenter.pendingSyncTimestamp = 0L;
        Timber.d("syncDataIfNeed successfully");
    }
}
