package app.ellerel.vpn.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ellerel.vpn.R;

/**
 * A selectable row: flag, title, description and an end mark (1 = premium, 0 = none). Its children
 * (imgFlag, tvTitle, tvDescription, tvEndAction) come from the layout.
 */
public final class SelectionItemView extends LinearLayout {
    public SelectionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A drawable id, or -1 for no flag. */
    public final void setFlag(int flag) {
        ImageView image = findViewById(R.id.imgFlag);
        // Only -1 clears the image. Every other value, 0 included, is passed on as a resource id.
        if (flag == -1) {
            image.setImageDrawable(null);
        } else {
            image.setImageResource(flag);
        }
    }

    public final void setTitle(String title) {
        ((TextView) findViewById(R.id.tvTitle)).setText(title);
    }

    public final void setDescription(String description) {
        ((TextView) findViewById(R.id.tvDescription)).setText(description);
    }

    public final void setEndAction(int action) {
        // Any value other than 1 hides the mark, not only 0.
        findViewById(R.id.tvEndAction).setVisibility(action == 1 ? View.VISIBLE : View.GONE);
    }
}
