/*
 * Shows a paged, pull-to-refresh list of help entries and opens one when tapped. initViews ties
 * listdata, the adapter and a RefreshListView together. The two pull events set the shared page
 * counter and request that page. onTaskSuccess then reads the same counter to decide whether the
 * reply replaces the list or is appended to it.
 */
package com.zenmelia.sgsb.activity.about;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;

import com.zenmelia.sgsb.R;
import com.zenmelia.sgsb.adapter.HelpListAdapter;
import com.zenmelia.sgsb.bill.ProtocolBill;
import com.zenmelia.sgsb.model.HelpDetailModel;
import com.zenmelia.teamlibrary.activity.BaseProtocolActivity;
import com.zenmelia.teamlibrary.net.BaseModel;
import com.zenmelia.teamlibrary.widgets.RefreshListView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class HelpActivity extends BaseProtocolActivity implements
        AdapterView.OnItemClickListener, RefreshListView.PullEvent {
    private List<HelpDetailModel> listdata;
    private RefreshListView refreshListView;
    // The page number is 1-based and is also read when the reply arrives. A request that returns
    // after the counter has changed is therefore handled as the newer page.
    private int page = 1;
    private HelpListAdapter listAdapter;

    public HelpActivity() {
        super(R.layout.act_bangzu);
    }

    @Override
    public void findIds() {
        initSystemBar("#fff09dc1");
        initTitle("帮助");
        title.setBackground(R.drawable.im_default_title_back);
        title.setLeftIcon(R.drawable.im_default_title_left, null);
    }

    @Override
    public void initViews() {
        listdata = new ArrayList<HelpDetailModel>();
        listAdapter = new HelpListAdapter(this, listdata, 2);
        refreshListView = new RefreshListView(this, this, listdata,
                listAdapter, this);
        refreshListView.getListview().setDivider(null);
        // A fully transparent ColorDrawable, so rows show no pressed highlight.
        refreshListView.getListview().setSelector(new ColorDrawable(Color.TRANSPARENT));
        // The first page loads as soon as the list is built, through the same path a
        // pull-to-refresh uses.
        refreshEvent();
    }

    @Override
    public void onTaskSuccess(BaseModel result) {
        if ("rq_gethelplist".equals(result.getRequest_code())) {
            ArrayList<HelpDetailModel> temp = (ArrayList<HelpDetailModel>) result
                    .getResult();
            // After a refresh and then two load-more pulls, page is 3, so that reply is appended.
            // A new pull-to-refresh sets page back to 1, so its reply replaces the list.
            if (page == 1) {
                refreshListView.initListView(temp);
            } else {
                refreshListView.loadMoreList(temp);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i,
                            long l) {
        // The row index is used directly on listdata, the list handed to the adapter and
        // RefreshListView at setup.
        startActivity(HelpDetailActivity.class, listdata.get(i));
    }

    @Override
    public void refreshEvent() {
        page = 1;
        ProtocolBill.getInstance().getHelpList(this, this, page);
    }

    @Override
    public void loadMoreEvent() {
        // The counter moves before the request, so it asks for the page after the last one loaded.
        page++;
        ProtocolBill.getInstance().getHelpList(this, this, page);
    }
}
