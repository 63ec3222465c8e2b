package com.elnonia.aiqu.db;

/**
 * Store of remembered accounts; LoginActivity only declares a field of this type.
 */
public class AccountDatabase {
}
