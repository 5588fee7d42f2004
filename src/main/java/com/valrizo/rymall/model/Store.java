/*
 * Holds the shop-side response models as static nested Serializable classes whose public fields
 * are read and written directly, with no methods beyond two constructors. Field names mirror the
 * keys in the sample responses quoted in their comments. Most wrappers pair a String status and
 * msg with a payload: a count object, a list of beans, or a single bean, and the paged lists add a
 * PageBean. Numbers and amounts are mostly kept as text, so values such as "0.00" or "440" must be
 * parsed before any arithmetic or numeric comparison. HelpCenter alone extends SectionEntity, so
 * its help rows can sit under section headers in a sectioned list.
 */
package com.valrizo.rymall.model;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Store has no fields or methods of its own and only groups the nested models, which are reached
 * by their qualified names, for example Store.GoodsList.ListBean or Store.OrderCount.CountBean.
 */
public class Store implements Serializable {

    /**
     * Summary-count response for the shop: status and msg wrap a single CountBean rather than a
     * list. Every model here implements Serializable, and so does each nested bean, so a whole
     * object graph can be written with Java serialization, for example into an Android Intent
     * extra.
     */
    public static class Datas implements Serializable {

        /**
         * status : 200
         * msg : 获取成功
         * count : {"all_baoxiao":"0","all_order":"0","yes_baoxiao":"0","all_money":"0.00","yes_order":"0","yes_money":"0.00","hits":"0","goods_num":"0"}
         */
        public String status;
        /**
         * status is text, so checks compare against "200" as a string, not the number 200.
         */
        public String msg;
        public CountBean count;

        /**
         * Every value arrives quoted in the sample, for example all_money "0.00" and hits "0", so
         * each field is a String. Parse before summing or ordering them, because as text "10"
         * sorts before "9".
         */
        public static class CountBean implements Serializable {
            /**
             * all_baoxiao : 0
             * all_order : 0
             * yes_baoxiao : 0
             * all_money : 0.00
             * yes_order : 0
             * yes_money : 0.00
             * hits : 0
             * goods_num : 0
             */

            public String all_baoxiao;
            public String all_order;
            public String yes_baoxiao;
            public String all_money;
            public String yes_order;
            public String yes_money;
            public String hits;
            public String goods_num;
        }
    }


    /**
     * List of delivery options. Each entry of list becomes one ListBean; the sample holds two,
     * with sort "1" and "2".
     */
    public static class DeliveryList implements Serializable {
        /**
         * status : 200
         * msg : 获取成功
         * list : [{"id":"1","type":"3","name":"测试","enname":"测试","descript":"测试","status":"1","insure":"3","agency_id":"3","weightprice":null,"weight":null,"pays":"1","sort":"1"},{"id":"2","type":"1","name":"到店自提","enname":"ziti","descript":"zitizitizitiziti","status":"1","insure":"0","agency_id":"0","weightprice":null,"weight":null,"pays":"1","sort":"2"}]
         */
        public String status;
        public String msg;
        /**
         * Stays null unless something assigns it, so check it before iterating.
         */
        public List<ListBean> list;


        /**
         * One delivery option. Every field is a String, including flags and numbers such as status
         * "1", insure "3" and pays "1", so compare them as text or parse them first.
         */
        public static class ListBean implements Serializable {
            /**
             * id : 1
             * type : 3
             * name : 测试
             * enname : 测试
             * descript : 测试
             * status : 1
             * insure : 3
             * agency_id : 3
             * weightprice : null
             * weight : null
             * pays : 1
             * sort : 1
             */

            public String id;
            public String type;
            public String name;
            public String enname;
            public String descript;
            public String status;
            public String insure;
            public String agency_id;
            /**
             * Both sample entries carry null for weightprice and weight, so these two fields can
             * stay null and must be checked before any parsing.
             */
            public String weightprice;
            public String weight;
            public String pays;
            public String sort;
        }
    }

    /**
     * Paged list of goods comments. page carries the paging counters, and list holds one ListBean
     * per comment for the current page.
     */
    public static class CommentList implements Serializable {

        public String status;
        public String msg;
        public PageBean page;
        public List<ListBean> list;

        /**
         * Paging counters: page and now are int, but num is a String. With the sample (page 1, num
         * 6, now 6), num must go through Integer.parseInt before it can be compared with page or
         * now.
         */
        public static class PageBean implements Serializable {
            /**
             * page : 1
             * num : 6
             * now : 6
             */

            public int page;
            public String num;
            public int now;
        }

        /**
         * One comment row. It carries the goods data (name, price, image, spec name) next to the
         * comment itself, so a row can be shown without looking up the goods; rank, sort and
         * status are text values.
         */
        public static class ListBean implements Serializable {

            public String id;
            public String user_id;
            public String goods_id;
            public String shop_price;
            public String goods_img;
            public String ag_sell_id;
            public String avatar;
            public String user_name;
            public String goods_name;
            public String product_id;
            public String goods_spec_name;
            public String content;
            public String rank;
            public String sort;
            public String status;
            public String time;
            public String ip_address;
            public String reply;
            public String reply_time;
            public String order_id;
        }
    }

    /**
     * Paged list of shop orders, using the same paging layout as CommentList. Each ListBean is a
     * wide order record with a nested currstep and an info list of goods lines.
     */
    public static class StoreOrderList implements Serializable {

        public String status;
        public String msg;
        public PageBean page;
        public List<ListBean> list;

        /**
         * Same shape as CommentList.PageBean, but a separate type, so the two cannot be assigned
         * to each other.
         */
        public static class PageBean implements Serializable {
            /**
             * page : 1
             * num : 6
             * now : 6
             */

            public int page;
            public String num;
            public int now;
        }

        public static class ListBean implements Serializable {

            public String id;
            public String oid;
            public String user_id;
            public String address;
            public String source;
            public String area;
            /**
             * The order's progress stage as an object rather than a flat value; see CurrstepBean
             * below.
             */
            public CurrstepBean currstep;
            public String integral;
            public String paymoney;
            public String order_status;
            public String pay_status;
            public String user_points;
            public String sell_uid;
            public String sell_points;
            public String order_id;
            public String completion_time;
            public String is_return;
            public String order_type;
            public String confirm_time;
            public String payorder;
            public String is_comment;
            public String trade_no;
            public String pay_type;
            public String use_fuxiaoquan;
            public String fuxiaoquan;
            public String h_invite_id;
            public String is_silver;
            public String silver_amount;
            public String is_gold;
            public String gold_amount;
            public String ratio;
            public String coupons;
            public String coupons_id;
            public String baoxiao_type;
            public String invoice_title;
            public String telphone;
            public String user_name;
            public String accept_name;
            public String is_changjia;
            public String ag_sell_id;
            public String pay_code;
            public String ratio_money;
            public String is_fenpei;
            /**
             * fenpei_money, cancel_info and order_pic are declared Object, so they accept any JSON
             * value; callers must check the runtime type with instanceof before casting.
             */
            public Object fenpei_money;
            public String delivery_id;
            public String delivery_time;
            public String delivery_status;
            public String delivery_sn;
            public Object cancel_info;
            public Object order_pic;
            /**
             * nums is an int, unlike the other counts in this bean, and unlike goods_num in
             * UserCenter.ShoppingOrderDetail.OrderInfoBean, which is a String.
             */
            public int nums;
            public String give_point;
            public String discount;
            public String insured;
            public String real_amount;
            public String payable_amount;
            public String payable_freight;
            public String balance_amount;
            public String pnum;
            public String delivery_txt;
            public String promotion_id;
            public String promotion_msg;
            public String charge_amount;
            public String charge_bank;
            public String charge_type;
            public String city;
            public String create_time;
            public String current_status;
            public Object fapiao_daima;
            public Object fapiao_taitou;
            public String give_coupons_id;
            public String mobile;
            public String now_type;
            public String order_sn;
            public String pay_amount;
            public String pay_time;
            public String postscript;
            public String province;
            public String return_time;
            public String sell_type;
            public String send_time;
            public String sort;
            public String taxes;
            public String up_type;
            public String yanchang;
            public String zipcode;
            /**
             * One InfoBean per goods line of the order; it stays null unless assigned, so check it
             * before iterating.
             */
            public List<InfoBean> info;

            /**
             * Order stage as an id and a label; the sample shows step_id 6. Here step_id is an
             * int, while UserCenter.ShoppingOrderDetail.OrderInfoBean.CurrstepBean keeps step_id
             * as a String.
             */
            public static class CurrstepBean implements Serializable {
                /**
                 * step_id : 6
                 * step_txt : 待评价
                 */

                public int step_id;
                public String step_txt;
            }

            /**
             * One goods line inside an order. Quantities and prices (goods_number, shop_number,
             * shop_price, return_nums) are text and must be parsed before use, and spec_array is
             * kept as a String.
             */
            public static class InfoBean implements Serializable {

                public String cat_ids;
                public String give_point;
                public String ratio;
                public String name;
                public String goods_number;
                public String thumb;
                public String status;
                public String shop_number;
                public String shop_price;
                public String goods_id;
                public String product_id;
                public String return_nums;
                public String attribute;
                public String barcode;
                public String dateline;
                public String give_coupons_id;
                public String order_id;
                public String id;
                public String user_id;
                public String promotion_id;
                public String brand_id;
                public String goods_spec_name;
                public String integral;
                public String spec_array;
            }
        }
    }

    /**
     * Single goods record loaded for editing. status and msg wrap one GoodsBean, which carries the
     * image list and the per-variant product_info list.
     */
    public static class GoodsEditDetail implements Serializable {

        public String status;
        public String msg;
        public GoodsBean goods;

        public static class GoodsBean implements Serializable {

            public String prom_type;
            public String prom_id;
            public String id;
            public String name;
            public String goods_number;
            public String weight;
            public String brand_id;
            public String model;
            public String keyword;
            public String brief;
            public String yunfei;
            public String shop_price;
            public String ratio;
            public String favorite;
            public String delivery_id;
            public String min_shop_price;
            public String hits;
            public String sort;
            public String status;
            public String is_jifen;
            public String give_integral;
            public String thumb;
            public String descript;
            public String warn_number;
            public String sell_uid;
            /**
             * is_new, is_hot and is_sales are boolean, unlike the String flags around them, so
             * they start false on a new instance.
             */
            public boolean is_new;
            public String is_yunfei;
            public String store_type_id;
            public String sales_number;
            public boolean is_hot;
            public boolean is_sales;
            public String brand_name;
            public String cat_ids;
            public String fuxiaoquan;
            public String selectedItem;

            public String max_shop_price;
            /**
             * spec_array is a String here, but ProductInfoBean below declares its own spec_array
             * as Object.
             */
            public String spec_array;
            public String category_names;
            /**
             * list_img is a list of image strings here, while GoodsList.ListBean declares list_img
             * as a single String.
             */
            public List<String> list_img;
            public List<ProductInfoBean> product_info;

            /**
             * One product variant of the goods. Its prices and stock are text, as in the sample's
             * "0.00" and "0".
             */
            public static class ProductInfoBean implements Serializable {
                /**
                 * cost_price : 0.00
                 * market_price : 0.00
                 * shop_price : 0.00
                 * goods_number : 0
                 * products_sn : string
                 * id :
                 * products_barcode : string
                 * max_shop_price : 0.00
                 * min_shop_price : 0.00
                 * goods_id : 0
                 * goods_spec_name : 成都市.20法式帆布单肩包
                 * spec_array : ["规格一","规格二"]
                 */

                public String cost_price;
                public String goods_number;
                public String products_sn;
                /**
                 * A new instance starts with an empty id rather than null, which matches the empty
                 * id in the sample.
                 */
                public String id = "";
                public String products_barcode;
                public String goods_id;
                public String goods_spec_name;

                public String market_price;
                public String max_shop_price;
                public String min_shop_price;
                public String shop_price;
                /**
                 * Declared Object so it can hold whatever shape arrives, such as the two-element
                 * array in the sample; check the runtime type before casting.
                 */
                public Object spec_array;

            }
        }
    }

    /**
     * List of brands. Each entry of list becomes one ListBean; the sample holds three.
     */
    public static class BrandList implements Serializable {
        /**
         * status : 200
         * msg : 获取成功
         * list : [{"id":"1","name":"品牌一","url":"www.baidu.com","sort":"1","logo":"111111111","descript":"测试","status":"1","pushstatus":"1","isrecommend":"1"},{"id":"2","name":"品牌二","url":"www.baidu.com","sort":"1","logo":"2222222","descript":"测试","status":"0","pushstatus":"1","isrecommend":"0"},{"id":"3","name":"品牌二","url":"www.baidu.com","sort":"1","logo":"2222222","descript":"测试","status":"0","pushstatus":"0","isrecommend":"0"}]
         */
        public String status;
        public String msg;
        public List<ListBean> list;

        /**
         * One brand row. Every field is a String, so flag values are compared as text.
         */
        public static class ListBean implements Serializable {
            /**
             * id : 1
             * name : 品牌一
             * url : www.baidu.com
             * sort : 1
             * logo : 111111111
             * descript : 测试
             * status : 1
             * pushstatus : 1
             * isrecommend : 1
             */

            public String id;
            public String name;
            public String url;
            public String sort;
            public String logo;
            public String descript;
            public String status;
            public String pushstatus;
            /**
             * status, pushstatus and isrecommend carry "0" or "1" in the sample, for example "1",
             * "1", "1" for the first brand, so test them with equals("1").
             */
            public String isrecommend;
        }
    }

    /**
     * Unlike the other models it has no status or msg, only three text fields, so it is not shaped
     * like the response wrappers around it.
     */
    public static class GoodsManagerAdd implements Serializable {
        public String tag;
        public String num;
        public String price;

    }

    /**
     * Store profile response wrapping a single StoreInfoBean in store_info.
     */
    public static class StoreDetails implements Serializable {
        public String status;
        public String msg;
        public StoreInfoBean store_info;

        /**
         * Store profile fields. Location comes both as codes (province, city, district) and as
         * names (province_name, city_name, district_name), and lat and lng stay text.
         */
        public static class StoreInfoBean implements Serializable {

            public String fenlei;
            public String company_logo;
            public String company_name;
            public String id;
            public String phone;
            public String address;
            public String add_time;
            public String status;
            public String province;
            public String city;
            public String district;
            public String user_id;
            public String lat;
            public String lng;
            public String realname;

            public String geohash;
            public String store_work_time;
            public String fenlei_name;
            public String province_name;
            public String city_name;
            public String district_name;
            public String business;
            /**
             * guanzhu is an int, while the nearby counts fensi, goods_count and goods_new_count
             * are Strings.
             */
            public int guanzhu;
            public String qq;
            public String content;//store_Introduce
            public String union_car;
            public String is_open;
            public String union_img;
            /**
             * Company images as a list of strings.
             */
            public List<String> compay_img;
            public String tuijian;
            public String goods_count;
            public String goods_new_count;
            public String fensi;
            public String compayid;

            /**
             * Nested star ratings; each of the three values is a String.
             */
            public StorestartBean storestart;

            public static class StorestartBean implements Serializable {
                public String fw_star;
                public String fh_star;
                public String ms_star;
            }
        }
    }

    /**
     * Store information response whose list field holds one ListBean object, not a List, so
     * callers read it directly without indexing.
     */
    public static class StoreInfo implements Serializable {

        public String status;
        public String msg;
        public ListBean list;

        /**
         * Same store fields as StoreDetails.StoreInfoBean minus the counters, ratings and follow
         * data, but a separate type, so the two cannot be assigned to each other.
         */
        public static class ListBean implements Serializable {

            public String id;
            public String user_id;
            public String union_car;
            public String is_open;
            public String geohash;
            public String lat;
            public String lng;
            public String content;
            public String union_img;
            public String add_time;
            public String status;
            public String phone;
            public String address;
            public String province;
            public String city;
            public String district;
            public String realname;
            public String tuijian;
            public String qq;
            public String fenlei;
            public String company_logo;
            public String company_name;
            public String business;
            public String store_work_time;
            public String fenlei_name;
            public String province_name;
            public String city_name;
            public String district_name;
            public String compayid;
            public List<String> compay_img;
        }
    }

    /**
     * Help-centre row for a sectioned list. Both constructors go through SectionEntity's header
     * constructor and neither sets the wrapped String item, so a row's content lives only in id,
     * title and url.
     */
    public static class HelpCenter extends SectionEntity<String> implements Serializable {
        public String id;
        public String title;
        public String url;

        /**
         * Builds a row carrying only the header flag and header text; id, title and url stay null.
         */
        public HelpCenter(boolean isHeader, String header) {
            super(isHeader, header);
        }

        /**
         * Also sets the three content fields, for example new HelpCenter(false, null, id, title,
         * url) for an entry row, or with isHeader true to give a header row its own data as well.
         */
        public HelpCenter(boolean isHeader, String header, String id, String title, String url) {
            super(isHeader, header);
            this.id = id;
            this.title = title;
            this.url = url;
        }
    }

    /**
     * Paged goods list for the shop; the sample page data is page 1, num 26, now 1.
     */
    public static class GoodsList implements Serializable {

        public String status;
        public String msg;
        public PageBean page;
        public List<ListBean> list;

        /**
         * Same layout as the other PageBeans: int page and now, String num.
         */
        public static class PageBean implements Serializable {
            /**
             * page : 1
             * num : 26
             * now : 1
             */

            public int page;
            public String num;
            public int now;
        }

        /**
         * One goods row. Prices and counts are text, and list_img is a single String rather than a
         * list.
         */
        public static class ListBean implements Serializable {

            public String id;
            public String name;
            public String goods_number;
            public String shop_price;
            public String list_img;
            public String sales_number;
            public String hits;
            public String market_price;
            public String cat_names;
            public String sort;
            public String status;
            public String brand_id;
            public String cat_ids;
        }
    }

    /**
     * Goods counts by state. Each count is a String, and in the sample the three other counts add
     * up to quanbu: 366 + 69 + 5 = 440.
     */
    public static class GoodsCount implements Serializable {
        /**
         * status : 200
         * msg : 获取成功
         * count : {"xiajia":"5","quanbu":"440","shenhe":"366","chushou":"69"}
         */

        public String status;
        public String msg;
        public CountBean count;

        /**
         * Parse each field before adding or comparing; as strings, "69" sorts after "440".
         */
        public static class CountBean implements Serializable {
            /**
             * xiajia : 5
             * quanbu : 440
             * shenhe : 366
             * chushou : 69
             */

            public String xiajia;
            public String quanbu;
            public String shenhe;
            public String chushou;
        }
    }

    /**
     * Order counts by state. In the sample, all is "69" and the other three are "0".
     */
    public static class OrderCount implements Serializable {

        /**
         * status : 200
         * msg : 获取成功
         * count : {"finish":"0","cancel":"0","all":"69","delivery":"0"}
         */

        public String status;
        public String msg;
        public CountBean count;

        /**
         * A different type from UserCenter.UserInfo.Data.OrderCount, which uses the keys delivery,
         * finish, pay and comment instead of finish, cancel, all and delivery.
         */
        public static class CountBean implements Serializable {
            /**
             * finish : 0
             * cancel : 0
             * all : 69
             * delivery : 0
             */

            public String finish;
            public String cancel;
            public String all;
            public String delivery;
        }
    }
}
