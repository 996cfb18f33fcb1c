/*
 * Hospital campus location with photo, name, area path, address and coordinates, serializable for
 * screen hand-off.
 */
package com.hospital.orthopedics.bean;

import java.io.Serializable;

/**
 * 医院（院区）位置
 */
public class HosptalBean implements Serializable {
    private String Photo;
    private String Name;
    private String AreaPath;
    private String DetailAdress;
    /**
     * Coordinates are strings, so they must be parsed to numbers before use on a map.
     */
    private String Latitude;
    private String Longitude;

    public String getPhoto() { return Photo; }

    public String getName() { return Name; }

    public String getAreaPath() { return AreaPath; }

    public String getDetailAdress() { return DetailAdress; }

    public String getLatitude() { return Latitude; }

    public String getLongitude() { return Longitude; }
}
