package com.elnonia.aiqu.cloud;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.elnonia.aiqu.BR;

import java.io.Serializable;
import java.util.List;

/**
 * The user's cloud phones, as answered by "Yun/getuser". a is "1" when the user has devices.
 */
public class DeviceListResult {

    private String a;
    /**
     * May be null when the response omits it.
     */
    private CBean c;

    public String getA() {
        return a;
    }

    public CBean getC() {
        return c;
    }

    public static class CBean {

        /**
         * Parsed as a mutable list, so the list screen can append its placeholder row.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One cloud phone. Observable so rows and screens refresh when the title, screenshot,
         * selection or status text change in place, and Serializable so it travels in Intent
         * extras. An id of 0 marks the "buy" placeholder row.
         */
        public static class DataBean extends BaseObservable implements Serializable {

            /**
             * Has no setter, so it is set only by parsing.
             */
            private int id;
            private String title;
            private long orderid;
            private String deadline;
            /**
             * The setter sends no notification, so a change shows only when the row binds again.
             */
            private int days;
            /**
             * Defaults to "" rather than null, so the VIP icon binding can switch on it for the
             * placeholder row too.
             */
            private String shortName = "";
            private String vipName;
            private int cardtype;
            /**
             * The order status reported by the SDK; 2 means running.
             */
            private int status;
            /**
             * The latest screenshot. Transient, so it is not copied into Intent extras.
             */
            private transient byte[] pic;
            private boolean select;
            /**
             * Progress text of a batch action, shown on the row.
             */
            private String extraText;

            public int getId() {
                return id;
            }

            @Bindable
            public String getTitle() {
                return title;
            }

            /**
             * Notifies BR.title, so every view bound to this same object shows the new title.
             */
            public void setTitle(String title) {
                this.title = title;
                notifyPropertyChanged(BR.title);
            }

            public long getOrderid() {
                return orderid;
            }

            public String getDeadline() {
                return deadline;
            }

            public int getDays() {
                return days;
            }

            public void setDays(int days) {
                this.days = days;
            }

            public String getShortName() {
                return shortName;
            }

            public String getVipName() {
                return vipName;
            }

            public int getCardtype() {
                return cardtype;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            @Bindable
            public byte[] getPic() {
                return pic;
            }

            /**
             * Keeps the array as given and notifies BR.pic.
             */
            public void setPic(byte[] pic) {
                this.pic = pic;
                notifyPropertyChanged(BR.pic);
            }

            @Bindable
            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                // Notifies only BR.select, so only the selection mark redraws.
                this.select = select;
                notifyPropertyChanged(BR.select);
            }

            @Bindable
            public String getExtraText() {
                return extraText;
            }

            public void setExtraText(String extraText) {
                this.extraText = extraText;
                notifyPropertyChanged(BR.extraText);
            }
        }
    }
}
