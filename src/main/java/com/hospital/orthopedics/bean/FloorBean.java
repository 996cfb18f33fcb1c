/*
 * Pairs an int Row, which is 0 until set, with a String name through plain getters and setters.
 */
package com.hospital.orthopedics.bean;

public class FloorBean {

    private int Row;
    private String name;

    public int getRow() {
        return Row;
    }

    public void setRow(int Row) {
        this.Row = Row;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
