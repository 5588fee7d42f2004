/*
 * Groups small holder classes for filtering and list data. They are a sort entry, a position
 * holder, a key paired with an int flag, and three empty marker classes.
 */
package com.valrizo.rymall.event;

public class SortData {

    public static class SortEntry {
        /**
         * Price bounds are kept as strings and are not parsed or checked here.
         */
        public String sort, minPrice, maxPrice, keyword;

        public SortEntry(String sort, String minPrice, String maxPrice, String keyword) {
            this.sort = sort;
            this.minPrice = minPrice;
            this.maxPrice = maxPrice;
            this.keyword = keyword;
        }
    }


    public static class PositionHolder {
        public int position;

        public PositionHolder(int position) {
            this.position = position;
        }
    }

    public static class Marker {
    }

    public static class Tag {
    }

    public static class Divider {
    }

    public static class FlagItem {
        public String key;
        public int flag;

        public FlagItem(String key, int flag) {
            this.key = key;
            this.flag = flag;
        }
    }
}
