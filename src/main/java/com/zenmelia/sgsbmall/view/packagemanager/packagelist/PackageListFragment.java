/*
 * Shows the packages of one goods item in a swipe-menu list and lets the user open, delete or add
 * a package. The arguments carry the PackageVO, which onAttach reads. onCreateView binds the views
 * and builds the adapter, and every onResume reloads, so returning from another screen refreshes
 * the list. Each presenter callback closes the circular progress dialog opened before its request,
 * and onStop cancels pending requests through the presenter.
 */
package com.zenmelia.sgsbmall.view.packagemanager.packagelist;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lufficc.stateLayout.StateLayout;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.malldomain.entity.PackageItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.util.DialogUtil;
import com.zenmelia.sgsbmall.util.SwipeMenuCreatorUtils;
import com.zenmelia.sgsbmall.view.packagemanager.packagedetail.PackageDetailActivity;
import com.zenmelia.sgsbmall.view.packagemanager.packageedit.PackageAddActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.LinkedList;
import java.util.List;

public class PackageListFragment extends BaseFragment implements PackageListContract.View {
    private static final String PACKAGE_VO = "PACKAGE_VO";

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_add_package)
    TextView mTvAddPackage;

    @BindView(R.id.recyclerview)
    SwipeMenuRecyclerView mRecyclerview;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;

    /**
     * The adapter is built over this exact list. render must therefore change it in place rather
     * than replace it, or the adapter would keep showing the old list.
     */
    private List<PackageItem> mPackageItems;
    private PackageAdapter mPackageAdapter;
    private PackageVO mPackageVO;

    private PackageListContract.Presenter mPresenter;

    public static final PackageListFragment newInstance(PackageVO packageVO) {
        PackageListFragment fragment = new PackageListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PACKAGE_VO, packageVO);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Reading the VO here makes it available before onResume triggers the first load.
        mPackageVO = (PackageVO) getArguments().getSerializable(PACKAGE_VO);
    }

    @Override
    public void initData() {
        loadPackages(mPackageVO);
    }

    @Override
    public void initView() {
        // initView runs from onCreateView, so a recreated view starts with a new empty list and
        // adapter, and its data arrives on the next onResume.
        mPackageItems = new LinkedList<>();
        mPackageAdapter = new PackageAdapter(mRecyclerview, mPackageItems, R.layout.item_package);
        mRecyclerview.setSwipeMenuCreator(SwipeMenuCreatorUtils.newInstance(activity));
        SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                menuBridge.closeMenu();

                int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
                int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

                // Only right-side menu items act. adapterPosition indexes mPackageItems directly,
                // which works because the adapter holds that same list.
                if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                    showPackageDel(mPackageItems.get(adapterPosition).gettId());
                }
            }
        };
        mRecyclerview.setSwipeMenuItemClickListener(mMenuItemClickListener);

        mRecyclerview.setAdapter(mPackageAdapter);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));

        mPackageAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                PackageItem packageItem = (PackageItem) data;
                startActivity(PackageDetailActivity.newIntent(activity, packageItem.gettId()));
            }
        });

        // Tapping the error view retries the same query.
        mStateLayout.setErrorAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPackages(mPackageVO);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_package_list, container, false);
        ButterKnife.bind(this, root);
        initView();
        return root;
    }

    @Override
    public void onStop() {
        super.onStop();

        if (mPresenter != null) {
            mPresenter.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading in onResume re-queries each time the screen returns to the front. For example,
        // after adding a package in PackageAddActivity, the new package appears without any extra
        // signal.
        initData();
    }

    @Override
    public void setPresenter(PackageListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    private void loadPackages(PackageVO packageVO) {
        // Any dialog left open by an earlier request is closed first, so repeated resumes do not
        // stack progress dialogs.
        DialogUtil.closeCircleProgressDialog(mCircleProgressDialog);
        mCircleProgressDialog = DialogUtil.createCircleProgressDialog(activity);
        mPresenter.loadPackageList(mPackageVO);
    }

    @Override
    public void render(List<PackageItem> packageItems) {
        DialogUtil.closeCircleProgressDialog(mCircleProgressDialog);
        // Clear followed by addAll keeps the adapter's list reference. An empty result leaves an
        // empty list in the content state, because the presenter calls showContent before render.
        mPackageItems.clear();
        mPackageItems.addAll(packageItems);
        mPackageAdapter.notifyDataSetChanged();
    }

    @Override
    public void deletePackageSucess() {
        DialogUtil.closeCircleProgressDialog(mCircleProgressDialog);

        // After a successful delete, the whole list is fetched again instead of only the row being
        // removed.
        loadPackages(mPackageVO);
    }

    @Override
    public void deletePackageFail() {
        DialogUtil.closeCircleProgressDialog(mCircleProgressDialog);
    }

    @Override
    public void showloading() {
        mStateLayout.showProgressView();
    }

    @Override
    public void showContent() {
        mStateLayout.showContentView();
    }

    /**
     * PackageListPresenter calls neither noMoreData nor noData; a failed query reaches only
     * unknownError.
     */
    @Override
    public void noMoreData() {
        DialogUtil.closeCircleProgressDialog(mCircleProgressDialog);
        mStateLayout.showEmptyView();
    }

    @Override
    public void noData() {
        DialogUtil.closeCircleProgressDialog(mCircleProgressDialog);
        mStateLayout.showErrorView();
    }

    @Override
    public void unknownError() {
        DialogUtil.closeCircleProgressDialog(mCircleProgressDialog);
        mStateLayout.showErrorView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.iv_back, R.id.tv_add_package})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                safeFinishActivity();
                break;
            case R.id.tv_add_package:
                // at most three packages per goods
                if (mPackageItems.size() >= 3) {
                    showPackageCountExpire();
                    return;
                }
                startActivity(PackageAddActivity.newIntent(activity, mPackageVO));
                break;
        }
    }

    /**
     * Asks for confirmation before deleting. Confirm opens a progress dialog and calls
     * deletePackage with status "3". The result arrives in deletePackageSucess or
     * deletePackageFail, and both of these close that dialog.
     */
    private void showPackageDel(final String packageId) {
        final AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        View view = getActivity().getLayoutInflater().inflate(R.layout.alertdialog_mall_confirm_cancel, null);
        alertDialog.setView(view);

        TextView textViewMessage = (TextView) view.findViewById(R.id.textview_message);
        TextView textViewConfirm = (TextView) view.findViewById(R.id.textview_confirm);
        TextView textViewCacel = (TextView) view.findViewById(R.id.textview_cancel);

        textViewMessage.setText("确认删除该套餐？");

        textViewCacel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        textViewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                mCircleProgressDialog = DialogUtil.createCircleProgressDialog(activity);
                mPresenter.deletePackage(packageId, "3");
            }
        });
        alertDialog.show();
    }

    /**
     * Shown when the three-package limit is reached; both buttons only dismiss the dialog.
     */
    private void showPackageCountExpire() {
        final AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        View view = getActivity().getLayoutInflater().inflate(R.layout.alertdialog_mall_confirm, null);
        alertDialog.setView(view);

        TextView textViewMessage = (TextView) view.findViewById(R.id.textview_message);
        TextView textViewConfirm = (TextView) view.findViewById(R.id.textview_confirm);
        TextView textViewCacel = (TextView) view.findViewById(R.id.textview_cancel);

        textViewMessage.setText("该商品最多支持添加三个套餐！");

        textViewCacel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        textViewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }
}
