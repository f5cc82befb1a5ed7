/*
 * Contract search screen that keeps recent keywords with greenDAO and shows them as tappable
 * items. A search opens ContractSearchResultActivity with the keyword, deletes stored records of
 * the same name, inserts the new one and redraws. reloadRecord trims the store to ten records by
 * deleting from the front of loadAll's list and displays the rest in reverse order. Tapping an
 * item runs the same search path.
 */
package com.renreren.law.home;

import android.content.Intent;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.renreren.law.MyApp;
import com.renreren.law.R;
import com.renreren.law.base.MyBaseActivity;
import com.renreren.law.gen.DaoSession;
import com.renreren.law.home.bean.ContractSearchRecordBean;
import com.renreren.law.widget.ContractSearchRecordItem;

import java.util.List;

public class ContractSearchActivity extends MyBaseActivity {

    private QMUIFloatLayout floatLayout;

    @Override
    protected void init() {
        showContractSearchView(true);

        floatLayout = findViewById(R.id.float_layout_contract_search_record);
        reloadRecord();
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_contract_search;
    }

    @Override
    public void onSearchClick(String keyword) {
        super.onSearchClick(keyword);
        Intent intent = new Intent();
        intent.setClass(this, ContractSearchResultActivity.class);
        intent.putExtra("keywords", keyword);
        startActivity(intent);

        ContractSearchRecordBean bean = new ContractSearchRecordBean();
        bean.setName(keyword);

        DaoSession daoSession = ((MyApp)getApplication()).getDaoSession();
        List<ContractSearchRecordBean> list = daoSession.loadAll(ContractSearchRecordBean.class);
        // Every stored record whose name equals the keyword is deleted, so repeating a search
        // moves it to the end instead of listing it twice.
        for(int i = 0; i < list.size(); i++) {
            ContractSearchRecordBean recordBean = list.get(i);
            if(recordBean.getName().equals(keyword)) {
                daoSession.delete(recordBean);
            }
        }

        // Inserted after the duplicates are removed, so the new record is the last one loadAll
        // returns.
        daoSession.insert(bean);

        this.reloadRecord();
    }

    void reloadRecord() {
        floatLayout.removeAllViews();

        // 只保留最近10条记录
        DaoSession daoSession = ((MyApp)getApplication()).getDaoSession();
        List<ContractSearchRecordBean> list = daoSession.loadAll(ContractSearchRecordBean.class);

        // Each pass deletes list.get(0) and reloads; with 12 records, two passes bring the count
        // to 10.
        while(list.size() > 10) {
            ContractSearchRecordBean bean = list.get(0);
            daoSession.delete(bean);

            list = daoSession.loadAll(ContractSearchRecordBean.class);
        }

        // 读取搜索记录
        for(int i = 0; i < list.size(); i++) {
            // Walks the list backwards: with 3 records, i = 0, 1, 2 reads indexes 2, 1, 0, so the
            // last loaded record appears first.
            ContractSearchRecordBean bean = list.get(list.size() - i - 1);

            ContractSearchRecordItem item = new ContractSearchRecordItem(this);
            item.setRecordName(bean.getName());
            floatLayout.addView(item);
            item.setOnItemListener(new ContractSearchRecordItem.OnItemListener() {
                @Override
                public void onItemClick(String keyword) {
                    // Re-running onSearchClick re-inserts the keyword and calls reloadRecord,
                    // which rebuilds all of these items.
                    onSearchClick(keyword);
                }
            });
        }
    }

}
