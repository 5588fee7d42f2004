/*
 * Gson targets for the home-screen replies: the version check, the index page with its several
 * lists, nearby stores, notices and sorts, plus two classes that are filled by constructor instead
 * of by parsing. With no annotations, each field matches a JSON key by its exact name, so odd
 * spellings have to stay as they are. Values that arrive as text are held as String. Only the page
 * counters and the locally built ids, icons and flags are primitives.
 */
package com.valrizo.rymall.model;

import java.io.Serializable;
import java.util.List;

public class Home {

    public static class Version implements Serializable {
        public String status;
        public String msg;
        /**
         * Despite its name, list holds a single Data object, so the reply's list must be a JSON
         * object here, not an array, or Gson fails the parse.
         */
        public Data list;

        public static class Data implements Serializable {
            /**
             * The spelling varsionnum has to match the JSON key. Renaming the field would leave it
             * null after parsing.
             */
            public String varsionnum;
            public String link_url;
            public String message;
        }
    }

    public static class Index implements Serializable {
        public String status;
        public String msg;
        public Banner banner;
        public Notice notice;
        /**
         * Gson matches the field name xiaoxi against the JSON key; the class name Messages plays
         * no part.
         */
        public Messages xiaoxi;
        public Adv adv;
        public Louceng louceng;

        public static class Banner implements Serializable {
            public List<Data> list;

            public static class Data implements Serializable {
                public String pic;
            }
        }

        public static class Notice implements Serializable {
            public List<Data> list;

            public static class Data implements Serializable {
                public String id;
                public String title;
            }
        }

        public static class Messages implements Serializable {
            public List<Data> list;

            public static class Data implements Serializable {
                public String title;
            }
        }

        public static class Adv implements Serializable {
            public List<Data> list;

            public static class Data implements Serializable {
                public String id;
                public String pic;
            }
        }

        public static class Louceng implements Serializable {
            public List<Data> list;

            /**
             * One floor: a category (id, name, pic) and some of its goods.
             */
            public static class Data implements Serializable {
                public String id;
                public String name;
                public String pic;
                /**
                 * Reuses the goods row type of Product.ProductList, so a goods entry here parses
                 * the same keys as a row of the goods list.
                 */
                public List<Product.ProductList.ListBean> goods;
            }
        }
    }

    public static class ArroundList implements Serializable {
        public String status;
        public String msg;
        public PageBean page;
        public List<ListBean> list;

        /**
         * page and now are ints. Gson accepts a number, or a numeric string such as "3", but a
         * non-numeric value fails the whole reply.
         */
        public static class PageBean implements Serializable {
            public int page;
            public int now;
        }

        public static class ListBean implements Serializable {
            public String user_id;
            public String company_name;
            public String company_logo;
            public String address;
            /**
             * Kept as the text sent; nothing here turns it into a number.
             */
            public String distance;
        }
    }

    public static class NoticeList implements Serializable {
        public String status;
        public String msg;
        public PageBean page;
        public List<Data> list;

        /**
         * Same shape as ArroundList.PageBean, but a separate class, so the two cannot be used in
         * place of each other as a field type.
         */
        public static class PageBean implements Serializable {
            public int page;
            public int now;
        }

        public static class Data implements Serializable {
            public String link_url;
            public String title;
            public String add_time;
        }
    }

    public static class SortList implements Serializable {
        public String status;
        public String msg;
        public List<Data> list;

        public static class Data implements Serializable {
            public String id;
            public String name;
        }
    }

    /**
     * The home menu entries, built in AppConfig.sortList().
     */
    public static class Sorts implements Serializable {

        public static class Data implements Serializable {
            public int id;
            public String title;
            public int icon;

            /**
             * All three values come only from the caller; the class has no defaults of its own.
             */
            public Data(int id, String title, int icon) {
                this.id = id;
                this.title = title;
                this.icon = icon;
            }
        }
    }

    /**
     * The integral proportions to pick from, built in AppConfig.proportionIntegralList().
     */
    public static class ProportionIntegral implements Serializable {

        public static class Data implements Serializable {
            public String proportion;
            public String serviceFee;
            public int typeId;
            /**
             * A mutable public field, so a picker can flip it in place. The constructor only sets
             * its starting value.
             */
            public boolean ischeck;

            public Data(String proportion, String serviceFee, int typeId, boolean ischeck) {
                this.proportion = proportion;
                this.serviceFee = serviceFee;
                this.typeId = typeId;
                this.ischeck = ischeck;
            }
        }
    }
}
