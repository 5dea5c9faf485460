/*
 * initViews binds each subscription button to its fixed SKU and then starts the purchase manager
 * through the presenter. A tap launches a purchase in the host activity. An unpaid end arrives in
 * showError, which logs the message and shows a fixed status string.
 */
package app.ellerel.vpn.screen.premium;

import android.widget.Button;
import android.widget.TextView;

import app.ellerel.vpn.R;
import app.ellerel.vpn.common.base.BasePresenter;
import app.ellerel.vpn.di.presenter.PresenterInjector;
import app.ellerel.vpn.presentation.premium.PremiumPresenter;
import app.ellerel.vpn.ui.base.BaseMvpFragment;
import app.ellerel.vpn.ui.base.MvpView;

import app.firebase.SubscriptionSkus;

import timber.log.Timber;

/**
 * Offers the two subscriptions (monthly, yearly). A purchase that ends unpaid is shown in the
 * status text.
 */
public final class PremiumFragment extends BaseMvpFragment<MvpView, PremiumPresenter> {
    public PremiumPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_premium;
    }

    @Override
    public void initViews() {
        // subscriptionSkus must hold at least two entries. With only one, the monthly button is
        // bound and then get throws IndexOutOfBoundsException for index 1.
        bindSku(R.id.btnMonthly, 0);
        bindSku(R.id.btnYearly, 1);
        this.presenter.start();
    }

    private void bindSku(int buttonId, int index) {
        // The SKU is read once, at bind time, so a later change to the list does not reach a
        // button that is already bound.
        String sku = SubscriptionSkus.subscriptionSkus.get(index);
        Button button = getView().findViewById(buttonId);
        // getActivity is read at click time, and the purchase flow runs in that activity.
        button.setOnClickListener(v -> this.presenter.purchase(getActivity(), sku));
    }

    @Override
    public void injectDependencies(PresenterInjector presenterInjector) {
        presenterInjector.injectPremium(this);
    }

    @Override
    public BasePresenter<MvpView> createPresenter() {
        return this.presenter;
    }

    @Override
    public MvpView getMvpView() {
        return this;
    }

    @Override
    public void showError(Throwable throwable) {
        // Only the debug log keeps the message. The status text is the same string whatever the
        // error.
        Timber.d(throwable.getMessage());
        ((TextView) getView().findViewById(R.id.tvPremiumStatus)).setText(R.string.premium_unpaid);
    }
}
