package pdf417;

/** 包含一些 PDF417 附加信息的简单读取结果的外部数据表的条形码(宏)。*/
public final class Pdf417Metadata {

    public int segmentIndex;
    public String fileId;
    public boolean lastSegment;
    public int[] optionalData;
    /**
     * A value of -1 in rowCount, timestamp, fileSize and checksum marks a field that was never
     * set. segmentIndex defaults to 0, and the strings and optionalData default to null.
     */
    public int rowCount = -1;
    public String sender;
    public String addressee;
    public String fileName;
    public long timestamp = -1;
    public long fileSize = -1;
    public int checksum = -1;

    /**
     * Only fileId and lastSegment have getters. The other public fields are read directly.
     */
    public String getFileId() {
        return fileId;
    }

    public boolean isLastSegment() {
        return lastSegment;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setLastSegment(boolean lastSegment) {
        this.lastSegment = lastSegment;
    }

    @Deprecated
    public void setOptionalData(int[] optionalData) {
        this.optionalData = optionalData;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    public void setSegmentIndex(int segmentIndex) {
        this.segmentIndex = segmentIndex;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
