/*
 * Holds the parsed answer of the purchase-record call: an outer object whose data holds the page's
 * records and page counters. No setters exist, so the fields only get values from whatever fills
 * them reflectively, and each record keeps every value as text.
 */
package com.elnonia.aiqu.cloud;

import java.util.List;

/**
 * One page of purchase records, as answered by "Yun/yunRecord".
 */
public class BuyRecordResult {

    /**
     * Stays null when nothing fills it, so getData() can return null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListsBean> lists;
        /**
         * Current page and last page of the answer; more records remain while now_page is below
         * total_page.
         */
        private int now_page;
        private int total_page;

        public List<ListsBean> getLists() {
            return lists;
        }

        public int getNow_page() {
            return now_page;
        }

        public int getTotal_page() {
            return total_page;
        }

        /**
         * One purchase, values as text.
         */
        public static class ListsBean {

            private String title;
            private String money;
            private String num;
            private String addtime;
            private String paytype;

            public String getTitle() {
                return title;
            }

            public String getMoney() {
                return money;
            }

            public String getNum() {
                return num;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getPaytype() {
                return paytype;
            }
        }
    }
}
