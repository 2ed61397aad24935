/*
 * Implements the local JsonInfo on top of a remote IJsonInfo proxy. JSON crosses the process
 * boundary as a string: setJson serialises the object, and RemoteJsonStub parses it back on the
 * other side.
 */
package com.ss.android.socialbase.downloader.ipc;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.callback.IJsonInfo;
import com.ss.android.socialbase.downloader.callback.JsonInfo;

import org.json.JSONObject;

public final class RemoteJsonInfo extends JsonInfo {
    public final IJsonInfo jsonCallback;

    public RemoteJsonInfo(IJsonInfo jsonCallback) {
        this.jsonCallback = jsonCallback;
    }

    @Override
    public void setJson(JSONObject jsonObject) {
        // A null object is ignored and nothing is sent, so the remote side never receives a null
        // string from here.
        if (jsonObject == null) {
            return;
        }

        try {
            jsonCallback.setJsonString(jsonObject.toString());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getJsonString() {
        try {
            return jsonCallback.getJsonString();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // When the remote call fails, the JSON reads as an empty string; getIds below returns null
        // in the same case.
        return "";
    }

    @Override
    public int[] getIds() {
        try {
            return jsonCallback.getIds();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }
}
