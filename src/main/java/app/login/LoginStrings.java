package app.login;

import com.zaldatia.lightchain.R;

/**
 * String ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class LoginStrings {
    public static final int login_repeat = R.string.login_repeat;
}
