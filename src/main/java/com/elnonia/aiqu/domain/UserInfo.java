/*
 * Holds a user's profile counters and status for Android data binding. Each getter is @Bindable,
 * which gives the generated BR class an id for that property, and each setter stores the value and
 * then calls notifyPropertyChanged with that id so bound views refresh. The nested UinfoBean is
 * itself observable, so its own setters refresh views bound to its fields without replacing the
 * whole uinfo.
 */
package com.elnonia.aiqu.domain;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.elnonia.aiqu.BR;

public class UserInfo extends BaseObservable {
    /**
     * Counters start as the string "0" instead of null, so bound text shows 0 before any data
     * arrives.
     */
    private String fans="0";
    private String collect="0";
    /**
     * Starts as an empty UinfoBean, not null, so binding expressions that reach into uinfo read
     * null fields rather than a null parent; passing null to setUinfo gives that up.
     */
    private UinfoBean uinfo=new UinfoBean();
    private String iscollect="0";
    private String getgood="0";
    private String level="0";
    private String exp="0";	//经验值
    private String gold="0";
    private String money="0";
    /**
     * Starts at -1 while the other numeric values start at "0"; bindings see -1 until
     * setSupermemberlevel runs.
     */
    private int supermemberlevel=-1;
    /**
     * Defaults to true; because the getter is named isRead, data binding names the property read,
     * which is why the setter notifies BR.read.
     */
    private boolean isRead = true;

    @Bindable
    public String getFans() {
        return fans;
    }

    public void setFans(String fans) {
        this.fans = fans;
        notifyPropertyChanged(BR.fans);
    }

    @Bindable
    public String getCollect() {
        return collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
        notifyPropertyChanged(BR.collect);
    }

    @Bindable
    public UinfoBean getUinfo() {
        return uinfo;
    }

    public void setUinfo(UinfoBean uinfo) {
        this.uinfo = uinfo;
        notifyPropertyChanged(BR.uinfo);
    }

    @Bindable
    public String getIscollect() {
        return iscollect;
    }

    public void setIscollect(String iscollect) {
        this.iscollect = iscollect;
        notifyPropertyChanged(BR.iscollect);
    }

    @Bindable
    public String getGetgood() {
        return getgood;
    }

    public void setGetgood(String getgood) {
        this.getgood = getgood;
        notifyPropertyChanged(BR.getgood);
    }

    @Bindable
    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
        notifyPropertyChanged(BR.level);
    }

    @Bindable
    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
        notifyPropertyChanged(BR.exp);
    }

    @Bindable
    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
        notifyPropertyChanged(BR.gold);
    }

    @Bindable
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
        notifyPropertyChanged(BR.money);
    }

    @Bindable
    public int getSupermemberlevel() {
        return supermemberlevel;
    }

    public void setSupermemberlevel(int supermemberlevel) {
        this.supermemberlevel = supermemberlevel;
        notifyPropertyChanged(BR.supermemberlevel);
    }

    @Bindable
    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
        notifyPropertyChanged(BR.read);
    }

    /**
     * Fields start null, unlike the "0" defaults in the outer class.
     */
    public static class UinfoBean extends BaseObservable {

        private String avatar;
        private String nicename;
        private String login2;
        private String login;

        @Bindable
        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
            notifyPropertyChanged(BR.avatar);
        }

        @Bindable
        public String getNicename() {
            return nicename;
        }

        public void setNicename(String nicename) {
            this.nicename = nicename;
            notifyPropertyChanged(BR.nicename);
        }

        @Bindable
        public String getLogin2() {
            return login2;
        }

        public void setLogin2(String login2) {
            this.login2 = login2;
            notifyPropertyChanged(BR.login2);
        }

        @Bindable
        public String getLogin() {
            return login;
        }

        public void setLogin(String login) {
            this.login = login;
            notifyPropertyChanged(BR.login);
        }
    }
}
