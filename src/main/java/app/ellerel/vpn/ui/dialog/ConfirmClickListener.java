/*
 * Routes a click on one of the confirm dialog's views to the matching ConfirmDialog action, chosen
 * by a code: 0 dismisses, 1 is negative, 2 is positive and 3 is other.
 */
package app.ellerel.vpn.ui.dialog;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int action;
    public final Object dialog;

    public ConfirmClickListener(int action, Object dialog) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        if (action == 0) {
            ((ConfirmDialog) this.dialog).dismiss();
        } else if (action == 1) {
            ConfirmDialog.onNegativeClicked((ConfirmDialog) this.dialog);
        } else if (action == 2) {
            ConfirmDialog.onPositiveClicked((ConfirmDialog) this.dialog);
        } else if (action == 3) {
            ConfirmDialog.onOtherClicked((ConfirmDialog) this.dialog);
        } else {
            // Any other code throws a NullPointerException at click time.
            throw null;
        }
    }
}
