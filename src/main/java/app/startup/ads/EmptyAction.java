/*
 * Shared RxJava Action whose run does nothing; one INSTANCE serves every use.
 */
package app.startup.ads;

import io.reactivex.functions.Action;

public final class EmptyAction implements Action {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public final void run() {
    }
}
