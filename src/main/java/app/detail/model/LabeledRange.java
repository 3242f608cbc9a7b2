/*
 * Plain holder for an int start and end pair with optional name and value strings. No constructor
 * sets name, so it stays null unless a caller assigns the public field.
 */
package app.detail.model;

/**
 * Range的边界封装
 */
public class LabeledRange {

    public int start;

    public int end;

    public String name;

    public String value;

    public LabeledRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public LabeledRange(int start, int end, String value) {
        this.start = start;
        this.end = end;
        this.value = value;
    }

    public int getStart() {
        return start;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public int getEnd() {
        return end;
    }
}
