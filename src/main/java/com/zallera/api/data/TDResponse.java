/*
 * Plain response holder whose fields, approved and cardStored included, are all kept as strings.
 */
package com.zallera.api.data;

public class TDResponse {

    public String approved;
    public String message;
    public String submissionStatusMessage;
    public String cardStored;
    public String token;

}
