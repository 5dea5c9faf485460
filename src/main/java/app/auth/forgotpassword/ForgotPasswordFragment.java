/*
 * Forgot-password screen: it watches the e-mail field, enables the bottom action only while that
 * field is non-empty, and on a click validates the address and asks Firebase Auth to send a reset
 * e-mail. The request goes through the injected presenter: the fragment reads the presenter's view
 * and disposables, wraps the Firebase call in an Rx Completable, and subscribes with
 * ShowResetDialogAction for success and Timber logging for failure, while doOnError also passes
 * the error to the presenter's view. Views are looked up through findCachedView and kept until the
 * view hierarchy is destroyed. The presenter, and its userRepository, must be injected before
 * createPresenter runs or a click arrives, or those calls throw.
 */
package app.auth.forgotpassword;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.ellerel.vpn.R;
import app.ellerel.vpn.common.base.BasePresenter;
import app.ellerel.vpn.common.widget.InputView;
import app.ellerel.vpn.common.widget.SnackBarView;
import app.ellerel.vpn.presentation.auth.ForgotPasswordPresenter;
import app.ellerel.vpn.ui.base.BaseMvpFragment;
import app.ellerel.vpn.ui.base.MvpView;
import app.ellerel.vpn.di.presenter.PresenterInjector;
import app.ellerel.vpn.ui.dialog.ConfirmDialog;
import app.firebase.PasswordResetCompletable;
import app.client.core.common.util.Validators;
import app.client.core.data.repository.UserRepositoryImpl;
import app.client.core.domain.repository.UserRepository;
import app.support.Helpers;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.ktx.AuthKt;
import com.google.firebase.ktx.Firebase;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import support.reactive.common.helper.scheduling.RxSchedulers;

public final class ForgotPasswordFragment extends BaseMvpFragment implements ForgotPasswordView {
    /**
     * Filled by injectForgotPassword and null until then; createPresenter and handleForgotPassword
     * throw UninitializedPropertyAccessException if they read it while it is unset.
     */
    public ForgotPasswordPresenter presenter;
    /**
     * Maps a view id to the View found under the fragment's root. findCachedView creates it
     * lazily, and both destroy hooks clear it so views from an old hierarchy are not reused.
     */
    public HashMap viewCache;

    /**
     * Click handler for the bottom action. An address that fails Validators.isValidEmail marks the
     * input as errored and shows the invalid-email message, and no request is sent; a valid one
     * hides the snackbar and starts the reset request.
     */
    public static final void handleForgotPassword(ForgotPasswordFragment fragment, View view) {
        String text = ((InputView) fragment.findCachedView(R.id.inputAddress)).getText();
        if (!Validators.isValidEmail(text)) {
            ((InputView) fragment.findCachedView(R.id.inputAddress)).setError(true);
            ((SnackBarView) fragment.findCachedView(R.id.snackBar)).show(fragment.getString(R.string.invalid_email));
        } else {
            ((SnackBarView) fragment.findCachedView(R.id.snackBar)).setVisibility(View.INVISIBLE);
            // The presenter and its repository must both be injected; if either is missing this
            // throws before any request is built.
            ForgotPasswordPresenter forgotPasswordPresenter = fragment.presenter;
            if (forgotPasswordPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            Intrinsics.checkNotNullParameter(text, "email");
            UserRepository userRepository = forgotPasswordPresenter.userRepository;
            if (userRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userRepository");
                throw null;
            }
            UserRepositoryImpl repositoryImpl = (UserRepositoryImpl) userRepository;
            Intrinsics.checkNotNullParameter(text, "email");
            Firebase firebase = Firebase.INSTANCE;
            // The request uses the FirebaseAuth of the default Firebase app.
            FirebaseAuth auth = AuthKt.getAuth(firebase);
            Intrinsics.checkNotNullParameter(auth, "$this$rxSendPasswordResetEmail");
            Intrinsics.checkNotNullParameter(text, "email");
            // Completable.create defers its work, so PasswordResetCompletable sends nothing until
            // subscribe is called below.
            Completable completable = Completable.create(new PasswordResetCompletable(auth, text));
            Intrinsics.checkNotNullExpressionValue(completable, "Completable.create { emi\u2026teListener(emitter)\n    }");
            // The bound method reference reads presenter.view at this point, so errors go to the
            // view that was attached when the click happened.
            Completable scheduled = completable.compose(RxSchedulers.DEFAULT).doOnError(forgotPasswordPresenter.view::showError);
            ShowResetDialogAction onComplete = new ShowResetDialogAction(forgotPasswordPresenter);
            ErrorLogFunction onError = ErrorLogFunction.INSTANCE;
            // Success opens the confirmation dialog. Failure is logged, and the view shows its
            // message.
            Disposable disposable = scheduled.subscribe(onComplete, new FunctionConsumerAdapter(onError));
            Intrinsics.checkNotNullExpressionValue(disposable, "userRepository.forgotPas\u2026            }, Timber::e)");
            // Keeps the subscription with the presenter's other disposables so that it can be
            // disposed together with them.
            Helpers.addTo(disposable, forgotPasswordPresenter.getDisposables());
        }
    }

    /**
     * Static bridge that lets the text-change handler reach updateActionButton.
     */
    public static final void refreshActionButton(ForgotPasswordFragment fragment) {
        fragment.updateActionButton();
    }

    /**
     * Enables the action by text length only. An empty input gives activated=false and
     * clickable=false, while "a" gives true for both; the address is checked for validity only on
     * click.
     */
    public final void updateActionButton() {
        boolean empty = ((InputView) findCachedView(R.id.inputAddress)).getText().length() == 0;
        TextView textView = (TextView) findCachedView(R.id.tvBottomAction);
        Intrinsics.checkNotNullExpressionValue(textView, "tvBottomAction");
        textView.setActivated(!empty);
        TextView textView2 = (TextView) findCachedView(R.id.tvBottomAction);
        Intrinsics.checkNotNullExpressionValue(textView2, "tvBottomAction");
        textView2.setClickable(!empty);
    }

    /**
     * Hands the injected presenter to the base class, and throws if injectDependencies has not run
     * yet.
     */
    @Override
    public BasePresenter<ForgotPasswordView> createPresenter() {
        ForgotPasswordPresenter forgotPasswordPresenter = this.presenter;
        if (forgotPasswordPresenter != null) {
            return forgotPasswordPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public MvpView getMvpView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forgot_password;
    }

    /**
     * Fills the presenter field through the injector, which createPresenter depends on.
     */
    @Override
    public void injectDependencies(PresenterInjector presenterInjector) {
        Intrinsics.checkNotNullParameter(presenterInjector, "appComponent");
        presenterInjector.injectForgotPassword(this);
    }

    /**
     * Wires up the input and the action button, then calls updateActionButton once so the button
     * matches the starting text before any change event arrives.
     */
    @Override
    public void initViews() {
        InputView inputView = (InputView) findCachedView(R.id.inputAddress);
        // Re-evaluates the action button whenever the e-mail input changes
        final class ForgotPasswordTextChangeHandler extends Lambda<Unit> implements Function1<String, Unit> {
            public ForgotPasswordTextChangeHandler() {
                super(1);
            }

            @Override
            public Unit invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ForgotPasswordFragment.refreshActionButton(ForgotPasswordFragment.this);
                return Unit.INSTANCE;
            }
        }
        inputView.setOnTextChanged(new ForgotPasswordTextChangeHandler());
        TextView actionView = (TextView) findCachedView(R.id.tvBottomAction);
        // Function object for the bound reference fragment::handleForgotPassword;
        // FunctionReferenceImpl stores the fragment as receiver, and invoke passes that receiver
        // back to the static method.
        final class ForgotPasswordClickHandler extends FunctionReferenceImpl implements Function1 {
            public ForgotPasswordClickHandler(ForgotPasswordFragment fragment) {
                super(1, fragment, ForgotPasswordFragment.class, "handleForgotPassword", "handleForgotPassword(Landroid/view/View;)V", 0);
            }

            @Override
            public Object invoke(Object view) {
                return invoke((View) view);
            }

            public Unit invoke(View view) {
                ForgotPasswordFragment.handleForgotPassword((ForgotPasswordFragment) this.receiver, view);
                return Unit.INSTANCE;
            }
        }
        ForgotPasswordClickHandler clickHandler = new ForgotPasswordClickHandler(this);
        // ViewClickAdapter turns the Kotlin function into a View.OnClickListener.
        actionView.setOnClickListener(new ViewClickAdapter(clickHandler));
        updateActionButton();
    }

    /**
     * Looks up each id once under the fragment's root view and caches the result. With no root
     * view it returns null and caches nothing, so a later call tries again; an id that is not
     * found is stored as null, which also triggers a fresh lookup on the next call.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void showResetPasswordDialog() {
        // Shows nothing when the fragment has no context.
        Context context = getContext();
        if (context != null) {
            Intrinsics.checkNotNullExpressionValue(context, "it");
            // The dialog is added through the child fragment manager, so this fragment owns it.
            FragmentManager fragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            ConfirmDialog confirmDialog = new ConfirmDialog();
            String title = context.getString(R.string.reset_password_email);
            Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.reset_password_email)");
            confirmDialog.setTitle(title);
            String message = context.getString(R.string.message_reset_password_email);
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri\u2026age_reset_password_email)");
            confirmDialog.setMessage(message);
            String buttonText = context.getString(R.string.ok);
            Intrinsics.checkNotNullExpressionValue(buttonText, "context.getString(R.string.ok)");
            confirmDialog.setButtonText(buttonText);
            // With onConfirm left null, pressing OK runs no callback from this fragment.
            confirmDialog.onConfirm = null;
            confirmDialog.show(fragmentManager, "resetPassword");
        }
    }

    /**
     * Shows a failed request's message in the snackbar.
     */
    @Override
    public void showError(Throwable throwable) {
        ((SnackBarView) findCachedView(R.id.snackBar)).show(throwable.getMessage());
    }

    /**
     * Cached views belong to the hierarchy being torn down, so they are dropped here and looked up
     * again in the next view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Clears the cache in the same way as onDestroyView.
     */
    @Override
    public void onViewDestroyed() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
