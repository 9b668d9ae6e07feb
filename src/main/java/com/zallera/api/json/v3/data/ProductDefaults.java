package com.zallera.api.json.v3.data;

// No fields are mapped from this JSON object
public class ProductDefaults
{
}
