/*
 * Pairs a string label with a long timestamp. Both fields are public, so callers can change them
 * after construction.
 */
package app.detail.model;

/**
 * 带有时间戳的标签
 */
public class TimedLabel {
    public TimedLabel(String label, long timestamp) {
        this.label = label;
        this.timestamp = timestamp;
    }

    public long timestamp;
    public String label;

    public long getTimestamp() {
        return timestamp;
    }

    public String getLabel() {
        return label;
    }
}
