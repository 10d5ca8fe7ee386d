/*
 * Stand-in for the AMap search SDK (com.amap.api:search): what input tips are asked for.
 */
package com.amap.api.services.help;

public class InputtipsQuery {

    private final String keyword;
    private final String city;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getCity() {
        return city;
    }

    @Override
    public String toString() {
        return "keyword=" + keyword + " city=" + city;
    }
}
