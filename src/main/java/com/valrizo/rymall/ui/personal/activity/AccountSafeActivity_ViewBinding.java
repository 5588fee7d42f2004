/*
 * Wires AccountSafeActivity's annotated fields and click handler to views looked up by id, under
 * either the activity's decor view or a given root. Each of the four row layouts is looked up
 * once, cast to its field type and kept in a private field. Each row also gets a debouncing
 * listener that forwards the clicked view to onViewClicked, so the activity's switch sees the
 * row's own id. unbind reverses all of this: it clears the target's fields, detaches the four
 * listeners and drops the kept views. It may be called only once.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;

public class AccountSafeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks this binding as already spent.
   */
  private AccountSafeActivity target;

  /**
   * These four views are kept only so that unbind can remove their click listeners.
   */
  private View bankCardView;
  private View bindPhoneView;
  private View loadPassView;
  private View payPassView;

  @UiThread
  public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
    // The whole window is the search root, so every bound id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
    this.target = target;

    View view;
    // The findRequiredView lookups throw if an id is absent, and the description string goes into
    // that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.layBankCard, "field 'layBankCard' and method 'onViewClicked'");
    target.layBankCard = Utils.castView(view, R.id.layBankCard, "field 'layBankCard'", RelativeLayout.class);
    bankCardView = view;
    // The debouncing listener drops a second click that arrives before it re-enables itself on the
    // next main-thread post, so a double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tx_PhoneNumber, "field 'txPhoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_BindPhone, "field 'layBindPhone' and method 'onViewClicked'");
    target.layBindPhone = Utils.castView(view, R.id.lay_BindPhone, "field 'layBindPhone'", RelativeLayout.class);
    bindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layChangeLoadPass, "field 'layChangeLoadPass' and method 'onViewClicked'");
    target.layChangeLoadPass = Utils.castView(view, R.id.layChangeLoadPass, "field 'layChangeLoadPass'", RelativeLayout.class);
    loadPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layChangePayPass, "field 'layChangePayPass' and method 'onViewClicked'");
    target.layChangePayPass = Utils.castView(view, R.id.layChangePayPass, "field 'layChangePayPass'", RelativeLayout.class);
    payPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSafeActivity target = this.target;
    // A second unbind fails here instead of calling into views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.layBankCard = null;
    target.txPhoneNumber = null;
    target.layBindPhone = null;
    target.layChangeLoadPass = null;
    target.layChangePayPass = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // target through the anonymous listener classes.
    bankCardView.setOnClickListener(null);
    bankCardView = null;
    bindPhoneView.setOnClickListener(null);
    bindPhoneView = null;
    loadPassView.setOnClickListener(null);
    loadPassView = null;
    payPassView.setOnClickListener(null);
    payPassView = null;
  }
}
