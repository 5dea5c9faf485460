/*
 * Confirmation dialog built from the dialog_confirm layout, with a title, message and
 * positive-button label that must be set through the setters before the dialog is created. The
 * close, negative, positive and other views each get a ConfirmClickListener. All four dismiss the
 * dialog, and only the positive one then runs the optional onConfirm callback. onCreateDialog
 * wraps the layout in an AlertDialog styled with ConfirmDialogTheme.
 */
package app.ellerel.vpn.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.ellerel.vpn.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import j.n.b.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialog extends DialogFragment {
    public static final Companion Companion = new Companion(null);
    public String message;
    /**
     * Optional; if it is left null, a positive click only dismisses the dialog.
     */
    public Function0<Unit> onConfirm;
    public String textPositive;
    public String title;

    public static final class Companion {
        public Companion(e_2 marker) {
        }
    }

    public static final void onNegativeClicked(ConfirmDialog confirmDialog) {
        confirmDialog.dismiss();
    }

    public static final void onOtherClicked(ConfirmDialog confirmDialog) {
        confirmDialog.dismiss();
    }

    public static final void onPositiveClicked(ConfirmDialog confirmDialog) {
        // Dismissal is requested before the callback runs; a null callback leaves dismissal as the
        // only effect.
        confirmDialog.dismiss();
        Function0<Unit> callback = confirmDialog.onConfirm;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.dialog_confirm, null);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        view.findViewById(R.id.imgClose).setOnClickListener(new ConfirmClickListener(0, this));
        view.findViewById(R.id.tvNegative).setOnClickListener(new ConfirmClickListener(1, this));
        view.findViewById(R.id.tvPositive).setOnClickListener(new ConfirmClickListener(2, this));
        view.findViewById(R.id.tvOther).setOnClickListener(new ConfirmClickListener(3, this));
        TextView titleView = view.findViewById(R.id.tvTitle);
        Intrinsics.checkNotNullExpressionValue(titleView, "view.tvTitle");
        // title, message and textPositive are checked in that order, and the first one still null
        // throws an UninitializedPropertyAccessException naming it. For that reason setTitle,
        // setMessage and setButtonText must all run before the dialog is created.
        String title = this.title;
        if (title != null) {
            titleView.setText(title);
            TextView messageView = view.findViewById(R.id.tvMessage);
            Intrinsics.checkNotNullExpressionValue(messageView, "view.tvMessage");
            String message = this.message;
            if (message != null) {
                messageView.setText(message);
                TextView positiveView = view.findViewById(R.id.tvPositive);
                Intrinsics.checkNotNullExpressionValue(positiveView, "view.tvPositive");
                String textPositive = this.textPositive;
                if (textPositive != null) {
                    positiveView.setText(textPositive);
                    // The builder takes the inflated view's context, the same one passed to
                    // View.inflate.
                    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext(), R.style.ConfirmDialogTheme);
                    // Use the inflated layout as the dialog's custom view.
                    builder.setView(view);
                    AlertDialog dialog = builder.create();
                    Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
                    return dialog;
                }
                Intrinsics.throwUninitializedPropertyAccessException("textPositive");
                // throw null is not reached, since the preceding Kotlin call always throws.
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("message");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("title");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final void setMessage(String message) {
        // Null is rejected here, so a setter never resets a field to null.
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

    public final void setButtonText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.textPositive = text;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
