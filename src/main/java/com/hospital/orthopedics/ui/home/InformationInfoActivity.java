/*
 * Shows one health-news article, fetched by the "id" intent extra, and optionally a contact form
 * for that article. loadData stores the id and makes two independent posts: ReadInfo fills the
 * text views, posts a "read" MessageEvent and renders the HTML body, while Readcontact reports
 * whether this user already left contact details. When the intent carries tag 1, initView shows
 * the form, requires the stored "welcome" login flag and non-empty fields, then toCommit posts
 * AddContact with the saved id. Success from Readcontact or AddContact puts the button into the
 * same disabled "已提交" state.
 */
package com.hospital.orthopedics.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.BaseActivity;
import com.hospital.orthopedics.base.InformationBean;
import com.hospital.orthopedics.bean.ContactBean;
import com.hospital.orthopedics.event.MessageEvent;
import com.hospital.orthopedics.main.LoginActivity;
import com.hospital.orthopedics.model.http.CallBack;
import com.hospital.orthopedics.model.http.HttpClient;
import com.hospital.orthopedics.utils.SPUtil;
import com.hospital.orthopedics.utils.UItils;
import com.hospital.orthopedics.view.CommonDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 健康资讯 详情
 */
public class InformationInfoActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_laiyuan)
    TextView tvLaiyuan;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.tv_Contents)
    TextView tvContents;
    @BindView(R.id.tv)
    TextView tv;
    /**
     * Article id from the intent; loadData sends it as "Id", and toCommit reuses it as
     * "InformationId".
     */
    private String id;
    @BindView(R.id.rl_contact)
    RelativeLayout rlContact;
    @BindView(R.id.sb_commit)
    Button sbCommit;
    @BindView(R.id.tv_user_name)
    EditText tvUserName;
    @BindView(R.id.tv_user_phone)
    EditText tvUserPhone;
    @BindView(R.id.tv_user_address)
    EditText tvUserAddress;

    /**
     * Read by initView to choose between the disabled submitted state and attaching the click
     * handler.
     */
    private int iscontact;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.information_info_activity);
        setTitle("健康资讯");

        initView();
    }

    private void initView() {
        // The contact panel is shown only when the launching intent has tag 1; a missing extra
        // defaults to 0 and leaves the layout's own visibility.
        if (getIntent().getIntExtra("tag", 0) == 1) {
            rlContact.setVisibility(View.VISIBLE);

            // A value of 1 means details were already sent, so the button is greyed out and gets
            // no click listener.
            if (iscontact == 1) {
                sbCommit.setEnabled(false);
                sbCommit.setText("已提交");
                sbCommit.setTextColor(getResources().getColor(R.color.color_text_color2));
                sbCommit.setBackground(getResources().getDrawable(R.drawable.bg_news_botton1));
            } else {
                sbCommit.setOnClickListener(view -> {
                    // The stored "welcome" boolean serves as the logged-in check; when it is
                    // false, no form data is read and a login prompt is shown instead.
                    if (!SPUtil.getBoolean("welcome")) {
                        String title = "请先去登录";
                        final CommonDialog commonDialog = new CommonDialog(InformationInfoActivity.this, R.style.dialog, title,
                                (dialog1, confirm) -> {
                                    if (confirm) {
                                        // LoginActivity is opened with tag 1 only on confirm; the
                                        // dialog is dismissed on either choice.
                                        Intent intent = new Intent(this, LoginActivity.class);
                                        intent.putExtra("tag", 1);
                                        startActivity(intent);
                                    }
                                    dialog1.dismiss();
                                });
                        commonDialog.show();
                    } else {
                        String strName = tvUserName.getText().toString();
                        String strPhone = tvUserPhone.getText().toString();
                        String strAddress = tvUserAddress.getText().toString();
                        // Fields are checked in order name, phone, address, and only the first
                        // empty one is reported; only an exact empty string is rejected, so spaces
                        // pass.
                        if ("".equals(strName)) {
                            UItils.showToastSafe("请输入联系人姓名");
                        } else if ("".equals(strPhone)) {
                            UItils.showToastSafe("请输入联系人电话");
                        } else if ("".equals(strAddress)) {
                            UItils.showToastSafe("请输入联系人地址");
                        } else {

                            toCommit(strName, strPhone, strAddress);
                        }
                    }
                });
            }
        }
    }

    /**
     * Sends the three entered values with the stored user_id and the article id; on success the
     * fields are cleared and the button is locked so the same details cannot be resubmitted from
     * this screen.
     */
    private void toCommit(String strName, String strPhone, String strAddress) {
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", SPUtil.getString("user_id"));
        params.put("InformationId", id);
        params.put("Name", strName);
        params.put("Mobile", strPhone);
        params.put("Address", strAddress);
        HttpClient.post(this, "https://api.example:5202/Api/api/information/AddContact", params, new CallBack<Object>() {
            @Override
            public void onSuccess(Object object) {
                UItils.showToastSafe("提交成功");
                tvUserAddress.setText("");
                tvUserPhone.setText("");
                tvUserName.setText("");

                sbCommit.setEnabled(false);
                sbCommit.setText("已提交");
                sbCommit.setTextColor(getResources().getColor(R.color.color_text_color2));
                sbCommit.setBackground(getResources().getDrawable(R.drawable.bg_news_botton1));
            }
        });
    }

    @Override
    protected void loadData() {
        // The two requests below are independent and may complete in either order; each updates
        // different views.
        id = getIntent().getStringExtra("id");
        Map<String, Object> params = new HashMap<>();
        params.put("Id", id);
        HttpClient.post(this, "https://api.example:5202/Api/api/information/ReadInfo", params, new CallBack<InformationBean>() {
            @Override
            public void onSuccess(InformationBean object) {
                // Subscribers on the default EventBus are told that an article was read, keyed by
                // "read".
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setMessageKey("read");
                EventBus.getDefault().post(messageEvent);

                tvName.setText(object.getHeadline());

                if (!TextUtils.isEmpty(object.getCreateDate())) {

                    // Keeps only the text before the first space, so a value "D T" shows as
                    // "日期:D"; a null or empty date leaves the view untouched.
                    tvTime.setText("日期:" + object.getCreateDate().split(" ")[0]);
                }
                tvLaiyuan.setText("来源：" + object.getSource());
                tvRead.setText("阅读：" + object.getReading());
                // Html.fromHtml calls this parser once per img tag and uses the returned drawable
                // as a placeholder that is filled in later.
                URLImageParser p = new URLImageParser(tv);
                Spanned htmlSpan = Html.fromHtml(object.getContents(), p, null);
                tv.setText(htmlSpan);
            }
        });

        Map<String, Object> paramsRead = new HashMap<>();
        paramsRead.put("Id", id);
        paramsRead.put("UserId", SPUtil.getString("user_id"));
        // Asks whether this user already left contact details for this article; only iscontact ==
        // 1 changes the button.
        HttpClient.post(this, "https://api.example:5202/Api/api/information/Readcontact", paramsRead, new CallBack<ContactBean>() {
            @Override
            public void onSuccess(ContactBean object) {
                if (object.getIscontact() == 1) {
                    sbCommit.setEnabled(false);
                    sbCommit.setText("已提交");
                    sbCommit.setTextColor(getResources().getColor(R.color.color_text_color2));
                    sbCommit.setBackground(getResources().getDrawable(R.drawable.bg_news_botton1));
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Supplies images for the HTML body by starting a Glide bitmap load per image source and
     * returning a drawable that is filled once the load finishes.
     */
    private class URLImageParser implements Html.ImageGetter {
        TextView textView;

        public URLImageParser(TextView textView) {
            this.textView = textView;
        }

        @Override
        public Drawable getDrawable(String source) {
            final URLDrawable urlDrawable = new URLDrawable();
            // Glide is asked for a bitmap sized to the screen width by half of it, e.g. a
            // 1080-pixel-wide screen gives a 1080×540 target.
            int w = UItils.getDeviceDensity().widthPixels;

            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(InformationInfoActivity.this).asBitmap().load(source).apply(options).into(new SimpleTarget<Bitmap>(w, w / 2) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    //the first parameter of this method is the fetched bitmap
                    urlDrawable.bitmap = resource;
                    // The placeholder has empty bounds until now, so it takes no space; setting
                    // bounds to the bitmap size and re-setting the text makes the TextView lay out
                    // again with the image.
                    urlDrawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                    textView.invalidate();
                    // re-set the text so the loaded image is shown
                    textView.setText(textView.getText());
                }
            });
            return urlDrawable;
        }
    }

    /**
     * Drawable that draws nothing until its bitmap field is set, then draws that bitmap at the
     * top-left of its bounds.
     */
    private class URLDrawable extends BitmapDrawable {
        // bitmap loaded for this image, null until loading finishes
        protected Bitmap bitmap;

        @Override
        public void draw(Canvas canvas) {
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0, 0, getPaint());
            }
        }
    }


}
