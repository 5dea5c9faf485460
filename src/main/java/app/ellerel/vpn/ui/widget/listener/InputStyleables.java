package app.ellerel.vpn.ui.widget.listener;

public class InputStyleables {
    /**
     * Styleable array with a single attribute, so the obtained TypedArray holds it at index 0.
     */
    public static int[] inputAttributes = {2130969378};
}
