/*
 * Binds StoreCommentDetailActivity's views by id for ButterKnife and routes the send button's
 * clicks to onViewClicked through a debounced listener. unbind clears every bound field, then
 * detaches that one listener, and can run only once.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;
import com.valrizo.rymall.widge.MultipleStatusView;

public class StoreCommentDetailActivity_ViewBinding implements Unbinder {
  private StoreCommentDetailActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's btnGoComment field has been
   * nulled.
   */
  private View btnGoCommentView;

  @UiThread
  public StoreCommentDetailActivity_ViewBinding(StoreCommentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreCommentDetailActivity_ViewBinding(final StoreCommentDetailActivity target, View source) {
    // Set first, so unbind can later tell whether this binding is still active.
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.editContent, "field 'editContent'", EditText.class);
    // Throws with this description if the layout has no btnGoComment, naming both the field and
    // the click method.
    view = Utils.findRequiredView(source, R.id.btnGoComment, "field 'btnGoComment' and method 'onViewClicked'");
    target.btnGoComment = Utils.castView(view, R.id.btnGoComment, "field 'btnGoComment'", Button.class);
    btnGoCommentView = view;
    // Debouncing drops extra taps until the main thread re-enables clicks, so one quick double tap
    // sends a single reply request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because the handler takes no parameters.
        target.onViewClicked();
      }
    });
    // Looked up after the button, but order does not matter here since each lookup is independent.
    target.layInput = Utils.findRequiredViewAsType(source, R.id.lay_Input, "field 'layInput'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreCommentDetailActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.statusview = null;
    target.editContent = null;
    target.btnGoComment = null;
    target.layInput = null;

    // Removes the listener that captured target, so the button no longer keeps the activity
    // reachable.
    btnGoCommentView.setOnClickListener(null);
    btnGoCommentView = null;
  }
}
