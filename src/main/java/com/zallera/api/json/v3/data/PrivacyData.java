/*
 * Holds a single privacy string, set and read with no checks.
 */
package com.zallera.api.json.v3.data;

public class PrivacyData
{
  private String privacy;

  public void setPrivacy (String privacy)
  {
    this.privacy = privacy;
  }

  public String getPrivacy ()
  {
    return privacy;
  }
}
