/*
 * Declares an empty type with no fields or methods.
 */
package com.hospital.orthopedics.bean;

public class SearchBean {
}
