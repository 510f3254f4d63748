package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.ApiException;

/**
 * Stand-in of the Google sign-in service. Its screen is an activity start; whoever plays that
 * screen answers with an intent holding EXTRA_AUTH_CODE on success or EXTRA_ERROR on failure,
 * and a user who backs out answers with no data.
 */
public final class GoogleSignIn {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final String EXTRA_AUTH_CODE = "auth_code";
    public static final String EXTRA_ERROR = "error";
    public static final int SIGN_IN_CANCELLED = 12501;
    public static final int SIGN_IN_FAILED = 12500;

    private GoogleSignIn() {
    }

    public static Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }

    public static String getServerAuthCode(Intent data) throws ApiException {
        if (data != null && data.hasExtra(EXTRA_AUTH_CODE)) {
            return data.getStringExtra(EXTRA_AUTH_CODE);
        }
        if (data != null && data.hasExtra(EXTRA_ERROR)) {
            throw new ApiException(SIGN_IN_FAILED, data.getStringExtra(EXTRA_ERROR));
        }
        throw new ApiException(SIGN_IN_CANCELLED, "Sign-in cancelled");
    }
}
