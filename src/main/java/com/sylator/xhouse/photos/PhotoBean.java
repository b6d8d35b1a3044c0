/*
 * Holds one date group for the timeline: its time value, an id, and the media items listed under
 * that date.
 */
package com.sylator.xhouse.photos;

import java.io.Serializable;
import java.util.List;

public class PhotoBean  implements Serializable {
    public String time_long;
    public String time;
    public String id;
    public List<PathBean> path_list;
    @Override
    public String toString() {
        return "PhotoBean{" +
                "time='" + time + '\'' +
                ", id='" + id + '\'' +
                ", path_list=" + path_list +
                '}';
    }
}
