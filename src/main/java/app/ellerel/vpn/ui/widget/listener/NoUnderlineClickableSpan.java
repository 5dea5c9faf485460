/*
 * Base clickable span whose drawing only switches off the underline; super is not called, so no
 * link color is applied.
 */
package app.ellerel.vpn.ui.widget.listener;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class NoUnderlineClickableSpan extends ClickableSpan {
    @Override
    public void updateDrawState(TextPaint textPaint) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textPaint, "ds");
        textPaint.setUnderlineText(false);
    }
}
