package app.ellerel.vpn.ui.widget.listener;

import android.view.View;

import j.n.a.l_2;

/**
 * Adapts a one-argument function to View.OnClickListener and passes it the clicked view.
 */
public final class FunctionClickListener implements View.OnClickListener {
    public final l_2 listener;

    public FunctionClickListener(l_2 listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        j.n.b.i_2.d(this.listener.b(view), "invoke(...)");
    }
}
