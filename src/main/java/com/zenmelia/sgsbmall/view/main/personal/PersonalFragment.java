/*
 * The Mine tab runs without a presenter: it inflates its layout, uses itself as the one click
 * listener for every entry, and gets two use cases from Injection. Each time the host shows the
 * tab it refreshes the user's name and the pending order counts, and when hidden or when its view
 * is destroyed it cancels both running requests. Tapping the shop entry requests the shop audit
 * state and picks the next screen from it, with a progress dialog shown until the reply or error
 * arrives. Order rows open the order list at the row's position in ORDER_STATE_IDS.
 */
package com.zenmelia.sgsbmall.view.main.personal;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.malldomain.entity.OrderStatusCount;
import com.zenmelia.malldomain.entity.StoreAuditResult;
import com.zenmelia.malldomain.interctor.CheckBusinessStateByCustomerId;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.FindOrderStatusCount;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.service.UserService;
import com.zenmelia.sgsbmall.util.SubscriberUtils;
import com.zenmelia.sgsbmall.view.mine.BuyBusinessManagement.BuyBusinessManagementActivity;
import com.zenmelia.sgsbmall.view.mine.account.AccountManagerActivity;
import com.zenmelia.sgsbmall.view.mine.collect.CollectGoodsActivity;

/**
 * The Mine tab: the user, the orders by state with their counts, returns and after-sales, favourites,
 * the shop entry (apply, auditing, audit failed or the merchant workbench, by the audit state the
 * server gives), feedback and the service phone.
 */
public class PersonalFragment extends BaseFragment implements View.OnClickListener {

    /** Audit states of a shop application as the server gives them; anything else: none yet. */
    private static final int AUDITING = 0;
    private static final int AUDIT_PASSED = 1;
    private static final int AUDIT_FAILED = 2;

    /**
     * Order rows in tab order: index 0 is all orders, 1 to 4 the pending states; onClick passes
     * the index as the order list tab.
     */
    private static final int[] ORDER_STATE_IDS = {R.id.layout_order_all, R.id.layout_order_pending_payment,
            R.id.layout_order_pending_shipment, R.id.layout_order_pending_receipt, R.id.layout_order_pending_comment};

    private View rootView;
    private TextView textViewName;
    /**
     * Badges for the four pending states, matching ORDER_STATE_IDS from index 1 and the counts
     * built in loadOrderCount.
     */
    private TextView[] textViewCounts;

    private FindOrderStatusCount findOrderStatusCount;
    private CheckBusinessStateByCustomerId checkBusinessState;
    private DefaultSubscriber<OrderStatusCount> orderCountSubscriber;
    private DefaultSubscriber<StoreAuditResult> businessStateSubscriber;

    public static PersonalFragment newInstance() {
        return new PersonalFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because initView looks up every view under it.
        rootView = inflater.inflate(R.layout.fragment_personal, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void initView() {
        textViewName = (TextView) rootView.findViewById(R.id.textview_personal_name);
        textViewCounts = new TextView[]{(TextView) rootView.findViewById(R.id.textview_count_pending_payment),
                (TextView) rootView.findViewById(R.id.textview_count_pending_shipment),
                (TextView) rootView.findViewById(R.id.textview_count_pending_receipt),
                (TextView) rootView.findViewById(R.id.textview_count_pending_comment)};
        // These entries and the order rows below share this fragment as listener; onClick tells
        // them apart by view id.
        int[] clickable = {R.id.layout_personal_user, R.id.layout_personal_returns, R.id.layout_personal_collect,
                R.id.layout_personal_store, R.id.layout_personal_feedback, R.id.layout_personal_phone};
        for (int id : clickable) {
            rootView.findViewById(id).setOnClickListener(this);
        }
        for (int id : ORDER_STATE_IDS) {
            rootView.findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        // Passing the application context gives the use cases no reference to the activity.
        findOrderStatusCount = Injection.provideFindOrderStatusCount(getContext().getApplicationContext());
        checkBusinessState = Injection.provideCheckBusinessStateByCustomerId(getContext().getApplicationContext());
    }

    /**
     * Runs when the host hides or shows this tab: showing reloads the name and counts, hiding
     * cancels both requests so replies do not update a hidden tab.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            textViewName.setText(UserService.getUserNiceName(getContext()));
            loadOrderCount();
        } else {
            SubscriberUtils.unSubscribe(orderCountSubscriber);
            SubscriberUtils.unSubscribe(businessStateSubscriber);
        }
    }

    private void loadOrderCount() {
        // Cancels a count request still running so two replies cannot both reach the badges.
        SubscriberUtils.unSubscribe(orderCountSubscriber);
        orderCountSubscriber = new DefaultSubscriber<OrderStatusCount>() {
            @Override
            public void onNext(OrderStatusCount count) {
                // A null reply leaves the badges as they were.
                if (count == null) {
                    return;
                }
                // This order must match textViewCounts: payment, shipment, receipt, comment.
                int[] counts = {count.getPendingPaymentQTY(), count.getPendingShipmentQTY(),
                        count.getPendingReceiptQTY(), count.getPendingCommentQTY()};
                for (int i = 0; i < counts.length; i++) {
                    textViewCounts[i].setText(String.valueOf(counts[i]));
                    // A zero count hides its badge with INVISIBLE, which keeps its space in the
                    // layout; counts 0, 3, 0, 1 show only the shipment and comment badges.
                    textViewCounts[i].setVisibility(counts[i] > 0 ? View.VISIBLE : View.INVISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                showMessage(e.getMessage());
            }
        };
        findOrderStatusCount.initParams();
        findOrderStatusCount.execute().subscribe(orderCountSubscriber);
    }

    /** Asks the server how the user's shop application stands and opens the screen for it. */
    private void openStore() {
        // A second tap cancels the first request; the dialog is then closed by the reply to the
        // new one.
        SubscriberUtils.unSubscribe(businessStateSubscriber);
        showCircleProgressDialog();
        businessStateSubscriber = new DefaultSubscriber<StoreAuditResult>() {
            @Override
            public void onNext(StoreAuditResult result) {
                closeCircleProgress();
                // The reply can arrive after the fragment is detached, when getActivity is null,
                // and then nothing opens; a null result also opens nothing, after the dialog is
                // closed.
                if (getActivity() == null || result == null) {
                    return;
                }
                switch (result.getAuditStatus()) {
                    case AUDITING:
                        navigator.navigateAuditing(getActivity(), result);
                        break;
                    case AUDIT_FAILED:
                        navigator.navigateAuditFail(getActivity(), result);
                        break;
                    // Approved shops open the merchant workbench with the logged-in user's
                    // business id, or null when no user is stored, and the business type from the
                    // audit result.
                    case AUDIT_PASSED:
                        LoginUser user = UserService.getLoginUser(getContext());
                        navigator.navigateMerchantManager(getActivity(), user == null ? null : user.getBusinessId(),
                                result.getBusinessType());
                        break;
                    // Any other status, such as 3 or -1, means no application yet and opens the
                    // apply screen.
                    default:
                        navigator.navigatePersonalApply(getActivity());
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                closeCircleProgress();
                showMessage(e.getMessage());
            }
        };
        checkBusinessState.initParams("");
        checkBusinessState.execute().subscribe(businessStateSubscriber);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Order rows are checked first; a match opens the order list at that row's index, so the
        // pending-receipt row opens tab 3.
        for (int i = 0; i < ORDER_STATE_IDS.length; i++) {
            if (id == ORDER_STATE_IDS[i]) {
                navigator.navigateMineOrder(getActivity(), i);
                return;
            }
        }
        if (id == R.id.layout_personal_user) {
            startActivity(BaseActivity.newIntent(getContext(), AccountManagerActivity.class));
        } else if (id == R.id.layout_personal_returns) {
            startActivity(BuyBusinessManagementActivity.getCallingIntent(getContext()));
        } else if (id == R.id.layout_personal_collect) {
            startActivity(CollectGoodsActivity.newIntent(getContext()));
        } else if (id == R.id.layout_personal_store) {
            openStore();
        } else if (id == R.id.layout_personal_feedback) {
            navigator.navigateFeedBack(getActivity());
        } else if (id == R.id.layout_personal_phone) {
            navigator.navigateTellPhone(getActivity(), getString(R.string.personal_service_phone));
        }
    }

    @Override
    public void onDestroyView() {
        // Both requests are cancelled before the view goes, so no reply touches released
        // TextViews.
        SubscriberUtils.unSubscribe(orderCountSubscriber);
        SubscriberUtils.unSubscribe(businessStateSubscriber);
        super.onDestroyView();
    }
}
