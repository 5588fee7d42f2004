/*
 * Gson targets for the goods screens: a paged goods list, whose ListBean rows the Home index reply
 * also reuses, and the goods detail reply. The detail carries the goods, its store and three star
 * values for the store. products_info lists the specs, each with its own id, price, number and
 * spec name.
 */
package com.valrizo.rymall.model;

import java.io.Serializable;
import java.util.List;

public class Product implements Serializable {

    public static class ProductList implements Serializable {
        public String status;
        public String msg;
        public PageBean page;
        public List<ListBean> list;

        public static class PageBean implements Serializable {
            public int page;
            public int now;
        }

        public static class ListBean implements Serializable {
            public String id;
            public String name;
            public String bi_type;
            /**
             * Prices are strings as sent, so any arithmetic needs a parse first.
             */
            public String shop_price;
            public String list_img;
        }
    }

    public static class ProductDetail implements Serializable {
        public String status;
        public String msg;
        public GoodsBean goods;
        public StoreBean store;
        public StorestartBean storestart;

        public static class GoodsBean implements Serializable {
            public String name;
            public String thumb;
            /**
             * list_img is a list here but a single string in ProductList.ListBean, so the same key
             * parses to a different shape in each reply.
             */
            public List<String> list_img;
            public String bi_type;
            public String shop_price;
            public String max_market_price;
            public String url;
            public String comment_num;
            /**
             * 1 when the user has collected the goods, 0 when not.
             */
            public int collect;
            public String fuxiaoquan_str;
            public String sell_qianbao;
            public String sell_weixin;
            public String sell_tel;
            public String duihuanxuzhi;
            public List<ProductsInfoBean> products_info;

            /**
             * Each spec carries its own shop_price, kept apart from the shop_price at the goods
             * level.
             */
            public static class ProductsInfoBean implements Serializable {
                public String id;
                public String shop_price;
                public String goods_number;
                public String goods_spec_name;
            }
        }

        public static class StoreBean implements Serializable {
            public String user_id;
            public String company_name;
            public String company_logo;
            public String qq;
        }

        public static class StorestartBean implements Serializable {
            /**
             * All three star values are strings, named exactly as their JSON keys.
             */
            public String ms_star;
            public String fw_star;
            public String fh_star;
        }
    }
}
