package com.elnonia.aiqu.cloud;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.elnonia.aiqu.BR;

import java.util.List;

/**
 * One page of the game list, as answered by "Gameindex/alltypegame".
 */
public class CloudGameResult {

    private List<ListsBean> lists;
    /**
     * Named like the response keys, which fill the fields by name.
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
     * One game. Observable, so the row's button text redraws when extraText changes.
     */
    public static class ListsBean extends BaseObservable {

        private String id;
        private String gamename;
        private String apkname;
        private String pic1;
        private String gamesize;
        /**
         * Button text of the row: empty or "上传" when the game can be uploaded, "分包中" while
         * the package is being made.
         */
        private String extraText;

        public String getId() {
            return id;
        }

        public String getGamename() {
            return gamename;
        }

        public String getApkname() {
            return apkname;
        }

        public String getPic1() {
            return pic1;
        }

        public String getGamesize() {
            return gamesize;
        }

        @Bindable
        public String getExtraText() {
            return extraText;
        }

        public void setExtraText(String extraText) {
            // Notifies only extraText, so just the bound button text redraws, not the whole row.
            this.extraText = extraText;
            notifyPropertyChanged(BR.extraText);
        }
    }
}
