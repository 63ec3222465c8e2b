package com.elnonia.aiqu.domain;

import java.io.Serializable;

/**
 * The game a download task is for, kept in the task's extra. id is the task tag.
 */
public class ApkModel implements Serializable {
    public String packagename;
    /**
     * Serializable so the model can be stored in the download task's extra.
     */
    public String id;
}
