/*
 * Displays a bottom sheet summarising a dealer's points. It reads a per-unit point value and a
 * tier list from the fragment arguments, raises the value by a fifth and rounds it. It then shows
 * the name and reward of the first tier whose target the raised value meets. The instance is
 * retained across configuration changes, and the arrow image closes the sheet.
 */
package hspl.com.pidilitedealer.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.model.DealerCCGetEnrolmentMasterResult;

import java.util.ArrayList;
import java.util.List;

public class PidiPointsFragment extends BottomSheetDialogFragment {




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRetainInstance(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @SuppressLint({"RestrictedApi", "SetTextI18n"})
    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View view = View.inflate(getContext(), R.layout.pidipoints_layout, null);
        dialog.setContentView(view);

        TextView txt_pidipoint = view.findViewById(R.id.txt_pidipoint);
        TextView txt_totalpidipoint = view.findViewById(R.id.txt_totalpidipoint);
        TextView txt_pointName = view.findViewById(R.id.txt_pointName);
        TextView txt_tripName = view.findViewById(R.id.txt_tripName);
        double pointPerUnit = 0.0;

      List<DealerCCGetEnrolmentMasterResult.GetCCGetTierMasterList> tierMasterLists = new ArrayList<>();
        // Both arguments are read only when the pidiPoints key is present; otherwise the value
        // stays 0 and the tier list stays empty, so the tier section below is skipped.
        if (getArguments() != null) {
            if (getArguments().containsKey("pidiPoints")) {
                pointPerUnit = Double.parseDouble(getArguments().getString("pidiPoints"));
                tierMasterLists = (List<DealerCCGetEnrolmentMasterResult.GetCCGetTierMasterList>) getArguments().getSerializable("tierMasterList");
            }
        }

        // calculate Incentives for 20% more
        long basicIncentiveCrossed = roundUp(0.2 * pointPerUnit + pointPerUnit);

        // The base value is shown truncated, so 99.9 shows 99. The total is the raised value
        // rounded: 100 becomes 120.0 and then 120.
        txt_pidipoint.setText(String.valueOf((long) pointPerUnit));
        txt_totalpidipoint.setText(String.valueOf(basicIncentiveCrossed));

        // With zero or negative points the tier labels keep whatever text the layout gives them.
        if (pointPerUnit > 0.0) {
            double[] integers = new double[tierMasterLists.size()];

            for (int i = 0; i < tierMasterLists.size(); i++) {
                integers[i] = Double.parseDouble(tierMasterLists.get(i).getTierTargetPoints());
            }

            // Get closest id
            int closestId = findClosest(tierMasterLists, basicIncentiveCrossed);

            // -1 means the raised value meets no tier target, so both labels show a dash.
            if (closestId != -1) {
                txt_pointName.setText(tierMasterLists.get(closestId).getTierName());
                txt_tripName.setText(tierMasterLists.get(closestId).getRewards());
            } else {
                txt_pointName.setText("-");
                txt_tripName.setText("-");
            }
        }

        ImageView imgView_Arrow = view.findViewById(R.id.img_arrow);

        imgView_Arrow.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Returns the index of the first tier whose target points are reached by the given value, or -1
     */
    public int findClosest(List<DealerCCGetEnrolmentMasterResult.GetCCGetTierMasterList> tierMasterLists,
                           double target) {
        // Tiers are scanned in list order and the first reached target wins. With targets 500,
        // 300, 100 a value of 350 yields index 1, while with 100, 300, 500 it yields index 0.
        int point = -1;

        for (int i = 0; i < tierMasterLists.size(); i++) {
            if (target >= Double.parseDouble(tierMasterLists.get(i).getTierTargetPoints())) {
                point = i;

                break;
            }
        }

        return point;
    }

    private long roundUp(double value) {
        // Adding 0.5 and truncating rounds to the nearest whole number. The remainder test is zero
        // only when value+0.5 is whole, meaning value ends in exactly .5, and then the truncated
        // value is returned: 2.5 gives 2 and 3.5 gives 3, while 2.6 gives 3 and 2.4 gives 2.
        long whole = (int) (value + 0.5);

        if ((((value + 0.5) - whole) % 2) == 0) {
            return (int) value;
        } else {
            return whole;
        }
    }
}
