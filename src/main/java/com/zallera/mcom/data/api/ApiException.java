package com.zallera.mcom.data.api;

import com.zallera.mcom.helper.HLLog;

import java.io.EOFException;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.ProtocolException;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Exception describing a failed API request.
 *
 */
public class ApiException extends RuntimeException {

    /** Identifies the event kind which trigged a {@link ApiException}. */
    public enum Kind {
        /** An {@link IOException} occurred while communicating to the server. */
        NETWORK,
        /** An HTTP error status was received from the server. */
        HTTP,
        /** A {@link ProtocolException} occurred while attempting to execute a request. */
        PROTOCOL,
        /** End of stream. */
        EOF,
        /** An internal Exception occured */
        UNEXPECTED

    }

    /**
     * Only HTTP errors carry the url, response and retrofit. The message is the status code plus
     * the reason phrase, e.g. "404 Not Found".
     */
    public static ApiException httpError(String url, Response response, Retrofit retrofit) {
        String message = response.code() + " " + response.message();
        return new ApiException(message, url, response, Kind.HTTP, null, retrofit);
    }

    /**
     * The non-HTTP factories keep the cause but leave url, response and retrofit null, so
     * getErrorBodyAs returns null for them. The message is copied from the cause and may be null.
     */
    public static ApiException eofError(EOFException exception) {
        return new ApiException(exception.getMessage(), null, null, Kind.EOF, exception, null);
    }

    public static ApiException networkError(IOException exception) {
        return new ApiException(exception.getMessage(), null, null, Kind.NETWORK, exception, null);
    }

    public static ApiException protocolError(ProtocolException exception) {
        return new ApiException(exception.getMessage(), null, null, Kind.PROTOCOL, exception, null);
    }

    public static ApiException unexpectedError(Throwable exception) {
        return new ApiException(exception.getMessage(), null, null, Kind.UNEXPECTED, exception, null);
    }

    /**
     * @param retrofit {@link Retrofit} which is used to convert the error body.
     */
    ApiException(String message, String url, Response response, Kind kind, Throwable exception, Retrofit retrofit) {
        // The cause goes to super so getCause() returns the wrapped exception. It is null for HTTP
        // errors.
        super(message, exception);
        this.url = url;
        this.response = response;
        this.kind = kind;
        this.retrofit = retrofit;
    }

    /** The request URL which produced the error. */
    private final String url;
    /** Response object containing status code, headers, body, etc. */
    private final Response response;
    /** The event kind which triggered this error. */
    private final Kind kind;
    /**
     * The response conversion chain. Use this to adapt the response to a different Java type.
     */
    private final Retrofit retrofit;

    /**
     * The request URL which produced the error.
     *
     * @return url from the error
     */
    public String getUrl() {
        return url;
    }

    /**
     * Response object containing status code, headers, body, etc.
     *
     * @return response from the error
     */
    public Response getResponse() {
        return response;
    }

    /**
     * The event kind which triggered this error.
     *
     * @return kind of the error
     */
    public Kind getKind() {
        return kind;
    }

    /**
     * The response conversion chain. Use this to adapt the response to a different Java type.
     *
     * @return retrofit type
     */
    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Generate the error body as the the type provided
     *
     * @param responseTypeClass - type of the error response in android model
     * @return type of the specified class
     * @throws IOException
     */
    public <T> T getErrorBodyAs(Class<T> responseTypeClass) throws IOException {
        // For every non-HTTP kind the response is null. This logs and returns null instead of
        // throwing, so callers must null-check the result.
        if (response == null) {
            HLLog.callCrashlytics(1, "NETWORK ERROR", "NO RESPONSE FROM - " + url);
            return null;
        }

        // An HTTP error with no error body also yields null rather than an exception.
        if (response.errorBody() == null) {
            HLLog.callCrashlytics(1, "NETWORK ERROR", "NO ERROR BODY");
            return null;
        }

        // Reaching here requires a response, which httpError always supplies together with
        // retrofit. The empty annotation array selects the plain converter for the class. convert
        // can throw IOException on a body it cannot parse.
        Converter<ResponseBody, T> converter = retrofit.responseBodyConverter(responseTypeClass, new Annotation[0]);
        return converter.convert(response.errorBody());
    }
}
