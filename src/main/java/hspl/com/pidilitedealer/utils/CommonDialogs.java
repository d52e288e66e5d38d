/*
 * Builds and shows custom modal dialogs over the given Activity, each from its own layout
 * resource, and returns the live Dialog. Every method starts the same way: it creates the Dialog,
 * clears the window background, removes the title bar and then inflates the layout. Text views are
 * filled only for non-null strings, and every button is wired to dismiss the dialog before it is
 * shown. The methods share no state. Callers that need a real action fetch a button from the
 * returned dialog and replace its listener, as showListDialogOK does with showAlertDialog.
 */
package hspl.com.pidilitedealer.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.adapter.CartItemAdapter;
import hspl.com.pidilitedealer.model.D_OrderTemp;

import java.util.List;

public class CommonDialogs {

    /**
     * Shows a two-button confirmation that cannot be cancelled with back or an outside tap; title
     * comes before msg here, unlike the OK-style dialogs below.
     */
    public static Dialog showAlertDialog(Activity activity, String title, String msg, String btnOk, String btnCancel) {

        final Dialog dialog = new Dialog(activity);
        // A transparent window background means only the layout's own drawn background is visible,
        // not the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestWindowFeature must run before setContentView; Android throws if a feature is
        // requested after the content has been set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_layout);
        dialog.setCanceledOnTouchOutside(false);
        // With both flags false, the dialog closes only through the close image or one of the two
        // buttons.
        dialog.setCancelable(false);

        // A null title leaves whatever text the layout defines.
        if (title != null) {
            TextView txtTitle = (TextView) dialog.findViewById(R.id.txtTitle);
            txtTitle.setText(title);
        }

        if (msg != null) {
            TextView txt_msg = (TextView) dialog.findViewById(R.id.txtDialog);
            txt_msg.setText(msg);
        }
        ImageView btnClose = (ImageView) dialog.findViewById(R.id.imgClose);
        btnClose.setOnClickListener(view -> dialog.dismiss());

        Button btnOK = (Button) dialog.findViewById(R.id.btnOk);
        // The label comes from the caller, so "Yes" and "No" become the button texts; a null label
        // shows an empty button.
        btnOK.setText(btnOk);
        // These default listeners only dismiss; a caller replaces them on the returned dialog to
        // attach its own action.
        btnOK.setOnClickListener(view -> dialog.dismiss());

        Button btnCan = (Button) dialog.findViewById(R.id.btnCancel);
        btnCan.setText(btnCancel);
        btnCan.setOnClickListener(view -> dialog.dismiss());

        dialog.show();

        // The dialog is returned already showing, so listener changes made by the caller take
        // effect on the visible dialog.
        return dialog;

    }

    /**
     * Single-button message dialog with msg before title; img is a drawable resource id shown in
     * the close image.
     */
    public static Dialog showDialogOK(Activity activity, String msg, String title, int img) {

        final Dialog dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.error_dialog_ok);

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        if (title != null) {
            TextView txtTitle = (TextView) dialog.findViewById(R.id.titleText);
            txtTitle.setText(title);
        }

        if (msg != null) {
            TextView txt_msg = (TextView) dialog.findViewById(R.id.txt_dia);
            txt_msg.setText(msg);
        }

        ImageView btnClose = (ImageView) dialog.findViewById(R.id.btnCloseDialog);
        btnClose.setImageResource(img);

        dialog.findViewById(R.id.btnOk).setOnClickListener(view -> dialog.dismiss());
        dialog.findViewById(R.id.btnCloseDialog).setOnClickListener(view -> dialog.dismiss());

        if (!dialog.isShowing())
            dialog.show();

        return dialog;

    }


    /**
     * Same as showDialogOK except that the close image is hidden.
     */
    public static Dialog showDialogOKNew(Activity activity, String msg, String title, int img) {

        final Dialog dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.error_dialog_ok);

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        if (title != null) {
            TextView txtTitle = (TextView) dialog.findViewById(R.id.titleText);
            txtTitle.setText(title);
        }

        if (msg != null) {
            TextView txt_msg = (TextView) dialog.findViewById(R.id.txt_dia);
            txt_msg.setText(msg);
        }

        ImageView btnClose = (ImageView) dialog.findViewById(R.id.btnCloseDialog);
        btnClose.setImageResource(img);
        // With the image GONE and cancelling disabled, the OK button is the only way to close this
        // dialog.
        btnClose.setVisibility(View.GONE);

        dialog.findViewById(R.id.btnOk).setOnClickListener(view -> dialog.dismiss());
        dialog.findViewById(R.id.btnCloseDialog).setOnClickListener(view -> dialog.dismiss());

        dialog.show();

        return dialog;

    }

    /**
     * Upgrade notice; unlike the error dialogs, it can be dismissed with back or an outside tap.
     */
    public static Dialog showUpgradeDialogOK(final Activity activity, String msg, String title, int img) {

        final Dialog dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.upgrade_dialog_ok);

        // Both flags are true, so cancellation needs no button here.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        if (title != null) {
            TextView txtTitle = (TextView) dialog.findViewById(R.id.titleText);
            txtTitle.setText(title);
        }

        if (msg != null) {
            TextView txt_msg = (TextView) dialog.findViewById(R.id.txt_dia);
            txt_msg.setText(msg);
        }

        ImageView btnClose = (ImageView) dialog.findViewById(R.id.btnCloseDialog);
        btnClose.setImageResource(img);

        dialog.findViewById(R.id.btnOk).setOnClickListener(view -> dialog.dismiss());
        dialog.findViewById(R.id.btnCloseDialog).setOnClickListener(view -> dialog.dismiss());

        dialog.show();

        return dialog;

    }

    /**
     * Same shape as showUpgradeDialogOK, but with its own layout and a message area that scrolls.
     */
    public static Dialog showNMGDialogOK(Activity activity, String msg, String title, int img) {

        final Dialog dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.nmg_dialog_ok);

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        if (title != null) {
            TextView txtTitle = (TextView) dialog.findViewById(R.id.titleText);
            txtTitle.setText(title);
        }

        if (msg != null) {
            TextView txt_msg = (TextView) dialog.findViewById(R.id.txt_dia);
            txt_msg.setText(msg);
        }
        ((TextView) dialog.findViewById(R.id.txt_dia)).setMovementMethod(new ScrollingMovementMethod());

        ImageView btnClose = (ImageView) dialog.findViewById(R.id.btnCloseDialog);
        btnClose.setImageResource(img);

        dialog.findViewById(R.id.btnOk).setOnClickListener(view -> dialog.dismiss());
        dialog.findViewById(R.id.btnCloseDialog).setOnClickListener(view -> dialog.dismiss());

        dialog.show();

        return dialog;

    }

    /**
     * Shows the cart rows in a list; its cancel button asks for confirmation before closing the
     * app.
     */
    public static Dialog showListDialogOK(final Activity activity, List<D_OrderTemp> list) {
        final Dialog dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.list_dialog_ok);

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);


        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_view);
        // A null or empty list leaves the RecyclerView without an adapter or layout manager, so
        // the dialog opens with an empty list area.
        if (list != null)
            if (list.size() > 0) {
                CartItemAdapter adapter = new CartItemAdapter(activity, list);
                recyclerView.setAdapter(adapter);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
                recyclerView.setLayoutManager(layoutManager);
                // The divider is added once to this newly inflated view, so dividers do not stack.
                recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
            }

        dialog.findViewById(R.id.btnOk).setOnClickListener(view -> dialog.dismiss());

        // Cancel first closes the list, then opens a confirmation, so the two dialogs are never
        // shown together.
        dialog.findViewById(R.id.btnCancel).setOnClickListener(v -> {
            dialog.dismiss();
            // showAlertDialog returns with dismiss-only listeners on btnOk and btnCancel; both are
            // replaced below.
            Dialog alertDialog = showAlertDialog(activity, "Alert", "Do you really want to exit ?", "Yes", "No");
            Button btnOk = alertDialog.findViewById(R.id.btnOk);
            Button btnCancel = alertDialog.findViewById(R.id.btnCancel);

            // "Yes" finishes this activity, then finishAffinity also finishes the activities below
            // it in the task that share its affinity, closing the app's screens.
            btnOk.setOnClickListener(v1 -> {
                alertDialog.dismiss();
                activity.finish();
                activity.finishAffinity();
            });

            // "No" only closes the confirmation; the list dialog was already dismissed and is not
            // reopened.
            btnCancel.setOnClickListener(v1 -> {
                alertDialog.dismiss();
            });
        });

        dialog.show();

        return dialog;

    }


    /**
     * Order-submit result dialog with two separate text areas; msg goes to txt_dia and messgae to
     * txt_messgae, and each is set only when non-null.
     */
    public static Dialog showDialogOrderSubmit(Activity activity, String msg, String messgae, String title, int img) {

        final Dialog dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.error_dialog_ok_new);

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        if (title != null) {
            TextView txtTitle = (TextView) dialog.findViewById(R.id.titleText);
            txtTitle.setText(title);
        }

        if (msg != null) {
            TextView txt_msg = (TextView) dialog.findViewById(R.id.txt_dia);
            txt_msg.setText(msg);
        }
        if (messgae != null) {
            TextView txt_msg = dialog.findViewById(R.id.txt_messgae);
            txt_msg.setText(messgae);
        }

        ImageView btnClose = (ImageView) dialog.findViewById(R.id.btnCloseDialog);
        btnClose.setImageResource(img);

        dialog.findViewById(R.id.btnOk).setOnClickListener(view -> dialog.dismiss());
        dialog.findViewById(R.id.btnCloseDialog).setOnClickListener(view -> dialog.dismiss());

        dialog.show();

        return dialog;

    }

    /**
     * Same behaviour as showAlertDialog but inflates the order-specific layout; callers override
     * the button listeners in the same way.
     */
    public static Dialog showOrderAlertDialog(Activity activity, String title, String msg, String btnOk, String btnCancel) {

        final Dialog dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_order_dialog_layout);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        if (title != null) {
            TextView txtTitle = (TextView) dialog.findViewById(R.id.txtTitle);
            txtTitle.setText(title);
        }

        if (msg != null) {
            TextView txt_msg = (TextView) dialog.findViewById(R.id.txtDialog);
            txt_msg.setText(msg);
        }
        ImageView btnClose = (ImageView) dialog.findViewById(R.id.imgClose);
        btnClose.setOnClickListener(view -> dialog.dismiss());

        Button btnOK = (Button) dialog.findViewById(R.id.btnOk);
        btnOK.setText(btnOk);
        btnOK.setOnClickListener(view -> dialog.dismiss());

        Button btnCan = (Button) dialog.findViewById(R.id.btnCancel);
        btnCan.setText(btnCancel);
        btnCan.setOnClickListener(view -> dialog.dismiss());

        dialog.show();

        return dialog;

    }

    /**
     * Lists the rows like showListDialogOK, but with one OK button and no exit confirmation.
     */
    public static Dialog showUserNmgListDialogOK(Activity activity, List<D_OrderTemp> d_orderTemps) {
        final Dialog dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.user_nmg_list_dialog_ok);

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);


        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_view);
        // As in the cart list, a null or empty list leaves the list area blank.
        if (d_orderTemps != null)
            if (d_orderTemps.size() > 0) {
                CartItemAdapter adapter = new CartItemAdapter(activity, d_orderTemps);
                recyclerView.setAdapter(adapter);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
            }

        dialog.findViewById(R.id.btnOk).setOnClickListener(view -> dialog.dismiss());

        dialog.show();

        return dialog;

    }

    /**
     * Shows an editable field prefilled with number; cancelling is disabled, so only OK or the
     * close image closes it.
     */
    public static Dialog showAlternateNoDialog(Activity activity, String number, String title) {

        final Dialog dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alternate_no_dialog_ok);

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        if (title != null) {
            TextView txtTitle = (TextView) dialog.findViewById(R.id.titleText);
            txtTitle.setText(title);
        }
        ImageView btnClose = (ImageView) dialog.findViewById(R.id.btnCloseDialog);

        btnClose = dialog.findViewById(R.id.btnCloseDialog);
        btnClose.setOnClickListener(view -> dialog.dismiss());

        EditText edtAlternateNo = (EditText) dialog.findViewById(R.id.edt_alternateno);
        // The field is editable, so a caller can read the edited value through edt_alternateno on
        // the returned dialog.
        edtAlternateNo.setText(number);

        dialog.findViewById(R.id.btnOk).setOnClickListener(view -> dialog.dismiss());
        dialog.findViewById(R.id.btnCloseDialog).setOnClickListener(view -> dialog.dismiss());

        dialog.show();

        return dialog;

    }
}
