/*
 * Shows a full-width dialog that slides up from the bottom, where the user picks a product spec
 * and a quantity and then adds to the cart or buys. setProductDetail has to run before the dialog
 * is shown, because setUiBeforShow reads productDetail to fill in the price, stock, spec name and
 * image for the spec at selectedIndex. SpecificationTagAdapter draws the spec tags.
 * TagClickListener writes the tapped spec back into this dialog's package-visible fields. Both
 * buttons pass num and product_id to the CartActionListener.
 */
package com.valrizo.rymall.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Product;
import com.valrizo.rymall.ui.product.adapter.SpecifucationAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.animation.SlideEnter.SlideBottomEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.widget.base.BaseDialog;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 加入购物车弹窗
 */
public class AddToCartDialog extends BaseDialog<AddToCartDialog> implements View.OnClickListener {

    private Button btnAddToCart;
    private Button btnBuy;
    private TextView txNum;
    private ImageView imgAdd;
    private ImageView imgReduce;
    private ImageView imgClose;
    private ImageView imgGoods;
    /**
     * These are package-visible so that TagClickListener can refresh the texts when another spec
     * is tapped.
     */
    TextView txPrice;
    TextView txRemainNum;
    TextView txSelect;

    private static final int STEP_UP = 1;
    private static final int STEP_DOWN = -1;
    /**
     * If it is never set, the cart and buy buttons do nothing.
     */
    public CartActionListener listener;
    private TagFlowLayout flowLayout;
    private SpecifucationAdapter specAdapter;
    /**
     * SpecificationTagAdapter reads this list to label its tags. setProductDetail replaces it with
     * the product's own products_info.
     */
    List<Product.ProductDetail.GoodsBean.ProductsInfoBean> productsInfo = new ArrayList<>();
    Product.ProductDetail productDetail;
    /**
     * Holds the id of the selected spec. TagClickListener sets it to an empty string when the
     * selected tag is tapped again, and that empty id is what the buttons then send.
     */
    String product_id;

    private int num = 1;
    Context context;
    /**
     * Index into products_info of the spec that is shown and preselected. At 0 the first spec
     * opens.
     */
    int selectedIndex = 0;

    public AddToCartDialog(Context context) {
        super(context, true);
        this.context = context;
    }

    @Override
    public View onCreateView() {
        widthScale(1f);
        showAnim(new SlideBottomEnter());
        dismissAnim(new SlideBottomExit());

        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_add_shopcar, null);

        btnAddToCart = inflate.findViewById(R.id.btnAddToShopCar);
        btnBuy = inflate.findViewById(R.id.btnBuy);
        imgAdd = inflate.findViewById(R.id.imgAdd);
        imgReduce = inflate.findViewById(R.id.imgReduce);
        imgClose = inflate.findViewById(R.id.imgClose);
        imgGoods = inflate.findViewById(R.id.imgGoods);
        txNum = inflate.findViewById(R.id.txNum);
        txPrice = inflate.findViewById(R.id.txPrice);
        txRemainNum = inflate.findViewById(R.id.txRemainNum);
        txSelect = inflate.findViewById(R.id.txSelect);
        flowLayout = inflate.findViewById(R.id.flowlayout);
        btnAddToCart.setOnClickListener(this);
        btnBuy.setOnClickListener(this);
        imgAdd.setOnClickListener(this);
        imgReduce.setOnClickListener(this);
        imgClose.setOnClickListener(this);
        return inflate;
    }


    @Override
    public void setUiBeforShow() {
        // Needs productDetail to be set and products_info to be non-empty, because this get runs
        // before the size check further down.
        Product.ProductDetail.GoodsBean.ProductsInfoBean productsInfoBean = productDetail.goods.products_info.get(selectedIndex);
        product_id = productsInfoBean.id;
        txPrice.setText("\u00A5" + productsInfoBean.shop_price);
        txRemainNum.setText("库存：" + productsInfoBean.goods_number);
        txSelect.setText("已选：" + productsInfoBean.goods_spec_name);

        RequestOptions options = new RequestOptions()
                .error(R.drawable.mr_chanpin)
                .placeholder(R.drawable.mr_chanpin);
        Glide.with(context)
                .load(productDetail.goods.thumb).apply(options)
                .into(imgGoods);
        txNum.setText(String.valueOf(num));
        // A new adapter is built on every show, so the tags follow the current productsInfo.
        SpecificationTagAdapter adapter = new SpecificationTagAdapter(this,productsInfo);
        flowLayout.setAdapter(adapter);
        flowLayout.setOnTagClickListener(new TagClickListener(this));
        if (productsInfo.size() > 0) {
            // Checks the tag at selectedIndex so that the highlighted tag matches the price and
            // stock shown above.
            adapter.setSelectedList(selectedIndex);
        }
    }


    public void setProductDetail(Product.ProductDetail productDetail) {
        this.productDetail = productDetail;
        this.productsInfo = productDetail.goods.products_info;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAddToShopCar:
                if (listener != null) {
                    listener.onAddToCart(num, product_id);
                }
                break;
            case R.id.btnBuy:
                if (listener != null) {
                    listener.onBuy(num, product_id);
                }
                break;
            case R.id.imgAdd:
                changeQuantity(STEP_UP);
                break;
            case R.id.imgReduce:
                changeQuantity(STEP_DOWN);
                break;
            case R.id.imgClose:
                dismiss();
                break;
            default:
                break;
        }
    }

    private void changeQuantity(int step) {
        // The count is read back from txNum rather than taken from num. The new value is written
        // to both.
        num = Integer.parseInt(txNum.getText().toString());
        // 数量为1时不能再减少
        if (num == STEP_UP && step < 0) {
            return;
        }
        num += step;
        txNum.setText(String.valueOf(num));
    }

    public void setListener(CartActionListener listener) {
        this.listener = listener;
    }

    public interface CartActionListener {
        void onAddToCart(int quantity, String productId);

        void onBuy(int quantity, String productId);
    }

}
