/*
 * Formats one log record as a comma-separated line: a timestamp taken when toString runs, then
 * source, action, code and message, then the three detail fields. Each detail field is cut to its
 * first 20 characters when it is longer.
 */
package com.alipay.risk.log;

import com.alipay.risk.common.util.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 一条日志记录, 按逗号拼接各字段
 **/
public final class LogLine {
    public String source;
    public String action;
    public String code;
    public String message;
    public String detailA;
    public String detailB;
    public String detailC;

    public LogLine(String source, String action, String code, String message, String detailA,
                   String detailB, String detailC) {
        this.source = source;
        this.action = action;
        this.code = code;
        this.message = message;
        this.detailA = detailA;
        this.detailB = detailB;
        this.detailC = detailC;
    }

    @Override
    public final String toString() {
        // A new formatter is made on each call, and its pattern gives 17 digits running from the
        // year down to the millisecond.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");

        StringBuffer sb = new StringBuffer(sdf.format(Calendar.getInstance()
                .getTime()));
        sb.append("," + source);
        sb.append("," + action);
        sb.append("," + code);
        sb.append("," + message);

        // A non-blank value of 20 or more characters keeps only its first 20, so a 25-character
        // value shrinks to 20 and a 20-character one is unchanged. A null value falls to the else
        // branch, and string concatenation appends it as the text "null".
        if (!CommonUtils.isBlank(detailA) && detailA.length() >= 20) {
            sb.append("," + detailA.substring(0, 20));
        } else {
            sb.append("," + detailA);
        }

        if (!CommonUtils.isBlank(detailB) && detailB.length() >= 20) {
            sb.append("," + detailB.substring(0, 20));
        } else {
            sb.append("," + detailB);
        }

        if (!CommonUtils.isBlank(detailC) && detailC.length() >= 20) {
            sb.append("," + detailC.substring(0, 20));
        } else {
            sb.append("," + detailC);
        }

        return sb.toString();
    }
}
