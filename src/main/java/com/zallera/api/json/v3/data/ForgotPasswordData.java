/*
 * An empty type with no fields or methods, so instances carry no data.
 */
package com.zallera.api.json.v3.data;

public class ForgotPasswordData {
}
