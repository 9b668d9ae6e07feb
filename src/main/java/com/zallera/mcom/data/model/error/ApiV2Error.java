/*
 * Plain holder for a list of error strings and a success flag.
 */
package com.zallera.mcom.data.model.error;

import java.util.List;

public class ApiV2Error {
    public List<String> errors;
    public boolean success;
}
