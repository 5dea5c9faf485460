/*
 * Backs the privacy policy screen as an MVP fragment that shows a fixed layout. The injector fills
 * the presenter field during injectDependencies, and createPresenter then returns that field, so
 * injection must happen before the presenter is requested.
 */
package app.ellerel.vpn.ui.privatepolicy;

import app.ellerel.vpn.R;
import app.ellerel.vpn.common.base.BasePresenter;
import app.ellerel.vpn.presentation.other.policy.PrivatePolicyPresenter;
import app.ellerel.vpn.ui.base.BaseMvpFragment;
import app.ellerel.vpn.ui.base.MvpView;
import app.ellerel.vpn.di.presenter.PresenterInjector;

import kotlin.jvm.internal.Intrinsics;

public final class PrivatePolicyFragment extends BaseMvpFragment<MvpView, PrivatePolicyPresenter> implements MvpView {

    public PrivatePolicyPresenter presenter;

    @Override
    public void initViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_privacy_policy;
    }

    @Override
    public void onViewDestroyed() {
    }

    @Override
    public void injectDependencies(PresenterInjector appComponent) {
        // A null injector throws here, before any injection is attempted.
        Intrinsics.checkNotNullParameter(appComponent, "appComponent");
        appComponent.injectPrivacyPolicy(this);
    }

    @Override
    public BasePresenter<MvpView> createPresenter() {
        // Reading the field into a local means the null check and the return use the same value.
        PrivatePolicyPresenter presenter = this.presenter;
        if (presenter == null) {
            // presenter is injected; fail like an uninitialized lateinit property
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return presenter;
    }

    @Override
    public MvpView getMvpView() {
        return this;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
