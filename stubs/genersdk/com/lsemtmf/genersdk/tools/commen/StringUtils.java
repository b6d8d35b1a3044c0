/*
 * Small replacement for the string helper of the com.lsemtmf.genersdk tools, which no registry
 * serves.
 */
package com.lsemtmf.genersdk.tools.commen;

public class StringUtils {

    /** True for null and for "". */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
