/*
 * Connects ApplySaledActivity's annotated fields to the views in its layout and undoes that
 * connection on unbind. The single-argument constructor searches the activity's decor view, which
 * covers the whole window. Each required lookup throws an exception naming the field if its id is
 * absent, so the layout must contain every id listed. The two clickable views get listeners and
 * are also kept in fields, because unbind must detach those listeners after the target's fields
 * are cleared.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;

public class ApplySaledActivity_ViewBinding implements Unbinder {
	private ApplySaledActivity target;
	/**
	 * Kept only so unbind can remove the listener set on the courier text view.
	 */
	private View deliveryWayView;
	private View goodsMoneyView;

	@UiThread
	public ApplySaledActivity_ViewBinding(ApplySaledActivity target) {
		// Delegates with the window's decor view as the search root.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ApplySaledActivity_ViewBinding(ApplySaledActivity target, View source) {
		this.target = target;

		View view;
		// Required views
		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.editIntro = Utils.findRequiredViewAsType(source, R.id.editIntro, "field 'editIntro'", EditText.class);
		target.recyclerViewImages = Utils.findRequiredViewAsType(source, R.id.recyclerViewImages, "field 'recyclerViewImages'", RecyclerView.class);
		target.recyclerViewGoods = Utils.findRequiredViewAsType(source, R.id.recyclerViewGoods, "field 'recyclerViewGoods'", RecyclerView.class);
		target.txfunc = Utils.findRequiredViewAsType(source, R.id.txfunc, "field 'txfunc'", TextView.class);
		// Looked up as a plain View first so the same reference serves both the typed field and
		// the listener.
		view = Utils.findRequiredView(source, R.id.txDeliveryWay, "field 'txDeliveryWay' and method 'onViewClicked'");
		target.txDeliveryWay = Utils.castView(view, R.id.txDeliveryWay, "field 'txDeliveryWay'", TextView.class);
		deliveryWayView = view;
		// The listener is built from this binding and the target activity.
		view.setOnClickListener(new DeliveryWayClickListener(this, target));
		target.editDeliveryNumber = Utils.findRequiredViewAsType(source, R.id.editDeliveryNumber, "field 'editDeliveryNumber'", EditText.class);
		target.layDelivery = Utils.findRequiredViewAsType(source, R.id.layDelivery, "field 'layDelivery'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.btnGoodsMoney, "field 'btnGoodsMoney' and method 'onViewClicked'");
		target.btnGoodsMoney = Utils.castView(view, R.id.btnGoodsMoney, "field 'btnGoodsMoney'", Button.class);
		goodsMoneyView = view;
		view.setOnClickListener(new SubmitClickListener(this, target));
	}

	@Override
	@CallSuper
	public void unbind() {
		ApplySaledActivity target = this.target;
		// target is nulled on the first call, so a second call finds it null and throws; unbind
		// can run at most once per binding.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.title = null;
		target.toolbar = null;
		target.editIntro = null;
		target.recyclerViewImages = null;
		target.recyclerViewGoods = null;
		target.txfunc = null;
		target.txDeliveryWay = null;
		target.editDeliveryNumber = null;
		target.layDelivery = null;
		target.btnGoodsMoney = null;

		// Listeners are removed through the kept views, which this binding can still reach even
		// though the target's fields are now null.
		deliveryWayView.setOnClickListener(null);
		deliveryWayView = null;
		goodsMoneyView.setOnClickListener(null);
		goodsMoneyView = null;
	}
}
