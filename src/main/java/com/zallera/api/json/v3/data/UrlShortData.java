/*
 * Wraps one UrlShort under the url field; the getter returns null until it is set.
 */
package com.zallera.api.json.v3.data;

public class UrlShortData
{
  private UrlShort url;

  public void setUrl (UrlShort url)
  {
    this.url = url;
  }

  public UrlShort getUrl ()
  {
    return url;
  }
}
