package com.freshchat.consumer.sdk.exception;

/**
 * Replacement of the Freshchat SDK: thrown by a user call made before init.
 */
public class MethodNotAllowedException extends Exception {
    public MethodNotAllowedException(String message) {
        super(message);
    }
}
