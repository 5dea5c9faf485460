package app.ellerel.vpn.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.ellerel.vpn.R$id;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Confirmation dialog with a close icon and negative, positive and other actions. title, message
 * and textPositive must all be set before the dialog is created; onConfirm is optional.
 */
public final class ConfirmDialog extends DialogFragment {
    public static final app.ellerel.vpn.ui.dialog.ConfirmDialog.Companion Companion = new Companion((DefaultConstructorMarker) null);
    public String message;
    public Function0<Unit> onConfirm;
    public String textPositive;
    public String title;

    /**
     * Has no members of its own; it exists only to back the static Companion field.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * The negative and other buttons act exactly like the close icon and never invoke onConfirm.
     */
    public static final void onNegativeClicked(ConfirmDialog confirmDialog) {
        confirmDialog.V0(false, false);
    }

    public static final void onOtherClicked(ConfirmDialog confirmDialog) {
        confirmDialog.V0(false, false);
    }

    /**
     * The dialog call comes first and the callback second. With a null onConfirm, the positive
     * button behaves like the others.
     */
    public static final void onPositiveClicked(ConfirmDialog confirmDialog) {
        confirmDialog.V0(false, false);
        Function0<Unit> callback = confirmDialog.onConfirm;
        if (callback != null) {
            Unit result = callback.invoke();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(B(), 2131558449, (ViewGroup) null);
        Intrinsics.d(view, "view");
        ((ImageView) view.findViewById(R$id.imgClose)).setOnClickListener(new app.ellerel.vpn.ui.dialog.ConfirmClickListener(0, this));
        ((TextView) view.findViewById(R$id.tvNegative)).setOnClickListener(new app.ellerel.vpn.ui.dialog.ConfirmClickListener(1, this));
        ((TextView) view.findViewById(R$id.tvPositive)).setOnClickListener(new app.ellerel.vpn.ui.dialog.ConfirmClickListener(2, this));
        ((TextView) view.findViewById(R$id.tvOther)).setOnClickListener(new app.ellerel.vpn.ui.dialog.ConfirmClickListener(3, this));
        TextView textView = (TextView) view.findViewById(R$id.tvTitle);
        Intrinsics.d(textView, "view.tvTitle");
        String str = this.title;
        if (str != null) {
            textView.setText(str);
            TextView textView2 = (TextView) view.findViewById(R$id.tvMessage);
            Intrinsics.d(textView2, "view.tvMessage");
            String str2 = this.message;
            if (str2 != null) {
                textView2.setText(str2);
                TextView textView3 = (TextView) view.findViewById(R$id.tvPositive);
                Intrinsics.d(textView3, "view.tvPositive");
                String str3 = this.textPositive;
                if (str3 != null) {
                    textView3.setText(str3);
                    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext(), 2131886085);
                    // Use the inflated layout as the dialog's custom view.
                    AlertController.AlertParams params = builder.a;
                    params.r = view;
                    params.q = 0;
                    params.s = false;
                    AlertDialog dialog = builder.a();
                    Intrinsics.d(dialog, "builder.create()");
                    return dialog;
                }
                Intrinsics.k("textPositive");
                throw null;
            }
            Intrinsics.k("message");
            throw null;
        }
        Intrinsics.k("title");
        throw null;
    }

    @Override
    public void j0() {
        super.j0();
    }

    public final void setMessage(String str) {
        Intrinsics.e(str, "<set-?>");
        this.message = str;
    }

    public final void setTextPositive(String str) {
        Intrinsics.e(str, "<set-?>");
        this.textPositive = str;
    }

    public final void setTitle(String str) {
        Intrinsics.e(str, "<set-?>");
        this.title = str;
    }
}
