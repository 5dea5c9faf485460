package app.ellerel.vpn.ui.widget.listener;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class NoUnderlineClickableSpan extends ClickableSpan {
    @Override
    public void updateDrawState(TextPaint textPaint) {
        j.n.b.i_2.e(textPaint, "ds");
        // Super is not called, so neither the default link colour nor the underline is applied.
        // The span stays clickable.
        textPaint.setUnderlineText(false);
    }
}
