/*
 * Holds an order's count, name and price.
 */
package com.elnonia.aiqu.cloud;

public class OrderBean {
    private int count;
    private String name;
    private String price;
}
