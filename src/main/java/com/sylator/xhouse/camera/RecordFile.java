package com.sylator.xhouse.camera;

/**
 * A recording on a camera's SD card: its place in the list, its name on the card
 * ("disc1/yyyy-MM-dd_HH:mm:ss_..._n[seconds]"), and its date, time and length read from it.
 */
public class RecordFile {
    public final int index;
    public final String name;
    public String date;
    public String time;
    public String duration;

    public RecordFile(int index, String name) {
        this.index = index;
        this.name = name;
    }
}
