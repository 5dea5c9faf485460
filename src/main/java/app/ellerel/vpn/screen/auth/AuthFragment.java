/*
 * Auth fragment that is its own AuthView. Injection fills the presenter field and createPresenter
 * returns it. initViews wires the sign-in and sign-up taps to the presenter with the current field
 * text. The presenter answers through showLoading, showUser, showUpdatedUser and showError. Each
 * of these looks up views again through getView, so they need the fragment's view to exist when
 * they are called.
 */
package app.ellerel.vpn.screen.auth;

import android.content.Intent;
import android.view.View;

import app.auth.forgotpassword.AuthView;
import app.auth.forgotpassword.ForgotPasswordActivity;
import app.ellerel.vpn.R;
import app.ellerel.vpn.common.base.BasePresenter;
import app.ellerel.vpn.common.widget.AuthToolbar;
import app.ellerel.vpn.common.widget.InputView;
import app.ellerel.vpn.common.widget.SnackBarView;
import app.ellerel.vpn.di.presenter.PresenterInjector;
import app.ellerel.vpn.domain.model.User;
import app.ellerel.vpn.presentation.auth.AuthPresenter;
import app.ellerel.vpn.ui.base.BaseMvpFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sign-in and sign-up screen. The snackbar shows the signed-in user's e-mail or the error; the
 * actions are disabled while a request runs. The toolbar's right button opens the forgot-password
 * screen.
 */
public final class AuthFragment extends BaseMvpFragment<AuthView, AuthPresenter> implements AuthView {
    /**
     * Filled by PresenterInjector.injectAuth and returned unchanged by createPresenter, so it is
     * null until injectDependencies has run.
     */
    public AuthPresenter presenter;

    @Override
    public BasePresenter<AuthView> createPresenter() {
        return presenter;
    }

    @Override
    public AuthView getMvpView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auth;
    }

    @Override
    public void injectDependencies(PresenterInjector presenterInjector) {
        presenterInjector.injectAuth(this);
    }

    @Override
    public void initViews() {
        View root = getView();
        // The inputs are captured once, but their text is read on each tap. The presenter
        // therefore always gets what is typed at that moment.
        InputView email = root.findViewById(R.id.inputEmail);
        InputView password = root.findViewById(R.id.inputPassword);
        root.findViewById(R.id.tvSignIn).setOnClickListener(view -> presenter.signIn(email.getText(), password.getText()));
        root.findViewById(R.id.tvSignUp).setOnClickListener(view -> presenter.signUp(email.getText(), password.getText()));
        AuthToolbar toolbar = root.findViewById(R.id.toolbar);
        // AuthToolbar exposes the right button as a Kotlin function field. invoke must return
        // Unit.INSTANCE to satisfy Function0<Unit>.
        toolbar.onRightButtonClick = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Starts the forgot-password screen without finishing this one.
                startActivity(new Intent(getContext(), ForgotPasswordActivity.class));
                return Unit.INSTANCE;
            }
        };
    }

    @Override
    public void showError(Throwable throwable) {
        ((SnackBarView) getView().findViewById(R.id.snackBar)).show(throwable.getMessage());
    }

    @Override
    public void showLoading(boolean loading) {
        // Both actions are toggled together, so neither can send a second request while one is
        // running. Loading true disables both and false enables them again.
        getView().findViewById(R.id.tvSignIn).setEnabled(!loading);
        getView().findViewById(R.id.tvSignUp).setEnabled(!loading);
    }

    @Override
    public void showUser(User user) {
        ((SnackBarView) getView().findViewById(R.id.snackBar)).show(user.getEmail());
    }

    @Override
    public void showUpdatedUser(User user) {
        // Delegates to showUser, so an updated user and a signed-in user look the same.
        showUser(user);
    }
}
