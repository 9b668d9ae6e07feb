/*
 * Holds a message string and an int shipping_id through plain accessors; shipping_id reads 0 and
 * message reads null until they are set.
 */
package com.zallera.api.json.v3.data;

public class Shipping
{
  private String message;
  private int shipping_id;

  public String getMessage ()
  {
    return message;
  }

  public void setMessage (String message)
  {
    this.message = message;
  }

  public int getShipping_id ()
  {
    return shipping_id;
  }

  public void setShipping_id (int shipping_id)
  {
    this.shipping_id = shipping_id;
  }
}
