// Stands for Play Billing's acknowledge timeout (Play Billing is not served).
package g.b.a.a;

public final class g0 implements Runnable {
    private final b_2 listener;

    public g0(b_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(v.SERVICE_TIMEOUT);
    }
}
