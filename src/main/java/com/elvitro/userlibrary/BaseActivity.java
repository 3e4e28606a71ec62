/*
 * Base activity that sets up immersive system bars each time a layout resource is set. It also
 * owns one spinner progress dialog that is created on first use and reused, which subclasses show
 * and hide.
 */
package com.elvitro.userlibrary;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    ProgressDialog progressDialog;
    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // Runs after the layout is inflated so ImmersiveBarUtils.getContentRoot finds the new root
        // view. Only this int overload does this.
        ImmersiveBarUtils.setup(this);
    }
    public void showProgressDialog(String text) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
        }
        if (text != null)
            progressDialog.setMessage(text);
        progressDialog.show();
    }
    /**
     * The cancelable flag only takes effect when this call creates the dialog. Once the dialog
     * exists, both overloads reuse it with whatever setting it was created with.
     */
    public void showProgressDialog(String text, boolean isCancelable) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(isCancelable);
        }
        if (text != null)
            progressDialog.setMessage(text);
        progressDialog.show();
    }
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
