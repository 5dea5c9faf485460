package app.firebase;

import android.content.Context;
import android.os.Build;

import app.ellerel.vpn.R;

/**
 * Flag images of the server countries, and the device description stored with a new account.
 */
public final class CountryFlags {
    public static final CountryFlags INSTANCE = new CountryFlags();

    /** The flag drawable for a two-letter country code, or null when there is none. */
    public static Integer getFlagResource(String code) {
        if (code == null) {
            return null;
        }
        // Locale.US keeps the match independent of the device locale; "US", "us" and "Us" all give
        // flag_us.
        switch (code.toLowerCase(java.util.Locale.US)) {
            case "us":
                return R.drawable.flag_us;
            case "de":
                return R.drawable.flag_de;
            case "jp":
                return R.drawable.flag_jp;
            default:
                return null;
        }
    }

    /** For example "Google Pixel 8, Android 15 (API 35)". */
    public static String deviceInfo(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
    }
}
