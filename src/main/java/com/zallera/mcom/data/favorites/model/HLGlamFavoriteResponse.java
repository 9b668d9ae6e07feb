package com.zallera.mcom.data.favorites.model;

import com.zallera.mcom.data.api.model.HLApiMessage;

import java.util.List;

/**
 * Generic response envelope: typed data on success and an error list.
 */
public class HLGlamFavoriteResponse<T> {

    public T data;
    public List<HLApiMessage> errors;
}
