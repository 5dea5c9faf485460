/*
 * Reacts to focus changes on the input view by marking it selected, picking the focused or normal
 * text color, and refreshing its state through updateState.
 */
package app.ellerel.vpn.ui.widget.listener;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import app.ellerel.vpn.R;
import app.ellerel.vpn.common.widget.InputView;

public final class InputFocusChangeListener implements View.OnFocusChangeListener {
    public final InputView inputView;

    public InputFocusChangeListener(InputView inputView) {
        this.inputView = inputView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.inputView.setSelected(hasFocus);
        Context context;
        int colorRes;
        if (hasFocus) {
            // Gaining focus clears any error flag; losing focus leaves the error untouched.
            this.inputView.setError(false);
            context = this.inputView.getContext();
            colorRes = R.color.input_text_focused;
        } else {
            context = this.inputView.getContext();
            colorRes = R.color.input_text_normal;
        }
        int color = ContextCompat.getColor(context, colorRes);
        View itemView = this.inputView.itemView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        ((EditText) itemView.findViewById(R.id.editText)).setTextColor(color);
        // Runs last so the refreshed state sees the new selection and error values.
        InputView.updateState(this.inputView);
    }
}
