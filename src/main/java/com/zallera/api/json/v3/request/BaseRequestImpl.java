/*
 * Empty marker interface that BaseRequest implements; it declares no methods.
 */
package com.zallera.api.json.v3.request;

public interface BaseRequestImpl {

}
