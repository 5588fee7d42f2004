package com.valrizo.rymall.model;

import java.io.Serializable;

public class Home {

    public static class Version implements Serializable {
        public String status;
        public String msg;
        public Data list;

        public static class Data implements Serializable {
            public String varsionnum;
            public String link_url;
            public String message;
        }
    }
}
