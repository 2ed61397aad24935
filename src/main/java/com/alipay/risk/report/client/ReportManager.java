/*
 * Sends report forms and log uploads through the RpcReportClient held in the static rpcHolder,
 * which must be set before either method runs. report copies input fields into a
 * DataReportRequest, runs it on a ReportTask thread, waits, and maps the reply into a
 * ReportResult. uploadLog sends a log string through the bug-track proxy and reads a boolean
 * success field from the JSON reply. LogRotator uses that boolean to decide whether to keep the
 * uploaded file.
 */
package com.alipay.risk.report.client;

import com.alipay.risk.common.util.CommonUtils;

import com.alipay.risk.report.ReportMarker;
import com.alipay.risk.report.ReportTask;
import com.alipay.risk.report.RpcReportClient;
import com.alipay.risk.report.result.ReportInput;
import com.alipay.risk.report.result.ReportResult;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportManager implements UploadTarget {

    public static UploadTarget instance;

    /**
     * 远程上报容器
     */
    public static ReportMarker rpcHolder;

    /**
     * Blocks the caller. The request runs on a new thread while this method polls that task's
     * result every 50 ms for up to 300000 ms (five minutes). Returns null if there is still no
     * result afterwards, or no report service.
     */
    public final ReportResult report(ReportInput input) throws InterruptedException {
        DataReportRequest request = new DataReportRequest();

        String clientId = input.clientId;
        // 构造上报表单.
        request.bizData = new HashMap<String, String>();
        // Null identifiers become "", but dynamicKey is put as it is, null included.
        request.bizData.put("apdid", input.apdid != null ? input.apdid : "");
        request.bizData.put("apdidToken", input.apdidToken != null ? input.apdidToken : "");
        request.bizData.put("umidToken", input.umidToken != null ? input.umidToken : "");
        request.bizData.put("dynamicKey", input.dynamicKey);
        // The empty map is written back into input, so the caller's object is changed.
        if (input.extraData == null) {
            input.extraData = new HashMap<String, String>();
        }
        // extraData goes in last, so any of its keys such as apdid overwrite the values set above.
        request.bizData.putAll(input.extraData);
        // 上传.
        RpcReportClient l = (RpcReportClient)rpcHolder;
        DataReportResult resultRemote = null;
        if (l.dataReportService != null) {
            ReportTask task_ = new ReportTask(l, request);
            Thread t = new Thread(task_);
            t.start();
            // The loop runs while timeout is at least 0, so with 50 ms steps it sleeps up to 6001
            // times. The task thread is not stopped when waiting ends, and it may still finish
            // later and set lastResult.
            int timeout = 300000;
            while (task_.result == null && timeout >= 0) {
                Thread.sleep(50);
                timeout -= 50;
            }
            resultRemote = task_.result;
        }
        ReportResult resultLocal = new ReportResult();
        // Any remote result yields a ReportResult with success and resultCode, even when
        // resultData is null.
        if (resultRemote != null) {
            // 拷贝结果数据.
            resultLocal.success = resultRemote.success;
            resultLocal.resultCode = resultRemote.resultCode;
            Map<String, String> resultData = resultRemote.resultData;
            if (resultData != null) {
                resultLocal.apdid = resultData.get("apdid");
                resultLocal.apdidToken = resultData.get("apdidToken");
                resultLocal.dynamicKey = resultData.get("dynamicKey");
                resultLocal.timeInterval = resultData.get("timeInterval");
                resultLocal.webrtcUrl = resultData.get("webrtcUrl");

                // 取 drmSwitch 的第一位和第三位
                resultLocal.ext = "";
                String drmSwitch = resultData.get("drmSwitch");
                if (CommonUtils.isNotBlank(drmSwitch)) {
                    if (drmSwitch.length() > 0) {
                        resultLocal.drmFirst = "" + drmSwitch.charAt(0);
                    }
                    if (drmSwitch.length() >= 3) {
                        resultLocal.drmThird = "" + drmSwitch.charAt(2);
                    }
                }

            }
            return resultLocal;
        }
        return null;

    }

    /**
     * Returns the reply's success flag. Returns false when logInput fails the isBlank check,
     * bugTrackService is null, the call throws, or the reply fails the check.
     */
    public final boolean uploadLog(String logInput) {
        boolean u = false;

        RpcReportClient l = (RpcReportClient)rpcHolder;
        // A null holder raises NullPointerException before logInput is checked.
        if (l == null){
            throw new NullPointerException();
        }
        if (CommonUtils.isBlank(logInput)) {
            return u;
        }

        if (l.bugTrackService != null){

            String response = null;

            try {
                // A failed call leaves response null, so the method returns false.
                response = l.bugTrackService.logCollect(logInput);
            } catch (Throwable e1){

            }
            if (!CommonUtils.isBlank(response)){
                try {
                    JSONObject json = new JSONObject(response);
                    // A non-boolean success value throws ClassCastException; a missing key or
                    // malformed text throws JSONException, which is rethrown unchecked.
                    u = (Boolean)json.get("success");
                } catch (JSONException e) {
                    // 解析异常不声明, 直接抛给调用方
                    throw ReportManager.<RuntimeException>sneakyThrow(e);
                }
            }
        }
        return u;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
