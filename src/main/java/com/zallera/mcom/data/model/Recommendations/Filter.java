/*
 * Paging and type details of a recommendations response: total, pages, current page, limit and the
 * recommendation type.
 */
package com.zallera.mcom.data.model.Recommendations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Filter
{
  @SerializedName("total")
  @Expose
  public long total;

  @SerializedName("pages")
  @Expose
  public long pages;

  @SerializedName("page")
  @Expose
  public long page;

  @SerializedName("limit")
  @Expose
  public long limit;

  @SerializedName("recommendationType")
  @Expose
  public String recommendationType;

}
