/*
 * Builds RPC proxies for two remote services against one gateway URL and keeps one process-wide
 * instance. The constructor creates a DefaultRpcClient for the context and asks it for both
 * proxies. The BugTrackMessageService proxy serves ReportManager.uploadLog, and the
 * DataReportService proxy serves ReportTask. lastResult is shared static state that ReportTask
 * writes.
 */
package com.alipay.risk.report;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.DefaultRpcClient;
import com.alipay.android.phone.mrpc.core.RpcParams;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public final class RpcReportClient implements ReportMarker {

    public DefaultRpcClient rpcClient = null;
    public BugTrackMessageService bugTrackService = null;

    /**
     * 上报服务
     */
    public DataReportService dataReportService = null;
    public static RpcReportClient instance = null;

    /**
     * 最近一次上报的结果, 由 ReportTask 写入
     */
    public static DataReportResult lastResult = null;

    public RpcReportClient(Context context, String gatewayUrl) {
        RpcParams rpcParams = new RpcParams();
        rpcParams.gwUrl = gatewayUrl;
        rpcClient = new DefaultRpcClient(context);
        bugTrackService = rpcClient.getRpcProxy(BugTrackMessageService.class, rpcParams);
        dataReportService = rpcClient.getRpcProxy(DataReportService.class, rpcParams);
    }

    /**
     * 获取单例客户端
     */
    public static synchronized RpcReportClient getInstance(Context context, String gatewayUrl) {
        // Only the first call's context and gateway URL are used; later calls get the same
        // instance even when they pass a different URL.
        if (instance == null){
            instance = new RpcReportClient(context, gatewayUrl);
        }
        return instance;
    }
}
