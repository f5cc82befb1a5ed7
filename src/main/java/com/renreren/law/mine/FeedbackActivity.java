/*
 * Lets the user pick one feedback category and send a text message. init builds the views and
 * fetches the category list. Each category becomes a RadioButton added to a float layout, and the
 * first one is preselected. A click handler keeps a single button checked and records its category
 * in selectedCategoryBean. The submit button shows the loading indicator and calls addFeedback,
 * which checks the category and text, posts them, and dismisses the indicator on every path it
 * takes.
 */
package com.renreren.law.mine;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.renreren.law.R;
import com.renreren.law.base.BaseListBean;
import com.renreren.law.base.MyBaseActivity;
import com.renreren.law.http.HttpResult;
import com.renreren.law.http.HttpUtil;
import com.renreren.law.http.WSObserver;
import com.renreren.law.mine.bean.FeedbackCategoryBean;
import com.renreren.law.mine.service.MineApi;
import com.renreren.law.utils.FontUtil;
import com.renreren.law.utils.LoadingUtil;
import com.renreren.law.utils.OnSafeClickListener;
import com.renreren.law.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class FeedbackActivity extends MyBaseActivity {

    /**
     * Buttons in the order they were created, so a button's tag (its loop index) is also its
     * position here.
     */
    private List<RadioButton> radioButtons;

    private QMUIFloatLayout mRadioGroup;

    private EditText editText; //填写反馈内容

    /**
     * Null until the category list arrives; after that it holds the first category, and later
     * whichever button was tapped.
     */
    private FeedbackCategoryBean selectedCategoryBean;

    @Override
    protected int layoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected String setTitle() {
        return "反馈与建议";
    }

    @Override
    protected void init() {
        initView();
        getCategoryList();
    }

    private void initView(){

        radioButtons =  new ArrayList<>();

        mRadioGroup = findViewById(R.id.radio_group_feedback);
        editText = findViewById(R.id.et_feedback_content);

        Button submitBtn = findViewById(R.id.btn_feedback_submit);
        submitBtn.setOnClickListener(new OnSafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The indicator is shown before validation, so each early return in addFeedback
                // has to dismiss it.
                LoadingUtil.getInstance().show();
                addFeedback();
            }
        });
    }

    // MARK: 获取列表
    @SuppressLint("CheckResult")
    void getCategoryList() {

        MineApi mineApi = HttpUtil.getRetrofit().create(MineApi.class);

        mineApi.getFeedbackCategoryList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WSObserver<BaseListBean<FeedbackCategoryBean>>() {
            @Override
            public void onSuccess(BaseListBean<FeedbackCategoryBean> listBean) {

                List<FeedbackCategoryBean> list = Arrays.asList(listBean.getList());

                for (int i = 0; i < list.size(); i++){
                    FeedbackCategoryBean bean = list.get(i);

                    RadioButton radioButton = new RadioButton(FeedbackActivity.this);
                    radioButton.setText(bean.getName());

                    // 使用RadioButton创建idString的字符串
                    String idString = "feedback" + i;

                    // 通过getResources().getIdentifier()方法获取id
                    int id = getResources().getIdentifier(idString, "id", getPackageName());

                    // 设置RadioButton的id
                    radioButton.setId(id);

                    radioButton.setTextSize(FontUtil.fontSize(14));

                    Drawable drawable = getDrawable(R.drawable.background_single_select);
                    radioButton.setBackground(drawable);

                    radioButton.setButtonDrawable(getDrawable(android.R.color.transparent));
                    radioButton.setTextAppearance(R.style.RadioGroupButtonStyle);
                    // 获取显示密度
                    float density = Resources.getSystem().getDisplayMetrics().density;
                    int heightInPixels = (int) (28 * density);
                    radioButton.setHeight(heightInPixels);//设置精确的高度
                    radioButton.setPadding((int) (16 * density), 0, (int) (16 * density), 0);

                    mRadioGroup.addView(radioButton);

                    // The click handler reads this tag back to find the button in radioButtons.
                    radioButton.setTag(i);

                    // Preselecting the first category means a user who never taps a button still
                    // submits with a category.
                    if (i == 0) {
                        radioButton.setChecked(true);
                        selectedCategoryBean = bean;
                    }

                    radioButtons.add(radioButton);

                    // The buttons sit in a float layout rather than a RadioGroup, so this handler
                    // keeps one checked. It unchecks every button, then checks the tapped one and
                    // stores the category captured in this loop pass.
                    radioButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int tag = (int) v.getTag();
                            //将所有RadioButton 设置正常状态
                            for (RadioButton button :radioButtons) {
                                button.setChecked(false);
                            }
                            selectedCategoryBean = bean;
                            RadioButton rb = radioButtons.get(tag);
                            rb.setChecked(true);
                        }
                    });
                }
            }
        });
    }

    // MARK: 新增反馈意见
    void addFeedback() {

        // Stays null if the category request failed or returned no categories.
        if (selectedCategoryBean == null) {
            LoadingUtil.getInstance().dismiss();
            ToastUtil.showMsg("请选择类别");
            return;
        }

        // Only an empty string is refused; text made only of spaces passes and is sent.
        if (editText.getText().toString().length()==0) {
            LoadingUtil.getInstance().dismiss();
            ToastUtil.showMsg("请输入反馈建议内容");
            return;
        }

        MineApi mineApi = HttpUtil.getRetrofit().create(MineApi.class);

        HashMap<String, Object> params = new HashMap<>();
        params.put("categoryId", selectedCategoryBean.getId());
        params.put("content", editText.getText().toString());
        RequestBody body = HttpUtil.mapToRequestBody(params);

        // A plain Observer is used, so the result code is checked here. Code 0 shows a success
        // toast and closes the screen; any other code shows the server's message.
        mineApi.addFeedback(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HttpResult httpResult) {

                LoadingUtil.getInstance().dismiss();

                if (httpResult.getCode() == 0) {
                    ToastUtil.showMsg("反馈成功");
                    finish();
                } else {
                    ToastUtil.showMsg(httpResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors from the request end here with a fixed message, and the user stays on the
                // screen to try again.
                LoadingUtil.getInstance().dismiss();
                ToastUtil.showMsg("反馈失败，请稍后重试");
            }

            @Override
            public void onComplete() {
                LoadingUtil.getInstance().dismiss();
            }
        });
    }
}
