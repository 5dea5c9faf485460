/*
 * Watches the input's text field, passing the full current text to the optional onTextChanged
 * callback and then refreshing the input view's state on every change. The before and after hooks
 * do nothing.
 */
package app.ellerel.vpn.ui.widget.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.ellerel.vpn.R;
import app.ellerel.vpn.common.widget.InputView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InputTextWatcher implements TextWatcher {
    public final InputView inputView;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public InputTextWatcher(InputView inputView) {
        this.inputView = inputView;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The text is reread from the field rather than taken from the charSequence argument; with
        // no callback set, only the state refresh runs.
        Function1<String, Unit> onTextChanged = this.inputView.getOnTextChanged();
        if (onTextChanged != null) {
            View itemView = this.inputView.itemView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            EditText editText = itemView.findViewById(R.id.editText);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editText, "itemView.editText");
            onTextChanged.invoke(editText.getText().toString());
        }
        InputView.updateState(this.inputView);
    }
}
