/*
 * Runs sign-in and sign-up for the auth screen. Each call wraps the repository stream in a loading
 * transformer built from the current view and subscribes with handlers from
 * app.auth.forgotpassword that receive this presenter. It then adds the disposable to the base
 * presenter's set, which is cleared on destroy. handleError forwards failures only while a view is
 * attached.
 */
package app.ellerel.vpn.presentation.auth;

import app.auth.forgotpassword.AuthConsumerAdapter;
import app.auth.forgotpassword.AuthErrorHandler;
import app.auth.forgotpassword.AuthUserConsumer;
import app.auth.forgotpassword.AuthView;
import app.auth.forgotpassword.FunctionConsumerAdapter;
import app.auth.forgotpassword.SignUpErrorHandler;
import app.auth.forgotpassword.SignUpRunnable;
import app.ellerel.vpn.billing.purchase.Router;
import app.ellerel.vpn.billing.purchase.UserRepository;
import app.ellerel.vpn.common.base.BasePresenter;
import app.firebase.LoadingTransformer;
import app.firebase.ObservableLoadingTransformer;

import io.reactivex.disposables.Disposable;

/**
 * Signs the user in or up through the repository; the view shows loading, the user or the error.
 */
public final class AuthPresenter extends BasePresenter<AuthView> {
    public Router router;
    public UserRepository userRepository;

    public final void signIn(String email, String password) {
        // The transformer captures view at call time. signIn is an Observable, so the Observable
        // variant is used here.
        Disposable disposable = userRepository.signIn(email, password).compose(new ObservableLoadingTransformer(view))
                .subscribe(new AuthUserConsumer<>(this), new AuthConsumerAdapter(new AuthErrorHandler(this)));
        getDisposables().add(disposable);
    }

    public final void signUp(String email, String password) {
        // signUp returns a Completable, so it uses LoadingTransformer and a Runnable-style success
        // handler that receives the credentials.
        Disposable disposable = userRepository.signUp(email, password).compose(new LoadingTransformer(view))
                .subscribe(new SignUpRunnable(this, email, password), new FunctionConsumerAdapter(new SignUpErrorHandler(this)));
        getDisposables().add(disposable);
    }

    /**
     * The field is read once into a local, so the null check and the call use the same reference.
     */
    public final void handleError(Throwable throwable) {
        AuthView authView = view;
        if (authView != null) {
            authView.showError(throwable);
        }
    }
}
