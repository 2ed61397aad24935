/*
 * Makes a single DataReportService.reportData call and stores the outcome where waiting code can
 * read it.
 */
package com.alipay.risk.report;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Runs one report call off the caller's thread. It publishes the result in its own result, which
 * ReportManager.report polls, and in RpcReportClient.lastResult.
 */
public final class ReportTask implements Runnable {
    public final RpcReportClient _outter;
    public final DataReportRequest request;
    /**
     * Volatile, so the polling thread sees the write; it stays null until run finishes.
     */
    public volatile DataReportResult result;

    public ReportTask(RpcReportClient outer, DataReportRequest request) {
        this._outter = outer;
        this.request = request;
    }

    @Override
    public final void run() {
        try {
            // 请求上报.
            DataReportResult result = this._outter.dataReportService.reportData(this.request);
            // Both the task's field and the shared static field get the same result object.
            RpcReportClient.lastResult = this.result = result;
        } catch (Throwable t) {
            // Any Throwable becomes a failed result whose resultCode holds a fixed prefix plus the
            // stack trace. A poller therefore sees a result instead of waiting out its timeout.
            DataReportResult result = new DataReportResult();
            result.success = false;

            {
                StringWriter sw = new StringWriter();
                t.printStackTrace(new PrintWriter(sw));

                result.resultCode = "static data rpc upload error, " + sw.toString();
            }
            RpcReportClient.lastResult = this.result = result;

            {
                StringWriter sw = new StringWriter();
                t.printStackTrace(new PrintWriter(sw));

                String msg = sw.toString();

            }
        }
    }
}
