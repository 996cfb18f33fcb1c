/*
 * Empty type with no fields, used only as the element type of a shared list.
 */
package com.hospital.orthopedics.bean;

public class DepServiceListBean {
}
