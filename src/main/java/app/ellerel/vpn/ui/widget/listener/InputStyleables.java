/*
 * Styleable array holding only iconMode, for reading that attribute.
 */
package app.ellerel.vpn.ui.widget.listener;

import app.ellerel.vpn.R;

public class InputStyleables {
    public static int[] inputAttributes = {R.attr.iconMode};
}
