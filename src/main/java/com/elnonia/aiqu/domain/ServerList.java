/*
 * Represents one row of a sectioned list: either a header carrying a time string and an isTime
 * flag, or a content row wrapping a GameBean.
 */
package com.elnonia.aiqu.domain;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class ServerList extends JSectionEntity {
    private boolean isHeader;
    private String time;
    private GameBean game;
    private boolean isTime;

    /**
     * isHeader stays false, so the section adapter treats this as a content row; time stays null.
     */
    public ServerList(GameBean game) {
        this.game = game;
    }

    public ServerList(boolean isHeader, String time, boolean isTime) {
        this.isHeader = isHeader;
        this.time = time;
        this.isTime = isTime;
    }

    public ServerList(boolean isHeader, String time) {
        this.isHeader = isHeader;
        this.time = time;
        this.isTime = false;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public GameBean getGame() {
        return game;
    }

    public void setGame(GameBean game) {
        this.game = game;
    }

    public boolean isTime() {
        return isTime;
    }

    /**
     * Overload of setTime that sets the isTime flag, not the time text.
     */
    public void setTime(boolean time) {
        isTime = time;
    }
}
