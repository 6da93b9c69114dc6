/*
 * Shows a paged list of pattern records fetched through ProtocolBill for the stored user, and
 * opens PicDetailActivity for a tapped row. Pull-to-refresh and load-more both go through
 * getBrowseHistory with the page field, and onTaskSuccess reads that same field to decide whether
 * the answer replaces the list or is appended to it. The clear link sends clearHistory and, on
 * success, resets the shown list. findIds must run before initViews, because the adapter and the
 * first request both use the user it reads.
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
import java.util.HashMap;
import java.util.List;

/**
 * 浏览记录: the patterns opened lately, newest first; a tap opens one, 清空 clears the record.
 */
public class BrowseRecordActivity extends BaseProtocolActivity implements AdapterView.OnItemClickListener,
        RefreshListView.PullEvent, View.OnClickListener {

    private RefreshListView refreshListView;
    private CollectPicListAdapter adapter;
    private List<PicStoreListModel> listdata;
    private UserModel user;
    /**
     * Page number of the latest history request: 1 after a refresh, raised by one on each
     * load-more.
     */
    private int page;

    public BrowseRecordActivity() {
        super(R.layout.act_browserecord);
    }

    @Override
    public void findIds() {
        initTitle("浏览记录");
        user = (UserModel) SPUtil.getObjectFromShare("key_userinfos");
        findViewById(R.id.tv_clear).setOnClickListener(this);
    }

    @Override
    public void initViews() {
        listdata = new ArrayList<PicStoreListModel>();
        adapter = new CollectPicListAdapter(this, listdata, user, 1);
        // The same listdata instance is handed to the adapter and RefreshListView, and onItemClick
        // reads rows from it by position.
        refreshListView = new RefreshListView(this, this, listdata, adapter, this);
        refreshEvent();
    }

    @Override
    public void onTaskSuccess(BaseModel result) {
        if ("rq_getbrowsehistory".equals(result.getRequest_code())) {
            List<PicStoreListModel> temp = (List<PicStoreListModel>) result.getResult();
            // For example, after a refresh page is 1 and the rows replace the list; after two
            // load-mores page is 3 and the rows are appended.
            if (page == 1) {
                refreshListView.initListView(temp);
            } else {
                refreshListView.loadMoreList(temp);
            }
        } else if ("rq_cleanhistory".equals(result.getRequest_code())) {
            // A successful clear resets the list with null rather than asking for page 1 again.
            refreshListView.initListView(null);
        }
    }

    @Override
    public void onClick(View v) {
        ProtocolBill.getInstance().clearHistory(this, this, user.getUserid());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HashMap<String, Object> data = new HashMap<String, Object>();
        // The whole row model goes under the key "pid", not a bare id.
        data.put("pid", listdata.get(position));
        startActivity(PicDetailActivity.class, data);
    }

    @Override
    public void refreshEvent() {
        page = 1;
        ProtocolBill.getInstance().getBrowseHistory(this, this, user.getUserid(), page);
    }

    @Override
    public void loadMoreEvent() {
        page++;
        ProtocolBill.getInstance().getBrowseHistory(this, this, user.getUserid(), page);
    }
}
