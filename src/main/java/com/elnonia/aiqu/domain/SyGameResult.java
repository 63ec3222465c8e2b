/*
 * Describes one page of a game listing as parsed by Gson: the current and total page numbers plus
 * a list of ListsBean entries. Gson fills fields by matching their names to JSON keys, so the
 * snake_case names are part of the format and renaming one leaves it unset. Only the abstract key
 * needs @SerializedName, because abstract is a reserved word in Java. Nothing here parses numbers,
 * sizes or scores; they stay strings.
 */
package com.elnonia.aiqu.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SyGameResult {

    /**
     * Primitive ints, so a missing key leaves 0 rather than null; for an empty response a caller
     * comparing now_page with total_page sees 0 and 0.
     */
    private int now_page;
    private int total_page;
    /**
     * Null when the JSON has no lists key, not an empty list, so check before iterating.
     */
    private List<ListsBean> lists;

    public int getNow_page() {
        return now_page;
    }

    public void setNow_page(int now_page) {
        this.now_page = now_page;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    /**
     * One game entry; every field except fuli is a String, so sizes, download counts and scores
     * arrive as text and need parsing before use as numbers.
     */
    public static class ListsBean {

        private String id;
        private String pic1;
        private String gamename;
        private String gamesize;
        private String downloadnum;
        /**
         * Has no annotation, so Gson fills it only from a key literally named cellAbstract; it is
         * separate from abstractX.
         */
        private String cellAbstract;
        /**
         * Maps the JSON key abstract, which cannot be a Java field name, onto abstractX.
         */
        @SerializedName("abstract")
        private String abstractX;
        private String score;
        private String lastid;
        private String gid;
        private String slide_pic;
        private String welfare;
        private String content;
        private String apkname;
        private String ios_apkname;
        private String excerpt;
        private String box_discount;
        private String gameDownUrl;
        private String weburl;
        private String typeword;
        /**
         * Filled from a JSON array of strings, and null if the key is absent.
         */
        private List<String> fuli;

        public String getTypeword() {
            return typeword;
        }

        public void setTypeword(String typeword) {
            this.typeword = typeword;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPic1() {
            return pic1;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }

        public String getDownloadnum() {
            return downloadnum;
        }

        public void setDownloadnum(String downloadnum) {
            this.downloadnum = downloadnum;
        }

        public String getWelfare() {
            return welfare;
        }

        public void setWelfare(String welfare) {
            this.welfare = welfare;
        }

        public String getGamename() {
            return gamename;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public String getGamesize() {
            return gamesize;
        }

        public void setGamesize(String gamesize) {
            this.gamesize = gamesize;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getApkname() {
            return apkname;
        }

        public void setApkname(String apkname) {
            this.apkname = apkname;
        }

        public String getIos_apkname() {
            return ios_apkname;
        }

        public void setIos_apkname(String ios_apkname) {
            this.ios_apkname = ios_apkname;
        }

        public String getExcerpt() {
            return excerpt;
        }

        public void setExcerpt(String excerpt) {
            this.excerpt = excerpt;
        }

        public String getBox_discount() {
            return box_discount;
        }

        public void setBox_discount(String box_discount) {
            this.box_discount = box_discount;
        }

        public String getGameDownUrl() {
            return gameDownUrl;
        }

        public void setGameDownUrl(String gameDownUrl) {
            this.gameDownUrl = gameDownUrl;
        }

        public String getWeburl() {
            return weburl;
        }

        public void setWeburl(String weburl) {
            this.weburl = weburl;
        }

        public String getCellAbstract() {
            return cellAbstract;
        }

        public void setCellAbstract(String cellAbstract) {
            this.cellAbstract = cellAbstract;
        }

        /**
         * Returns the value read from the abstract key, not cellAbstract.
         */
        public String getAbstractX() {
            return abstractX;
        }

        public void setAbstractX(String abstractX) {
            this.abstractX = abstractX;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getLastid() {
            return lastid;
        }

        public void setLastid(String lastid) {
            this.lastid = lastid;
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getSlide_pic() {
            return slide_pic;
        }

        public void setSlide_pic(String slide_pic) {
            this.slide_pic = slide_pic;
        }

        public List<String> getFuli() {
            return fuli;
        }

        public void setFuli(List<String> fuli) {
            this.fuli = fuli;
        }
    }
}
