package com.sylator.xhouse.photos;

import java.io.Serializable;

/**
 * A photo or video taken in live view: its file, its camera, its kind (1 image, 2 video) and
 * whether it is picked (0 not pickable, 1 pickable, 2 picked).
 */
public class PathBean implements Serializable {
    public String path;
    public String id;
    public int type;
    public int ischoose;
}
