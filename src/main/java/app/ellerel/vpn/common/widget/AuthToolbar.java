package app.ellerel.vpn.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ellerel.vpn.R;
import app.ellerel.vpn.ui.widget.listener.FunctionClickListener;
import app.ellerel.vpn.ui.widget.listener.ToolbarLeftClickHandler;
import app.ellerel.vpn.ui.widget.listener.ToolbarRightClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Toolbar holding two buttons, btnLeft and btnRight, given as children in the layout. The left one
 * closes the activity unless onLeftButtonClick returns true; the right one runs onRightButtonClick.
 */
public final class AuthToolbar extends FrameLayout {
    public Function0<Boolean> onLeftButtonClick;
    public Function0<Unit> onRightButtonClick;

    public AuthToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        // The buttons are children from the layout, so they only exist once inflation has
        // finished.
        super.onFinishInflate();
        findViewById(R.id.btnLeft).setOnClickListener(new FunctionClickListener(new ToolbarLeftClickHandler(this)));
        findViewById(R.id.btnRight).setOnClickListener(new FunctionClickListener(new ToolbarRightClickHandler(this)));
    }
}
