/*
 * Holds a single terms string, set and read with no checks.
 */
package com.zallera.api.json.v3.data;

public class TermsData
{
  private String terms;

  public void setTerms (String terms)
  {
    this.terms = terms;
  }

  public String getTerms ()
  {
    return terms;
  }
}
