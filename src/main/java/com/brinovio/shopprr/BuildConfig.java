package com.brinovio.shopprr;

import okhttp3.logging.HttpLoggingInterceptor;

public final class BuildConfig {
    public static final HttpLoggingInterceptor.Level OKHTTP_LOG_LEVEL = HttpLoggingInterceptor.Level.BASIC;
}
