package com.zallera.api.client;

// SHELL
public class BitmapLruCache {
}
