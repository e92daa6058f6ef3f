/*
 * Stand-in for Fast Android Networking's ANRequest and its builders (no registry serves the library):
 * the members the app calls. The request runs over OkHttp on a worker thread and the listener is
 * called on the main thread, as the library does: HTTP 400 and above and connection failures go to
 * onError, a 2xx body that is not a JSON object is a "parseError".
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ANRequest {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static OkHttpClient defaultClient;

    private final Builder builder;

    private ANRequest(Builder builder) {
        this.builder = builder;
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject result = null;
                ANError error = null;
                try (Response response = client().newCall(request()).execute()) {
                    String body = response.body() == null ? "" : response.body().string();
                    if (response.code() >= 400) {
                        error = new ANError(response.code(), "responseFromServerError", null);
                    } else {
                        try {
                            result = new JSONObject(body);
                        } catch (Exception e) {
                            error = new ANError(0, "parseError", e);
                        }
                    }
                } catch (Exception e) {
                    error = new ANError(0, "connectionError", e);
                }
                final JSONObject ok = result;
                final ANError failed = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failed != null) {
                            listener.onError(failed);
                        } else {
                            listener.onResponse(ok);
                        }
                    }
                });
            }
        });
    }

    private OkHttpClient client() {
        if (builder.client != null) {
            return builder.client;
        }
        synchronized (ANRequest.class) {
            if (defaultClient == null) {
                defaultClient = new OkHttpClient();
            }
            return defaultClient;
        }
    }

    private Request request() {
        HttpUrl.Builder url = HttpUrl.parse(builder.url).newBuilder();
        for (Map.Entry<String, String> e : builder.query.entrySet()) {
            url.addQueryParameter(e.getKey(), e.getValue());
        }
        Request.Builder request = new Request.Builder().url(url.build());
        for (Map.Entry<String, String> e : builder.headers.entrySet()) {
            request.addHeader(e.getKey(), e.getValue());
        }
        if (builder.method.equals("GET")) {
            return request.get().build();
        }
        RequestBody body = builder.body == null ? new FormBody.Builder().build() : RequestBody.create(JSON, builder.body);
        return request.post(body).build();
    }

    public static class Builder {
        private final String method;
        private final String url;
        private final Map<String, String> query = new LinkedHashMap<>();
        private final Map<String, String> headers = new LinkedHashMap<>();
        private String body;
        private OkHttpClient client;

        public Builder(String method, String url) {
            this.method = method;
            this.url = url;
        }

        public Builder addQueryParameter(String key, String value) {
            query.put(key, value);
            return this;
        }

        public Builder addHeaders(String key, String value) {
            headers.put(key, value);
            return this;
        }

        public Builder addJSONObjectBody(JSONObject jsonObject) {
            body = jsonObject == null ? null : jsonObject.toString();
            return this;
        }

        public Builder addJSONArrayBody(JSONArray jsonArray) {
            body = jsonArray == null ? null : jsonArray.toString();
            return this;
        }

        /**
         * The priority is ignored in this stub; the library uses it to order requests that are
         * waiting for a thread.
         */
        public Builder setPriority(Priority priority) {
            return this;
        }

        public Builder setOkHttpClient(OkHttpClient okHttpClient) {
            client = okHttpClient;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
