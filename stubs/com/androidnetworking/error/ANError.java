package com.androidnetworking.error;

import okhttp3.Response;

/**
 * Stand-in for Fast Android Networking's ANError (library not served): why a request failed, with the server's
 * status code, body and response when it answered, or the exception when it could not be reached.
 */
public class ANError extends Exception {

    private final int errorCode;
    private final String errorBody;
    private final String errorDetail;
    private final Response response;

    public ANError(int errorCode, String errorBody, String errorDetail, Response response) {
        super(errorDetail);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
        this.errorDetail = errorDetail;
        this.response = response;
    }

    public ANError(Throwable cause) {
        super(cause);
        this.errorCode = 0;
        this.errorBody = null;
        this.errorDetail = "connectionError";
        this.response = null;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public Response getResponse() {
        return response;
    }
}
