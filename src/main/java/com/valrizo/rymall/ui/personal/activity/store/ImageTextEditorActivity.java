/*
 * 图文详情 editor for a goods description. The RichEditor opens on the html passed in the intent extra
 * "html" and lets the user bold text, undo, redo and pick pictures. Picked pictures come back
 * through onActivityResult and are posted as file0, file1 and so on to the upload_img endpoint,
 * with EditorImageUploadCallback handling the answer. 完成 posts the editor's html in an
 * Events.ContentEvent and closes the screen, so the text reaches only EventBus subscribers.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrizo.rymall.R;
import com.valrizo.rymall.event.Events;
import com.valrizo.rymall.session.PictureHelper;
import com.lzy.okgo.OkGo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

import org.greenrobot.eventbus.EventBus;

/**
 * 图文详情: the goods description in a rich-text editor. Images are picked, uploaded and inserted;
 * 完成 hands the html back to the goods form (Events.ContentEvent).
 */
public class ImageTextEditorActivity extends AppCompatActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.txfunc)
    TextView txfunc;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.editor)
    RichEditor editor;
    @BindView(R.id.btnImage)
    ImageView btnImage;
    @BindView(R.id.btnFont)
    ImageView btnFont;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.imgPre)
    ImageView imgPre;
    @BindView(R.id.layparent)
    RelativeLayout layparent;

    /**
     * Built in initView; the gallery it opens returns its picks through onActivityResult.
     */
    private PictureHelper imagePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_text_editor);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new EditorBackClickListener(this));
        title.setText("图文详情");
        txfunc.setText("完成");
        imagePicker = new PictureHelper(this);
        editor.setPlaceholder("请输入商品详情");
        editor.setHtml(getIntent().getStringExtra("html"));
    }

    @OnClick({R.id.txfunc, R.id.btnImage, R.id.btnFont, R.id.imgBack, R.id.imgPre})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txfunc:
                // The html is taken at the moment of the tap and goes out through EventBus rather
                // than setResult, and then the screen closes.
                EventBus.getDefault().post(new Events.ContentEvent(editor.getHtml()));
                finish();
                break;
            case R.id.btnImage:
                imagePicker.openGallery2(9, false, 1, 1);
                break;
            case R.id.btnFont:
                editor.setBold();
                break;
            case R.id.imgBack:
                editor.undo();
                break;
            case R.id.imgPre:
                editor.redo();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed pick from the picture selector is uploaded; a cancelled pick or any
        // other request code is ignored.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            uploadImages(PictureSelector.obtainMultipleResult(data));
        }
    }

    private void uploadImages(List<LocalMedia> medias) {
        com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
        for (int i = 0; i < medias.size(); i++) {
            // The compressed copy is sent rather than the original; three pictures give the fields
            // file0, file1 and file2.
            params.put("file" + i, new File(medias.get(i).getCompressPath()));
        }
        OkGo.post("https://api.mall.example/index.php?m=jason&c=User&a=upload_img")
                .params(params)
                .execute(new EditorImageUploadCallback(this, this));
    }
}
