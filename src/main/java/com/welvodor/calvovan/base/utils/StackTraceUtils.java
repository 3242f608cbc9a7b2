package com.welvodor.calvovan.base.utils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 *
 * <pre>
 *     desc  : 格式化 StackTrace
 * </pre>
 */
public class StackTraceUtils {

    public static final String LINE_SEPARATOR = System.getProperty("line.separator");


    /**
     * Lists the root cause first, then each wrapping exception prefixed with "Caused by",
     * leaving out the frames a trace shares with the trace of its wrapper.
     */
    public static String getFullStackTrace(Throwable ex) {
        // Build a list of all causes.
        final List<Throwable> causeList = new ArrayList<>();
        // The contains check ends the walk on a cause chain that loops back on itself. The list
        // runs from the outermost exception to the root cause, which is last.
        for (Throwable cause = ex; cause != null && !causeList.contains(cause); cause = cause.getCause()) {
            causeList.add(cause);
        }
        // Compose standard trace the hard way.
        final int listSize = causeList.size();
        // A list to hold all output strings,
        // where first item will be the trace of
        // the root cause,
        // 'Caused by' is inserted before each of
        // the rest.
        final List<String> stringList = new ArrayList<>();
        // Surrogate to the trace of the current
        // exception as strings list.
        // We start at the bottom level.
        int ix = listSize;
        // Starts from the root cause. ex must not be null: an empty list makes get(-1) throw.
        @SuppressWarnings("unchecked")
        List<String> causedTrace = getStackTraceLines(causeList.get(listSize - 1));
        while (--ix >= 0) {
            @SuppressWarnings("unchecked")
            final
            // The upper (the caller) level,
            // where unwinding was caught.
            List<String> callerTrace;
            if (ix != 0) {
                // This is a intermediate exception.
                // Remove from its trace
                // all the traceback lines that are equal to those of
                // its caller.
                callerTrace = getStackTraceLines(causeList.get(ix - 1));
                // Trims causedTrace in place. The caller's list is still complete and becomes the
                // next level's trace.
                removeCommonFrames(causedTrace, callerTrace);
            } else {
                // The outermost exception has no wrapper, so it keeps its full trace.
                callerTrace = causedTrace;
            }
            if (ix == listSize - 1) {
                // The first exception.
                // Just put on top of list,
                stringList.add(causeList.get(ix).toString());
            } else {
                stringList.add(" Caused by: " + causeList.get(ix).toString());
            }
            stringList.addAll(causedTrace);
            causedTrace = callerTrace;
        }
        StringBuilder _builder = new StringBuilder();
        for (String item : stringList) {
            _builder.append(item).append(LINE_SEPARATOR);
        }
        return _builder.toString();
    }


    public static List<String> getStackTraceLines(final Throwable ex) {
        final StringWriter out = new StringWriter();
        final PrintWriter pw = new PrintWriter(out, true);
        ex.printStackTrace(pw);
        final String traceAsString = out.toString();
        // Convert to the list of strings, line by line.
        final StringTokenizer tk = new StringTokenizer(traceAsString, LINE_SEPARATOR);
        final List<String>
                list = new ArrayList<>();
        boolean lastLine = false;
        while (tk.hasMoreTokens()) {
            final String s = tk.nextToken();
            // A line counts as a frame when only whitespace comes before the first "at". For
            // example, "\tat a.B.c(B.java:5)" counts, but the header line does not.
            final int atPos = s.indexOf("at");
            // Collect the first run of "at ..." frame lines;
            // stop at the first other line after them.
            if (atPos != -1 && s.substring(0, atPos).trim().isEmpty()) {
                list.add(s);
                lastLine = true;
            } else if (lastLine) {
                // Stops at the "Caused by:" or "... n more" line, so only this throwable's own
                // frames are kept.
                break;
            }
        }
        return list;
    }

    /**
     * 去除相交重复的堆栈.
     */
    public static void removeCommonFrames(final List<String> causeFrames, final List<String> wrapperFrames) {
        // Frames are compared bottom-up by position, and a mismatch does not stop the walk. For
        // example, cause [x, m, r] against wrapper [y, m, r] leaves [x]. Removing at the current
        // index is safe because the index only moves down.
        int causeFrameIndex = causeFrames.size() - 1;
        int wrapperFrameIndex = wrapperFrames.size() - 1;
        while (causeFrameIndex >= 0 && wrapperFrameIndex >= 0) {
            // Remove the frame from the cause trace if it is the same
            // as in the wrapper trace
            final String causeFrame = causeFrames.get(causeFrameIndex);
            final String wrapperFrame = wrapperFrames.get(wrapperFrameIndex);
            if (causeFrame.equals(wrapperFrame)) {
                causeFrames.remove(causeFrameIndex);
            }
            causeFrameIndex--;
            wrapperFrameIndex--;
        }
    }
}
