/*
 * Serves a local JsonInfo to another process. Strings sent by RemoteJsonInfo are parsed back into
 * a JSONObject before setJson is called, and reads are answered directly from the local object on
 * a binder thread.
 */
package com.ss.android.socialbase.downloader.ipc;

import android.os.RemoteException;
import android.text.TextUtils;

import com.ss.android.socialbase.downloader.callback.IJsonInfo;
import com.ss.android.socialbase.downloader.callback.JsonInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteJsonStub extends IJsonInfo.Stub {
    public final JsonInfo jsonInfo;

    public RemoteJsonStub(JsonInfo jsonInfo) {
        this.jsonInfo = jsonInfo;
    }

    @Override
    public void setJsonString(String jsonString) throws RemoteException {
        // A null or empty string is ignored and setJson is not called; an empty string could not
        // be parsed as a JSON object anyway.
        if (TextUtils.isEmpty(jsonString)) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            jsonInfo.setJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int[] getIds() throws RemoteException {
        if (jsonInfo instanceof JsonInfo) {
            JsonInfo jsonInfoImpl = jsonInfo;
            return jsonInfoImpl.getIds();
        }

        return null;
    }

    @Override
    public String getJsonString() throws RemoteException {
        return jsonInfo.getJsonString();
    }
}
