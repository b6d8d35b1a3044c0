/*
 * Serializable holder for a list of PhotoBean in one public field.
 */
package com.sylator.xhouse.photos.permission;

import com.sylator.xhouse.photos.PhotoBean;

import java.io.Serializable;
import java.util.List;

public class PhotoList implements Serializable {
    public List<PhotoBean> list;
}
