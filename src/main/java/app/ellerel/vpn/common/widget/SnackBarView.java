package app.ellerel.vpn.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Message bar that stays hidden until a message is shown.
 */
public final class SnackBarView extends TextView {
    public SnackBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void show(String text) {
        setText(text);
        // Once shown, it stays visible, because nothing in this class hides it again.
        setVisibility(VISIBLE);
    }
}
