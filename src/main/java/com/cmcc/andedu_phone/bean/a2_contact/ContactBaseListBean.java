/*
 * Base contact-list entry that carries a type code (TEACHER 0 or PARENT 1) and a real name, and
 * makes both Parcelable. The type comes only from constructors or setType, and trueName only from
 * setTrueName or a parcel. Subclasses extend the parcel by calling this class's writeToParcel and
 * Parcel constructor first.
 */
package com.cmcc.andedu_phone.bean.a2_contact;

import android.os.Parcel;
import android.os.Parcelable;

public class ContactBaseListBean implements Parcelable {
    /**
     * Values stored in type; the constructors accept any int without checking it against these
     * two.
     */
    public static final int TEACHER = 0;
    public static final int PARENT = 1;
    private int type;
    private String trueName;

    public ContactBaseListBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes type and then trueName; the Parcel constructor reads them in the same order, and
     * subclasses append their own fields after these two.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.trueName);
    }

    protected ContactBaseListBean(Parcel in) {
        this.type = in.readInt();
        this.trueName = in.readString();
    }

    /**
     * Rebuilds a base entry through the protected Parcel constructor; subclasses supply their own
     * CREATOR so they are not read back as this type.
     */
    public static final Parcelable.Creator<ContactBaseListBean> CREATOR = new Parcelable.Creator<ContactBaseListBean>() {
        @Override
        public ContactBaseListBean createFromParcel(Parcel source) {
            return new ContactBaseListBean(source);
        }

        @Override
        public ContactBaseListBean[] newArray(int size) {
            return new ContactBaseListBean[size];
        }
    };
}
