/*
 * Stand-in for the QWeather Android SDK 4.x (com.qweather.sdk): the answer to a life index request.
 */
package com.qweather.sdk.bean;

import com.qweather.sdk.bean.base.Code;

import java.util.List;

public class IndicesBean {

    private Code code;
    private List<DailyBean> dailyList;

    public IndicesBean(Code code, List<DailyBean> dailyList) {
        this.code = code;
        this.dailyList = dailyList;
    }

    public Code getCode() { return code; }
    public List<DailyBean> getDailyList() { return dailyList; }

    public static class DailyBean {
        private String date;
        private String type;
        private String name;
        private String level;
        private String category;
        private String text;

        public DailyBean(String date, String type, String name, String level, String category, String text) {
            this.date = date;
            this.type = type;
            this.name = name;
            this.level = level;
            this.category = category;
            this.text = text;
        }

        public String getDate() { return date; }
        public String getType() { return type; }
        public String getName() { return name; }
        public String getLevel() { return level; }
        public String getCategory() { return category; }
        public String getText() { return text; }
    }
}
