package com.sylator.xhouse.camera;

import java.util.List;

/**
 * A camera's defence areas (RxBus EVENT_RET_GET/SET_DEFENCE_AREA; iType 1 is a get).
 */
public class DefenceAreaInfo {
    public final int iType;
    public final List<int[]> list;
    public final int allDfState;
    public final int stateLen;

    public DefenceAreaInfo(int iType, List<int[]> list, int allDfState, int stateLen) {
        this.iType = iType;
        this.list = list;
        this.allDfState = allDfState;
        this.stateLen = stateLen;
    }
}
