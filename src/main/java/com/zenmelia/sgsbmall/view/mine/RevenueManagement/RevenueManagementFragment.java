/*
 * Shows a business's revenue for a date range as two totals and a paged list with pull-to-refresh
 * and load-more. onViewCreated reads the saved login user. initView then sets the range to the
 * first of this month through now, wires the refresh listeners and asks the presenter for page 0.
 * The presenter answers through RevenueManagementDetail, which replaces or appends to profitList
 * depending on currentPage. The two pickers change the range, but only confirming an end date that
 * passes the month check reloads from page 0.
 */
package com.zenmelia.sgsbmall.view.mine.RevenueManagement;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenmelia.adapter.DividerListItemDecoration;
import com.zenmelia.malldata.entity.mapper.ActionTypeEntity;
import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.malldomain.entity.QueryProfitResult;
import com.zenmelia.malldomain.entity.QueryProfitUserListVO;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.RevenueManagementAdapter;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.teamlibrary.utils.SPUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the View half of RevenueManagementContract; the BindView fields are filled by the
 * generated binding when onCreateView calls ButterKnife.bind.
 */
public class RevenueManagementFragment extends BaseFragment implements RevenueManagementContract.View {

    @BindView(R.id.start_time)
    TextView start_time;

    @BindView(R.id.stop_time)
    TextView stop_time;

    @BindView(R.id.start_rel)
    RelativeLayout start_rel;

    @BindView(R.id.stop_rel)
    RelativeLayout stop_rel;

    @BindView(R.id.revenue_list)
    RecyclerView revenue_list;

    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;

    @BindView(R.id.revenue_state_layout)
    StateLayout revenue_state_layout;
    @BindView(R.id.revenue_refreshLayout)
    SmartRefreshLayout revenue_refreshLayout;

    @BindView(R.id.revenue_income)
    TextView revenue_income;
    @BindView(R.id.revenue_expenditure)
    TextView revenue_expenditure;

    private View rootView;

    /**
     * Picked dates as Date values; startDay and endDay are the pair compared by the end picker's
     * month check.
     */
    private Date startDay;
    private Date endDay;

    /**
     * The same dates as yyyy-MM-dd strings from simp; every request sends these strings, not the
     * Date fields.
     */
    private String startDate;
    private String endDate;

    ActionTypeEntity atype;


    /**
     * Zero-based page index sent as nextPage: refresh and a valid end-date pick reset it to 0,
     * load-more increments it before requesting, and RevenueManagementDetail reads it to choose
     * between replace and append.
     */
    private int currentPage = 0;

    /**
     * Backing list shared with the adapter; it is cleared only when a response arrives while
     * currentPage is 0.
     */
    List<QueryProfitUserListVO> profitList = new ArrayList<>();

    RevenueManagementAdapter revenueManagementAdapter;

    private LoginUser loginUser;

    RevenueManagementContract.Presenter presenter;

    public static RevenueManagementFragment newInstance() {
        RevenueManagementFragment fragment = new RevenueManagementFragment();
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.actviity_revenue_management, container, false);
        // Binding must come before initToolbar, which uses the bound toolbar and title views.
        ButterKnife.bind(this, rootView);
        initToolbar();
        return rootView;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView();
    }

    @Override
    public void initData() {
        // Read before initView so that the listeners and the first request have the business id
        // and type.
        loginUser = (LoginUser) SPUtil.getObjectFromShare(getContext(), "key_userinfo");

    }

    @Override
    public void initView() {
        presenter = new RevenueManagementPresenter(this);
        // Default range runs from the first day of the current month to the current moment, and
        // both ends are shown in the two text views.
        calendarstart = Calendar.getInstance();
        calendarstart.set(Calendar.DAY_OF_MONTH, 1);
        long ltime = System.currentTimeMillis();
        stopDate = Calendar.getInstance();
        stopDate.setTimeInMillis(ltime);
        startDay = calendarstart.getTime();
        startDate = simp(startDay);
        start_time.setText(startDate);
        endDay = stopDate.getTime();
        endDate = simp(endDay);

        stop_time.setText(endDate);

        revenue_refreshLayout.setEnableLoadmore(true);
        revenue_refreshLayout.setEnableRefresh(true);
        revenue_refreshLayout.setEnableLoadmoreWhenContentNotFull(true);

        revenue_list.setLayoutManager(new LinearLayoutManager(getContext()));
        revenue_list.addItemDecoration(new DividerListItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 5.0F));


        revenue_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarting at page 0 makes the response clear the list instead of appending to
                // it.
                currentPage = 0;
                presenter.RevenueManagementContent(currentPage + "", Constants.PAGE_SIZE + "", loginUser.getBusinessId(), loginUser.getBusinessType(), startDate, endDate);
            }
        });
        revenue_refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request, so the response handler sees a nonzero page and
                // appends.
                currentPage++;
                presenter.RevenueManagementContent(currentPage + "", Constants.PAGE_SIZE + "", loginUser.getBusinessId(), loginUser.getBusinessType(), startDate, endDate);
            }
        });
        revenueManagementAdapter = new RevenueManagementAdapter(revenue_list, profitList, R.layout.actviity_revenue_management_item);
        revenue_list.setAdapter(revenueManagementAdapter);
        // First load: page 0 with the default range.
        presenter.RevenueManagementContent(currentPage + "", Constants.PAGE_SIZE + "", loginUser.getBusinessId(), loginUser.getBusinessType(), startDate, endDate);
    }

    /**
     * Initial positions for the two pickers; they are set once in initView and are not changed by
     * picker choices.
     */
    Calendar calendarstart;
    Calendar stopDate;

    @OnClick(R.id.start_rel)//开始时间
    public void StartRel() {

        TimePickerView timePickerView = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Picking a start date only stores it; nothing is requested until an end date is
                // confirmed.
                startDay = date;
                String s = simp(date);
                start_time.setText(s);
                startDate = s;
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText("开始时间")
                .setLabel("", "", "", null, null, null)
                .build();
        timePickerView.setDate(calendarstart);
        timePickerView.show();
    }

    @OnClick(R.id.stop_rel)//结束日期
    public void StopRel() {
        TimePickerView timePickerView = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {


                // endDay is updated before validation, so a rejected pick still changes endDay
                // while endDate and the shown text keep the old value.
                endDay = date;
                if(startDay!=null){
                    // -1 means the end is before the start; otherwise this is whole months
                    // elapsed. For example, a start on day 20 of month index 0 and an end on day
                    // 10 of month index 6 gives 5 and passes, while an end on day 20 of month
                    // index 6 gives 6 and is rejected.
                    int monthDiff = getMonthDiff(endDay, startDay);
                    if(monthDiff!=-1){
                        if (monthDiff < 6) {
                            String s = simp(date );
                            stop_time.setText(s);
                            endDate = s;
                            currentPage = 0;
                            // A valid range reloads from page 0 so the list is replaced rather
                            // than extended.
                            presenter.RevenueManagementContent(currentPage + "", Constants.PAGE_SIZE + "", loginUser.getBusinessId(), loginUser.getBusinessType(), startDate, endDate);
                        } else {
                            showToast("时间不能大于6个月");
                        }
                    }else{
                        showToast("开始时间不能大于结束时间");
                    }

                }else{

                    showToast("请先选择开始时间");
                }


            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText("结束时间")
                .setLabel("", "", "", null, null, null)
                .build();
        timePickerView.setDate(stopDate);
        timePickerView.show();
    }


    private void initToolbar() {

        // The cast requires the host activity to be an AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                atype.action_type="user";
                getActivity().finish();
            }
        });
        toolbarTitle.setText("收益管理");
    }

    /**
     * Uses a fresh SimpleDateFormat on every call, in the yyyy-MM-dd pattern that the requests
     * carry.
     */
    public String simp(Date date) {
        SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd");
        String s = sim.format(date);
        return s;
    }

    @Override
    public void setPresenter(RevenueManagementContract.Presenter presenter) {

    }

    @Override
    public void RevenueManagementDetail(QueryProfitResult query) {
        // The totals are overwritten by every response, including load-more pages.
        revenue_income.setText(query.getTotleOrderPirce());
        revenue_expenditure.setText(query.getTotleRefundPirce());

        // Page 0 replaces the list and ends the refresh animation; later pages append and end the
        // load-more animation.
        if (currentPage == 0) {
            profitList.clear();
            profitList.addAll(query.getProfitList());
            revenueManagementAdapter.refresh(profitList);
            revenue_refreshLayout.finishRefresh();
        } else {
            profitList.addAll(query.getProfitList());
            revenueManagementAdapter.refresh(profitList);
            revenue_refreshLayout.finishLoadmore();
        }

    }

    /**
     * Returns the whole months from d2 to d1, or -1 when d1's timestamp is earlier; a trailing
     * partial month is not counted because the day-of-month check takes one off.
     */
    public int getMonthDiff(Date d1, Date d2) {
        int i;
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        c1.setTime(d1);
        c2.setTime(d2);
        if (c1.getTimeInMillis() < c2.getTimeInMillis()) {
            return -1;
        }
        int year1 = c1.get(Calendar.YEAR);
        int year2 = c2.get(Calendar.YEAR);
        int month1 = c1.get(Calendar.MONTH);
        int month2 = c2.get(Calendar.MONTH);
        int day1 = c1.get(Calendar.DAY_OF_MONTH);
        int day2 = c2.get(Calendar.DAY_OF_MONTH);
        // 获取年的差值
        int yearInterval = year1 - year2;
        // 如果 d1的 月-日 小于 d2的 月-日 那么 yearInterval-- 这样就得到了相差的年数
        if (month1 < month2 || month1 == month2 && day1 < day2) {
            yearInterval--;
        }
        // 获取月数差值
        int monthInterval = (month1 + 12) - month2;
        if (day1 < day2) {
            monthInterval--;
        }
        // Adding 12 kept the difference non-negative, and this modulo brings it back to 0 through
        // 11. For example, d2 on day 5 of month index 10 and d1 on day 3 of month index 1 of the
        // next year give yearInterval 0 and monthInterval 13-10-1=2, so the result is 2.
        monthInterval %= 12;
        i = yearInterval * 12 + monthInterval;
        return i;


    }

    /**
     * Builds the same first-of-month date that initView computes inline.
     */
    public Date getFirstdayofThisMonth() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return cal.getTime();
    }

}
