package com.elnonia.aiqu.domain;

/**
 * Kinds of sticky events posted between screens.
 */
public enum EventType {
    /**
     * A cloud phone was bought or renewed.
     */
    购买云手机,
    /**
     * The user left a cloud phone's stream.
     */
    退出云手机,
    /**
     * The user signed in.
     */
    登录
}
