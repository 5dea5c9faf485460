/*
 * Turns a one-time Firestore query read into an Observable. Each subscription runs get on the
 * query, and TaskResultListener emits the QuerySnapshot and then completes, or signals the error,
 * on the main thread. It matches CollectionGetSource but accepts any query.
 */
package app.firebase;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class QueryGetSource<T> implements ObservableOnSubscribe<QuerySnapshot> {
    public final Query query;

    public QueryGetSource(Query query) {
        this.query = query;
    }

    @Override
    public final void subscribe(ObservableEmitter<QuerySnapshot> emitter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "emitter");
        Task<QuerySnapshot> task = this.query.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(task, "this.get()");
        task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new TaskResultListener<>(emitter));
    }
}
