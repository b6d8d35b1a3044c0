/*
 * Plain event object carrying one language type integer; the constructor only stores it and the
 * field stays public and mutable.
 */
package com.sylator.xhouse.common.callback;

public class OnChangeLanguageEvent {

    public  int languageType;

    public OnChangeLanguageEvent(int languageType) {
        this.languageType = languageType;
    }
}
