/*
 * Public-field record of one phone-number entry with a route, a nickname and an SMS push flag.
 */
package com.sylator.xhouse.entity;

public class GsmPhoneWhiterVo {
    public Long id;
    public String phoneNumber;
    public String route;
    public String nickname;
    public int isSmsPush;
}
