/*
 * Butter Knife view binding for MyFragment. The constructor finds each required view in the
 * inflated layout and stores it in the fragment's fields. It also attaches one new click listener
 * to each clickable view, and each listener is built from this binding and the fragment. unbind
 * reverses this by nulling every fragment field it filled and removing every listener it set. The
 * binding keeps private references to the clickable views so that unbind can detach those
 * listeners. The constructor runs on the UI thread, and unbind may be called only once because a
 * second call throws.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding fills. It becomes null after unbind, which is how a
   * repeated unbind is detected.
   */
  private MyFragment target;

  /**
   * Each view* field keeps a clickable view only so unbind can clear its listener. For layOrder
   * through layWaitSend this is the only reference, because the fragment gets no field for them.
   */
  private View viewImgMessage;

  private View viewImgSetting;

  private View viewImgErCode;

  private View viewImgHeader;

  private View viewTxPersonManager;

  private View viewTxStoreManager;

  private View viewLayAfterSale;

  private View viewTxUserName;

  private View viewLayVIPCard;

  private View viewLayVIPUpdate;

  private View viewLayAuthentication;

  private View viewLayShopCar;

  private View viewLayCollect;

  private View viewLayAddress;

  private View viewLayErCode;

  private View viewLayComment;

  private View viewLayAboutUs;

  private View viewLayCustomer;

  private View viewLayExit;

  private View viewLayOrder;

  private View viewLayWaitPay;

  private View viewLayWaitRecieve;

  private View viewLayWaitComment;

  private View viewLayTreasure;

  private View viewLayFuXiao;

  private View viewLayIntegralTong;

  private View viewLayIntegralYin;

  private View viewLayIntegralJin;

  private View viewLayWaitSend;

  /**
   * source is the inflated root that is searched for every id. A missing id or a view of the wrong
   * type throws, and the quoted description names the field or method in the exception message.
   */
  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // One local is reused for every lookup, so each view is copied into its own field before the
    // next lookup overwrites it.
    View view;
    // Views that are both fields and click targets are first found untyped and then cast, so that
    // the same instance can also be kept for listener removal.
    view = Utils.findRequiredView(source, R.id.imgMessage, "field 'imgMessage' and method 'onViewClicked'");
    target.imgMessage = Utils.castView(view, R.id.imgMessage, "field 'imgMessage'", ImageView.class);
    viewImgMessage = view;
    // Each click target gets its own new listener instance built from this binding and the
    // fragment.
    view.setOnClickListener(new MyViewClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.imgSetting, "field 'imgSetting' and method 'onViewClicked'");
    target.imgSetting = Utils.castView(view, R.id.imgSetting, "field 'imgSetting'", ImageView.class);
    viewImgSetting = view;
    view.setOnClickListener(new MyFragmentViewClickListener1(this,target));
    view = Utils.findRequiredView(source, R.id.imgErCode, "field 'imgErCode' and method 'onViewClicked'");
    target.imgErCode = Utils.castView(view, R.id.imgErCode, "field 'imgErCode'", ImageView.class);
    viewImgErCode = view;
    view.setOnClickListener(new MyFragmentViewClickListener2(this,target));
    view = Utils.findRequiredView(source, R.id.imgHeader, "field 'imgHeader' and method 'onViewClicked'");
    // imgHeader is cast to RoundedImageView, so the layout must declare that type at this id or
    // castView throws.
    target.imgHeader = Utils.castView(view, R.id.imgHeader, "field 'imgHeader'", RoundedImageView.class);
    viewImgHeader = view;
    view.setOnClickListener(new MyFragmentViewClickListener3(this,target));
    view = Utils.findRequiredView(source, R.id.txPersonManager, "field 'txPersonManager' and method 'onViewClicked'");
    target.txPersonManager = Utils.castView(view, R.id.txPersonManager, "field 'txPersonManager'", TextView.class);
    viewTxPersonManager = view;
    view.setOnClickListener(new MyFragmentViewClickListener4(this,target));
    view = Utils.findRequiredView(source, R.id.txStoreManager, "field 'txStoreManager' and method 'onViewClicked'");
    target.txStoreManager = Utils.castView(view, R.id.txStoreManager, "field 'txStoreManager'", TextView.class);
    viewTxStoreManager = view;
    view.setOnClickListener(new MyFragmentViewClickListener5(this,target));
    view = Utils.findRequiredView(source, R.id.layAfterSale, "field 'layAfterSale' and method 'onViewClicked'");
    target.layAfterSale = Utils.castView(view, R.id.layAfterSale, "field 'layAfterSale'", RelativeLayout.class);
    viewLayAfterSale = view;
    view.setOnClickListener(new MyFragmentViewClickListener6(this,target));
    // These display-only text views are found and type-checked in one call and get no listener, so
    // unbind only nulls their fields.
    target.txBigBao = Utils.findRequiredViewAsType(source, R.id.txBigBao, "field 'txBigBao'", TextView.class);
    target.txIntegral = Utils.findRequiredViewAsType(source, R.id.txIntegral, "field 'txIntegral'", TextView.class);
    target.txSmallBao = Utils.findRequiredViewAsType(source, R.id.txSmallBao, "field 'txSmallBao'", TextView.class);
    target.txFuXiaoQuan = Utils.findRequiredViewAsType(source, R.id.txFuXiaoQuan, "field 'txFuXiaoQuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txUserName, "field 'txUserName' and method 'onViewClicked'");
    target.txUserName = Utils.castView(view, R.id.txUserName, "field 'txUserName'", TextView.class);
    viewTxUserName = view;
    view.setOnClickListener(new MyFragmentViewClickListener7(this,target));
    view = Utils.findRequiredView(source, R.id.layVIPCard, "field 'layVIPCard' and method 'onViewClicked'");
    target.layVIPCard = Utils.castView(view, R.id.layVIPCard, "field 'layVIPCard'", RelativeLayout.class);
    viewLayVIPCard = view;
    view.setOnClickListener(new MyFragmentViewClickListener8(this,target));
    view = Utils.findRequiredView(source, R.id.layVIPUpdate, "field 'layVIPUpdate' and method 'onViewClicked'");
    target.layVIPUpdate = Utils.castView(view, R.id.layVIPUpdate, "field 'layVIPUpdate'", RelativeLayout.class);
    viewLayVIPUpdate = view;
    view.setOnClickListener(new MyFragmentViewClickListener9(this,target));
    view = Utils.findRequiredView(source, R.id.layAuthentication, "field 'layAuthentication' and method 'onViewClicked'");
    target.layAuthentication = Utils.castView(view, R.id.layAuthentication, "field 'layAuthentication'", RelativeLayout.class);
    viewLayAuthentication = view;
    view.setOnClickListener(new MyFragmentViewClickListener10(this,target));
    view = Utils.findRequiredView(source, R.id.layShopCar, "field 'layShopCar' and method 'onViewClicked'");
    target.layShopCar = Utils.castView(view, R.id.layShopCar, "field 'layShopCar'", RelativeLayout.class);
    viewLayShopCar = view;
    view.setOnClickListener(new MyFragmentViewClickListener11(this,target));
    view = Utils.findRequiredView(source, R.id.layCollect, "field 'layCollect' and method 'onViewClicked'");
    target.layCollect = Utils.castView(view, R.id.layCollect, "field 'layCollect'", RelativeLayout.class);
    viewLayCollect = view;
    view.setOnClickListener(new MyFragmentViewClickListener12(this,target));
    view = Utils.findRequiredView(source, R.id.layAddress, "field 'layAddress' and method 'onViewClicked'");
    target.layAddress = Utils.castView(view, R.id.layAddress, "field 'layAddress'", RelativeLayout.class);
    viewLayAddress = view;
    view.setOnClickListener(new MyFragmentViewClickListener13(this,target));
    view = Utils.findRequiredView(source, R.id.layErCode, "field 'layErCode' and method 'onViewClicked'");
    target.layErCode = Utils.castView(view, R.id.layErCode, "field 'layErCode'", RelativeLayout.class);
    viewLayErCode = view;
    view.setOnClickListener(new MyFragmentViewClickListener14(this,target));
    view = Utils.findRequiredView(source, R.id.layComment, "field 'layComment' and method 'onViewClicked'");
    target.layComment = Utils.castView(view, R.id.layComment, "field 'layComment'", RelativeLayout.class);
    viewLayComment = view;
    view.setOnClickListener(new MyFragmentViewClickListener15(this,target));
    view = Utils.findRequiredView(source, R.id.layAboutUs, "field 'layAboutUs' and method 'onViewClicked'");
    target.layAboutUs = Utils.castView(view, R.id.layAboutUs, "field 'layAboutUs'", RelativeLayout.class);
    viewLayAboutUs = view;
    view.setOnClickListener(new MyFragmentViewClickListener16(this,target));
    view = Utils.findRequiredView(source, R.id.layCustomer, "field 'layCustomer' and method 'onViewClicked'");
    target.layCustomer = Utils.castView(view, R.id.layCustomer, "field 'layCustomer'", RelativeLayout.class);
    viewLayCustomer = view;
    view.setOnClickListener(new MyFragmentViewClickListener17(this,target));
    view = Utils.findRequiredView(source, R.id.layExit, "field 'layExit' and method 'onViewClicked'");
    target.layExit = Utils.castView(view, R.id.layExit, "field 'layExit'", RelativeLayout.class);
    viewLayExit = view;
    view.setOnClickListener(new MyFragmentViewClickListener18(this,target));
    // scrollView and the four status images are also plain fields with no click handling.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.imgPay = Utils.findRequiredViewAsType(source, R.id.imgPay, "field 'imgPay'", ImageView.class);
    target.imgDelivery = Utils.findRequiredViewAsType(source, R.id.imgDelivery, "field 'imgDelivery'", ImageView.class);
    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.imgFinish, "field 'imgFinish'", ImageView.class);
    target.imgComment = Utils.findRequiredViewAsType(source, R.id.imgComment, "field 'imgComment'", ImageView.class);
    // From here on the views are click targets only and the fragment keeps no field for them, so
    // the description names just the method.
    view = Utils.findRequiredView(source, R.id.layOrder, "method 'onViewClicked'");
    viewLayOrder = view;
    view.setOnClickListener(new MyFragmentViewClickListener19(this,target));
    view = Utils.findRequiredView(source, R.id.layWaitPay, "method 'onViewClicked'");
    viewLayWaitPay = view;
    view.setOnClickListener(new MyFragmentViewClickListener20(this,target));
    view = Utils.findRequiredView(source, R.id.layWaitRecieve, "method 'onViewClicked'");
    viewLayWaitRecieve = view;
    view.setOnClickListener(new MyFragmentViewClickListener21(this,target));
    view = Utils.findRequiredView(source, R.id.layWaitComment, "method 'onViewClicked'");
    viewLayWaitComment = view;
    view.setOnClickListener(new MyFragmentViewClickListener22(this,target));
    view = Utils.findRequiredView(source, R.id.layTreasure, "method 'onViewClicked'");
    viewLayTreasure = view;
    view.setOnClickListener(new MyFragmentViewClickListener23(this,target));
    view = Utils.findRequiredView(source, R.id.layFuXiao, "method 'onViewClicked'");
    viewLayFuXiao = view;
    view.setOnClickListener(new MyFragmentViewClickListener24(this,target));
    view = Utils.findRequiredView(source, R.id.layIntegralTong, "method 'onViewClicked'");
    viewLayIntegralTong = view;
    view.setOnClickListener(new MyFragmentViewClickListener25(this,target));
    view = Utils.findRequiredView(source, R.id.layIntegralYin, "method 'onViewClicked'");
    viewLayIntegralYin = view;
    view.setOnClickListener(new MyFragmentViewClickListener26(this,target));
    view = Utils.findRequiredView(source, R.id.layIntegralJin, "method 'onViewClicked'");
    viewLayIntegralJin = view;
    view.setOnClickListener(new MyFragmentViewClickListener27(this,target));
    view = Utils.findRequiredView(source, R.id.layWaitSend, "method 'onViewClicked'");
    viewLayWaitSend = view;
    view.setOnClickListener(new MyViewClickListener2(this,target));
    // The list keeps argument order: index 0 is layImgPay, 1 is layImgDelivery, 2 is layimgFinish
    // and 3 is layimgComment. All four share the description 'field layoutList', so a missing one
    // is reported under that name.
    target.layoutList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.layImgPay, "field 'layoutList'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.layImgDelivery, "field 'layoutList'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.layimgFinish, "field 'layoutList'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.layimgComment, "field 'layoutList'", RelativeLayout.class));
  }

  /**
   * Fragment fields are cleared first and listeners detached second, so that after this no view
   * holds a listener that points back to the binding or the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A null target means unbind already ran, so the second call fails here instead of hitting the
    // nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the rest, so the guard still trips on a later call even if a
    // step below throws.
    this.target = null;

    // Fragment code that reads these fields after unbind gets null and must check for it.
    target.imgMessage = null;
    target.imgSetting = null;
    target.imgErCode = null;
    target.imgHeader = null;
    target.txPersonManager = null;
    target.txStoreManager = null;
    target.layAfterSale = null;
    target.txBigBao = null;
    target.txIntegral = null;
    target.txSmallBao = null;
    target.txFuXiaoQuan = null;
    target.txUserName = null;
    target.layVIPCard = null;
    target.layVIPUpdate = null;
    target.layAuthentication = null;
    target.layShopCar = null;
    target.layCollect = null;
    target.layAddress = null;
    target.layErCode = null;
    target.layComment = null;
    target.layAboutUs = null;
    target.layCustomer = null;
    target.layExit = null;
    target.scrollView = null;
    target.imgPay = null;
    target.imgDelivery = null;
    target.imgFinish = null;
    target.imgComment = null;
    // The list is dropped as a whole, and its four containers have no separate references to
    // clear.
    target.layoutList = null;

    // Listeners are removed through the binding's own references, including views the fragment
    // never stored, and then those references are dropped.
    viewImgMessage.setOnClickListener(null);
    viewImgMessage = null;
    viewImgSetting.setOnClickListener(null);
    viewImgSetting = null;
    viewImgErCode.setOnClickListener(null);
    viewImgErCode = null;
    viewImgHeader.setOnClickListener(null);
    viewImgHeader = null;
    viewTxPersonManager.setOnClickListener(null);
    viewTxPersonManager = null;
    viewTxStoreManager.setOnClickListener(null);
    viewTxStoreManager = null;
    viewLayAfterSale.setOnClickListener(null);
    viewLayAfterSale = null;
    viewTxUserName.setOnClickListener(null);
    viewTxUserName = null;
    viewLayVIPCard.setOnClickListener(null);
    viewLayVIPCard = null;
    viewLayVIPUpdate.setOnClickListener(null);
    viewLayVIPUpdate = null;
    viewLayAuthentication.setOnClickListener(null);
    viewLayAuthentication = null;
    viewLayShopCar.setOnClickListener(null);
    viewLayShopCar = null;
    viewLayCollect.setOnClickListener(null);
    viewLayCollect = null;
    viewLayAddress.setOnClickListener(null);
    viewLayAddress = null;
    viewLayErCode.setOnClickListener(null);
    viewLayErCode = null;
    viewLayComment.setOnClickListener(null);
    viewLayComment = null;
    viewLayAboutUs.setOnClickListener(null);
    viewLayAboutUs = null;
    viewLayCustomer.setOnClickListener(null);
    viewLayCustomer = null;
    viewLayExit.setOnClickListener(null);
    viewLayExit = null;
    viewLayOrder.setOnClickListener(null);
    viewLayOrder = null;
    viewLayWaitPay.setOnClickListener(null);
    viewLayWaitPay = null;
    viewLayWaitRecieve.setOnClickListener(null);
    viewLayWaitRecieve = null;
    viewLayWaitComment.setOnClickListener(null);
    viewLayWaitComment = null;
    viewLayTreasure.setOnClickListener(null);
    viewLayTreasure = null;
    viewLayFuXiao.setOnClickListener(null);
    viewLayFuXiao = null;
    viewLayIntegralTong.setOnClickListener(null);
    viewLayIntegralTong = null;
    viewLayIntegralYin.setOnClickListener(null);
    viewLayIntegralYin = null;
    viewLayIntegralJin.setOnClickListener(null);
    viewLayIntegralJin = null;
    // layWaitSend is the last listener set in the constructor and is cleared last here. Adding a
    // click target needs a matching field, a set call in the constructor and a clear call here.
    viewLayWaitSend.setOnClickListener(null);
    viewLayWaitSend = null;
  }
}
