package com.sylator.xhouse.ui.views.lines;

/**
 * One point of a LineChartNew: its x label and its value.
 */
public class ChartEntity {
    private String xLabel;
    private float value;

    public ChartEntity(String xLabel, float value) {
        this.xLabel = xLabel;
        this.value = value;
    }

    public String getxLabel() {
        return xLabel;
    }

    public float getValue() {
        return value;
    }
}
