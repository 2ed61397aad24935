/*
 * Writes single-line records to one file in a configured directory, through static synchronized
 * methods that share the class lock. setConfig must supply a non-blank file name and header before
 * anything is written. Each record is the header followed by its entries, each joined with ", ",
 * and then a newline. Once a write would push the file past 50 KB, the file is truncated and
 * restarted with that record.
 */
package com.alipay.risk.log;

import com.alipay.risk.common.util.CommonUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * 日志写文件
 **/
public final class LogWriter {
    /**
     * 日志文件目录
     */
    public static String logDirPath = "";

    /**
     * 日志文件名
     */
    public static String logFileName = "";

    /**
     * 日志文件头行
     */
    public static String logHeader = "";

    /**
     * Writes content as a record with a single entry.
     */
    public synchronized static void writeLog(String content) {
        List<String> lines = new ArrayList<String>();
        lines.add(content);

        LogWriter.writeLines(lines);
    }

    /**
     * Both defaults are "". writeLines returns early while logFileName or logHeader fail the isBlank
     * check.
     */
    public synchronized static void setConfig(String dirPath, String fileName, String fileHeader) {
        LogWriter.logDirPath = dirPath;
        LogWriter.logFileName = fileName;
        LogWriter.logHeader = fileHeader;
    }

    public synchronized static void writeError(Throwable cause) {
        List<String> lines = new ArrayList<String>();
        // A null cause still writes a record, whose only entry is an empty string.
        String stackTrace = "";

        if (cause != null) {
            StringWriter sw = new StringWriter();
            cause.printStackTrace(new PrintWriter(sw));
            stackTrace = sw.toString();
        }

        lines.add(stackTrace);

        LogWriter.writeLines(lines);
    }

    public synchronized static void writeLines(List<String> lines) {
        if (CommonUtils.isBlank(LogWriter.logFileName) || CommonUtils.isBlank(LogWriter.logHeader)) {
            return;
        }

        // Example: header H with entries a and b gives "H, a, b\n".
        StringBuffer sb = new StringBuffer();
        sb.append(LogWriter.logHeader);

        for (String s : lines) {
            sb.append(", " + s);
        }
        sb.append("\n");

        FileWriter fw = null;
        try {
            File dirFile = new File(LogWriter.logDirPath);
            if (!dirFile.exists()) {
                // The results of mkdirs and createNewFile are not checked; if either fails, the
                // FileWriter constructor throws and the catch below swallows it.
                dirFile.mkdirs();
            }

            File logFile = new File(LogWriter.logDirPath, LogWriter.logFileName);
            if (!logFile.exists()) {
                logFile.createNewFile();
            }

            long currentSize = logFile.length();

            // 日志文件大小超过50K, 重写
            if (currentSize + sb.length() <= 50 * 1024) {
                fw = new FileWriter(logFile, true);
            } else {
                fw = new FileWriter(logFile);
            }

            fw.write(sb.toString());
            fw.flush();
            fw.close();
        } catch (Exception e) {
        } finally {
            // This close covers the path where write or flush throws before the close inside the
            // try runs.
            if (fw != null) {
                try {
                    fw.close();
                } catch (Exception e) {
                }
            }
        }
    }
}
