/*
 * Empty marker interface that BaseResponse implements, giving every response parser a common type.
 */
package com.zallera.api.json.v3.response;

public interface BaseResponseImpl {
}
