package com.elnonia.aiqu.domain;

/**
 * A game row of a sectioned server list.
 */
public class GameBean {
}
