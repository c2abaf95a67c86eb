package com.androidnetworking.common;

import com.androidnetworking.error.ANError;

/**
 * Stand-in for Fast Android Networking's ANResponse (library not served): the outcome of a request, a success
 * or the error that ended it.
 */
public class ANResponse<T> {

    private final ANError error;

    ANResponse(ANError error) {
        this.error = error;
    }

    public boolean isSuccess() {
        return error == null;
    }

    public ANError getError() {
        return error;
    }
}
