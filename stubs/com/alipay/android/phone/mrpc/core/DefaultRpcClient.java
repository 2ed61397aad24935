// Stand-in for Alipay's mRPC client (com.alipay.android.phone.mrpc.core), not served by any registry here: only the members this project calls.
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Proxies post each call as JSON to RpcParams.gwUrl: {"operationType": "Service.method",
 * "requestData": [arguments]}, objects sent as their public fields. The gateway's answer body is
 * the result: returned as is for a String, otherwise read back into the return type's fields.
 */
public class DefaultRpcClient {
    private final OkHttpClient http = new OkHttpClient();

    public DefaultRpcClient(Context context) {
    }

    @SuppressWarnings("unchecked")
    public <T> T getRpcProxy(final Class<T> service, final RpcParams params) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            JSONArray data = new JSONArray();
            for (Object arg : args == null ? new Object[0] : args) {
                data.put(toJson(arg));
            }
            JSONObject body = new JSONObject().put("operationType", service.getSimpleName() + "." + method.getName())
                    .put("requestData", data);
            Request request = new Request.Builder().url(params.gwUrl)
                    .post(RequestBody.create(body.toString(), MediaType.get("application/json; charset=utf-8"))).build();
            try (Response response = http.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("gateway answered " + response.code());
                }
                String text = response.body().string();
                return method.getReturnType() == String.class ? text : fromJson(new JSONObject(text), method.getReturnType());
            }
        });
    }

    private static Object toJson(Object value) throws Exception {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Map) {
            return new JSONObject((Map<?, ?>) value);
        }
        JSONObject json = new JSONObject();
        for (Field f : value.getClass().getFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                json.put(f.getName(), toJson(f.get(value)));
            }
        }
        return json;
    }

    private static Object fromJson(JSONObject json, Class<?> type) throws Exception {
        Object result = type.getDeclaredConstructor().newInstance();
        for (Field f : type.getFields()) {
            if (Modifier.isStatic(f.getModifiers()) || json.isNull(f.getName())) {
                continue;
            }
            Object value = json.get(f.getName());
            if (f.getType() == String.class) {
                value = String.valueOf(value);
            } else if (f.getType() == Map.class && value instanceof JSONObject) {
                Map<String, String> map = new HashMap<>();
                for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    map.put(key, ((JSONObject) value).optString(key));
                }
                value = map;
            }
            f.set(result, value);
        }
        return result;
    }
}
