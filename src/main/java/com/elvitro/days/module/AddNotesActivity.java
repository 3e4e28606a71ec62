/*
 * Editor for a single note stored through LitePal. It is opened with startNotesRecord, passing a
 * bean and an isSave flag: true adds a new note, false edits the bean that was passed in. A
 * TextWatcher keeps the "n/2000" character counter current. Back and the back arrow both open a
 * save/exit/cancel prompt instead of leaving at once. save() rejects empty text, stamps the
 * current time and then inserts or updates by id. Save and delete each post on EventBus and
 * finish.
 */
package com.elvitro.days.module;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.elvitro.days.R;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.bean.NotesBean;
import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.utils.DateUtil;
import com.elvitro.days.utils.DisplayUtils;
import com.elvitro.days.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class AddNotesActivity extends BaseActivity implements View.OnClickListener {

    ImageView iv_save;
    ImageView iv_back;
    ImageView iv_notes_delete;
    TextView tv_title;
    EditText et_note;
    TextView tv_num;

    private NotesBean notesBean;

    /**
     * True means adding, so the delete button is hidden and save() builds a fresh NotesBean. False
     * means editing the passed bean.
     */
    private boolean isSave;
    /**
     * Kept in a field so the neutral button can dismiss the exit prompt.
     */
    AlertDialog dialog;
    /**
     * The current date-time string that save() writes into both the date and the timestamp.
     */
    private String curDate;

    @Override
    protected void initViews() {
        super.initViews();

        tv_title = findViewById(R.id.tv_title);
        iv_save = findViewById(R.id.iv_save);
        iv_back = findViewById(R.id.iv_back);
        iv_notes_delete = findViewById(R.id.iv_notes_delete);
        et_note = findViewById(R.id.et_note);
        tv_num = findViewById(R.id.tv_num);

        iv_back.setOnClickListener(this);
        iv_save.setOnClickListener(this);
        iv_notes_delete.setOnClickListener(this);

        et_note.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    tv_num.setText("0/2000");
                } else {
                    // Shows the text length over 2000. Five typed characters show "5/2000".
                    tv_num.setText(s.toString().length() + "/2000");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        // May be null when adding. The null check below and the new bean built in save() both
        // allow for that.
        notesBean = (NotesBean) getIntent().getExtras().getSerializable("data");
        isSave = getIntent().getExtras().getBoolean("isSave");

        if (isSave) {
            iv_notes_delete.setVisibility(View.GONE);
            tv_title.setText(getResources().getString(R.string.Add));
        } else {
            tv_title.setText(getResources().getString(R.string.Editor));
        }
        // Edit mode shows the stored content and its length at once, so the counter is right
        // before the first keystroke.
        if (notesBean != null) {
            if (notesBean.getContent() != null) {
                et_note.setText(notesBean.getContent());
                tv_num.setText(notesBean.getContent().length() + "/2000");
            }
        }
    }

    public static void startNotesRecord(Context context, NotesBean bean, boolean isSave) {
        Intent intent = new Intent(context, AddNotesActivity.class);
        intent.putExtra("data", bean);
        intent.putExtra("isSave", isSave);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_notes;
    }

    /**
     * Routes the system Back key to the same prompt as the back arrow, so leaving always asks
     * first.
     */
    @Override
    public void onBackPressed() {
        exitSave();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            exitSave();
        } else if (v.getId() == R.id.iv_notes_delete) {
            deleteClick();
        } else if (v.getId() == R.id.iv_save) {
            save();
        }
    }

    private void save() {

        // An empty note is refused with a toast and nothing is written. The screen stays open.
        if (TextUtils.isEmpty(et_note.getText().toString())) {
            ToastUtil.showCustom(this, getResources().getString(R.string.Enter_note_content));
            return;
        }

        DisplayUtils.closeKeybord(this, et_note);
        curDate = DateUtil.getCurrentDate(DateUtil.FORMAT_YMDHMS);

        // When adding, the bean passed in is replaced here, so only its absence or presence
        // matters in that mode.
        if (isSave) {
            notesBean = new NotesBean();
        }
        // The timestamp is taken from the same string as the date, so the two fields always agree.
        notesBean.setTimestamp(DateUtil.dateToTimestamp(curDate, DateUtil.FORMAT_YMDHMS));
        notesBean.setDate(curDate);
        notesBean.setContent(et_note.getText().toString());

        if (isSave) {
            notesBean.save();
        } else {
            // Updates the row with this bean's id, or inserts one if none matches.
            notesBean.saveOrUpdate("id = ?", notesBean.getId() + "");
        }
        Log.e("MoodDiaryBean: " + isSave, new Gson().toJson(notesBean));
        // Posts the saved bean itself, while delete posts an empty one, so subscribers can tell
        // the two apart by content.
        EventBus.getDefault().post(notesBean);
        finish();
    }

    public void deleteClick() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(SortBeanManager.getKeyString(this, R.string.prompt));
        builder.setMessage(SortBeanManager.getKeyString(this, R.string.deleted_hint));
        builder.setCancelable(false);
        builder.setPositiveButton(SortBeanManager.getKeyString(this, R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ToastUtil.showToast(getResources().getString(R.string.successfully_deleted));
                // Reached only in edit mode, because the delete button is hidden when adding, so
                // notesBean holds an id here.
                LitePal.delete(NotesBean.class, notesBean.getId());
                dialog.dismiss();
                EventBus.getDefault().post(new NotesBean());
                finish();
            }
        });
        builder.setNegativeButton(SortBeanManager.getKeyString(this, R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Three-way prompt: Save runs save(), Exit finishes without saving, and Cancel keeps editing.
     * It is not cancelable, so one of the three must be chosen.
     */
    public void exitSave() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.ave_this_edit));
        builder.setCancelable(false);
        builder.setPositiveButton(getResources().getString(R.string.save), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // If the text is empty, save() returns after its toast, and the activity stays
                // open with the prompt closed.
                save();
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.Exit), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setNeutralButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AddNotesActivity.this.dialog.dismiss();
            }
        });

        dialog = builder.create();
        dialog.show();
    }
}
