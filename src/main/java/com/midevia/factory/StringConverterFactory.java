package com.midevia.factory;

import retrofit2.Converter;

/**
 * Added by ApiRetrofit next to CustomGsonConverterFactory. No API method takes or returns a String
 * body, so it converts nothing (Converter.Factory's defaults decline every type).
 */
public class StringConverterFactory extends Converter.Factory {

    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    private StringConverterFactory() {
    }
}
