/*
 * Shows each string in the title list as a collapsible row, and expanding a row shows a nested
 * list read from the local database. Tapping a header stores its position in clickedPosition and
 * rebinds every row. The tapped row uses its current arrow image as its open or closed state and
 * flips it. Every other row is collapsed. Expanding calls setListData, which picks the query,
 * column headings and nested adapter by position: 0 for the chairman NMG list, 1 for earned bonus
 * points and 2 for tier rewards. If a query returns nothing, the nested list and headings are
 * hidden and the empty view is shown.
 */
package hspl.com.pidilitedealer.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import hspl.com.pidilitedealer.R;
import hspl.com.pidilitedealer.customview.CustomTextView;
import hspl.com.pidilitedealer.customview.LinearLayoutManagerWithSmoothScroller;
import hspl.com.pidilitedealer.database.DatabaseHandler;
import hspl.com.pidilitedealer.model.DealerChairmanClubBasePoints;
import hspl.com.pidilitedealer.model.DealerGetChairmanClubResult;
import hspl.com.pidilitedealer.model.TierMaster;

import java.util.ArrayList;

public class Expanded_ChairmanListAdapter extends RecyclerView.Adapter<Expanded_ChairmanListAdapter.MyViewHolder> {

    Context context;
    /**
     * Section titles in display order. Only the index of a title decides which data setListData
     * loads, so titles must be ordered to match positions 0, 1 and 2.
     */
    private ArrayList<String> chairmanClubResultArrayList;
    DatabaseHandler dbHandler;
    /**
     * Position of the last tapped header. It starts at 0, so the first bind of row 0 goes through
     * the toggle branch rather than the collapse branch.
     */
    int clickedPosition = 0;

    /**
     * Inner (non-static) class, so the constructor can read the adapter's context field, which is
     * set before any holder is created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public CustomTextView txtHeading, txt_head1, txt_head2, txt_head3, empty_view;
        public LinearLayout ln_header,heading;
        RecyclerView recycler_view;
        public ImageView img_performanceArrow;

        public MyViewHolder(View view) {
            super(view);
            txt_head1 = (CustomTextView) view.findViewById(R.id.txt_head1);
            txt_head2 = (CustomTextView) view.findViewById(R.id.txt_head2);
            txt_head3 = (CustomTextView) view.findViewById(R.id.txt_head3);
            heading = (LinearLayout) view.findViewById(R.id.heading);
            txtHeading = (CustomTextView) view.findViewById(R.id.txtHeading);
            empty_view = (CustomTextView) view.findViewById(R.id.empty_view);
            ln_header = (LinearLayout) view.findViewById(R.id.ln_header);
            recycler_view = (RecyclerView) view.findViewById(R.id.recycler_view);
            img_performanceArrow = view.findViewById(R.id.img_performanceArrow);

            // Each row holds its own vertical nested list with dividers between its items.
            recycler_view.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(context));
            recycler_view.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
            // Nested scrolling is turned off so the outer list does the scrolling. Fixed size is
            // off because the nested content changes when a section expands or collapses.
            recycler_view.setNestedScrollingEnabled(false);
            recycler_view.setHasFixedSize(false);
        }

    }


    /**
     * The database handler is created once here, and setListData reuses it to query fresh data
     * each time a section expands.
     */
    public Expanded_ChairmanListAdapter(Context context,ArrayList<String> chairmanClubResultArrayList) {
        this.context = context;
        this.chairmanClubResultArrayList = chairmanClubResultArrayList;
        dbHandler = new DatabaseHandler(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.expanded_list_item, parent, false);

        final MyViewHolder holder = new MyViewHolder(itemView);

        if (viewType == 0) {
            setListData(holder, viewType);
            if (holder.img_performanceArrow.getDrawable()==context.getResources().getDrawable(R.drawable.uparrow_white))    {
                holder.img_performanceArrow.setImageResource(R.drawable.downarrow_white);
            } else {
                holder.img_performanceArrow.setImageResource(R.drawable.uparrow_white);
            }
        }
       return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.txtHeading.setText(chairmanClubResultArrayList.get(position));

        // The listener captures this bind's position. notifyDataSetChanged then rebinds all rows,
        // so the tapped row toggles and every other row collapses.
        holder.ln_header.setOnClickListener(view -> {
            clickedPosition = position;
            notifyDataSetChanged();
        });

        // Headings start hidden on every bind and are shown again only by setListData when the
        // section has data.
        holder.heading.setVisibility(View.GONE);

        if (clickedPosition == position) {

            // Drawables are compared through their constant state, so two loads of the same
            // resource match. An up arrow means the row is open, so this tap closes it.
            if (holder.img_performanceArrow.getDrawable().getConstantState() == context.getResources().getDrawable(R.drawable.uparrow_white).getConstantState()) {
                holder.img_performanceArrow.setImageResource(R.drawable.downarrow_white);
                holder.recycler_view.setVisibility(View.GONE);
                holder.empty_view.setVisibility(View.GONE);
            } else {
                holder.img_performanceArrow.setImageResource(R.drawable.uparrow_white);
                // The row was closed: the arrow is flipped to up and the section's data is loaded,
                // which also decides whether the list or the empty view is visible.
                setListData(holder, position);
            }

        } else {
            // Rows other than the tapped one are always shown closed, with a down arrow.
            holder.recycler_view.setVisibility(View.GONE);
            holder.empty_view.setVisibility(View.GONE);
            holder.img_performanceArrow.setImageResource(R.drawable.downarrow_white);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default view type, 0, for every position, so all rows share one layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return chairmanClubResultArrayList.size();
    }

    /**
     * Fills one row's nested list and headings by section index. Positions other than 0, 1 and 2
     * change nothing.
     */
    private void setListData(MyViewHolder holder, int position) {

        if (position == 0) {
            // Section 0: headings and column gravity are set only when the list is non-empty;
            // otherwise the empty view keeps its existing text.
            ArrayList<DealerGetChairmanClubResult.DealerGetChairmanClubResult_> chairmanClubResultList = (ArrayList) dbHandler.getChairmanNmgList();
            if (chairmanClubResultList!=null  && chairmanClubResultList.size()>0) {
                holder.recycler_view.setVisibility(View.VISIBLE);
                holder.txt_head1.setText("Product");
                holder.txt_head2.setText("Purchase");
                holder.txt_head2.setGravity(Gravity.END);
                holder.txt_head3.setText("Pidipoints  ");
                holder.txt_head3.setGravity(Gravity.END);
                holder.heading.setVisibility(View.VISIBLE);
                holder.empty_view.setVisibility(View.GONE);
                // Widens the middle column's weight to 1.1 for this section's table only.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.txt_head2.getLayoutParams();
                params.weight = 1.1F;
                holder.txt_head2.setLayoutParams(params);
                EI_ChairmanListAdapter chairmanAdapter = new EI_ChairmanListAdapter(context, chairmanClubResultList);
                holder.recycler_view.setAdapter(chairmanAdapter);
            } else {
                holder.heading.setVisibility(View.GONE);
                holder.recycler_view.setVisibility(View.GONE);
                holder.empty_view.setVisibility(View.VISIBLE);
            }
        } else if (position == 1) {

            // Section 1 sets its headings before checking for data, so they are in place even when
            // the empty view is shown.
            ArrayList<DealerChairmanClubBasePoints> bonusEarnedList = (ArrayList) dbHandler.getBonusEarnedList();
            holder.txt_head1.setText("  Date");
            holder.txt_head2.setText("  Bonus Desc");
            holder.txt_head3.setText("  Bonus Points");
            holder.txt_head2.setGravity(Gravity.START);
            holder.txt_head3.setGravity(Gravity.START);
            if (bonusEarnedList!=null && bonusEarnedList.size()>0) {
                holder.recycler_view.setVisibility(View.VISIBLE);
                holder.heading.setVisibility(View.VISIBLE);
                holder.empty_view.setVisibility(View.GONE);
                ChairmanBonusAdapter bonusAdapter = new ChairmanBonusAdapter(context, bonusEarnedList);
                holder.recycler_view.setAdapter(bonusAdapter);
            } else {
                holder.heading.setVisibility(View.GONE);
                holder.recycler_view.setVisibility(View.GONE);
                holder.empty_view.setVisibility(View.VISIBLE);
                // Only section 1 sets its own empty message; sections 0 and 2 show whatever text
                // the empty view already has.
                holder.empty_view.setText("Bonus Points will show here once earned");
            }

        }  else if (position == 2) {

            // Section 2 lists tier masters with three columns: tier, points target and indicative
            // rewards.
            ArrayList<TierMaster> tierMasterList = (ArrayList) dbHandler.getCCTierMasterList();

            holder.txt_head1.setText("Tier Experience");
            holder.txt_head2.setText("    Pidipoints \n    Target**");
            holder.txt_head3.setText("Tier Rewards (Indicative)");

            holder.txt_head2.setGravity(Gravity.START);
            holder.txt_head3.setGravity(Gravity.START);

            if (tierMasterList != null && tierMasterList.size() > 0) {
                holder.recycler_view.setVisibility(View.VISIBLE);
                holder.heading.setVisibility(View.VISIBLE);
                holder.empty_view.setVisibility(View.GONE);
                ChairmanRewardsAdapter rewardsAdapter = new ChairmanRewardsAdapter(context, tierMasterList);
                holder.recycler_view.setAdapter(rewardsAdapter);
            } else {
                holder.heading.setVisibility(View.GONE);
                holder.recycler_view.setVisibility(View.GONE);
                holder.empty_view.setVisibility(View.VISIBLE);
            }
        }
    }
}
