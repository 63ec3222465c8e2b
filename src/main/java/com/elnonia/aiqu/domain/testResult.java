/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.elnonia.aiqu.domain;

public class testResult {
}
