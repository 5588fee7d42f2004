/*
 * Gson targets for the cart and checkout: the cart grouped by store, the buy-at-once reply holding
 * a key, the order reply and the goods of an order to comment on. Beside the reply fields, the
 * classes carry flags and strings that screens set themselves. Gson leaves any of these that are
 * missing from the JSON at false or null.
 */
package com.valrizo.rymall.model;

import java.io.Serializable;
import java.util.List;

public class ShopCar implements Serializable {

    public static class ShopCarList implements Serializable {
        public String status;
        public String msg;
        public List<StoreListBean> store_list;

        public static class StoreListBean implements Serializable {
            public String company_name;
            public String goods_num;
            public String count_price;
            public String yunfei;
            public String order_price;
            public String fuxiaoquan;
            /**
             * The buyer's note typed on the submit page; not part of the reply.
             */
            public String input_content;
            /**
             * The store-level pick flag, separate from each cart row's ischeck. Nothing in these
             * classes keeps the two in step.
             */
            public boolean ischeck;
            public StoreCountBean store_count;
            public List<StoreCartsBean> store_carts;

            public static class StoreCountBean implements Serializable {
                /**
                 * goods_num is an int here but a String one level up in StoreListBean, so the same
                 * key parses differently in each place.
                 */
                public int goods_num;
                public String count_price;
            }

            public static class StoreCartsBean implements Serializable {
                public String key;
                public String name;
                public String thumb;
                public String goods_spec_name;
                public String shop_price;
                /**
                 * Held as an int, so a count can be changed or summed without parsing.
                 */
                public int goods_num;
                public boolean ischeck;
            }
        }
    }

    public static class NowBuyResult implements Serializable {
        public String status;
        public String msg;
        public String key;
    }

    public static class OrderResult implements Serializable {
        public String status;
        public String msg;
        /**
         * order_info comes as one string; this class does not read into it.
         */
        public String order_info;
    }

    public static class MakeComment implements Serializable {
        public String status;
        public String msg;
        public OrderBean order;

        public static class OrderBean implements Serializable {
            public List<GoodsBean> goods;

            public static class GoodsBean implements Serializable {
                public String name;
                public String thumb;
                /**
                 * The comment typed for this goods; not part of the reply.
                 */
                public String content;
            }
        }
    }
}
