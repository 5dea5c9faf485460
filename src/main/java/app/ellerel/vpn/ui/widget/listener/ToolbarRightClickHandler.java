package app.ellerel.vpn.ui.widget.listener;

import android.view.View;

import app.ellerel.vpn.common.widget.AuthToolbar;

import j.j_2;
import j.n.a.l_2;

/**
 * Click callback for the toolbar's right button. It only forwards to onRightButtonClick.
 */
public final class ToolbarRightClickHandler extends j.n.b.h_2 implements l_2 {
    public ToolbarRightClickHandler(AuthToolbar authToolbar) {
        super(1, authToolbar, AuthToolbar.class, "handleBtnRightClicked", "handleBtnRightClicked(Landroid/view/View;)V", 0);
    }

    @Override
    public Object b(Object p1) {
        j.n.b.i_2.e((View) p1, "p1");
        j.n.a.a<j_2> rightClickHandler = ((AuthToolbar) this.h_3).onRightButtonClick;
        // When no handler is set, the click does nothing.
        if (rightClickHandler != null) {
            rightClickHandler.a();
        }
        return j_2.a;
    }
}
