package app.ellerel.vpn.billing.purchase;

import android.content.Context;

import app.client.core.data.repository.UserRepositoryImpl;
import app.ellerel.vpn.domain.model.User;
import app.firebase.CreateUserWithEmailSource;
import app.firebase.SignInWithEmailSource;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Signs users in and up through Firebase Auth and keeps their profile in users/<email>.
 */
public final class UserRepository extends UserRepositoryImpl {
    public Context contextApp;

    /**
     * Emits the stored user once sign-in succeeds; that user becomes User.Companion.getDraft().
     */
    public final Observable<User> signIn(String email, String password) {
        Observable<AuthResult> signedIn = Observable.create(new SignInWithEmailSource<AuthResult>(FirebaseAuth.getInstance(), email, password));
        // The user document is looked up by the e-mail that was passed in.
        Observable<User> user = signedIn.flatMap(new UserDocumentFetcher<AuthResult, Object>(email)).map(UserSnapshotMapper.INSTANCE);
        // The draft is set only when a user is emitted. A failed sign-in leaves the previous draft
        // in place.
        return user.doOnNext(signedInUser -> User.Companion.draft = signedInUser);
    }

    /**
     * Creates the account, writes its profile, then asks for the verification e-mail.
     */
    public final Completable signUp(String email, String password) {
        Observable<AuthResult> created = Observable.create(new CreateUserWithEmailSource<AuthResult>(FirebaseAuth.getInstance(), email, password));
        // The verification e-mail is requested only after the profile write completes. A failed
        // account creation or write skips it.
        return created.flatMapCompletable(new UserProfileWriter<AuthResult, Object>(this, email)).doOnComplete(new EmailVerificationSender(this));
    }
}
