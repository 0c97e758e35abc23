/*
 * Converts a Retrofit response body in two passes: the text is first parsed as an HttpStatus
 * envelope, and an invalid code is raised as ApiException, which BaseSubscriber passes to
 * ApiErrorHelper; otherwise the same text is decoded by the type's TypeAdapter.
 */
package com.midevia.factory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.midevia.bean.ApiException;
import com.midevia.bean.HttpStatus;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import retrofit2.Converter;

public class CustomGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    CustomGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {

        // Reads the whole body into a string once, because the stream cannot be read twice; both
        // passes work from this copy.
        String response = value.string();


        HttpStatus data = gson.fromJson(response, HttpStatus.class);


        if (data.isCodeInvalid()) {
            value.close();
            throw new ApiException(data.getCode(), data.getMessage());
        }


        MediaType contentType = value.contentType();
        Charset charset = contentType != null ? contentType.charset(Util.UTF_8) : Util.UTF_8;
        // Re-encodes the text with the body's declared charset, or UTF-8 when none is declared, so
        // the reader decodes it back unchanged.
        ByteArrayInputStream bais = new ByteArrayInputStream(response.getBytes(charset));
        Reader reader = new InputStreamReader(bais, charset);
        JsonReader jsonReader = gson.newJsonReader(reader);

        try {
            T result = adapter.read(jsonReader);
            return result;
        } finally {
            value.close();
        }
    }
}
