/*
 * Uploads one log file from a directory and deletes the older ones. rotateLogs sorts the file
 * names and picks the newest, or the one before it when the newest is named after today's date. It
 * wraps that file's text in JSON and sends it through ReportManager.uploadLog. It then deletes a
 * leading run of the sorted list, and the upload result decides whether the chosen file is part of
 * that run. The method is synchronized, so rotations on one instance never overlap.
 */
package com.alipay.risk.log;

import com.alipay.risk.common.util.CommonUtils;

import com.alipay.risk.report.client.ReportManager;
import com.alipay.risk.report.client.UploadTarget;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public final class LogRotator {
    public File logDir = null;
    /**
     * Declared as UploadTarget, but rotateLogs casts it to ReportManager, so it must be that class
     * at runtime.
     */
    public UploadTarget uploader = null;

    public LogRotator(String logDirPath, UploadTarget uploader) {
        this.logDir = new File(logDirPath);
        this.uploader = uploader;
    }

    /**
     * 日志转储
     */
    public final synchronized void rotateLogs() {
        if (this.logDir == null) {
            return;
        }

        if (!this.logDir.exists() || !this.logDir.isDirectory()
                || this.logDir.list().length == 0) {
            return;
        }

        List<String> list = new ArrayList<String>();
        for (String s : this.logDir.list()) {
            list.add(s);
        }
        // Names sort by string order, so with names like yyyyMMdd.log the last entry is the newest
        // day.
        Collections.sort(list);

        // 最后一个文件若是当天的日志, 则改为上传前一个文件
        String today = new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime()) + ".log";
        // logCount is how many leading sorted files get deleted at the end; it starts out covering
        // the whole list.
        int logCount = list.size();
        String uploadName = list.get(logCount - 1);
        // Example: with [A.log, B.log, today.log], logCount drops to 2 and B.log is uploaded. A
        // successful upload deletes A and B and keeps today's file; a failed one deletes only A.
        if (uploadName.equals(today)){
            logCount--;
            if (list.size() < 2){
                return;
            }
            uploadName = list.get(list.size() - 2);
        }
        // 获取文件内容
        String inputStr = CommonUtils.readFile(this.logDir.getAbsolutePath(), uploadName);
        String logInput = "";

        // If building the JSON throws, logInput stays empty, uploadLog returns false for blank
        // input, and the chosen file is kept.
        try {
            JSONObject jo = new JSONObject();
            jo.put("type", "id");
            jo.put("error", inputStr);
            logInput = jo.toString();
        } catch (Exception e) {
        }

        boolean deleteCurrent = false;

        deleteCurrent = ((ReportManager) uploader).uploadLog(logInput);


        // The uploaded file is the last one in the delete range, so shrinking the range by one
        // keeps it for a later attempt.
        if(!deleteCurrent){
            logCount--;
        }

        // 删除历史日志, 上传失败时保留被上传的文件.
        for (int i = 0; i < logCount; i++) {
            String name = list.get(i);
            File delete = new File(this.logDir, name);
            delete.delete();
        }
    }
}
