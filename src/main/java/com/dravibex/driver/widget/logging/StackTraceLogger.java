/*
 * Writes verbose log lines, while debugEnabled is true, followed by an indented list of the frames
 * above the code that called the logger. debug forwards to verbose, which builds the tag and
 * appends the text from buildCallerTrace. That method finds the caller through findCallerIndex and
 * prints at most two frames. debugEnabled starts out false.
 */
package com.dravibex.driver.widget.logging;

import android.util.Log;

/**
 * 方法调用堆栈轨迹日志
 */
public final class StackTraceLogger {

    private static String tag = "devuser";

    /** 是否开启调试 **/
    private static boolean debugEnabled;

    /**
     * 获取指定类名的简名
     *
     * @param className 类名
     *
     * @return 简名
     */
    private static String simpleName(String className) {
        className = className.substring(className.lastIndexOf(".") + 1);
        return className;
    }

    /**
     * 查找调用者所在堆栈信息的索引下标
     *
     * @param stackTrace 堆栈信息
     *
     * @return 调用者所在堆栈信息的索引下标
     */
    private static int findCallerIndex(StackTraceElement[] stackTrace) {
        // 从下标3开始，找到第一个不属于本类的栈帧，返回其前一个下标
        for (int i = 3; i < stackTrace.length; i++) {
            // Example: with logger frames at indices 3 and 4 and the caller at 5, this returns 4,
            // so callerIndex + 1 is the direct caller.
            if (!stackTrace[i].getClassName().equals(StackTraceLogger.class.getName())) {
                return i - 1;
            }
        }
        return -1;
    }

    /**
     * 构建调用者所在的堆栈轨迹
     *
     * @return 调用者所在的堆栈轨迹
     */
    private static String buildCallerTrace() {
        try {
            int maxDepth = 2;
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            int callerIndex = findCallerIndex(stackTrace);
            // When this clamp applies it leaves maxDepth at zero or below, so nothing is printed.
            // When callerIndex is length - 2, the check inside the loop skips the missing deeper
            // frame and prints only the direct caller.
            if (callerIndex + maxDepth > stackTrace.length) {
                maxDepth = stackTrace.length - callerIndex - 1;
            }
            StringBuilder sb = new StringBuilder();
            String whiteSpaceWidth = "    ";
            int index;
            // Counts down, so the caller's caller (callerIndex + 2) comes first and the direct
            // caller (callerIndex + 1) last. Each printed frame is indented four spaces more than
            // the one before.
            while (maxDepth > 0) {
                index = callerIndex + maxDepth;
                if (index < stackTrace.length) {
                    sb.append("\n");
                    sb.append(whiteSpaceWidth);
                    sb.append(simpleName(stackTrace[index].getClassName()))
                            .append(".")
                            .append(stackTrace[index].getMethodName())
                            .append(" ")
                            .append("(")
                            .append(stackTrace[index].getFileName())
                            .append(":")
                            .append(stackTrace[index].getLineNumber())
                            .append(")");
                    whiteSpaceWidth += "    ";
                }
                maxDepth--;
            }
            return sb.toString();
        } catch (Exception e) {
            // A failure while walking the stack is logged as a warning, and the trace becomes
            // empty so the message itself is still written.
            Log.w(tag, e);
        }
        return "";
    }

    /**
     * 开启调试，打印日志
     *
     * @param trace 日志信息
     */
    public static void debug(String trace) {
        verbose("", trace);
    }

    /**
     * 开启调试，打印详细日志
     *
     * @param logTagSuffix tag的后缀
     * @param trace        日志信息
     */
    public static void verbose(String logTagSuffix, String trace) {
        if (debugEnabled) {
            // A null or blank suffix adds no dash, but the suffix is still appended as is. An
            // empty suffix, as debug passes, gives plain "devuser".
            Log.v(tag + (logTagSuffix == null || logTagSuffix.trim().length() == 0 ? "" : "-") + logTagSuffix, trace + buildCallerTrace());
        }
    }

}
