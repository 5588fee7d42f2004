/*
 * Binds the editable spec rows of a new goods and keeps each row's bean updated as the user types.
 * convert passes each EditText, the bean's current value and a Field setter to bind. bind swaps
 * the view's text watcher so that edits land in the bean currently shown. EditGuiGeAdapter reuses
 * bind and Field for its own beans.
 */
package com.valrizo.rymall.ui.personal.adapter.store;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Store;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The spec rows of a new goods: price, spec name and stock, typed straight into the row's bean;
 * imgClose removes the row (RemoveGoodsItemClickListener).
 */
public class CreateGuiGeAdapter extends BaseQuickAdapter<Store.GoodsManagerAdd, BaseViewHolder> {
    public CreateGuiGeAdapter(List<Store.GoodsManagerAdd> list) {
        super(R.layout.item_store_guige, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Store.GoodsManagerAdd item) {
        helper.addOnClickListener(R.id.imgClose);
        bind((EditText) helper.getView(R.id.editPrice), item.price, new Field() {
            public void set(String value) {
                item.price = value;
            }
        });
        bind((EditText) helper.getView(R.id.editTag), item.tag, new Field() {
            public void set(String value) {
                item.tag = value;
            }
        });
        bind((EditText) helper.getView(R.id.editNum), item.num, new Field() {
            public void set(String value) {
                item.num = value;
            }
        });
    }

    /**
     * Setter callback through which bind writes typed text into one field of a row's bean.
     */
    interface Field {
        void set(String value);
    }

    /** Shows the value and writes what is typed back through field (one watcher a view). */
    static void bind(EditText edit, String value, final Field field) {
        // Rows are recycled, so the view may still carry the watcher of the bean it showed before.
        // Removing that watcher first stops the setText below from writing this row's value into
        // the other bean. The watcher is kept in the view's own tag under the editPrice id; each
        // of the three views stores its tag separately, so they do not collide.
        Object old = edit.getTag(R.id.editPrice);
        if (old instanceof TextWatcher) edit.removeTextChangedListener((TextWatcher) old);
        // The text is set before the new watcher is added, so showing the stored value never
        // writes back into the bean.
        edit.setText(value);
        TextWatcher watcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // Stores the trimmed text, so typing " 12 " leaves "12" in the bean while the view
                // still shows the spaces.
                field.set(s.toString().trim());
            }
        };
        edit.addTextChangedListener(watcher);
        edit.setTag(R.id.editPrice, watcher);
    }
}
