package com.zallera.api.response;

// SHELL
public class ShippingResponseData {
}
