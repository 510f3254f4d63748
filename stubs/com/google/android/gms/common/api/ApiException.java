package com.google.android.gms.common.api;

/**
 * Stand-in of Google Play services: a failed call and its status code.
 */
public class ApiException extends Exception {
    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
