/*
 * Shows the stored user's collected patterns in a paged list through getCollectList, with the same
 * page-driven replace-or-append handling of answers. A tap only passes the position to the adapter
 * and redraws. The un-collect success answer removes the row the adapter reports through getFlag
 * and redraws without refetching. user is read in findIds and must be set before initViews builds
 * the adapter and sends the first request.
 */
package com.zenmelia.sgsb.activity.picstore;

import android.view.View;
import android.widget.AdapterView;

import com.zenmelia.sgsb.R;
import com.zenmelia.sgsb.adapter.CollectPicListAdapter;
import com.zenmelia.sgsb.bill.ProtocolBill;
import com.zenmelia.sgsb.model.PicStoreListModel;
import com.zenmelia.sgsb.model.UserModel;
import com.zenmelia.teamlibrary.activity.BaseProtocolActivity;
import com.zenmelia.teamlibrary.net.BaseModel;
import com.zenmelia.teamlibrary.utils.SPUtil;
import com.zenmelia.teamlibrary.widgets.RefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 美图收藏: the collected patterns; a tap shows the row's delete, which un-collects it.
 */
public class CollectPicActivity extends BaseProtocolActivity implements AdapterView.OnItemClickListener,
        RefreshListView.PullEvent {

    private RefreshListView refreshListView;
    private CollectPicListAdapter adapter;
    private List<PicStoreListModel> listdata;
    private UserModel user;
    private int page;

    public CollectPicActivity() {
        super(R.layout.act_collectpic);
    }

    @Override
    public void findIds() {
        initTitle("美图收藏");
        user = (UserModel) SPUtil.getObjectFromShare("key_userinfos");
    }

    @Override
    public void initViews() {
        listdata = new ArrayList<PicStoreListModel>();
        // Built with mode 2, where BrowseRecordActivity passes 1, so the same adapter class serves
        // both screens.
        adapter = new CollectPicListAdapter(this, listdata, user, 2);
        refreshListView = new RefreshListView(this, this, listdata, adapter, this);
        refreshEvent();
    }

    @Override
    public void onTaskSuccess(BaseModel result) {
        // page tells which request this answer belongs to: 1 replaces the rows, and higher values
        // append them.
        if ("rq_getcollectlist".equals(result.getRequest_code())) {
            List<PicStoreListModel> temp = (List<PicStoreListModel>) result.getResult();
            if (page == 1) {
                refreshListView.initListView(temp);
            } else {
                refreshListView.loadMoreList(temp);
            }
        } else if ("rq_uncollectpic".equals(result.getRequest_code())) {
            showToast("取消收藏成功");
            // Removes the row locally so the list needs no reload; the adapter's flag must still
            // point at the un-collected row when the answer arrives.
            listdata.remove(adapter.getFlag());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Passing the tapped position to the adapter and redrawing is all a tap does here.
        adapter.setIndex(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshEvent() {
        page = 1;
        ProtocolBill.getInstance().getCollectList(this, this, user.getUserid(), page);
    }

    @Override
    public void loadMoreEvent() {
        page++;
        ProtocolBill.getInstance().getCollectList(this, this, user.getUserid(), page);
    }
}
