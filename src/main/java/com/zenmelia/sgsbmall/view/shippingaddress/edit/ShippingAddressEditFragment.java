/*
 * Lets the user fill in or edit a shipping address and submit it through the presenter.
 * onCreateView reads the optional address item from the arguments, prefills the form and starts
 * the region load. Province, city and district are held as ids chosen with a three-level picker
 * built from the presenter's regions. Saving validates the form in order and then either builds a
 * new item for addShippingAddress or updates the existing one for editShippingAddress. The success
 * callbacks close the progress dialog and finish the hosting activity.
 */
package com.zenmelia.sgsbmall.view.shippingaddress.edit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.zenmelia.malldomain.entity.RegionAllItem;
import com.zenmelia.malldomain.entity.ShippingAddressItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.service.ShippingAddressService;
import com.zenmelia.sgsbmall.util.InputFilterFactory;
import com.zenmelia.sgsbmall.util.KeyboardUtil;
import com.zenmelia.sgsbmall.util.PhoneUtil;

import java.util.ArrayList;
import java.util.List;

public class ShippingAddressEditFragment extends BaseFragment implements ShippingAddressEditContract.View {
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_telphone)
    EditText mEtTelphone;
    @BindView(R.id.et_select_address)
    EditText mEtSelect;
    @BindView(R.id.tv_select_address)
    TextView mTvSelect;
    @BindView(R.id.iv_select_address)
    ImageView mIvSelect;
    @BindView(R.id.et_details_address)
    EditText mEtDetailsAddress;
    @BindView(R.id.btn_save)
    Button mBtnSave;
    @BindView(R.id.et_postalcode)
    EditText mEtPostalcode;
    @BindView(R.id.ll_select)
    LinearLayout mLLSelect;


    private View mRootView;
    private Unbinder mUnbinder;

    private ShippingAddressEditContract.Presenter mPresenter;


    //省市区id
    private int mProvinceId;
    /**
     * All three ids stay 0 until an address is rendered or a region is picked. The save check
     * treats 0 in any of them as no region chosen.
     */
    private int mCityId;
    private int mDistinctId;


    /**
     * Null in add mode. In edit mode it is the argument item, and saving writes the form back into
     * this same object.
     */
    private ShippingAddressItem mShippingAddressItem;

    /**
     * The item goes into the arguments bundle so it survives fragment recreation. Null is allowed
     * and means add mode.
     */
    public static ShippingAddressEditFragment newInstance(ShippingAddressItem shippingAddressItem) {
        ShippingAddressEditFragment fragment = new ShippingAddressEditFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("shipping_address_key", shippingAddressItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_shipping_address_edit, container, false);
        mUnbinder = ButterKnife.bind(this, mRootView);
        // The item is read from the arguments, not the activity intent, so a recreated fragment
        // still finds it.
        mShippingAddressItem = (ShippingAddressItem) getArguments().getSerializable("shipping_address_key");
        renderShippingAddress(mShippingAddressItem);
        // Needs setPresenter to have run already; with mPresenter still null this throws
        // NullPointerException.
        mPresenter.loadAllRegion();

        mEtDetailsAddress.setFilters(InputFilterFactory.getInputFilters(30));
        mEtName.setFilters(InputFilterFactory.getInputFilters(20));
        mEtTelphone.setFilters(InputFilterFactory.getInputFilters(11));
        mEtPostalcode.setFilters(InputFilterFactory.getInputFilters(6));

        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }


    @Override
    public void setPresenter(ShippingAddressEditContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showProgress() {
        showCircleProgressDialog();
    }

    @Override
    public void closeProgress() {
        closeCircleProgress();
    }

    @Override
    public void renderShippingAddress(ShippingAddressItem shippingAddressItem) {
        // A null item (add mode) leaves the form empty and the ids at 0.
        if (shippingAddressItem != null) {
            mProvinceId = shippingAddressItem.getProvinceId();
            mCityId = shippingAddressItem.getCityId();
            mDistinctId = shippingAddressItem.getDistrictId();
            mEtDetailsAddress.setText(shippingAddressItem.getReceiveAddress());
            mEtName.setText(shippingAddressItem.getReceiveName());
            mEtPostalcode.setText(shippingAddressItem.getPostalcode());

            // The names are joined with single spaces, the same format the picker writes into this
            // field.
            mEtSelect.setText(shippingAddressItem.getReceiveProvinceIdname() + " " + shippingAddressItem.getReceiveCityIdname()
                    + " " + shippingAddressItem.getReceiveDistrictIdname());
            mEtTelphone.setText(shippingAddressItem.getReceivePhone());

            // Once a region is known, mTvSelect is hidden, mIvSelect is shown and the region text
            // is left-aligned.
            mTvSelect.setVisibility(View.GONE);
            mIvSelect.setVisibility(View.VISIBLE);
            mEtSelect.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

        }
    }

    @Override
    public void addSuccess(ShippingAddressItem shippingAddressItem) {
        closeCircleProgress();
        showMessage("添加地址成功");
        // The item returned by the presenter replaces the add-mode null just before the activity
        // closes.
        mShippingAddressItem = shippingAddressItem;
        getActivity().finish();
    }

    @Override
    public void updateSuccess(ShippingAddressItem shippingAddressItem) {
        closeCircleProgress();
        showMessage("更新地址成功");
        getActivity().finish();

    }


    @OnClick(R.id.btn_save)
    public void onViewClicked() {
        // The checks run in form order and stop at the first failure: name, phone present, phone
        // accepted by PhoneUtil, postal code, region ids, detail address. Nothing reaches the
        // presenter unless every check passes.
        String userNameText = mEtName.getEditableText().toString();

        if (TextUtils.isEmpty(userNameText)) {
            showMessage("请输入收货人姓名");
            return;
        }

        //电话校验
        String userPhoneText = mEtTelphone.getEditableText().toString();
        if (TextUtils.isEmpty(userPhoneText)) {
            showMessage("请输入手机号");
            return;
        }
        if (!PhoneUtil.isValid(userPhoneText)) {
            showMessage("请输入正确的手机号");
            return;
        }

        String postalCodeText = mEtPostalcode.getEditableText().toString();
        if (TextUtils.isEmpty(postalCodeText)) {
            showMessage("请输入邮政编码");
            return;
        }

        // A region counts as chosen only when all three ids are non-zero. So an address with a
        // district but a 0 province still fails here.
        if (mCityId == 0 || mProvinceId == 0 || mDistinctId == 0) {
            showMessage("请选择省市区");
            return;
        }
        String detailsAddress = mEtDetailsAddress.getEditableText().toString();
        if (TextUtils.isEmpty(detailsAddress)) {
            showMessage("请输入详细地址");
            return;
        }

        // Add mode builds a fresh item from the form. Edit mode writes the same fields into the
        // existing item, so properties the form does not show are kept.
        if (mShippingAddressItem == null) {
            ShippingAddressItem shippingAddressItem = new ShippingAddressItem();
            shippingAddressItem.setCityId(mCityId);
            shippingAddressItem.setProvinceId(mProvinceId);
            shippingAddressItem.setDistrictId(mDistinctId);
            shippingAddressItem.setReceiveAddress(mEtDetailsAddress.getEditableText().toString());
            shippingAddressItem.setReceiveName(mEtName.getEditableText().toString());
            shippingAddressItem.setReceivePhone(mEtTelphone.getEditableText().toString());
            shippingAddressItem.setPostalcode(mEtPostalcode.getEditableText().toString());
            mPresenter.addShippingAddress(shippingAddressItem);
        } else {
            mShippingAddressItem.setCityId(mCityId);
            mShippingAddressItem.setProvinceId(mProvinceId);
            mShippingAddressItem.setDistrictId(mDistinctId);
            mShippingAddressItem.setReceiveAddress(mEtDetailsAddress.getEditableText().toString());
            mShippingAddressItem.setReceiveName(mEtName.getEditableText().toString());
            mShippingAddressItem.setReceivePhone(mEtTelphone.getEditableText().toString());
            mShippingAddressItem.setPostalcode(mEtPostalcode.getEditableText().toString());
            mPresenter.editShippingAddress(mShippingAddressItem);
        }


    }

    /**
     * Both the region text field and its surrounding row open the picker.
     */
    @OnClick({R.id.et_select_address, R.id.ll_select})
    public void onViewSelectRegion() {
        KeyboardUtil.hideKeyboard(mRootView);

        // While a load is running only a toast appears. If no load has finished, a new one starts
        // and the user must tap again after it completes.
        if (mPresenter.isLoadingAllRegion()) {
            showToast("正在加载");
            return;
        }

        if (!mPresenter.isLoadingFinishAllRegion()) {
            mPresenter.loadAllRegion();
            return;
        }
        addressSelectDlg();
    }

    private void addressSelectDlg() {
        // processData fills three parallel lists: options2Items.get(i) holds the cities of
        // province i, and options3Items.get(i).get(j) holds the districts of that province's city
        // j. This is the nesting that the selection callback indexes.
        final RegionAllItem regionAllItems = mPresenter.getRegions();
        final List<String> options1Items = new ArrayList();
        final List<List<String>> options2Items = new ArrayList();
        final List<List<List<String>>> options3Items = new ArrayList();
        ShippingAddressService.processData(regionAllItems, options1Items, options2Items, options3Items);


        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1)
                        + " " + options2Items.get(options1).get(option2)
                        + " " + options3Items.get(options1).get(option2).get(options3);
                mEtSelect.setText(tx);

                // Ids are found by name, and each lookup is narrowed by the id just found: the
                // city is searched within mProvinceId and the district within mCityId.
                mProvinceId = ShippingAddressService.getProvinceIdByName(regionAllItems.getProvince(), options1Items.get(options1));
                mCityId = ShippingAddressService.getCityIdByName(regionAllItems.getCity(), mProvinceId, options2Items.get(options1).get(option2));
                mDistinctId = ShippingAddressService.getDistrictIdByName(regionAllItems.getDistrict(), mCityId, options3Items.get(options1).get(option2).get(options3));
            }
        })
                .setTitleText("请选择所在地")
                .setSubmitText("完成")
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Left empty; the picker reads its regions through mPresenter.getRegions instead.
     */
    @Override
    public void showAllRegionDialog(List<RegionAllItem> allItemList) {

    }
}
