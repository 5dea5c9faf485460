/*
 * Handles taps on the input view's icon button according to its iconMode: mode 1 clears the text
 * field, mode 2 toggles password visibility, and any other mode does nothing. Views are looked up
 * from the input view's itemView on each click.
 */
package app.ellerel.vpn.ui.widget.listener;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import app.ellerel.vpn.R;
import app.ellerel.vpn.common.widget.InputView;

public final class InputButtonClickListener implements View.OnClickListener {
    public final InputView inputView;

    public InputButtonClickListener(InputView inputView) {
        this.inputView = inputView;
    }

    @Override
    public final void onClick(View view) {
        int iconMode = this.inputView.iconMode;
        if (iconMode == 1) {
            // Clear button
            View itemView = this.inputView.itemView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            ((EditText) itemView.findViewById(R.id.editText)).setText("");
        } else if (iconMode == 2) {
            // Password visibility toggle
            View itemView = this.inputView.itemView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            ImageButton iconButton = itemView.findViewById(R.id.cbIcon);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(iconButton, "itemView.cbIcon");
            ImageButton currentIcon = itemView.findViewById(R.id.cbIcon);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentIcon, "itemView.cbIcon");
            // Flips the icon's activated flag; this flag is the visibility state read back below.
            iconButton.setActivated(!currentIcon.isActivated());
            EditText editText = itemView.findViewById(R.id.editText);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editText, "itemView.editText");
            ImageButton toggledIcon = itemView.findViewById(R.id.cbIcon);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(toggledIcon, "itemView.cbIcon");
            // Activated shows plain text by removing the transformation, and not activated masks
            // it again, so successive taps alternate between plain and masked text.
            editText.setTransformationMethod(toggledIcon.isActivated() ? null : new PasswordTransformationMethod());
            EditText selectionTarget = itemView.findViewById(R.id.editText);
            // Puts the cursor after the last character, for example at position 6 for a
            // six-character password, once the transformation has changed.
            selectionTarget.setSelection(((EditText) itemView.findViewById(R.id.editText)).length());
        }
    }
}
