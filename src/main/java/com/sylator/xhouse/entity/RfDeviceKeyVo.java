package com.sylator.xhouse.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A key of a remote: name is its label or command, key the code it sends. selected is 1 when the
 * key is chosen for a scene. Parcelable, so key lists travel in a Bundle.
 */
public class RfDeviceKeyVo implements Parcelable {
    private String name;
    private String key;
    private Integer selected;

    public RfDeviceKeyVo(String name, String key) {
        this.name = name;
        this.key = key;
    }

    protected RfDeviceKeyVo(Parcel in) {
        name = in.readString();
        key = in.readString();
        selected = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<RfDeviceKeyVo> CREATOR = new Creator<RfDeviceKeyVo>() {
        @Override
        public RfDeviceKeyVo createFromParcel(Parcel in) {
            return new RfDeviceKeyVo(in);
        }

        @Override
        public RfDeviceKeyVo[] newArray(int size) {
            return new RfDeviceKeyVo[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public Integer getSelected() {
        return selected;
    }

    public void setSelected(Integer selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(key);
        dest.writeValue(selected);
    }
}
