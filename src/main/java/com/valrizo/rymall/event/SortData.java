package com.valrizo.rymall.event;

public class SortData {

    /**
     * All fields are public and mutable, and the constructor stores whatever it is given, null
     * included.
     */
    public static class SortEntry {
        public String sort, label, value, code;

        public SortEntry(String sort, String label, String value, String code) {
            this.sort = sort;
            this.label = label;
            this.value = value;
            this.code = code;
        }
    }


    public static class PositionHolder {
        public int position;

        public PositionHolder(int position) {
            this.position = position;
        }
    }

    /**
     * These classes have no fields, so only their type tells one apart from another.
     */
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
