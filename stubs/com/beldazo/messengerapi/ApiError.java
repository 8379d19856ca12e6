package com.beldazo.messengerapi;

/**
 * Stand-in part of the in-app billing helper: the result of a billing call, 0 being success.
 */
public class ApiError {
    private final int code;
    private final String message;

    public ApiError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ApiError: " + message + " (" + code + ")";
    }
}
