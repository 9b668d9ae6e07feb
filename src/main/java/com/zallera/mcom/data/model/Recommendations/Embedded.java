/*
 * Holds the customer choices listed under the embedded relation key; the list stays null when the
 * key is absent.
 */
package com.zallera.mcom.data.model.Recommendations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Embedded
{
  @SerializedName("http://zallera.com/rels/customer_choices")
  @Expose
  public List<CustomerChoice> customerChoices = null;
}
