/*
 * Gson targets for the order screens: the paged order list, the paged after-sale list, the courier
 * tracking reply and the return info reply. Both list rows reuse the goods row type of
 * UserCenter.ShoppingOrderDetail, so goods parse the same way on every screen. Amounts and counts
 * arrive as strings and stay strings here.
 */
package com.valrizo.rymall.model;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class holds no fields of its own; only its nested classes carry reply data.
 */
public class Order implements Serializable {

    public static class OrderList implements Serializable {
        public String status;
        public String msg;
        public PageBean page;
        public List<ListBean> list;

        public static class PageBean implements Serializable {
            public int page;
            public int now;
        }

        public static class ListBean implements Serializable {
            public String order_id;
            public String order_sn;
            public String order_type;
            public String current_status;
            public String now_amount;
            public String status_txt;
            public String company_name;
            public String goods_num;
            public String real_amount;
            /**
             * Because this reuses UserCenter's goods row type, any change to that class also
             * changes how these rows parse.
             */
            public List<UserCenter.ShoppingOrderDetail.OrderInfoBean.GoodsInfoBean> goods;
        }
    }

    public static class AfterSaleList implements Serializable {
        public String status;
        public String msg;
        public PageBean page;
        public List<ListBean> list;

        /**
         * Another copy of the page and now shape; each reply class keeps its own.
         */
        public static class PageBean implements Serializable {
            public int page;
            public int now;
        }

        public static class ListBean implements Serializable {
            public String order_sn;
            public String company_name;
            public String real_amount;
            public String return_status_txt;
            public String return_date;
            public String return_delivery_name;
            public String return_delivery_sn;
            /**
             * The same goods row type as in OrderList.ListBean.
             */
            public List<UserCenter.ShoppingOrderDetail.OrderInfoBean.GoodsInfoBean> goods;
        }
    }

    public static class DeliveryList implements Serializable {
        public String status;
        public String msg;
        /**
         * Named list but holds a single ListBean object, not an array.
         */
        public ListBean list;

        public static class ListBean implements Serializable {
            public String name;
            public String nu;
            /**
             * The tracking entries that LogisticsAdapter shows one per row.
             */
            public List<DataBean> data;

            public static class DataBean implements Serializable {
                public String time;
                public String context;
            }
        }
    }

    public static class TuiHuoInfo implements Serializable {
        public String status;
        public String msg;
        /** The order's goods images. */
        public List<ListBean> list;
        /** The courier companies a return can go with. */
        public List<DeliverysBean> deliverys;

        /**
         * Each entry carries only an image string.
         */
        public static class ListBean implements Serializable {
            public String img;
        }

        public static class DeliverysBean implements Serializable {
            public String id;
            public String name;
        }
    }
}
