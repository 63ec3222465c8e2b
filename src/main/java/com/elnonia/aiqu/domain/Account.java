package com.elnonia.aiqu.domain;

/**
 * Credentials posted as an event after registering, so the login screen can sign in with them.
 */
public class Account {
    public String username;
    /**
     * Public fields, read directly by whoever receives the event.
     */
    public String pwd;
}
