/*
 * Creates a new category or edits the one passed as the "data" extra, letting the user pick a
 * name, an icon and a background from two grids. initViews binds the views, reads the extra and
 * registers the confirm handler; initData then fills both grids, restores the saved selection and
 * wires the expand and item-click listeners. setImgAn and setBagAn rebuild the grids from
 * SortBeanManager's icon and background arrays, showing a short or full list according to
 * isImageAn and isBagAn. Confirm checks the name, stores the picked positions, copies them onto
 * records filed under the old name, saves or updates the bean, and broadcasts it through EventBus
 * before closing.
 */
package com.elvitro.days.module;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvitro.adlibrary.http.DataUtils;
import com.elvitro.days.R;
import com.elvitro.days.adapter.SortBagAdapter;
import com.elvitro.days.adapter.SortImgAdapter;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.bean.SortBean;
import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.utils.DisplayUtils;
import com.elvitro.days.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 文件描述：分类管理
 */

public class AddSortManagerActivity extends BaseActivity {

    ImageView ivBack;
    RecyclerView rvImg;
    RecyclerView rvBg;
    TextView tvImgAn;
    ImageView ivImgAn;
    LinearLayout llImgAn;
    TextView tvBagAn;
    ImageView ivBagAn;
    TextView tvConfirm;
    LinearLayout llBagAn;
    EditText etName;

    SortImgAdapter sortImgAdapter;
    List<SortBean> sortImgList;

    SortBagAdapter sortBagAdapter;
    List<SortBean> sortBagList;

    /**
     * Expanded flags for the icon and background grids: false shows the collapsed subset. Each
     * click on the matching toggle flips the flag before that grid is rebuilt.
     */
    boolean isImageAn = false;
    boolean isBagAn = false;
    TextView tvDelet;
    TextView tvSortName;
    /**
     * Category being edited. Null means add mode, until confirm creates a fresh bean here.
     */
    private SortBean sortBean;
    /**
     * Name the category had when the screen opened. It is kept so that records filed under it can
     * still be found after the name field changes, and it stays null in add mode.
     */
    private String tagName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_sort_manager;
    }

    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        rvImg = findViewById(R.id.rv_img);
        rvBg = findViewById(R.id.rv_bg);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvImgAn = findViewById(R.id.tv_img_an);
        llImgAn = findViewById(R.id.ll_img_an);
        tvBagAn = findViewById(R.id.tv_bag_an);
        llBagAn = findViewById(R.id.ll_bag_an);
        ivImgAn = findViewById(R.id.iv_img_an);
        ivBagAn = findViewById(R.id.iv_bag_an);
        etName = findViewById(R.id.et_name);
        tvDelet = findViewById(R.id.tv_delet);
        tvSortName = findViewById(R.id.tv_sort_name);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initView();

        // An absent extra leaves sortBean null, which the confirm handler treats as adding a new
        // category.
        sortBean = (SortBean) getIntent().getSerializableExtra("data");

        sortImgAdapter = new SortImgAdapter();
        // Six columns with vertical scrolling turned off, so the collapsed list of 12 icons fills
        // exactly two rows.
        rvImg.setLayoutManager(new GridLayoutManager(this, 6) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvImg.setAdapter(sortImgAdapter);
        sortImgList = new ArrayList<>();
        if(sortBean != null) {
            tagName = sortBean.getName();
            // Only edit mode swaps the heading text and records the old name.
            tvSortName.setText(SortBeanManager.getKeyString(this,R.string.edit_classification));
        }

        sortBagAdapter = new SortBagAdapter();
        // Four columns, so the 8 collapsed backgrounds make two rows.
        rvBg.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvBg.setAdapter(sortBagAdapter);
        sortBagList = new ArrayList<>();

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name stops here, before any object is created or saved.
                if(TextUtils.isEmpty(etName.getText().toString())){
                    ToastUtil.showLoginToast(SortBeanManager.getKeyString(AddSortManagerActivity.this,R.string.input_classification_hint));
                    return;
                }
                boolean isAdd = false;
                if(sortBean == null){
                    isAdd = true;
                }
                if(isAdd) {
                    // Duplicate names are rejected only when adding; an edit may keep or change
                    // the name without this lookup.
                    List<SortBean> findTag = SortBeanManager.findTag(etName.getText().toString());
                    if (findTag != null && findTag.size() > 0) {
                        ToastUtil.showLoginToast(SortBeanManager.getKeyString(AddSortManagerActivity.this, R.string.same_sort));
                        return;
                    }
                    // The new bean is created only after both checks pass. A rejected tap
                    // therefore leaves sortBean null, and the next tap still counts as an add.
                    sortBean = new SortBean();
                }
                DisplayUtils.closeKeybord(AddSortManagerActivity.this,etName);
                sortBean.setName(etName.getText().toString());
                sortBean.setDelete(true);
                // Version 1 marks the icon and background fields as grid positions rather than
                // array values, which is how initData reads them back. The positions come from
                // each adapter's current selection.
                sortBean.setVersionCode(1);
                sortBean.setSortBagImg(sortBagAdapter.getCurrentPos());
                sortBean.setSortIcon(sortImgAdapter.getCurrentPos());

                // 同步更新该分类下已有的记录
                if(tagName != null){
                    // Each record found under the old name gets the new name as its tag, plus the
                    // new icon, background and version. Each is saved by its own id before the
                    // category itself is stored.
                    List<SortBean> sortBeanList = SortBeanManager.findAll(AddSortManagerActivity.this, tagName);
                    if(!DataUtils.isListEmpty(sortBeanList)){
                        for(SortBean oldSortBean : sortBeanList){
                            oldSortBean.setVersionCode(sortBean.getVersionCode());
                            oldSortBean.setTagName(sortBean.getName());
                            oldSortBean.setSortBagImg(sortBean.getSortBagImg());
                            oldSortBean.setSortIcon(sortBean.getSortIcon());
                            oldSortBean.saveOrUpdate("id = ?",oldSortBean.getId()+"");
                        }
                    }
                }

                // An add inserts a row; an edit updates the row with the bean's existing id.
                if(isAdd){
                    sortBean.save();
                }else {
                    sortBean.update(sortBean.getId());
                }

                // After 500 ms the saved bean is posted to EventBus subscribers and the screen
                // closes. finish runs inside the same delayed task, so the post happens first.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(sortBean);
                        finish();
                    }
                },500);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        // Both lists are filled before the selection is restored. At this point they are
        // collapsed, so the non-version-1 branch searches the full arrays instead.
        setBagAn();
        setImgAn();
        if(sortBean != null){
            etName.setText(sortBean.getName());
            // Version 1 beans already hold positions and are applied directly. Other beans hold
            // array values, which the loops below match back to an index.
            if(sortBean.getVersionCode() == 1){
                sortImgAdapter.setCurrentPos(sortBean.getSortIcon());
                sortBagAdapter.setCurrentPos(sortBean.getSortBagImg());
            }else{
                // The search stops two entries short of the icon array, the same range the
                // expanded icon grid shows. With no break, the last matching index wins, and no
                // match leaves the selection as it was.
                for (int i = 0;i<SortBeanManager.sortImgArray.length - 2;i++){
                    if(sortBean.getSortIcon() == SortBeanManager.sortImgArray[i]){
                        sortImgAdapter.setCurrentPos(i);
                    }
                }
                // Backgrounds are searched over the whole array, matching the expanded background
                // grid.
                for (int i = 0;i<SortBeanManager.sortBagArray.length;i++){
                    if(sortBean.getSortBagImg() == SortBeanManager.sortBagArray[i]){
                        sortBagAdapter.setCurrentPos(i);
                    }
                }
            }
            // 选中项不在收起状态的列表里时自动展开
            if(sortImgAdapter.getCurrentPos() > 11){
                isImageAn = true;
                ivImgAn.setRotation(180);
                tvImgAn.setText(SortBeanManager.getKeyString(this,R.string.pack_up));
                setImgAn();
            }
            // Collapsed, the background grid shows positions 0 to 7, so a saved position of 8 or
            // more is out of view and the grid is expanded; icons do the same past position 11.
            if(sortBagAdapter.getCurrentPos() > 7){
                isBagAn = true;
                ivBagAn.setRotation(180);
                tvBagAn.setText(SortBeanManager.getKeyString(this,R.string.pack_up));
                setBagAn();
            }
        }

        // Each toggle flips its flag, its label and its arrow rotation (180 when expanded, 0 when
        // collapsed), then rebuilds its list from scratch.
        llBagAn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isBagAn){
                    isBagAn = false;
                    tvBagAn.setText(SortBeanManager.getKeyString(AddSortManagerActivity.this,R.string.expand));
                    ivBagAn.setRotation(0);
                }else{
                    isBagAn = true;
                    ivBagAn.setRotation(180);
                    tvBagAn.setText(SortBeanManager.getKeyString(AddSortManagerActivity.this,R.string.pack_up));
                }

                setBagAn();
            }
        });

        llImgAn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isImageAn){
                    isImageAn = false;
                    tvImgAn.setText(SortBeanManager.getKeyString(AddSortManagerActivity.this,R.string.expand));
                    ivImgAn.setRotation(0);
                }else{
                    isImageAn = true;
                    ivImgAn.setRotation(180);
                    tvImgAn.setText(SortBeanManager.getKeyString(AddSortManagerActivity.this,R.string.pack_up));
                }

                setImgAn();
            }
        });

        // A tap only moves the highlight; nothing is written until confirm reads getCurrentPos.
        sortBagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                sortBagAdapter.setCurrentPos(position);
            }
        });

        sortImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                sortImgAdapter.setCurrentPos(position);


            }
        });

    }

    /**
     * Expanded, the icon list holds every array entry except the last two; collapsed, it holds the
     * first 12, or fewer if the array is shorter. Positions therefore index the array directly in
     * both states. The loop's local sortBean shadows the field, so the category being edited is
     * untouched.
     */
    private void setImgAn() {
        sortImgList.clear();

        if(isImageAn) {
            for(int i = 0;i<SortBeanManager.sortImgArray.length;i++){
                if(i < SortBeanManager.sortImgArray.length - 2) {
                    SortBean sortBean = new SortBean();
                    sortBean.setSortIcon(SortBeanManager.sortImgArray[i]);
                    sortImgList.add(sortBean);
                }

            }
        }else{
            for(int i = 0;i<SortBeanManager.sortImgArray.length;i++){
                if(i < 12) {
                    SortBean sortBean = new SortBean();
                    sortBean.setSortIcon(SortBeanManager.sortImgArray[i]);
                    sortImgList.add(sortBean);
                }

            }
        }
        sortImgAdapter.setNewData(sortImgList);
    }

    /**
     * Expanded holds every background entry; collapsed holds the first 8. Each entry is a
     * throwaway SortBean carrying only the background value, and the same list object is cleared
     * and handed back to the adapter.
     */
    private void setBagAn() {
        sortBagList.clear();

        if(isBagAn) {
            for(int i = 0;i<SortBeanManager.sortBagArray.length;i++){
                SortBean sortBean = new SortBean();
                sortBean.setSortBagImg(SortBeanManager.sortBagArray[i]);
                sortBagList.add(sortBean);
            }
        }else{
            for(int i = 0;i<SortBeanManager.sortBagArray.length;i++){
                if(i < 8) {
                    SortBean sortBean = new SortBean();
                    sortBean.setSortBagImg(SortBeanManager.sortBagArray[i]);
                    sortBagList.add(sortBean);
                }

            }
        }
        sortBagAdapter.setNewData(sortBagList);
    }

}
