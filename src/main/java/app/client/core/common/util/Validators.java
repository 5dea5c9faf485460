/*
 * E-mail check: null or empty input is rejected before matching. Any other string must fully match
 * Android's EMAIL_ADDRESS pattern.
 */
package app.client.core.common.util;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Input checks shared by the auth screens.
 */
public final class Validators {
    public static final Validators INSTANCE = new Validators();

    public static final boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
