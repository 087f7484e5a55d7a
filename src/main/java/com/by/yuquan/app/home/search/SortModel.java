package com.by.yuquan.app.home.search;

/**
 * One sort option: the name shown in the popup and the value reported when it is chosen.
 */
public class SortModel {
    private final String name;
    private final int value;

    public SortModel(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
