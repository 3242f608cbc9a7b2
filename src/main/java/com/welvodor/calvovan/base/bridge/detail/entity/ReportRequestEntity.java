/*
 * Carries a report as seven strings and can be written into and rebuilt from an Android Parcel,
 * which lets it be passed between Android components. Callers fill it through the no-argument
 * constructor and setters. writeToParcel and the Parcel constructor must keep one field order,
 * because a Parcel holds values by position, not by name.
 */
package com.welvodor.calvovan.base.bridge.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportRequestEntity implements Parcelable {
    private String type;
    private String reason;
    private String content;
    private String resourceId;
    private String reportor;
    private String coustom;
    private String userId;

    /**
     * Reads the seven strings back in exactly the order writeToParcel wrote them: type, reason,
     * content, resourceId, reportor, coustom, userId; a null written out comes back as null.
     */
    public ReportRequestEntity(Parcel in) {
        type = in.readString();
        reason = in.readString();
        content = in.readString();
        resourceId = in.readString();
        reportor = in.readString();
        coustom = in.readString();
        userId = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances; newArray returns an array of the
     * given size whose slots are all null.
     */
    public static final Creator<ReportRequestEntity> CREATOR = new Creator<ReportRequestEntity>() {
        @Override
        public ReportRequestEntity createFromParcel(Parcel in) {
            return new ReportRequestEntity(in);
        }

        @Override
        public ReportRequestEntity[] newArray(int size) {
            return new ReportRequestEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the object holds no file descriptors.
        return 0;
    }

    /**
     * The flags argument is ignored; adding a field means adding a write here and a read at the
     * same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(type);
        dest.writeString(reason);
        dest.writeString(content);
        dest.writeString(resourceId);
        dest.writeString(reportor);
        dest.writeString(coustom);
        dest.writeString(userId);
    }

    public ReportRequestEntity() {
        super();
    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoustom() {
        return coustom;
    }

    public void setCoustom(String coustom) {
        this.coustom = coustom;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReportor() {
        return reportor;
    }

    public void setReportor(String reportor) {
        this.reportor = reportor;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
