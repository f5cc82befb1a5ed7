/*
 * Collects a company name, tax number and contact details for an invoice request and posts them.
 * The submit button is the only view given this activity as click listener, so onClick always
 * means submit. addInvoice checks the three fields in order and sends them only when all are
 * filled.
 */
package com.renreren.law.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.renreren.law.R;
import com.renreren.law.base.MyBaseActivity;
import com.renreren.law.http.HttpResult;
import com.renreren.law.http.HttpUtil;
import com.renreren.law.mine.service.MineApi;
import com.renreren.law.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.RequestBody;

public class InvoiceActivity extends MyBaseActivity  implements View.OnClickListener {

    /**
     * Found in init and read only when submit is pressed.
     */
    private EditText companyNameEditText, taxIssueEditText, callNumberEditText;

    @Override
    protected int layoutId() {
        return R.layout.activity_invoice;
    }

    @Override
    protected String setTitle() {
        return "联系开票";
    }

    @Override
    protected void init() {
        companyNameEditText = findViewById(R.id.invoice_edittext_company_name);
        taxIssueEditText = findViewById(R.id.invoice_edittext_tax_issue);
        callNumberEditText = findViewById(R.id.invoice_edittext_call_number);

        Button addButton = findViewById(R.id.button_submit_invoice);
        addButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        addInvoice();
    }

    /**
     * Fields are checked in the order company, tax number, contact. The first empty one shows its
     * prompt, and no request is made.
     */
    void addInvoice() {

        String companyName = companyNameEditText.getText().toString();
        String taxIssue = taxIssueEditText.getText().toString();
        String callNumber = callNumberEditText.getText().toString();


        if (TextUtils.isEmpty(companyName)) {
            ToastUtil.showMsg("请输入公司名称");
            return;
        }

        if (TextUtils.isEmpty(taxIssue)) {
            ToastUtil.showMsg("请输入税号");
            return;
        }
        
        if (TextUtils.isEmpty(callNumber)) {
            ToastUtil.showMsg("请输入联系方式");
            return;
        }

        MineApi mineApi = HttpUtil.getRetrofit().create(MineApi.class);

        HashMap<String, Object> params = new HashMap<>();
        params.put("callNumber", callNumber);
        params.put("companyName", companyName);
        params.put("taxIssue", taxIssue);
        RequestBody body = HttpUtil.mapToRequestBody(params);

        mineApi.addInvoice(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HttpResult httpResult) {
                // Code 0 closes the screen without a toast. Any other code keeps the form filled
                // and shows the server's message.
                if (httpResult.getCode() == 0) {
                    finish();
                } else {
                    ToastUtil.showMsg(httpResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Request errors show a fixed message and leave the form as it was, so the user
                // can press submit again.
                ToastUtil.showMsg("提交失败，请稍后重试");
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
