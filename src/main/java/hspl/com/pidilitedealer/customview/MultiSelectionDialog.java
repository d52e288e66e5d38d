/*
 * Built through instantiate, which stores the product list in the fragment arguments;
 * onCreateDialog reads it back each time the dialog is created. The switch and the adapter share
 * the static isSelected and txtSelectAll fields, so the Select All state carries over to the next
 * dialog opened. Code holding the class can also refresh the label without an instance.
 */
package hspl.com.pidilitedealer.customview;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.adapter.ProductAdapter;
import hspl.com.pidilitedealer.model.D_SkuMaster;

import java.util.ArrayList;

/**
 * Product picker of My Purchase: a searchable list of check boxes with a Select All / Deselect All
 * switch. ProductAdapter keeps the selection and pushes it to the screen; isSelected tells whether
 * every product is checked, and setSelectAllText shows it on the switch.
 */
public class MultiSelectionDialog extends DialogFragment {
    /**
     * Static, so a dialog opened again starts with the last value set.
     */
    public static boolean isSelected;
    /**
     * Static so that the static setSelectAllText can reach it; it is cleared in onDestroyView.
     */
    private static TextView txtSelectAll;

    public static MultiSelectionDialog instantiate(ArrayList<D_SkuMaster> products) {
        MultiSelectionDialog dialog = new MultiSelectionDialog();
        Bundle args = new Bundle();
        args.putSerializable("products", products);
        dialog.setArguments(args);
        return dialog;
    }

    public static void setSelectAllText() {
        // With no dialog view alive the field is null, and the call does nothing.
        if (txtSelectAll != null) {
            txtSelectAll.setText(isSelected ? "Deselect All" : "Select All");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.multi_selection_dialog, null);
        EditText edtSearchProduct = view.findViewById(R.id.edtSearchProduct);
        ListView listProducts = view.findViewById(R.id.listProducts);
        txtSelectAll = view.findViewById(R.id.txtSelectAll);

        // The cast relies on the "products" argument being the ArrayList that instantiate stored.
        ProductAdapter adapter = new ProductAdapter(getActivity(), R.layout.mypurchase_product_item,
                (ArrayList<D_SkuMaster>) getArguments().getSerializable("products"));
        listProducts.setAdapter(adapter);
        setSelectAllText();

        txtSelectAll.setOnClickListener(v -> {
            // A tap flips the state, checks or unchecks every row through setChecked, and adds or
            // removes the "All" entry to match.
            isSelected = !isSelected;
            adapter.setChecked(isSelected);
            if (isSelected) {
                adapter.addProductInList("", "", "All");
            } else {
                adapter.removeProductCode("", "", "All");
            }
            setSelectAllText();
        });

        edtSearchProduct.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The list is refiltered on every text change, including when the text becomes
                // empty.
                adapter.setFilter(s.toString());
            }
        });

        return new AlertDialog.Builder(getActivity())
                .setView(view)
                .setPositiveButton("Done", null)
                .create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view reference keeps the static field from holding a destroyed view;
        // isSelected is kept.
        txtSelectAll = null;
    }
}
