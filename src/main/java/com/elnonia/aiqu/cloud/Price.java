package com.elnonia.aiqu.cloud;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.elnonia.aiqu.BR;

import java.util.List;

/**
 * Prices and configuration of one card type, as answered by "Yun/phone".
 */
public class Price {

    private CBean c;

    public CBean getC() {
        return c;
    }

    /**
     * Observable, so replacing the price list refreshes the bound list.
     */
    public static class CBean extends BaseObservable {

        private List<PriceBean> price;
        /**
         * Not observable. The type is read as parsed.
         */
        private TypeBean type;

        @Bindable
        public List<PriceBean> getPrice() {
            return price;
        }

        /**
         * Replace the whole list to refresh the views. Changing items inside the list sends no
         * notification.
         */
        public void setPrice(List<PriceBean> price) {
            this.price = price;
            notifyPropertyChanged(BR.price);
        }

        public TypeBean getType() {
            return type;
        }
    }

    /**
     * One price, e.g. "30天" for "29.90". Observable, so a row redraws when it is selected.
     */
    public static class PriceBean extends BaseObservable {

        private int id;
        private String title;
        /**
         * Decimal text, parsed by the callers.
         */
        private String money;
        private int cardtype;
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public int getCardtype() {
            return cardtype;
        }

        @Bindable
        public boolean isSelected() {
            return selected;
        }

        /**
         * Notifies only this row. Clearing the previously selected row is left to the caller.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
            notifyPropertyChanged(BR.selected);
        }
    }

    /**
     * Description and configuration items of the card type.
     */
    public static class TypeBean {

        private String desc;
        private List<ConfigBean> config;

        public String getDesc() {
            return desc;
        }

        public List<ConfigBean> getConfig() {
            return config;
        }
    }

    public static class ConfigBean {

        private String text;
        /**
         * 1-based index into the config icon array.
         */
        private int icon;

        public String getText() {
            return text;
        }

        /**
         * It is 1-based, so icon 1 is element 0 of the icon array.
         */
        public int getIcon() {
            return icon;
        }
    }
}
