/*
 * Declares one blocking call that sends a DataReportRequest and returns its DataReportResult.
 */
package com.alipay.tscenter.biz.rpc.report.general;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/**
 * The gateway's data report call.
 */
public interface DataReportService {
    DataReportResult reportData(DataReportRequest request);
}
