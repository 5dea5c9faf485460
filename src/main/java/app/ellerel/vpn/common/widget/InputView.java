/*
 * Compound input field inflated from view_input. The constructor reads iconMode from the first
 * styled attribute, inflates the layout and wires the EditText's text and focus listeners and the
 * icon's click listener to helper classes that receive this view. updateState derives the
 * activated state and icon visibility from error, iconMode and the current text. The constructor
 * and setError call it.
 */
package app.ellerel.vpn.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import app.ellerel.vpn.R;
import app.ellerel.vpn.ui.widget.listener.InputButtonClickListener;
import app.ellerel.vpn.ui.widget.listener.InputFocusChangeListener;
import app.ellerel.vpn.ui.widget.listener.InputStyleables;
import app.ellerel.vpn.ui.widget.listener.InputTextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Text field with a trailing icon. iconMode 1 shows a clear button while there is text, iconMode 2
 * a password visibility toggle (the text starts masked), any other mode no icon.
 */
public final class InputView extends FrameLayout {
    public final View itemView;
    public int iconMode;
    public boolean error;
    public Function1<String, Unit> onTextChanged;

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 0 is the first attribute of InputStyleables.inputAttributes. Its default 0 means
        // no icon.
        TypedArray attributes = context.obtainStyledAttributes(attrs, InputStyleables.inputAttributes);
        iconMode = attributes.getInt(0, 0);
        // The TypedArray is recycled as soon as the one value is read.
        attributes.recycle();
        // Inflated with attachToRoot false and then added, so the layout's root becomes this
        // view's only child and is kept in itemView.
        itemView = LayoutInflater.from(context).inflate(R.layout.view_input, this, false);
        addView(itemView);
        EditText editText = itemView.findViewById(R.id.editText);
        if (iconMode == 2) {
            // Only mode 2 masks the text from the start.
            editText.setTransformationMethod(new PasswordTransformationMethod());
        }
        editText.addTextChangedListener(new InputTextWatcher(this));
        editText.setOnFocusChangeListener(new InputFocusChangeListener(this));
        itemView.findViewById(R.id.cbIcon).setOnClickListener(new InputButtonClickListener(this));
        // The initial call sets the icon's visibility before any text arrives: hidden in mode 1,
        // shown in mode 2.
        updateState(this);
    }

    /**
     * Reads the EditText on every call, so the value is always the live text.
     */
    public final String getText() {
        return ((EditText) itemView.findViewById(R.id.editText)).getText().toString();
    }

    /**
     * Storing the flag alone would not repaint. updateState maps it onto the activated state that
     * drawables can style.
     */
    public final void setError(boolean error) {
        this.error = error;
        updateState(this);
    }

    public final Function1<String, Unit> getOnTextChanged() {
        return onTextChanged;
    }

    /**
     * The setter only stores the callback. No update happens here.
     */
    public final void setOnTextChanged(Function1<String, Unit> onTextChanged) {
        this.onTextChanged = onTextChanged;
    }

    /**
     * Shows the error as the activated state and the icon as its mode and the text allow.
     */
    public static void updateState(InputView inputView) {
        inputView.setActivated(inputView.error);
        ImageButton icon = inputView.itemView.findViewById(R.id.cbIcon);
        // Mode 2 always shows the icon. In mode 1, text "a" shows it and "" hides it. Modes 0 or 3
        // never show it.
        boolean shown = inputView.iconMode == 2 || (inputView.iconMode == 1 && inputView.getText().length() > 0);
        icon.setVisibility(shown ? VISIBLE : GONE);
    }
}
