package app.ellerel.vpn.ui.widget.listener;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ellerel.vpn.common.widget.AuthToolbar;

import j.j_2;
import j.n.a.l_2;

/**
 * Click callback for the toolbar's left button. It holds the AuthToolbar it was built with and
 * runs the left-button logic directly.
 */
public final class ToolbarLeftClickHandler extends j.n.b.h_2 implements l_2 {
    public ToolbarLeftClickHandler(AuthToolbar authToolbar) {
        super(1, authToolbar, AuthToolbar.class, "handleBtnLeftClicked", "handleBtnLeftClicked(Landroid/view/View;)V", 0);
    }

    @Override
    public Object b(Object p1) {
        j.n.b.i_2.e((View) p1, "p1");
        AuthToolbar authToolbar = (AuthToolbar) this.h_3;
        j.n.a.a<Boolean> leftClickHandler = authToolbar.onLeftButtonClick;
        // A handler returning true consumes the click; otherwise the hosting activity is closed
        if (!j.n.b.i_2.a(leftClickHandler != null ? (Boolean) leftClickHandler.a() : null, Boolean.TRUE)) {
            Context context = authToolbar.getContext();
            // Only an Activity context can be finished. Any other context leaves the click without
            // effect.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            if (activity != null) {
                activity.finish();
            }
        }
        return j_2.a;
    }
}
