/*
 * Test screen that edits a list of ShowCircleDetailItem entries in a RecyclerView and shows the
 * device IP address. onCreate binds the views, wires the adapter's callbacks to the local datas
 * list and then sets up the list. The add and delete image clicks grow or shrink datas at its end
 * and pass the adapter a position and the new size. Descriptions typed into a row and item clicks
 * both write back into datas.
 */
package com.zenmelia.sgsbmall.view.test;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.DividerListItemDecoration;
import com.zenmelia.malldomain.entity.ShowCircleDetailItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.PublishWorkEditAdapter;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.util.DeviceUtil;
import com.zenmelia.sgsbmall.widget.ToolTipEditText;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends BaseActivity {
    @BindView(R.id.edittext_tip)
    ToolTipEditText toolTipEditText;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.textview_deviceIp)
    TextView textViewDeviceIp;
    PublishWorkEditAdapter publishWorkEditAdapter;
    /**
     * Backing list for the rows; every callback below indexes into it by adapter position.
     */
    private List<ShowCircleDetailItem> datas = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ButterKnife.bind(this);

        // Sets the label drawn at the left of the edit text; its width becomes extra left padding.
        toolTipEditText.setTipText("作者回复：");
        publishWorkEditAdapter = new PublishWorkEditAdapter(recyclerView, datas, R.layout.view_stitchfans_edit_content_item);
        publishWorkEditAdapter.setPubliskWorkEditInterface(new PublishWorkEditAdapter.PubliskWorkEditInterface() {
            @Override
            public void imageviewClick(int position, ShowCircleDetailItem showCircleDetailItem) {
            }

            @Override
            public void descriptionChange(int position, String description) {
                Log.d("CONTent", position + "  " + description);
                // Ignores -1 and positions past the end, so a callback for a removed row can't
                // throw IndexOutOfBoundsException.
                if (position != -1 && position < datas.size()) {
                    datas.get(position).setDescription(description);
                }
            }

            @Override
            public void deleteItem(int position) {

            }
        });

        // With no view cache, rows scrolled back into view are rebound by the adapter rather than
        // reused as they were.
        recyclerView.setItemViewCacheSize(0);
        recyclerView.addItemDecoration(new DividerListItemDecoration(this, LinearLayoutManager.VERTICAL, 0.5f));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(publishWorkEditAdapter);
        publishWorkEditAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object object, int position) {
                // Overwrites the clicked item's description with its position plus "test", e.g.
                // position 2 gives "2test", then redraws that row.
                datas.get(position).setDescription(position + "test");
                publishWorkEditAdapter.updateItem(position, datas.get(position));
            }
        });
        String localWifiIp = DeviceUtil.getIPAddress(true);
        textViewDeviceIp.setText(localWifiIp);
    }

    @OnClick(R.id.image_add)
    void add() {
        ShowCircleDetailItem item = new ShowCircleDetailItem();
        // Appends at the end: with 3 items the new one goes to index 3, and the adapter gets 3 and
        // size 4.
        int position = datas.size();
        datas.add(position, item);
        publishWorkEditAdapter.addItem(position, datas.size());
    }

    @OnClick(R.id.image_delete)
    void delete() {
        int position = datas.size() - 1;
        // nothing to delete
        if (position < 0) {
            return;
        }
        datas.remove(position);

        publishWorkEditAdapter.removeItem(position, datas.size());
    }
}
