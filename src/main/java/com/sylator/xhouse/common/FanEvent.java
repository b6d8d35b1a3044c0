package com.sylator.xhouse.common;

/**
 * Whether the fan of the fan remote screen is on (FanControlActivity); off when new.
 */
public class FanEvent {
    private boolean open;

    public boolean getOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
